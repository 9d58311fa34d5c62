/*
 * Gives typed access to the points-exchange layout through public fields for its RecyclerView and
 * SmartRefreshLayout. Static factories either inflate that layout or wrap a view that is already
 * inflated. Every overload ends in the library's inflateInternal or bind with the
 * fragment_points_exchange layout id, and the shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentPointsExchangeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The concrete subclass passes the two views it found in the inflated tree. The fields are
   * final, so they stay fixed for the life of the binding.
   */
  protected FragmentPointsExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentPointsExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointsExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater's rules: when it is true and root is non-null, the new
    // tree is added to root; otherwise root, if given, only supplies layout params.
    return ViewDataBinding.<FragmentPointsExchangeBinding>inflateInternal(inflater, R.layout.fragment_points_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointsExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointsExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_points_exchange layout, because the
    // library resolves the binding class from that layout id.
    return (FragmentPointsExchangeBinding)bind(component, view, R.layout.fragment_points_exchange);
  }
}
