/*
 * Holds typed references to the views of item_point_coupon_layout and two bindable values for it:
 * a UserCouponBean and a PointsExchangeFragment.ClickListener. It also offers static factories
 * that inflate that layout or attach to an existing view. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_point_coupon_layout, so the object
 * returned is the concrete subclass registered for that layout. Subclasses must implement
 * setModule and setClick, while the getters here only return the stored fields, which stay null
 * until a setter runs.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.model.UserCouponBean;
import com.prirevik.fd.kotlin.module.points.PointsExchangeFragment;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ItemPointCouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RtlImageView couponBg;

  @NonNull
  public final FDFontTextView couponCodeTextview;

  @NonNull
  public final TextView couponCodeTimeTextview;

  @NonNull
  public final FDFontTextView couponCodeTipTextview;

  @NonNull
  public final TextView couponCodeTypeTextview;

  @NonNull
  public final TextView discountCouponTv;

  @NonNull
  public final ImageView ivPoints;

  @NonNull
  public final FDFontTextView offFlag;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final View typeTagView;

  @NonNull
  public final LinearLayout up;

  /**
   * Coupon shown by this row; it is written only through setModule and read again on every click,
   * so the listener gets the current value.
   */
  @Bindable
  protected UserCouponBean mModule;

  /**
   * Receiver of the row's click; it may be null, in which case the implementation drops clicks.
   */
  @Bindable
  protected PointsExchangeFragment.ClickListener mClick;

  /**
   * Receives views the subclass has already located; _localFieldCount is passed on unchanged to
   * ViewDataBinding.
   */
  protected ItemPointCouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RtlImageView couponBg, FDFontTextView couponCodeTextview, TextView couponCodeTimeTextview,
      FDFontTextView couponCodeTipTextview, TextView couponCodeTypeTextview,
      TextView discountCouponTv, ImageView ivPoints, FDFontTextView offFlag, TextView tvPoints,
      View typeTagView, LinearLayout up) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponBg = couponBg;
    this.couponCodeTextview = couponCodeTextview;
    this.couponCodeTimeTextview = couponCodeTimeTextview;
    this.couponCodeTipTextview = couponCodeTipTextview;
    this.couponCodeTypeTextview = couponCodeTypeTextview;
    this.discountCouponTv = discountCouponTv;
    this.ivPoints = ivPoints;
    this.offFlag = offFlag;
    this.tvPoints = tvPoints;
    this.typeTagView = typeTagView;
    this.up = up;
  }

  public abstract void setModule(@Nullable UserCouponBean module);

  @Nullable
  public UserCouponBean getModule() {
    return mModule;
  }

  public abstract void setClick(@Nullable PointsExchangeFragment.ClickListener click);

  @Nullable
  public PointsExchangeFragment.ClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemPointCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so a caller with no custom component gets the same
    // result as the four-argument overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemPointCouponLayoutBinding>inflateInternal(inflater, R.layout.item_point_coupon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root layout parameters are not resolved against a
    // container here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPointCouponLayoutBinding>inflateInternal(inflater, R.layout.item_point_coupon_layout, null, false, component);
  }

  public static ItemPointCouponLayoutBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated item_point_coupon_layout, since the
    // layout id passed on below selects which binding is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointCouponLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this abstract type; the concrete object comes from the layout lookup inside
    // bind.
    return (ItemPointCouponLayoutBinding)bind(component, view, R.layout.item_point_coupon_layout);
  }
}
