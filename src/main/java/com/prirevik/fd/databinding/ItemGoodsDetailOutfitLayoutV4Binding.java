/*
 * Exposes the views of the item_goods_detail_outfit_layout_v4 layout: three ImageViews, the
 * LinearLayout llPlaceholder and a RecyclerView, rvOutfit. A concrete subclass locates these views
 * and passes them to the protected constructor. The static inflate and bind factories are the
 * entry points, and each reduces to inflateInternal or the base bind, using either a given
 * component or DataBindingUtil's default one.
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
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;

public abstract class ItemGoodsDetailOutfitLayoutV4Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAppDefaultBreathLogo1;
  @NonNull
  public final ImageView ivAppDefaultBreathLogo2;
  @NonNull
  public final ImageView ivAppDefaultBreathLogo3;
  @NonNull
  public final LinearLayout llPlaceholder;
  @NonNull
  public final RecyclerView rvOutfit;

  /**
   * Fields are assigned in parameter order, and the subclass's casts must match that order slot by
   * slot.
   */
  protected ItemGoodsDetailOutfitLayoutV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAppDefaultBreathLogo1, ImageView ivAppDefaultBreathLogo2, ImageView ivAppDefaultBreathLogo3, LinearLayout llPlaceholder, RecyclerView rvOutfit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppDefaultBreathLogo1 = ivAppDefaultBreathLogo1;
    this.ivAppDefaultBreathLogo2 = ivAppDefaultBreathLogo2;
    this.ivAppDefaultBreathLogo3 = ivAppDefaultBreathLogo3;
    this.llPlaceholder = llPlaceholder;
    this.rvOutfit = rvOutfit;
  }

  @NonNull
  public static ItemGoodsDetailOutfitLayoutV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailOutfitLayoutV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root, if
    // given, only supplies layout parameters.
    return ViewDataBinding.<ItemGoodsDetailOutfitLayoutV4Binding>inflateInternal(inflater, R.layout.item_goods_detail_outfit_layout_v4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailOutfitLayoutV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailOutfitLayoutV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsDetailOutfitLayoutV4Binding>inflateInternal(inflater, R.layout.item_goods_detail_outfit_layout_v4, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one. The result is
   * cast to this type.
   */
  public static ItemGoodsDetailOutfitLayoutV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsDetailOutfitLayoutV4Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here identifies which binding class the view must belong to.
    return (ItemGoodsDetailOutfitLayoutV4Binding)bind(component, view, R.layout.item_goods_detail_outfit_layout_v4);
  }
}
