/*
 * Gives typed access to two FDFontTextView fields of the item_goods_detail_points_extra layout,
 * ftvCouponEnd and ftvCouponValue, as an abstract binding completed by a subclass. Its static
 * factories either inflate the layout or wrap an existing view. The shorter overloads pass
 * DataBindingUtil's default component to the deprecated ones that do the work.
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

public abstract class ItemGoodsDetailPointsExtraBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView ftvCouponEnd;
  @NonNull
  public final FDFontTextView ftvCouponValue;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * ItemGoodsDetailPointsExtraBindingImpl passes 0.
   */
  protected ItemGoodsDetailPointsExtraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView ftvCouponEnd, FDFontTextView ftvCouponValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvCouponEnd = ftvCouponEnd;
    this.ftvCouponValue = ftvCouponValue;
  }

  @NonNull
  public static ItemGoodsDetailPointsExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailPointsExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsDetailPointsExtraBinding>inflateInternal(inflater, R.layout.item_goods_detail_points_extra, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailPointsExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailPointsExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied and the view is left
    // unattached.
    return ViewDataBinding.<ItemGoodsDetailPointsExtraBinding>inflateInternal(inflater, R.layout.item_goods_detail_points_extra, null, false, component);
  }

  public static ItemGoodsDetailPointsExtraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsDetailPointsExtraBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id and casts it to this type.
    return (ItemGoodsDetailPointsExtraBinding)bind(component, view, R.layout.item_goods_detail_points_extra);
  }
}
