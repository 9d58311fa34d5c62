/*
 * Abstract binding for a layout whose only named view is a ShapeableImageView, exposed as
 * sivColor, with no bindable variables. Callers inflate it, with or without a parent, or wrap an
 * existing view with bind, and then set the image view directly. The short overloads pass the
 * default binding component to the deprecated ones.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;

import com.prirevik.fd.R;

public abstract class ItemGoodsDetailColorV4Binding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView sivColor;

  protected ItemGoodsDetailColorV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView sivColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sivColor = sivColor;
  }

  @NonNull
  public static ItemGoodsDetailColorV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailColorV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root at once; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemGoodsDetailColorV4Binding>inflateInternal(inflater, R.layout.item_goods_detail_color_v4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailColorV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailColorV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsDetailColorV4Binding>inflateInternal(inflater, R.layout.item_goods_detail_color_v4, null, false, component);
  }

  public static ItemGoodsDetailColorV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsDetailColorV4Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_goods_detail_color_v4, keyed by the layout id.
    return (ItemGoodsDetailColorV4Binding)bind(component, view, R.layout.item_goods_detail_color_v4);
  }
}
