/*
 * Gives typed access to the views of one horizontal flash-sale item in
 * item_home_flash_sale_horizontal_item: an image, a selling price, a market price, a favourable
 * label, a shadow text and a container view. Unlike the other bindings, this layout declares four
 * bindable variables: the Goods model, a click handler, whether the item is last, and its
 * position. The setters are abstract and the getters read the protected fields, so a concrete
 * binding must store each value there for the getters to return it. Every inflate and bind path
 * goes through ViewDataBinding helpers keyed on this layout id.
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

public abstract class ItemHomeFlashSaleHorizontalItemBinding extends ViewDataBinding {
  @NonNull
  public final View containerView;

  @NonNull
  public final FDFontTextView flashSaleMarketPrice;

  @NonNull
  public final FDFontTextView flashSaleSellingPrice;

  @NonNull
  public final FDFontTextView ftvFavourable;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final FDFontTextView shadowTv;

  /**
   * Goods shown by this item; null until a value is set.
   */
  @Bindable
  protected Goods mModule;

  /**
   * Handler from HomeSortFragment for clicks on the item; null until set.
   */
  @Bindable
  protected HomeSortFragment.ClickEvent mClick;

  /**
   * Boxed, so it can be null, which is distinct from false before a value is set.
   */
  @Bindable
  protected Boolean mIsLast;

  /**
   * Boxed Integer; null until a position is set.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Six views arrive already found in the inflated tree and are only stored; the bindable fields
   * start as null.
   */
  protected ItemHomeFlashSaleHorizontalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View containerView, FDFontTextView flashSaleMarketPrice,
      FDFontTextView flashSaleSellingPrice, FDFontTextView ftvFavourable, ImageView goodsImg,
      FDFontTextView shadowTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.flashSaleMarketPrice = flashSaleMarketPrice;
    this.flashSaleSellingPrice = flashSaleSellingPrice;
    this.ftvFavourable = ftvFavourable;
    this.goodsImg = goodsImg;
    this.shadowTv = shadowTv;
  }

  /**
   * Abstract, so each concrete binding decides how a new Goods is stored and when views are
   * refreshed.
   */
  public abstract void setModule(@Nullable Goods Module);

  @Nullable
  public Goods getModule() {
    return mModule;
  }

  public abstract void setClick(@Nullable HomeSortFragment.ClickEvent Click);

  @Nullable
  public HomeSortFragment.ClickEvent getClick() {
    return mClick;
  }

  public abstract void setIsLast(@Nullable Boolean IsLast);

  /**
   * Returns the Boolean as stored; unboxing it without a null check would throw while it is still
   * null.
   */
  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  public abstract void setPosition(@Nullable Integer Position);

  /**
   * Returns the boxed position, or null before one is set.
   */
  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * With attachToParent true the root is added to parent; parent also supplies the root's layout
   * params.
   */
  @NonNull
  public static ItemHomeFlashSaleHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeFlashSaleHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFlashSaleHorizontalItemBinding>inflateInternal(inflater, R.layout.item_home_flash_sale_horizontal_item, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment, for callers that place the root themselves.
   */
  @NonNull
  public static ItemHomeFlashSaleHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeFlashSaleHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFlashSaleHorizontalItemBinding>inflateInternal(inflater, R.layout.item_home_flash_sale_horizontal_item, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ItemHomeFlashSaleHorizontalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeFlashSaleHorizontalItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding the superclass returns, and the cast narrows it to this
    // type.
    return (ItemHomeFlashSaleHorizontalItemBinding)bind(component, view, R.layout.item_home_flash_sale_horizontal_item);
  }
}
