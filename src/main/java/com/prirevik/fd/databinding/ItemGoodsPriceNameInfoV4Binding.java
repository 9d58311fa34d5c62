/*
 * Declares the typed binding for the item_goods_price_name_info_v4 layout, exposing its flags
 * FlowLayout, goods name text and sales text. It also holds four bindable variables: a Goods
 * module, a GoodsClickEventV4, a TimerModule and a CommonPlaceholderModel named breathModule.
 * Instances come from inflate or bind. The abstract setters are implemented by a subclass that
 * decides how each value reaches the views, while the getters here return the last value stored.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.CommonPlaceholderModel;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.bean.TimerModule;
import com.prirevik.fd.kotlin.module.goodsdetail.v4.GoodsClickEventV4;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.FlowLayout;

public abstract class ItemGoodsPriceNameInfoV4Binding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flFlags;

  @NonNull
  public final FDFontTextView ftvGoodsName;

  @NonNull
  public final FDFontTextView ftvSale;

  /**
   * The variables are kept as protected fields so the subclass setters can store them and the
   * getters can read them back.
   */
  @Bindable
  protected Goods mModule;

  @Bindable
  protected GoodsClickEventV4 mClickEvent;

  @Bindable
  protected TimerModule mTimer;

  @Bindable
  protected CommonPlaceholderModel mBreathModule;

  /**
   * The subclass supplies the three views it located in the inflated layout; _localFieldCount
   * sizes the base's slots for observed values.
   */
  protected ItemGoodsPriceNameInfoV4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout flFlags, FDFontTextView ftvGoodsName,
      FDFontTextView ftvSale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFlags = flFlags;
    this.ftvGoodsName = ftvGoodsName;
    this.ftvSale = ftvSale;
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

  public CommonPlaceholderModel getBreathModule() {
    return mBreathModule;
  }

  public abstract void setBreathModule(@Nullable CommonPlaceholderModel breathModule);

  /**
   * The overloads without a component use DataBindingUtil's default component and otherwise match
   * the deprecated forms.
   */
  @NonNull
  public static ItemGoodsPriceNameInfoV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsPriceNameInfoV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_goods_price_name_info_v4, adding the view to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemGoodsPriceNameInfoV4Binding>inflateInternal(inflater, R.layout.item_goods_price_name_info_v4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsPriceNameInfoV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsPriceNameInfoV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsPriceNameInfoV4Binding>inflateInternal(inflater, R.layout.item_goods_price_name_info_v4, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static ItemGoodsPriceNameInfoV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsPriceNameInfoV4Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsPriceNameInfoV4Binding)bind(component, view, R.layout.item_goods_price_name_info_v4);
  }
}
