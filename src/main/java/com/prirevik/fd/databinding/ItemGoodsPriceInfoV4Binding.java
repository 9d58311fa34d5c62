/*
 * Declares the typed binding for the item_goods_price_info_v4 layout. It exposes public final
 * references to the layout's dot views, flag image, countdown hour, minute and second texts, name,
 * prices, timer container and monthly sales text. It also holds three bindable variables: a Goods
 * module, a TimerModule and a GoodsClickEventV4 click handler. Callers get an instance through
 * inflate or bind and hand data in through the setters, which a concrete subclass implements to
 * write the values into the views. Getters return whatever was last set, including null.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.bean.TimerModule;
import com.prirevik.fd.kotlin.module.goodsdetail.v4.GoodsClickEventV4;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemGoodsPriceInfoV4Binding extends ViewDataBinding {
  @NonNull
  public final View dotBottom1;

  @NonNull
  public final View dotBottom2;

  @NonNull
  public final View dotTop1;

  @NonNull
  public final View dotTop2;

  @NonNull
  public final ImageView flashSaleFlagIv;

  @NonNull
  public final FDFontTextView flashSaleHour;

  @NonNull
  public final FDFontTextView flashSaleMinute;

  @NonNull
  public final FDFontTextView flashSaleSecond;

  @NonNull
  public final FDFontTextView goodsName;

  @NonNull
  public final FDFontTextView marketPrice;

  @NonNull
  public final FDFontTextView shopPrice;

  @NonNull
  public final ConstraintLayout timerContainer;

  @NonNull
  public final FDFontTextView tvMonthsale;

  /**
   * Bindable variables are kept here so the getters can return them, while writing goes through
   * the abstract setters, letting the subclass record which views need refreshing.
   */
  @Bindable
  protected Goods mModule;

  @Bindable
  protected GoodsClickEventV4 mClickEvent;

  @Bindable
  protected TimerModule mTimer;

  /**
   * The subclass resolves each view from the inflated layout and passes it in; _localFieldCount is
   * handed to the base so it can size the slots used for watching observable values.
   */
  protected ItemGoodsPriceInfoV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View dotBottom1, View dotBottom2, View dotTop1, View dotTop2, ImageView flashSaleFlagIv,
      FDFontTextView flashSaleHour, FDFontTextView flashSaleMinute, FDFontTextView flashSaleSecond,
      FDFontTextView goodsName, FDFontTextView marketPrice, FDFontTextView shopPrice,
      ConstraintLayout timerContainer, FDFontTextView tvMonthsale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotBottom1 = dotBottom1;
    this.dotBottom2 = dotBottom2;
    this.dotTop1 = dotTop1;
    this.dotTop2 = dotTop2;
    this.flashSaleFlagIv = flashSaleFlagIv;
    this.flashSaleHour = flashSaleHour;
    this.flashSaleMinute = flashSaleMinute;
    this.flashSaleSecond = flashSaleSecond;
    this.goodsName = goodsName;
    this.marketPrice = marketPrice;
    this.shopPrice = shopPrice;
    this.timerContainer = timerContainer;
    this.tvMonthsale = tvMonthsale;
  }

  public Goods getModule() {
    return mModule;
  }

  public abstract void setModule(@Nullable Goods module);

  public GoodsClickEventV4 getClickEvent() {
    return mClickEvent;
  }

  public abstract void setClickEvent(@Nullable GoodsClickEventV4 clickEvent);

  public TimerModule getTimer() {
    return mTimer;
  }

  public abstract void setTimer(@Nullable TimerModule timer);

  /**
   * Both inflate overloads without a component fall back to DataBindingUtil's default component,
   * so they behave like the deprecated forms given that component.
   */
  @NonNull
  public static ItemGoodsPriceInfoV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsPriceInfoV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true; otherwise root supplies
    // just the layout parameters.
    return ViewDataBinding.<ItemGoodsPriceInfoV4Binding>inflateInternal(inflater, R.layout.item_goods_price_info_v4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsPriceInfoV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsPriceInfoV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view stays detached and has no parent-derived layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<ItemGoodsPriceInfoV4Binding>inflateInternal(inflater, R.layout.item_goods_price_info_v4, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from item_goods_price_info_v4, using the default
   * component.
   */
  public static ItemGoodsPriceInfoV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsPriceInfoV4Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsPriceInfoV4Binding)bind(component, view, R.layout.item_goods_price_info_v4);
  }
}
