/*
 * Exposes the views of the item_goods_picture_v4 layout, plus the binding of an included guide
 * layout. The views are a ViewPager, the ConstraintLayout clVpContent, two ImageViews, a
 * PictureIndicatorLayout, an FDFontTextView, a LoopTextSwitcher and a background View. The
 * protected constructor stores all of them for the subclass. The static inflate and bind overloads
 * create or wrap the layout, and the short ones use DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.LoopTextSwitcher;
import com.prirevik.fd.widget.PictureIndicatorLayout;

import com.prirevik.fd.R;

public abstract class ItemGoodsPictureV4Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVpContent;
  /**
   * This field is a nested binding rather than a view. It belongs to an included layout and keeps
   * its own views and rebind state.
   */
  @NonNull
  public final LayoutGoodsDetailGuideBinding layoutGuideContainer;
  @NonNull
  public final PictureIndicatorLayout pictureIndicatorLayout;
  @NonNull
  public final ImageView rivImgs;
  @NonNull
  public final ImageView rivVideo;
  @NonNull
  public final FDFontTextView tvCurrentAndMax;
  @NonNull
  public final LoopTextSwitcher tvToast;
  @NonNull
  public final View vBgScroll;
  @NonNull
  public final ViewPager vpContent;

  protected ItemGoodsPictureV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVpContent, LayoutGoodsDetailGuideBinding layoutGuideContainer, PictureIndicatorLayout pictureIndicatorLayout, ImageView rivImgs, ImageView rivVideo, FDFontTextView tvCurrentAndMax, LoopTextSwitcher tvToast, View vBgScroll, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVpContent = clVpContent;
    this.layoutGuideContainer = layoutGuideContainer;
    // Records this binding as the container of the guide binding. Rebind requests from the guide
    // are then passed up to this one instead of being scheduled on their own.
    setContainedBinding(this.layoutGuideContainer);
    this.pictureIndicatorLayout = pictureIndicatorLayout;
    this.rivImgs = rivImgs;
    this.rivVideo = rivVideo;
    this.tvCurrentAndMax = tvCurrentAndMax;
    this.tvToast = tvToast;
    this.vBgScroll = vBgScroll;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ItemGoodsPictureV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsPictureV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_goods_picture_v4 by id. attachToRoot decides whether the new view joins root.
    return ViewDataBinding.<ItemGoodsPictureV4Binding>inflateInternal(inflater, R.layout.item_goods_picture_v4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsPictureV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsPictureV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsPictureV4Binding>inflateInternal(inflater, R.layout.item_goods_picture_v4, null, false, component);
  }

  public static ItemGoodsPictureV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsPictureV4Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the binding found for it to this
    // type.
    return (ItemGoodsPictureV4Binding)bind(component, view, R.layout.item_goods_picture_v4);
  }
}
