/*
 * Gives typed access to the views of the item_goods_review_v5 layout, which shows a review summary
 * with a rating, a count, a title and a list of comments. Every static inflate and bind path ends
 * in a ViewDataBinding helper keyed on R.layout.item_goods_review_v5. That helper builds the
 * concrete binding, which passes the views it found into the protected constructor, where they are
 * kept in final fields. The layout declares no bindable variables, so callers fill these views in
 * themselves after inflating.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDCommentLine;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;
import com.prirevik.fd.widget.SimpleRatingBar;

public abstract class ItemGoodsReviewV5Binding extends ViewDataBinding {
  @NonNull
  public final SimpleRatingBar commentRatingBar;

  @NonNull
  public final RtlImageView detailSwitch;

  @NonNull
  public final FDCommentLine fdclRating;

  @NonNull
  public final View itemDecoration;

  @NonNull
  public final LinearLayout llItemReviewV4;

  @NonNull
  public final RecyclerView maxListComment;

  @NonNull
  public final FDFontTextView ratingBarNum;

  @NonNull
  public final FDFontTextView reviewsCount;

  @NonNull
  public final FDFontTextView reviewsTitle;

  /**
   * Receives views that are already resolved from the inflated tree, so it stores references and
   * does no lookups; _localFieldCount goes to the superclass as the number of observed fields to
   * track.
   */
  protected ItemGoodsReviewV5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleRatingBar commentRatingBar, RtlImageView detailSwitch, FDCommentLine fdclRating,
      View itemDecoration, LinearLayout llItemReviewV4, RecyclerView maxListComment,
      FDFontTextView ratingBarNum, FDFontTextView reviewsCount, FDFontTextView reviewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentRatingBar = commentRatingBar;
    this.detailSwitch = detailSwitch;
    this.fdclRating = fdclRating;
    this.itemDecoration = itemDecoration;
    this.llItemReviewV4 = llItemReviewV4;
    this.maxListComment = maxListComment;
    this.ratingBarNum = ratingBarNum;
    this.reviewsCount = reviewsCount;
    this.reviewsTitle = reviewsTitle;
  }

  /**
   * The parent supplies layout params for the root, and attachToParent true also adds the root to
   * it; the default DataBindingComponent is used.
   */
  @NonNull
  public static ItemGoodsReviewV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsReviewV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding built for it, cast to
    // this type through the type argument.
    return ViewDataBinding.<ItemGoodsReviewV5Binding>inflateInternal(inflater, R.layout.item_goods_review_v5, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ItemGoodsReviewV5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsReviewV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsReviewV5Binding>inflateInternal(inflater, R.layout.item_goods_review_v5, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_goods_review_v5, instead of inflating a new
   * tree.
   */
  @NonNull
  public static ItemGoodsReviewV5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsReviewV5Binding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind looks up the binding for the given layout id, and the cast narrows it to
    // this type.
    return (ItemGoodsReviewV5Binding)bind(component, view, R.layout.item_goods_review_v5);
  }
}
