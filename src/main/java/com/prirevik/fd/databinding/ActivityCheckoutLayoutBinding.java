/*
 * Abstract data binding for the activity_checkout_layout screen. It holds final references to the
 * address block, the goods and payment RecyclerViews, the subtotal, shipping, bonus and total
 * rows, the insurance, points and wallet switches, and the bottom buy bar, all set once by the
 * constructor. Besides views it carries two bindable variables: a CheckoutAty.CheckoutModelAdapter
 * and an ObservableInt named for the default address visibility. Reading them goes through the
 * getters here, while writing is left to abstract setters that a concrete subclass implements. The
 * static inflate and bind methods create or attach the binding, taking the default component from
 * DataBindingUtil unless one is passed.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.module.checkout.CheckoutAty;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ActivityCheckoutLayoutBinding extends ViewDataBinding {
  public final FDFontTextView a1;

  public final RelativeLayout addAddressParent;

  public final FDFontTextView address;

  public final FDFontTextView addressId;

  public final FDFontTextView balanceExchargeText;

  public final FDFontTextView balanceExchargeTitle;

  public final FDFontTextView bonus;

  public final RtlImageView bonusJumpImg;

  public final FDFontTextView bonusTextview;

  public final FDFontTextView bonusTitle;

  public final FDFontTextView buyTextView;

  public final LinearLayout checkBottom;

  public final RelativeLayout checkoutGoodsParent;

  /**
   * Holds the goods rows and is separate from payRecyclerview below; neither list gets an adapter
   * in this class.
   */
  public final RecyclerView checkoutGoodsRecyclerview;

  public final FDFontTextView countryInfo;

  public final RtlImageView defalultShipAddressJumpImg;

  public final RelativeLayout defalultShipAddressParent;

  public final RtlImageView deliveryJumpImg;

  public final FDFontTextView deliveryTextview;

  public final FDFontTextView deliveryingNeededDays;

  public final RtlImageView goodsJumpImg;

  public final ImageView insuranceHelp;

  public final RelativeLayout insuranceLayout;

  public final FDFontTextView insurancePrice;

  public final Switch insuranceSwitch;

  public final FDFontTextView insuranceTitle;

  public final FDFontTextView insuranceTxt;

  public final ImageView mapFlagIv;

  public final RecyclerView payRecyclerview;

  public final FDFontTextView pointsExchargeText;

  public final FDFontTextView pointsExchargeTitle;

  public final Switch pointsSwitch;

  public final FDFontTextView pointsTitle;

  public final RelativeLayout priceContainer;

  public final FDFontTextView shipping;

  public final FDFontTextView shippingTitle;

  public final FDFontTextView subtotal;

  public final FDFontTextView subtotalTitle;

  public final LinearLayout topInfoLayout;

  public final FDFontTextView total;

  public final FDFontTextView totalPrice;

  public final FDFontTextView totalTip;

  public final FDFontTextView totalTitle;

  public final FDFontTextView txtDescribe;

  public final FDFontTextView txtDescribe2;

  public final FDFontTextView userName;

  public final Switch walletSwitch;

  public final FDFontTextView walletTitle;

  @Bindable
  protected CheckoutAty.CheckoutModelAdapter mModule;

  /**
   * An ObservableInt can notify its listeners when its int changes, so a new value can be pushed
   * without calling the setter again. The field is null until set.
   */
  @Bindable
  protected ObservableInt mDefaultAddressVisibility;

  /**
   * The subclass passes the views positionally in exactly this parameter order. Inserting or
   * moving a parameter shifts every later view, so callers must change with it. _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected ActivityCheckoutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView a1, RelativeLayout addAddressParent, FDFontTextView address,
      FDFontTextView addressId, FDFontTextView balanceExchargeText,
      FDFontTextView balanceExchargeTitle, FDFontTextView bonus, RtlImageView bonusJumpImg,
      FDFontTextView bonusTextview, FDFontTextView bonusTitle, FDFontTextView buyTextView,
      LinearLayout checkBottom, RelativeLayout checkoutGoodsParent,
      RecyclerView checkoutGoodsRecyclerview, FDFontTextView countryInfo,
      RtlImageView defalultShipAddressJumpImg, RelativeLayout defalultShipAddressParent,
      RtlImageView deliveryJumpImg, FDFontTextView deliveryTextview,
      FDFontTextView deliveryingNeededDays, RtlImageView goodsJumpImg, ImageView insuranceHelp,
      RelativeLayout insuranceLayout, FDFontTextView insurancePrice, Switch insuranceSwitch,
      FDFontTextView insuranceTitle, FDFontTextView insuranceTxt, ImageView mapFlagIv,
      RecyclerView payRecyclerview, FDFontTextView pointsExchargeText,
      FDFontTextView pointsExchargeTitle, Switch pointsSwitch, FDFontTextView pointsTitle,
      RelativeLayout priceContainer, FDFontTextView shipping, FDFontTextView shippingTitle,
      FDFontTextView subtotal, FDFontTextView subtotalTitle, LinearLayout topInfoLayout,
      FDFontTextView total, FDFontTextView totalPrice, FDFontTextView totalTip,
      FDFontTextView totalTitle, FDFontTextView txtDescribe, FDFontTextView txtDescribe2,
      FDFontTextView userName, Switch walletSwitch, FDFontTextView walletTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a1 = a1;
    this.addAddressParent = addAddressParent;
    this.address = address;
    this.addressId = addressId;
    this.balanceExchargeText = balanceExchargeText;
    this.balanceExchargeTitle = balanceExchargeTitle;
    this.bonus = bonus;
    this.bonusJumpImg = bonusJumpImg;
    this.bonusTextview = bonusTextview;
    this.bonusTitle = bonusTitle;
    this.buyTextView = buyTextView;
    this.checkBottom = checkBottom;
    this.checkoutGoodsParent = checkoutGoodsParent;
    this.checkoutGoodsRecyclerview = checkoutGoodsRecyclerview;
    this.countryInfo = countryInfo;
    this.defalultShipAddressJumpImg = defalultShipAddressJumpImg;
    this.defalultShipAddressParent = defalultShipAddressParent;
    this.deliveryJumpImg = deliveryJumpImg;
    this.deliveryTextview = deliveryTextview;
    this.deliveryingNeededDays = deliveryingNeededDays;
    this.goodsJumpImg = goodsJumpImg;
    this.insuranceHelp = insuranceHelp;
    this.insuranceLayout = insuranceLayout;
    this.insurancePrice = insurancePrice;
    this.insuranceSwitch = insuranceSwitch;
    this.insuranceTitle = insuranceTitle;
    this.insuranceTxt = insuranceTxt;
    this.mapFlagIv = mapFlagIv;
    this.payRecyclerview = payRecyclerview;
    this.pointsExchargeText = pointsExchargeText;
    this.pointsExchargeTitle = pointsExchargeTitle;
    this.pointsSwitch = pointsSwitch;
    this.pointsTitle = pointsTitle;
    this.priceContainer = priceContainer;
    this.shipping = shipping;
    this.shippingTitle = shippingTitle;
    this.subtotal = subtotal;
    this.subtotalTitle = subtotalTitle;
    this.topInfoLayout = topInfoLayout;
    this.total = total;
    this.totalPrice = totalPrice;
    this.totalTip = totalTip;
    this.totalTitle = totalTitle;
    this.txtDescribe = txtDescribe;
    this.txtDescribe2 = txtDescribe2;
    this.userName = userName;
    this.walletSwitch = walletSwitch;
    this.walletTitle = walletTitle;
  }

  /**
   * The setter is abstract, so storing the adapter and scheduling a rebind happen in the subclass.
   * A null module is allowed.
   */
  public abstract void setModule(@Nullable CheckoutAty.CheckoutModelAdapter module);

  @Nullable
  public CheckoutAty.CheckoutModelAdapter getModule() {
    return mModule;
  }

  /**
   * The setter is abstract like setModule. Passing null is allowed, in which case no ObservableInt
   * is held.
   */
  public abstract void setDefaultAddressVisibility(@Nullable ObservableInt defaultAddressVisibility);

  @Nullable
  public ObservableInt getDefaultAddressVisibility() {
    return mDefaultAddressVisibility;
  }

  /**
   * root supplies parent layout params; with attachToRoot false the view is inflated but not added
   * to root.
   */
  public static ActivityCheckoutLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.activity_checkout_layout and returns its binding typed as
    // this class.
    return ViewDataBinding.<ActivityCheckoutLayoutBinding>inflateInternal(inflater, R.layout.activity_checkout_layout, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view is inflated detached and without parent layout params.
   */
  public static ActivityCheckoutLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutLayoutBinding inflate(LayoutInflater inflater, Object component) {
    // Passing null and false matches the one-argument inflate apart from the explicit component.
    return ViewDataBinding.<ActivityCheckoutLayoutBinding>inflateInternal(inflater, R.layout.activity_checkout_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_checkout_layout instead of inflating a
   * new one.
   */
  public static ActivityCheckoutLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutLayoutBinding bind(View view, Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the result is then
    // cast to this type.
    return (ActivityCheckoutLayoutBinding)bind(component, view, R.layout.activity_checkout_layout);
  }
}
