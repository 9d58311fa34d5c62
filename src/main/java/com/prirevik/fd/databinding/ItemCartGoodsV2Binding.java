/*
 * Gives typed access to the seven views of the item_cart_goods_v2 layout and offers two ways to
 * get them: inflate builds the layout anew, and bind wraps a view that already holds it. The
 * two-argument forms pass DataBindingUtil's default binding component to the deprecated forms.
 * Those forms name R.layout.item_cart_goods_v2 and return the binding made for that layout. No
 * variables are declared, so this binding never writes into the views; their text, image and
 * checked state come only from code holding the binding.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class ItemCartGoodsV2Binding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and stays fixed for the life of the
   * binding.
   */
  @NonNull
  public final TextView cartGoodsAttr;

  @NonNull
  public final TextView cartGoodsDelete;

  @NonNull
  public final ImageView cartGoodsImg;

  @NonNull
  public final TextView cartGoodsName;

  @NonNull
  public final TextView cartGoodsNumber;

  @NonNull
  public final TextView cartGoodsPrice;

  @NonNull
  public final CheckBox cartGoodsSelect;

  protected ItemCartGoodsV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cartGoodsAttr,
      TextView cartGoodsDelete,
      ImageView cartGoodsImg,
      TextView cartGoodsName,
      TextView cartGoodsNumber,
      TextView cartGoodsPrice,
      CheckBox cartGoodsSelect) {
    // _localFieldCount is how many observables the binding can watch; ItemCartGoodsV2BindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cartGoodsAttr = cartGoodsAttr;
    this.cartGoodsDelete = cartGoodsDelete;
    this.cartGoodsImg = cartGoodsImg;
    this.cartGoodsName = cartGoodsName;
    this.cartGoodsNumber = cartGoodsNumber;
    this.cartGoodsPrice = cartGoodsPrice;
    this.cartGoodsSelect = cartGoodsSelect;
  }

  @NonNull
  public static ItemCartGoodsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartGoodsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartGoodsV2Binding>inflateInternal(inflater, R.layout.item_cart_goods_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartGoodsV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartGoodsV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCartGoodsV2Binding)bind(component, view, R.layout.item_cart_goods_v2);
  }
}
