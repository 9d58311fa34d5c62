/*
 * Declares the views and bindable variables of the item_home_middle_goods layout, and offers
 * static inflate and bind methods that tie a view tree to it. The setters for module, position,
 * click and clickArea are left abstract. The getters here read the protected fields that an
 * implementing subclass assigns.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.kotlin.module.home.v2.HomeSortFragment;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemHomeMiddleGoodsBinding extends ViewDataBinding {
  @NonNull
  public final View containerView;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final FDFontTextView marketPrice;

  @NonNull
  public final FDFontTextView shopPrice;

  @NonNull
  public final RelativeLayout viplayout;

  /**
   * The field is protected so the subclass setter can assign it; the getter returns whatever was
   * last set, null included.
   */
  @Bindable
  protected Goods mModule;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected HomeSortFragment.ClickEvent mClick;

  /**
   * No view shows this value; the implementation only passes it to the click handler.
   */
  @Bindable
  protected Integer mClickArea;

  /**
   * The views come from the array mapBindings builds. _localFieldCount tells the base class how
   * many observable fields may be watched.
   */
  protected ItemHomeMiddleGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View containerView, ImageView goodsImg, FDFontTextView marketPrice, FDFontTextView shopPrice,
      RelativeLayout viplayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.goodsImg = goodsImg;
    this.marketPrice = marketPrice;
    this.shopPrice = shopPrice;
    this.viplayout = viplayout;
  }

  /**
   * Implementations mark the variable dirty and request a rebind instead of updating the views at
   * once.
   */
  public abstract void setModule(@Nullable Goods module);

  @Nullable
  public Goods getModule() {
    return mModule;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setClick(@Nullable HomeSortFragment.ClickEvent click);

  @Nullable
  public HomeSortFragment.ClickEvent getClick() {
    return mClick;
  }

  public abstract void setClickArea(@Nullable Integer clickArea);

  @Nullable
  public Integer getClickArea() {
    return mClickArea;
  }

  /**
   * This overload uses the default DataBindingComponent. With attachToRoot false, the root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemHomeMiddleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMiddleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it; the layout id
    // is what fixes the result type.
    return ViewDataBinding.<ItemHomeMiddleGoodsBinding>inflateInternal(inflater, R.layout.item_home_middle_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMiddleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMiddleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so the result is unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemHomeMiddleGoodsBinding>inflateInternal(inflater, R.layout.item_home_middle_goods, null, false, component);
  }

  /**
   * This is for a view tree already inflated from this layout.
   */
  public static ItemHomeMiddleGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMiddleGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_home_middle_goods.
    return (ItemHomeMiddleGoodsBinding)bind(component, view, R.layout.item_home_middle_goods);
  }
}
