/*
 * Holds typed references to the views of the goods detail layout and the four values bound into
 * it: a Goods, a GoodsClickEventV4, an adapter click listener and a TimerModule. The static
 * inflate methods build the layout through ViewDataBinding.inflateInternal, and bind attaches to a
 * root that is already inflated. Both return the concrete subclass, which fills these fields.
 * Setters are abstract, so the subclass can store each value and schedule a rebind, while the
 * getters here only read the stored fields back.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.base.adapter.BaseAdapter;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.bean.TimerModule;
import com.prirevik.fd.kotlin.module.goodsdetail.v4.GoodsClickEventV4;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RoundAngleImageView;
import com.prirevik.fd.widget.RtlImageView;
import com.prirevik.fd.widget.SimpleRatingBar;

public abstract class ActivityGoodsDetailV4Binding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView addToCartBtn;

  @NonNull
  public final FrameLayout baseContainer;

  @NonNull
  public final ImageView cartBagIv;

  @NonNull
  public final ConstraintLayout cartBagLayout;

  @NonNull
  public final FDFontTextView cartCountTv;

  @NonNull
  public final SimpleRatingBar commentRatingBar;

  @NonNull
  public final FDFontTextView flashSaleHour;

  @NonNull
  public final FDFontTextView flashSaleMinute;

  @NonNull
  public final FDFontTextView flashSaleSecond;

  @NonNull
  public final RtlImageView goBackIv;

  @NonNull
  public final RtlImageView isCollectedIv;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RoundAngleImageView ivImgCollected;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llAddBtn;

  @NonNull
  public final LinearLayout llAddLoading;

  @NonNull
  public final LinearLayout llBottomLeftContainer;

  @NonNull
  public final RelativeLayout llCheckouttips;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final FDFontTextView marketPrice;

  @NonNull
  public final RelativeLayout rlLeftBottom;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final FDFontTextView shopPrice;

  @NonNull
  public final Space supSpace;

  @NonNull
  public final LinearLayout timerContainer;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final FDFontTextView tvCheckouttips;

  /**
   * The four protected fields are written by the subclass setters. Any of them may be null, and
   * the getters return them exactly as stored.
   */
  @Bindable
  protected Goods mModule;

  @Bindable
  protected GoodsClickEventV4 mClick;

  @Bindable
  protected BaseAdapter.ClickListener mAdapterClick;

  @Bindable
  protected TimerModule mTimer;

  /**
   * Receives each view already located by the subclass and keeps it in its final field.
   * _localFieldCount tells the base class how many observable slots it must track for change
   * listeners.
   */
  protected ActivityGoodsDetailV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView addToCartBtn, FrameLayout baseContainer, ImageView cartBagIv,
      ConstraintLayout cartBagLayout, FDFontTextView cartCountTv, SimpleRatingBar commentRatingBar,
      FDFontTextView flashSaleHour, FDFontTextView flashSaleMinute, FDFontTextView flashSaleSecond,
      RtlImageView goBackIv, RtlImageView isCollectedIv, ImageView ivIcon,
      RoundAngleImageView ivImgCollected, ImageView ivPhoto, LinearLayout llAddBtn,
      LinearLayout llAddLoading, LinearLayout llBottomLeftContainer, RelativeLayout llCheckouttips,
      LinearLayout llCollect, FDFontTextView marketPrice, RelativeLayout rlLeftBottom,
      ConstraintLayout rootContainer, FDFontTextView shopPrice, Space supSpace,
      LinearLayout timerContainer, ConstraintLayout titleBarLayout, FDFontTextView tvCheckouttips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartBtn = addToCartBtn;
    this.baseContainer = baseContainer;
    this.cartBagIv = cartBagIv;
    this.cartBagLayout = cartBagLayout;
    this.cartCountTv = cartCountTv;
    this.commentRatingBar = commentRatingBar;
    this.flashSaleHour = flashSaleHour;
    this.flashSaleMinute = flashSaleMinute;
    this.flashSaleSecond = flashSaleSecond;
    this.goBackIv = goBackIv;
    this.isCollectedIv = isCollectedIv;
    this.ivIcon = ivIcon;
    this.ivImgCollected = ivImgCollected;
    this.ivPhoto = ivPhoto;
    this.llAddBtn = llAddBtn;
    this.llAddLoading = llAddLoading;
    this.llBottomLeftContainer = llBottomLeftContainer;
    this.llCheckouttips = llCheckouttips;
    this.llCollect = llCollect;
    this.marketPrice = marketPrice;
    this.rlLeftBottom = rlLeftBottom;
    this.rootContainer = rootContainer;
    this.shopPrice = shopPrice;
    this.supSpace = supSpace;
    this.timerContainer = timerContainer;
    this.titleBarLayout = titleBarLayout;
    this.tvCheckouttips = tvCheckouttips;
  }

  /**
   * The subclass stores the Goods, marks it dirty and requests a rebind. A null Goods leaves both
   * of its show flags reading false, which hides the rating bar and the countdown.
   */
  public abstract void setModule(@Nullable Goods module);

  @Nullable
  public Goods getModule() {
    return mModule;
  }

  /**
   * The handler is read when a tap happens, so replacing it changes what later taps on the timer
   * and add to cart views call.
   */
  public abstract void setClick(@Nullable GoodsClickEventV4 click);

  @Nullable
  public GoodsClickEventV4 getClick() {
    return mClick;
  }

  public abstract void setAdapterClick(@Nullable BaseAdapter.ClickListener adapterClick);

  @Nullable
  public BaseAdapter.ClickListener getAdapterClick() {
    return mAdapterClick;
  }

  /**
   * A new TimerModule makes the hour, minute and second texts reread from its observable fields on
   * the next binding pass.
   */
  public abstract void setTimer(@Nullable TimerModule timer);

  @Nullable
  public TimerModule getTimer() {
    return mTimer;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityGoodsDetailV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_goods_detail_v4 and returns its binding, so the cast type
    // must match the binding of that layout.
    return ViewDataBinding.<ActivityGoodsDetailV4Binding>inflateInternal(inflater, R.layout.activity_goods_detail_v4, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root view gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityGoodsDetailV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsDetailV4Binding>inflateInternal(inflater, R.layout.activity_goods_detail_v4, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_goods_detail_v4 layout, because the lookup
   * is keyed on that layout id.
   */
  public static ActivityGoodsDetailV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetailV4Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoodsDetailV4Binding)bind(component, view, R.layout.activity_goods_detail_v4);
  }
}
