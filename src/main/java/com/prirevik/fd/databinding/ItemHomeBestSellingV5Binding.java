/*
 * Exposes the goods image and the two price text views of item_home_best_selling_v5, plus static
 * routes to the binding: inflate the layout or bind an existing view. The short forms supply
 * DataBindingUtil's default component. The deprecated forms call ViewDataBinding with the layout
 * id.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;

public abstract class ItemHomeBestSellingV5Binding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView marketPrice;

  @NonNull
  public final TextView shopPrice;

  /**
   * The two price views share a type, so subclasses must pass them in the order market price, then
   * shop price.
   */
  protected ItemHomeBestSellingV5Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView goodsImg, TextView marketPrice, TextView shopPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImg = goodsImg;
    this.marketPrice = marketPrice;
    this.shopPrice = shopPrice;
  }

  @NonNull
  public static ItemHomeBestSellingV5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBestSellingV5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passes the parent and the attach choice through with this layout's id.
    return ViewDataBinding.<ItemHomeBestSellingV5Binding>inflateInternal(inflater, R.layout.item_home_best_selling_v5, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBestSellingV5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBestSellingV5Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view under this layout id and casts the result.
    return (ItemHomeBestSellingV5Binding)bind(component, view, R.layout.item_home_best_selling_v5);
  }
}
