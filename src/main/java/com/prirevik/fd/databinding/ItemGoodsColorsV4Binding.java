/*
 * Abstract binding for a layout holding a RecyclerView and an FDFontTextView, with no bindable
 * variables, so callers fill both views directly. The factory methods either inflate the layout,
 * with or without a parent, or wrap an existing view. The short overloads pass the default binding
 * component to the deprecated ones.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prirevik.fd.widget.FDFontTextView;

import com.prirevik.fd.R;

public abstract class ItemGoodsColorsV4Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView colorContainer;
  @NonNull
  public final FDFontTextView tvColorName;

  protected ItemGoodsColorsV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView colorContainer, FDFontTextView tvColorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorContainer = colorContainer;
    this.tvColorName = tvColorName;
  }

  @NonNull
  public static ItemGoodsColorsV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsColorsV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsColorsV4Binding>inflateInternal(inflater, R.layout.item_goods_colors_v4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsColorsV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsColorsV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root, the layout root's own layout parameters are not resolved against any
    // parent.
    return ViewDataBinding.<ItemGoodsColorsV4Binding>inflateInternal(inflater, R.layout.item_goods_colors_v4, null, false, component);
  }

  public static ItemGoodsColorsV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsColorsV4Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_goods_colors_v4.
    return (ItemGoodsColorsV4Binding)bind(component, view, R.layout.item_goods_colors_v4);
  }
}
