/*
 * Typed handle on the goods-detail guide layout. It holds one final reference per view with an id
 * in that layout: three Groups, five ImageViews and two FDFontTextViews. Static factories either
 * inflate the layout or bind a view that is already inflated. Each factory ends in
 * ViewDataBinding's inflateInternal or bind, keyed by this layout's resource id, which builds the
 * concrete subclass and passes the views to the protected constructor.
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
import androidx.constraintlayout.widget.Group;
import com.prirevik.fd.widget.FDFontTextView;

import com.prirevik.fd.R;

public abstract class LayoutGoodsDetailGuideBinding extends ViewDataBinding {
  @NonNull
  public final Group groupGuideH;
  @NonNull
  public final Group groupGuideTv;
  @NonNull
  public final Group groupGuideV;
  @NonNull
  public final ImageView ivGuideArrowH;
  @NonNull
  public final ImageView ivGuideArrowV;
  @NonNull
  public final ImageView ivGuideBg;
  @NonNull
  public final ImageView ivGuideHandH;
  @NonNull
  public final ImageView ivGuideHandV;
  @NonNull
  public final FDFontTextView tvScrollTips;
  @NonNull
  public final FDFontTextView tvSkip;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The views arrive
   * already cast, in the same order as the fields they fill.
   */
  protected LayoutGoodsDetailGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupGuideH, Group groupGuideTv, Group groupGuideV, ImageView ivGuideArrowH, ImageView ivGuideArrowV, ImageView ivGuideBg, ImageView ivGuideHandH, ImageView ivGuideHandV, FDFontTextView tvScrollTips, FDFontTextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupGuideH = groupGuideH;
    this.groupGuideTv = groupGuideTv;
    this.groupGuideV = groupGuideV;
    this.ivGuideArrowH = ivGuideArrowH;
    this.ivGuideArrowV = ivGuideArrowV;
    this.ivGuideBg = ivGuideBg;
    this.ivGuideHandH = ivGuideHandH;
    this.ivGuideHandV = ivGuideHandV;
    this.tvScrollTips = tvScrollTips;
    this.tvSkip = tvSkip;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot true the inflated views are
   * added to root.
   */
  @NonNull
  public static LayoutGoodsDetailGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoodsDetailGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGoodsDetailGuideBinding>inflateInternal(inflater, R.layout.layout_goods_detail_guide, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * parent itself.
   */
  @NonNull
  public static LayoutGoodsDetailGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoodsDetailGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutGoodsDetailGuideBinding>inflateInternal(inflater, R.layout.layout_goods_detail_guide, null, false, component);
  }

  /**
   * Expects the root of a view inflated from layout_goods_detail_guide, since the lookup below is
   * keyed by that layout id.
   */
  public static LayoutGoodsDetailGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGoodsDetailGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGoodsDetailGuideBinding)bind(component, view, R.layout.layout_goods_detail_guide);
  }
}
