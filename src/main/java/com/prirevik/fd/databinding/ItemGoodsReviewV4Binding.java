/*
 * Declares the review item's view fields and the static ways to obtain the binding. Inflate
 * overloads build it from the item_goods_review_v4 layout, and bind overloads attach it to a view
 * that is already inflated. Every path ends in a ViewDataBinding helper with a component argument,
 * and the shorter overloads supply the default component from DataBindingUtil.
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
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.SimpleRatingBar;

import com.prirevik.fd.R;

/**
 * Holds nine view references filled once in the constructor; subclasses pass them in the fixed
 * order of the constructor parameters.
 */
public abstract class ItemGoodsReviewV4Binding extends ViewDataBinding {
  @NonNull
  public final SimpleRatingBar commentRatingBar;
  @NonNull
  public final ImageView ivAppDefaultBreathLogo1;
  @NonNull
  public final ImageView ivAppDefaultBreathLogo2;
  @NonNull
  public final LinearLayout llContent;
  @NonNull
  public final LinearLayout llPlaceholder;
  @NonNull
  public final LinearLayout llReviewsHeader;
  @NonNull
  public final RecyclerView maxListComment;
  @NonNull
  public final FDFontTextView ratingBarNum;
  @NonNull
  public final FDFontTextView reviewsCount;

  /**
   * Parameters after _localFieldCount are assigned to the same-named fields. Swapping two of the
   * same type, such as the two logo images, would compile but put each view in the wrong field.
   */
  protected ItemGoodsReviewV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleRatingBar commentRatingBar, ImageView ivAppDefaultBreathLogo1, ImageView ivAppDefaultBreathLogo2, LinearLayout llContent, LinearLayout llPlaceholder, LinearLayout llReviewsHeader, RecyclerView maxListComment, FDFontTextView ratingBarNum, FDFontTextView reviewsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentRatingBar = commentRatingBar;
    this.ivAppDefaultBreathLogo1 = ivAppDefaultBreathLogo1;
    this.ivAppDefaultBreathLogo2 = ivAppDefaultBreathLogo2;
    this.llContent = llContent;
    this.llPlaceholder = llPlaceholder;
    this.llReviewsHeader = llReviewsHeader;
    this.maxListComment = maxListComment;
    this.ratingBarNum = ratingBarNum;
    this.reviewsCount = reviewsCount;
  }

  @NonNull
  public static ItemGoodsReviewV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so there is one inflation
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsReviewV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root, when given, supplies layout parameters, and attachToRoot decides whether the new
    // view is added to it.
    return ViewDataBinding.<ItemGoodsReviewV4Binding>inflateInternal(inflater, R.layout.item_goods_review_v4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsReviewV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsReviewV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemGoodsReviewV4Binding>inflateInternal(inflater, R.layout.item_goods_review_v4, null, false, component);
  }

  public static ItemGoodsReviewV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsReviewV4Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which binding to build for the view; the result is cast to
    // this type.
    return (ItemGoodsReviewV4Binding)bind(component, view, R.layout.item_goods_review_v4);
  }
}
