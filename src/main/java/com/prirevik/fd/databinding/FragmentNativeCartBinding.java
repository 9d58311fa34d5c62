/*
 * Exposes the checkout, empty-view and total TextViews and the RecyclerView of
 * fragment_native_cart. Its inflate and bind entry points pass that layout id to the data binding
 * library, which builds the concrete binding. No variables are declared, so the binding only holds
 * view references.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;

public abstract class FragmentNativeCartBinding extends ViewDataBinding {
  @NonNull
  public final TextView cartCheckout;

  @NonNull
  public final TextView cartEmptyView;

  @NonNull
  public final RecyclerView cartRecycler;

  @NonNull
  public final TextView cartTotal;

  /**
   * A subclass supplies these views in this order. Position matters as well as type: three
   * parameters share the TextView type, so swapping them would go unnoticed.
   */
  protected FragmentNativeCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cartCheckout,
      TextView cartEmptyView,
      RecyclerView cartRecycler,
      TextView cartTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartCheckout = cartCheckout;
    this.cartEmptyView = cartEmptyView;
    this.cartRecycler = cartRecycler;
    this.cartTotal = cartTotal;
  }

  @NonNull
  public static FragmentNativeCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNativeCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters, and the inflated root is
    // returned unattached.
    return ViewDataBinding.<FragmentNativeCartBinding>inflateInternal(inflater, R.layout.fragment_native_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNativeCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNativeCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of a fragment_native_cart layout, since the lookup is
    // keyed by that id.
    return (FragmentNativeCartBinding)bind(component, view, R.layout.fragment_native_cart);
  }
}
