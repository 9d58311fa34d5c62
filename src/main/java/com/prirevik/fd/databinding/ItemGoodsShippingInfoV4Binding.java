/*
 * Holds the single shipping list view of the item_goods_shipping_info_v4 layout and offers static
 * factories. Inflate builds a new view tree, and bind wraps an existing one. Overloads without a
 * component fill in DataBindingUtil's default and forward to the deprecated forms that call
 * ViewDataBinding.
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

public abstract class ItemGoodsShippingInfoV4Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvShipping;

  /**
   * The list view is set once here and is final, so callers can rely on it after construction.
   */
  protected ItemGoodsShippingInfoV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvShipping) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvShipping = rvShipping;
  }

  @NonNull
  public static ItemGoodsShippingInfoV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsShippingInfoV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Forwards the parent and the attach choice unchanged to the inflation helper, together with
    // this layout's id.
    return ViewDataBinding.<ItemGoodsShippingInfoV4Binding>inflateInternal(inflater, R.layout.item_goods_shipping_info_v4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsShippingInfoV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsShippingInfoV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, leaving placement to the caller.
    return ViewDataBinding.<ItemGoodsShippingInfoV4Binding>inflateInternal(inflater, R.layout.item_goods_shipping_info_v4, null, false, component);
  }

  public static ItemGoodsShippingInfoV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsShippingInfoV4Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view; the result is cast to this type.
    return (ItemGoodsShippingInfoV4Binding)bind(component, view, R.layout.item_goods_shipping_info_v4);
  }
}
