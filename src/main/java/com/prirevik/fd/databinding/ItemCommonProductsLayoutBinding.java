/*
 * Declares a product row's five views and two variables, the Goods shown and the list's click
 * listener, with inflate and bind for item_common_products_layout using DataBindingUtil's default
 * binding component. The setters are abstract so the subclass can mark each variable dirty and
 * schedule a rebind, and the getters return the stored fields.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.base.adapter.BaseAdapter;
import com.prirevik.fd.bean.Goods;

/** Binding of item_common_products_layout: a goods row of the product lists (module: the goods, click: the list's). */
public abstract class ItemCommonProductsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final TextView marketPrice;

  @NonNull
  public final TextView shopPrice;

  /**
   * The subclass also reads mModule and mClick at tap time, so the listener receives the values
   * current then, not those of the last rebind.
   */
  @Bindable
  protected Goods mModule;

  @Bindable
  protected BaseAdapter.ClickListener mClick;

  protected ItemCommonProductsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsImg, TextView goodsName, ImageView ivFavorite, TextView marketPrice,
      TextView shopPrice) {
    // ItemCommonProductsLayoutBindingImpl passes 1, for the favourite flag it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.ivFavorite = ivFavorite;
    this.marketPrice = marketPrice;
    this.shopPrice = shopPrice;
  }

  public abstract void setModule(@Nullable Goods module);

  @Nullable
  public Goods getModule() {
    return mModule;
  }

  public abstract void setClick(@Nullable BaseAdapter.ClickListener click);

  @Nullable
  public BaseAdapter.ClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemCommonProductsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCommonProductsLayoutBinding>inflateInternal(inflater, R.layout.item_common_products_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCommonProductsLayoutBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from item_common_products_layout.
    return (ItemCommonProductsLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_common_products_layout);
  }
}
