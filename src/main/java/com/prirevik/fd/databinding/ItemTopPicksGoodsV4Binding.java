/*
 * Abstract binding for the item_top_picks_goods_v4 layout, with the same views and bindable inputs
 * as the plain top-picks item: container, image, market and shop price views, plus a Goods item,
 * click handler, position and click area. Callers set inputs through the abstract setters, which a
 * concrete subclass implements, and read them back through the plain getters. The inflate
 * overloads route to ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * route to ViewDataBinding.bind. The shorter forms add DataBindingUtil's default component.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.kotlin.module.home.v2.HomeSortFragment;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemTopPicksGoodsV4Binding extends ViewDataBinding {
  /**
   * Final view references, set once by the constructor from the subclass's mapped views.
   */
  @NonNull
  public final View containerView;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final FDFontTextView marketPrice;

  @NonNull
  public final FDFontTextView shopPrice;

  /**
   * Protected so that a subclass setter can store it; the getter returns it as is, possibly null.
   */
  @Bindable
  protected Goods mModule;

  @Bindable
  protected HomeSortFragment.ClickEvent mClick;

  /**
   * Boxed Integer, so it may be null; nothing in this class unboxes it.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Integer mClickArea;

  protected ItemTopPicksGoodsV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View containerView, ImageView goodsImg, FDFontTextView marketPrice,
      FDFontTextView shopPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.goodsImg = goodsImg;
    this.marketPrice = marketPrice;
    this.shopPrice = shopPrice;
  }

  /**
   * Abstract because updating the views after a change is left to the concrete subclass.
   */
  public abstract void setModule(@Nullable Goods module);

  @Nullable
  public Goods getModule() {
    return mModule;
  }

  public abstract void setClick(@Nullable HomeSortFragment.ClickEvent click);

  @Nullable
  public HomeSortFragment.ClickEvent getClick() {
    return mClick;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setClickArea(@Nullable Integer clickArea);

  @Nullable
  public Integer getClickArea() {
    return mClickArea;
  }

  @NonNull
  public static ItemTopPicksGoodsV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopPicksGoodsV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root; a null root leaves it detached.
    return ViewDataBinding.<ItemTopPicksGoodsV4Binding>inflateInternal(inflater, R.layout.item_top_picks_goods_v4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopPicksGoodsV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopPicksGoodsV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ItemTopPicksGoodsV4Binding>inflateInternal(inflater, R.layout.item_top_picks_goods_v4, null, false, component);
  }

  public static ItemTopPicksGoodsV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopPicksGoodsV4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_top_picks_goods_v4.
    return (ItemTopPicksGoodsV4Binding)bind(component, view, R.layout.item_top_picks_goods_v4);
  }
}
