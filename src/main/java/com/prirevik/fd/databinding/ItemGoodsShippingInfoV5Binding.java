/*
 * Gives typed access to the views of the item_goods_shipping_info_v5 layout, which shows shipping
 * text, estimated, processing and shipping days, a description, a view-more row, a detail switch
 * and a RecyclerView of shipping entries. Callers obtain an instance only through the static
 * inflate and bind methods. Each of these reaches a ViewDataBinding helper keyed on
 * R.layout.item_goods_shipping_info_v5, which builds the concrete binding and passes the located
 * views into the protected constructor. The layout declares no bindable variables, so the fields
 * are plain view references that callers update directly.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ItemGoodsShippingInfoV5Binding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView descriptionTitle;

  @NonNull
  public final RtlImageView detailSwitch;

  @NonNull
  public final FDFontTextView ftvDescrition;

  @NonNull
  public final FDFontTextView ftvEstimatedDay;

  @NonNull
  public final FDFontTextView ftvProcessingDays;

  @NonNull
  public final FDFontTextView ftvShippingDays;

  @NonNull
  public final View itemDecoration;

  @NonNull
  public final LinearLayout itemTims;

  @NonNull
  public final ImageView ivShipping;

  @NonNull
  public final LinearLayout llDeliveryDetail;

  @NonNull
  public final LinearLayout llShipping;

  @NonNull
  public final LinearLayout llShippingItems;

  @NonNull
  public final LinearLayout llViewMore;

  @NonNull
  public final RecyclerView shippingInfoRv;

  @NonNull
  public final FDFontTextView tvShippting;

  /**
   * Fifteen views arrive already found in the inflated tree and are only stored; the order of the
   * parameters must match the order in which the concrete binding passes its array slots.
   */
  protected ItemGoodsShippingInfoV5Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView descriptionTitle, RtlImageView detailSwitch,
      FDFontTextView ftvDescrition, FDFontTextView ftvEstimatedDay, FDFontTextView ftvProcessingDays,
      FDFontTextView ftvShippingDays, View itemDecoration, LinearLayout itemTims, ImageView ivShipping,
      LinearLayout llDeliveryDetail, LinearLayout llShipping, LinearLayout llShippingItems,
      LinearLayout llViewMore, RecyclerView shippingInfoRv, FDFontTextView tvShippting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTitle = descriptionTitle;
    this.detailSwitch = detailSwitch;
    this.ftvDescrition = ftvDescrition;
    this.ftvEstimatedDay = ftvEstimatedDay;
    this.ftvProcessingDays = ftvProcessingDays;
    this.ftvShippingDays = ftvShippingDays;
    this.itemDecoration = itemDecoration;
    this.itemTims = itemTims;
    this.ivShipping = ivShipping;
    this.llDeliveryDetail = llDeliveryDetail;
    this.llShipping = llShipping;
    this.llShippingItems = llShippingItems;
    this.llViewMore = llViewMore;
    this.shippingInfoRv = shippingInfoRv;
    this.tvShippting = tvShippting;
  }

  /**
   * With attachToParent true the inflated root is added to parent; either way parent is used for
   * the root's layout params.
   */
  @NonNull
  public static ItemGoodsShippingInfoV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsShippingInfoV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, typed through the
    // explicit type argument.
    return ViewDataBinding.<ItemGoodsShippingInfoV5Binding>inflateInternal(inflater, R.layout.item_goods_shipping_info_v5, parent, attachToParent, component);
  }

  /**
   * Uses a null parent and no attachment, for callers that attach the root themselves later.
   */
  @NonNull
  public static ItemGoodsShippingInfoV5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsShippingInfoV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here gives the same result as the parentless overload, with a
    // caller-chosen component.
    return ViewDataBinding.<ItemGoodsShippingInfoV5Binding>inflateInternal(inflater, R.layout.item_goods_shipping_info_v5, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  @NonNull
  public static ItemGoodsShippingInfoV5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsShippingInfoV5Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the superclass which binding to create for the view, and the cast
    // narrows the result.
    return (ItemGoodsShippingInfoV5Binding)bind(component, view, R.layout.item_goods_shipping_info_v5);
  }
}
