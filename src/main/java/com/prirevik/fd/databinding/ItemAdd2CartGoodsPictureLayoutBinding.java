/*
 * Gives typed access to the add-to-cart goods picture item: an ImageView for the goods image and a
 * plain background View. Static factories inflate item_add_2_cart_goods_picture_layout, with or
 * without a parent, or wrap an existing root of it. The overloads without a component argument
 * hand DataBindingUtil's default component to the deprecated overloads, which call the library
 * with this layout id.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;

import com.prirevik.fd.R;

public abstract class ItemAdd2CartGoodsPictureLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsImg;
  @NonNull
  public final View vBg;

  /**
   * goodsImg and vBg are the views the subclass finds at slots 1 and 2. Both are final and
   * non-null for the binding's lifetime.
   */
  protected ItemAdd2CartGoodsPictureLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsImg, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImg = goodsImg;
    this.vBg = vBg;
  }

  @NonNull
  public static ItemAdd2CartGoodsPictureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdd2CartGoodsPictureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdd2CartGoodsPictureLayoutBinding>inflateInternal(inflater, R.layout.item_add_2_cart_goods_picture_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdd2CartGoodsPictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflater-only overload, for a view created before it has a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdd2CartGoodsPictureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root is detached and carries no parent
    // layout params.
    return ViewDataBinding.<ItemAdd2CartGoodsPictureLayoutBinding>inflateInternal(inflater, R.layout.item_add_2_cart_goods_picture_layout, null, false, component);
  }

  public static ItemAdd2CartGoodsPictureLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdd2CartGoodsPictureLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by this layout id, and the cast narrows it. A view from
    // any other layout does not yield this type.
    return (ItemAdd2CartGoodsPictureLayoutBinding)bind(component, view, R.layout.item_add_2_cart_goods_picture_layout);
  }
}
