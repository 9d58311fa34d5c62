/*
 * Gives typed access to the add-to-cart size item, whose only exposed view is an FDFontTextView.
 * Static factories inflate item_add_2_cart_size_layout, under a parent or detached, or bind an
 * existing root of it. Component-free overloads supply DataBindingUtil's default component, and
 * all paths pass this layout id to the library.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.widget.FDFontTextView;

import com.prirevik.fd.R;

public abstract class ItemAdd2CartSizeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView ftvSize;

  /**
   * The subclass supplies the text view it found at slot 1; the root FrameLayout is not exposed
   * here.
   */
  protected ItemAdd2CartSizeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView ftvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvSize = ftvSize;
  }

  @NonNull
  public static ItemAdd2CartSizeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdd2CartSizeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding of a newly inflated tree; with attachToRoot true and a non-null root,
    // the tree is added to root.
    return ViewDataBinding.<ItemAdd2CartSizeLayoutBinding>inflateInternal(inflater, R.layout.item_add_2_cart_size_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdd2CartSizeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdd2CartSizeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false make the inflated item detached, as needed by callers
    // that add it to a parent later.
    return ViewDataBinding.<ItemAdd2CartSizeLayoutBinding>inflateInternal(inflater, R.layout.item_add_2_cart_size_layout, null, false, component);
  }

  public static ItemAdd2CartSizeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdd2CartSizeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root view of item_add_2_cart_size_layout produces this binding; the cast assumes the
    // library resolved that layout.
    return (ItemAdd2CartSizeLayoutBinding)bind(component, view, R.layout.item_add_2_cart_size_layout);
  }
}
