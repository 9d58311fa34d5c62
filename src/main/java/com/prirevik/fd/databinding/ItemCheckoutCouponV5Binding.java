/*
 * Holds typed references to the thirteen views of the item_checkout_coupon_v5 layout and offers
 * static factories that either inflate that layout or attach to an existing root of it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with that single layout id. The
 * overloads without a component pass the default one from DataBindingUtil. No bindable variables
 * are declared, so this class carries view references only.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ItemCheckoutCouponV5Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCouponLeftContainer;

  @NonNull
  public final ConstraintLayout clCouponRightContainer;

  @NonNull
  public final RtlImageView ivCouponLeftBg;

  @NonNull
  public final RtlImageView ivCouponRightBg;

  @NonNull
  public final RtlImageView ivSelectedFlag;

  @NonNull
  public final FDFontTextView tvCouponDiscountTitle;

  @NonNull
  public final FDFontTextView tvCouponLimit;

  @NonNull
  public final FDFontTextView tvCouponTime;

  @NonNull
  public final FDFontTextView tvCouponType;

  @NonNull
  public final FDFontTextView tvCouponUsedType;

  @NonNull
  public final FDFontTextView tvCouponValue;

  @NonNull
  public final FDFontTextView tvDisableTips;

  @NonNull
  public final View vCouponTypeFlag;

  /**
   * The subclass supplies each view already cast; _localFieldCount is the number of observables it
   * watches and is handed to the base class unchanged.
   */
  protected ItemCheckoutCouponV5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCouponLeftContainer, ConstraintLayout clCouponRightContainer,
      RtlImageView ivCouponLeftBg, RtlImageView ivCouponRightBg, RtlImageView ivSelectedFlag,
      FDFontTextView tvCouponDiscountTitle, FDFontTextView tvCouponLimit,
      FDFontTextView tvCouponTime, FDFontTextView tvCouponType, FDFontTextView tvCouponUsedType,
      FDFontTextView tvCouponValue, FDFontTextView tvDisableTips, View vCouponTypeFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCouponLeftContainer = clCouponLeftContainer;
    this.clCouponRightContainer = clCouponRightContainer;
    this.ivCouponLeftBg = ivCouponLeftBg;
    this.ivCouponRightBg = ivCouponRightBg;
    this.ivSelectedFlag = ivSelectedFlag;
    this.tvCouponDiscountTitle = tvCouponDiscountTitle;
    this.tvCouponLimit = tvCouponLimit;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponType = tvCouponType;
    this.tvCouponUsedType = tvCouponUsedType;
    this.tvCouponValue = tvCouponValue;
    this.tvDisableTips = tvDisableTips;
    this.vCouponTypeFlag = vCouponTypeFlag;
  }

  /**
   * Passing attachToRoot true adds the inflated item to root at once; with false, root only
   * supplies layout params.
   */
  @NonNull
  public static ItemCheckoutCouponV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutCouponV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths use this layout id, so the binding returned fits these view fields.
    return ViewDataBinding.<ItemCheckoutCouponV5Binding>inflateInternal(inflater, R.layout.item_checkout_coupon_v5, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutCouponV5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutCouponV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is inflated without parent layout params and is not attached;
    // the caller adds it.
    return ViewDataBinding.<ItemCheckoutCouponV5Binding>inflateInternal(inflater, R.layout.item_checkout_coupon_v5, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_checkout_coupon_v5 instead of inflating a new one.
   */
  public static ItemCheckoutCouponV5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutCouponV5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout maps to this binding type.
    return (ItemCheckoutCouponV5Binding)bind(component, view, R.layout.item_checkout_coupon_v5);
  }
}
