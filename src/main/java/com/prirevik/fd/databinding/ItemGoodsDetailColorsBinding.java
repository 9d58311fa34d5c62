/*
 * Declares the view references of the item_goods_detail_colors layout (colorIv, colorWhite and
 * selectedFlagIv) as an abstract binding whose subclass supplies the views. Every static factory
 * ends in one of two calls: inflateInternal, which inflates that layout and builds the binding, or
 * the base bind, which wraps a view inflated earlier. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones that do the work.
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

public abstract class ItemGoodsDetailColorsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView colorIv;
  @NonNull
  public final View colorWhite;
  @NonNull
  public final ImageView selectedFlagIv;

  /**
   * Takes views already located by the subclass. The fields are final, so they stay fixed for the
   * binding's life.
   */
  protected ItemGoodsDetailColorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView colorIv, View colorWhite, ImageView selectedFlagIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorIv = colorIv;
    this.colorWhite = colorWhite;
    this.selectedFlagIv = selectedFlagIv;
  }

  @NonNull
  public static ItemGoodsDetailColorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailColorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<ItemGoodsDetailColorsBinding>inflateInternal(inflater, R.layout.item_goods_detail_colors, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailColorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the inflated view is returned detached.
    return ViewDataBinding.<ItemGoodsDetailColorsBinding>inflateInternal(inflater, R.layout.item_goods_detail_colors, null, false, component);
  }

  public static ItemGoodsDetailColorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsDetailColorsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id and casts the result to this type.
    return (ItemGoodsDetailColorsBinding)bind(component, view, R.layout.item_goods_detail_colors);
  }
}
