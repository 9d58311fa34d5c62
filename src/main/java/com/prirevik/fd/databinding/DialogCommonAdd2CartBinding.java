/*
 * Exposes the views of dialog_common_add_2_cart as public final fields: constraint Groups,
 * RecyclerViews, text views and a few single views. It also holds a CommonPlaceholderModel as its
 * one bindable variable. The factory methods either inflate the layout or bind an already inflated
 * root. Both pass the layout id to the data binding library, which builds the concrete subclass.
 * The model's setter is left to that subclass.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.prirevik.fd.bean.CommonPlaceholderModel;
import com.prirevik.fd.widget.FDFontTextView;

import com.prirevik.fd.R;

public abstract class DialogCommonAdd2CartBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group sets the visibility of every view it references together. Hiding
   * groupAddLoading or groupDetailEntrance therefore hides all of its members at once.
   */
  @NonNull
  public final Group groupAddLoading;
  @NonNull
  public final Group groupDetailEntrance;
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final FrameLayout layoutPlaceholder;
  @NonNull
  public final View outsideView;
  @NonNull
  public final RecyclerView rvGoodsColorContainer;
  @NonNull
  public final RecyclerView rvGoodsPictureContainer;
  @NonNull
  public final RecyclerView rvGoodsSizeContainer;
  @NonNull
  public final FDFontTextView tvBtnCheckout;
  @NonNull
  public final FDFontTextView tvDetailTitle;
  @NonNull
  public final FDFontTextView tvMarketPrice;
  @NonNull
  public final FDFontTextView tvShopPrice;
  @NonNull
  public final FDFontTextView tvSizeDescribe;
  @NonNull
  public final FDFontTextView tvSizeTips;
  /**
   * Returned by getPlaceholderModel and written only by setPlaceholderModel, so it is null until
   * set.
   */
  @Bindable
  protected CommonPlaceholderModel mPlaceholderModel;

  /**
   * The subclass passes these views from its mapped array in exactly this order. Several
   * parameters share a type, so swapping two of them would assign views to the wrong fields
   * without any error.
   */
  protected DialogCommonAdd2CartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupAddLoading, Group groupDetailEntrance, ImageView ivClose, FrameLayout layoutPlaceholder, View outsideView, RecyclerView rvGoodsColorContainer, RecyclerView rvGoodsPictureContainer, RecyclerView rvGoodsSizeContainer, FDFontTextView tvBtnCheckout, FDFontTextView tvDetailTitle, FDFontTextView tvMarketPrice, FDFontTextView tvShopPrice, FDFontTextView tvSizeDescribe, FDFontTextView tvSizeTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAddLoading = groupAddLoading;
    this.groupDetailEntrance = groupDetailEntrance;
    this.ivClose = ivClose;
    this.layoutPlaceholder = layoutPlaceholder;
    this.outsideView = outsideView;
    this.rvGoodsColorContainer = rvGoodsColorContainer;
    this.rvGoodsPictureContainer = rvGoodsPictureContainer;
    this.rvGoodsSizeContainer = rvGoodsSizeContainer;
    this.tvBtnCheckout = tvBtnCheckout;
    this.tvDetailTitle = tvDetailTitle;
    this.tvMarketPrice = tvMarketPrice;
    this.tvShopPrice = tvShopPrice;
    this.tvSizeDescribe = tvSizeDescribe;
    this.tvSizeTips = tvSizeTips;
  }

  public abstract void setPlaceholderModel(@Nullable CommonPlaceholderModel placeholderModel);

  @Nullable
  public CommonPlaceholderModel getPlaceholderModel() {
    return mPlaceholderModel;
  }

  @NonNull
  public static DialogCommonAdd2CartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonAdd2CartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the returned root is left
    // unattached.
    return ViewDataBinding.<DialogCommonAdd2CartBinding>inflateInternal(inflater, R.layout.dialog_common_add_2_cart, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonAdd2CartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false, so the root view carries no
    // parent layout parameters until it is attached somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonAdd2CartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the layout's root attributes for layout parameters are not applied at
    // inflation.
    return ViewDataBinding.<DialogCommonAdd2CartBinding>inflateInternal(inflater, R.layout.dialog_common_add_2_cart, null, false, component);
  }

  /**
   * Unlike inflate, bind inflates nothing: the view must already be the root of this layout.
   */
  public static DialogCommonAdd2CartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonAdd2CartBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, which is what makes the cast hold.
    return (DialogCommonAdd2CartBinding)bind(component, view, R.layout.dialog_common_add_2_cart);
  }
}
