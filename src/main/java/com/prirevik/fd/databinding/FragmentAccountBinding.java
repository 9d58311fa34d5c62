/*
 * Declares the binding type for the fragment_account layout. It holds a final, typed reference to
 * each view and two bindable variables, a module and a click handler. A concrete subclass supplies
 * the setters and decides which inflated view goes into each field through the constructor. The
 * static inflate and bind methods hand the layout resource to ViewDataBinding, which creates the
 * matching subclass and returns it cast to this type.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.account.AccountFragment;
import com.prirevik.fd.widget.CircleImageView;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.FDSmartRefreshLayout;
import com.prirevik.fd.widget.RtlImageView;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  /**
   * Each public view field is final and assigned once from the constructor argument of the same
   * name. It holds whatever view the subclass passes in that position.
   */
  @NonNull
  public final FDFontTextView accCheckin;

  @NonNull
  public final FDFontTextView allOrdersTv;

  @NonNull
  public final ImageView checkInIconIv;

  @NonNull
  public final RelativeLayout checkInLayout;

  @NonNull
  public final ImageView checkInNoticeFlagIv;

  @NonNull
  public final ImageView commentIv;

  @NonNull
  public final FDFontTextView commentNumTv;

  @NonNull
  public final RelativeLayout commentRv;

  @NonNull
  public final ImageView couponIconIv;

  @NonNull
  public final LinearLayout exchangeDisacountCouponsLayout;

  @NonNull
  public final FDFontTextView exchangeDisacountCouponsTv;

  @NonNull
  public final ConstraintLayout functionLayout1;

  @NonNull
  public final ConstraintLayout functionLayout2;

  @NonNull
  public final ConstraintLayout functionLayout3;

  @NonNull
  public final LinearLayout helpLayout;

  @NonNull
  public final FDFontTextView helpTv;

  @NonNull
  public final ImageView iconDiamondIv;

  @NonNull
  public final RtlImageView jumpIv;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final ImageView myInquiriesIconIv;

  @NonNull
  public final RelativeLayout myInquiriesLayout;

  @NonNull
  public final ImageView myInquiriesNoticeFlagIv;

  @NonNull
  public final FDFontTextView myInquiriesTv;

  @NonNull
  public final LinearLayout myProfileLayout;

  @NonNull
  public final FDFontTextView myProfileTv;

  @NonNull
  public final LinearLayout onlineServiceLayout;

  @NonNull
  public final FDFontTextView onlineServiceTv;

  @NonNull
  public final ConstraintLayout ordersCl;

  @NonNull
  public final ImageView pointsIconIv;

  @NonNull
  public final ImageView pointsNewFlagIv;

  @NonNull
  public final ImageView preparingIv;

  @NonNull
  public final FDFontTextView preparingNumTv;

  @NonNull
  public final RelativeLayout preparingRv;

  /**
   * Typed as the app's own refresh widget, so callers can use its methods without a cast.
   */
  @NonNull
  public final FDSmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rvCoupon;

  @NonNull
  public final RelativeLayout rvPoints;

  @NonNull
  public final RelativeLayout rvWishlist;

  @NonNull
  public final ImageView shippedIv;

  @NonNull
  public final FDFontTextView shippedNumTv;

  @NonNull
  public final RelativeLayout shippedRv;

  @NonNull
  public final LinearLayout shippingAddressLayout;

  @NonNull
  public final FDFontTextView shippingAddressTv;

  @NonNull
  public final ImageView topBgIv;

  @NonNull
  public final ConstraintLayout topFunctionLayout;

  @NonNull
  public final FDFontTextView tvMallet;

  @NonNull
  public final ImageView unpaidIv;

  @NonNull
  public final FDFontTextView unpaidNumTv;

  @NonNull
  public final RelativeLayout unpaidRv;

  @NonNull
  public final LinearLayout uploadStyleLayout;

  @NonNull
  public final FDFontTextView uploadStyleTv;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final ConstraintLayout userAvatarLayout;

  @NonNull
  public final FDFontTextView userNameTv;

  @NonNull
  public final FDFontTextView userPointsTv;

  /**
   * Declared as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ImageView wishlistIconIv;

  @Bindable
  protected AccountFragment.AccModule mModule;

  /**
   * Written by the subclass's setClick and read through getClick. It stays null until a handler is
   * set.
   */
  @Bindable
  protected AccountFragment.AccClickEvent mClick;

  /**
   * Many parameters share a type, for example several ImageView and FDFontTextView in a row. A
   * subclass that passes two of them in swapped order still compiles, but the fields then point at
   * the wrong views. _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView accCheckin, FDFontTextView allOrdersTv, ImageView checkInIconIv,
      RelativeLayout checkInLayout, ImageView checkInNoticeFlagIv, ImageView commentIv,
      FDFontTextView commentNumTv, RelativeLayout commentRv, ImageView couponIconIv,
      LinearLayout exchangeDisacountCouponsLayout, FDFontTextView exchangeDisacountCouponsTv,
      ConstraintLayout functionLayout1, ConstraintLayout functionLayout2,
      ConstraintLayout functionLayout3, LinearLayout helpLayout, FDFontTextView helpTv,
      ImageView iconDiamondIv, RtlImageView jumpIv, LinearLayout llWallet,
      ImageView myInquiriesIconIv, RelativeLayout myInquiriesLayout,
      ImageView myInquiriesNoticeFlagIv, FDFontTextView myInquiriesTv,
      LinearLayout myProfileLayout, FDFontTextView myProfileTv,
      LinearLayout onlineServiceLayout, FDFontTextView onlineServiceTv,
      ConstraintLayout ordersCl, ImageView pointsIconIv, ImageView pointsNewFlagIv,
      ImageView preparingIv, FDFontTextView preparingNumTv, RelativeLayout preparingRv,
      FDSmartRefreshLayout refreshLayout, RelativeLayout rvCoupon, RelativeLayout rvPoints,
      RelativeLayout rvWishlist, ImageView shippedIv, FDFontTextView shippedNumTv,
      RelativeLayout shippedRv, LinearLayout shippingAddressLayout,
      FDFontTextView shippingAddressTv, ImageView topBgIv, ConstraintLayout topFunctionLayout,
      FDFontTextView tvMallet, ImageView unpaidIv, FDFontTextView unpaidNumTv,
      RelativeLayout unpaidRv, LinearLayout uploadStyleLayout, FDFontTextView uploadStyleTv,
      CircleImageView userAvatar, ConstraintLayout userAvatarLayout, FDFontTextView userNameTv,
      FDFontTextView userPointsTv, View view, ImageView wishlistIconIv) {
    // The parent must be built first. It takes the binding component, the root view and the
    // observable field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.accCheckin = accCheckin;
    this.allOrdersTv = allOrdersTv;
    this.checkInIconIv = checkInIconIv;
    this.checkInLayout = checkInLayout;
    this.checkInNoticeFlagIv = checkInNoticeFlagIv;
    this.commentIv = commentIv;
    this.commentNumTv = commentNumTv;
    this.commentRv = commentRv;
    this.couponIconIv = couponIconIv;
    this.exchangeDisacountCouponsLayout = exchangeDisacountCouponsLayout;
    this.exchangeDisacountCouponsTv = exchangeDisacountCouponsTv;
    this.functionLayout1 = functionLayout1;
    this.functionLayout2 = functionLayout2;
    this.functionLayout3 = functionLayout3;
    this.helpLayout = helpLayout;
    this.helpTv = helpTv;
    this.iconDiamondIv = iconDiamondIv;
    this.jumpIv = jumpIv;
    this.llWallet = llWallet;
    this.myInquiriesIconIv = myInquiriesIconIv;
    this.myInquiriesLayout = myInquiriesLayout;
    this.myInquiriesNoticeFlagIv = myInquiriesNoticeFlagIv;
    this.myInquiriesTv = myInquiriesTv;
    this.myProfileLayout = myProfileLayout;
    this.myProfileTv = myProfileTv;
    this.onlineServiceLayout = onlineServiceLayout;
    this.onlineServiceTv = onlineServiceTv;
    this.ordersCl = ordersCl;
    this.pointsIconIv = pointsIconIv;
    this.pointsNewFlagIv = pointsNewFlagIv;
    this.preparingIv = preparingIv;
    this.preparingNumTv = preparingNumTv;
    this.preparingRv = preparingRv;
    this.refreshLayout = refreshLayout;
    this.rvCoupon = rvCoupon;
    this.rvPoints = rvPoints;
    this.rvWishlist = rvWishlist;
    this.shippedIv = shippedIv;
    this.shippedNumTv = shippedNumTv;
    this.shippedRv = shippedRv;
    this.shippingAddressLayout = shippingAddressLayout;
    this.shippingAddressTv = shippingAddressTv;
    this.topBgIv = topBgIv;
    this.topFunctionLayout = topFunctionLayout;
    this.tvMallet = tvMallet;
    this.unpaidIv = unpaidIv;
    this.unpaidNumTv = unpaidNumTv;
    this.unpaidRv = unpaidRv;
    this.uploadStyleLayout = uploadStyleLayout;
    this.uploadStyleTv = uploadStyleTv;
    this.userAvatar = userAvatar;
    this.userAvatarLayout = userAvatarLayout;
    this.userNameTv = userNameTv;
    this.userPointsTv = userPointsTv;
    this.view = view;
    this.wishlistIconIv = wishlistIconIv;
  }

  /**
   * The subclass must store the value in mModule and schedule a rebind for it to reach the views.
   */
  public abstract void setModule(@Nullable AccountFragment.AccModule module);

  @Nullable
  public AccountFragment.AccModule getModule() {
    // Returns the last stored module, or null before any setModule.
    return mModule;
  }

  /**
   * As with setModule, the implementation stores the handler in mClick.
   */
  public abstract void setClick(@Nullable AccountFragment.AccClickEvent click);

  @Nullable
  public AccountFragment.AccClickEvent getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil. When attachToRoot is true, the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_account and returns the binding for it, cast to
    // this type.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params are applied to the root
    // view.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as one set by a fragment. The default component is
    // used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against R.layout.fragment_account and casts the result. The component
    // is passed through untouched.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
