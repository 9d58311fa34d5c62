/*
 * Gives typed access to the views of the activity_credit_pay_layout resource and to one bindable
 * module object of type CreditPayAty.ModuleAdapter. Callers get an instance from one of the static
 * inflate or bind methods. Those methods route through ViewDataBinding, which builds the binding
 * for that layout id. The view fields are set once in the constructor and are final, so they keep
 * pointing at the same views for the life of the binding. The module goes in through the abstract
 * setModule and comes back out through getModule, which reads mModule.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.module.payment.credit.CreditPayAty;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;
import com.prirevik.fd.widget.SpaceEditText;

/**
 * Abstract because setModule is left to a subclass; this class only declares the view handles, the
 * module field and the factory methods.
 */
public abstract class ActivityCreditPayLayoutBinding extends ViewDataBinding {
  /**
   * Every view field is final and annotated non-null, so each view handed to the constructor is
   * expected to exist in the inflated layout, and callers can use the fields without null checks.
   */
  @NonNull
  public final FDFontTextView billAddrIdText;

  @NonNull
  public final FDFontTextView billAddrText;

  @NonNull
  public final FDFontTextView billAddrTitle;

  @NonNull
  public final FDFontTextView billCountryinfoText;

  @NonNull
  public final FDFontTextView billUsrNameText;

  @NonNull
  public final ImageView cartNumberClearImg;

  /**
   * Typed as SpaceEditText rather than EditText (cvvEditText is a plain EditText), so callers
   * reach that widget's own methods without a cast.
   */
  @NonNull
  public final SpaceEditText cartNumberEdit;

  @NonNull
  public final FDFontTextView cartNumberTitle;

  @NonNull
  public final ImageView checkoutBtnBg;

  @NonNull
  public final RelativeLayout checkoutBtnLayout;

  @NonNull
  public final ImageView checkoutBtnLockIcon;

  @NonNull
  public final FDFontTextView checkoutNowTextview;

  @NonNull
  public final ImageView cvvClearImg;

  @NonNull
  public final EditText cvvEditText;

  @NonNull
  public final ImageView cvvQuestionImg;

  @NonNull
  public final FDFontTextView cvvTitle;

  @NonNull
  public final LinearLayout doublePointFlagLayout;

  @NonNull
  public final RelativeLayout editParent;

  @NonNull
  public final FDFontTextView editTextview;

  @NonNull
  public final RelativeLayout expireContainer;

  @NonNull
  public final RtlImageView expirtDateJumpImg;

  @NonNull
  public final FDFontTextView expirtDateText;

  @NonNull
  public final FDFontTextView expirtDateTitle;

  @NonNull
  public final ImageView mapFlagIv;

  @NonNull
  public final View midLine;

  @NonNull
  public final FDFontTextView orderSnText;

  @NonNull
  public final FDFontTextView orderSnTextTitle;

  @NonNull
  public final View orderSnV;

  @NonNull
  public final ImageView payMethodImg;

  @NonNull
  public final ImageView pointsMark;

  @NonNull
  public final FDFontTextView totalText;

  @NonNull
  public final FDFontTextView totalTextTitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View v3;

  @NonNull
  public final View v5;

  @NonNull
  public final View vExpirePanel;

  @Bindable
  protected CreditPayAty.ModuleAdapter mModule;

  /**
   * Receives the views already resolved from the layout; the superclass keeps the root view and
   * _localFieldCount, the number of observable fields it watches for changes. Each argument is
   * stored in the field of the same name, so the argument order must match the caller's.
   */
  protected ActivityCreditPayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView billAddrIdText, FDFontTextView billAddrText, FDFontTextView billAddrTitle,
      FDFontTextView billCountryinfoText, FDFontTextView billUsrNameText, ImageView cartNumberClearImg,
      SpaceEditText cartNumberEdit, FDFontTextView cartNumberTitle, ImageView checkoutBtnBg,
      RelativeLayout checkoutBtnLayout, ImageView checkoutBtnLockIcon, FDFontTextView checkoutNowTextview,
      ImageView cvvClearImg, EditText cvvEditText, ImageView cvvQuestionImg, FDFontTextView cvvTitle,
      LinearLayout doublePointFlagLayout, RelativeLayout editParent, FDFontTextView editTextview,
      RelativeLayout expireContainer, RtlImageView expirtDateJumpImg, FDFontTextView expirtDateText,
      FDFontTextView expirtDateTitle, ImageView mapFlagIv, View midLine, FDFontTextView orderSnText,
      FDFontTextView orderSnTextTitle, View orderSnV, ImageView payMethodImg, ImageView pointsMark,
      FDFontTextView totalText, FDFontTextView totalTextTitle, View v1, View v3, View v5, View vExpirePanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billAddrIdText = billAddrIdText;
    this.billAddrText = billAddrText;
    this.billAddrTitle = billAddrTitle;
    this.billCountryinfoText = billCountryinfoText;
    this.billUsrNameText = billUsrNameText;
    this.cartNumberClearImg = cartNumberClearImg;
    this.cartNumberEdit = cartNumberEdit;
    this.cartNumberTitle = cartNumberTitle;
    this.checkoutBtnBg = checkoutBtnBg;
    this.checkoutBtnLayout = checkoutBtnLayout;
    this.checkoutBtnLockIcon = checkoutBtnLockIcon;
    this.checkoutNowTextview = checkoutNowTextview;
    this.cvvClearImg = cvvClearImg;
    this.cvvEditText = cvvEditText;
    this.cvvQuestionImg = cvvQuestionImg;
    this.cvvTitle = cvvTitle;
    this.doublePointFlagLayout = doublePointFlagLayout;
    this.editParent = editParent;
    this.editTextview = editTextview;
    this.expireContainer = expireContainer;
    this.expirtDateJumpImg = expirtDateJumpImg;
    this.expirtDateText = expirtDateText;
    this.expirtDateTitle = expirtDateTitle;
    this.mapFlagIv = mapFlagIv;
    this.midLine = midLine;
    this.orderSnText = orderSnText;
    this.orderSnTextTitle = orderSnTextTitle;
    this.orderSnV = orderSnV;
    this.payMethodImg = payMethodImg;
    this.pointsMark = pointsMark;
    this.totalText = totalText;
    this.totalTextTitle = totalTextTitle;
    this.v1 = v1;
    this.v3 = v3;
    this.v5 = v5;
    this.vExpirePanel = vExpirePanel;
  }

  /**
   * getModule reads mModule directly, so an implementation must store the value there for the
   * getter to return it; null is allowed by the annotation.
   */
  public abstract void setModule(@Nullable CreditPayAty.ModuleAdapter Module);

  @Nullable
  public CreditPayAty.ModuleAdapter getModule() {
    return mModule;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters. Delegates using the library's default component.
   */
  @NonNull
  public static ActivityCreditPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and
   * is used by the DataBinding Library to provide the DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCreditPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding typed as this
    // class, so every inflate overload ends here or at the two-argument form.
    return ViewDataBinding.<ActivityCreditPayLayoutBinding>inflateInternal(inflater, R.layout.activity_credit_pay_layout, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with no parent and no attachment, so the root view gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static ActivityCreditPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and
   * is used by the DataBinding Library to provide the DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCreditPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null root and false attachToRoot explicitly, matching the overload above that takes
    // no parent.
    return ViewDataBinding.<ActivityCreditPayLayoutBinding>inflateInternal(inflater, R.layout.activity_credit_pay_layout, null, false, component);
  }

  /**
   * Use for a view tree that was inflated elsewhere; the view should be the root of this layout,
   * because the lookup below is keyed by its layout id.
   */
  @NonNull
  public static ActivityCreditPayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and
   * is used by the DataBinding Library to provide the DataBindingComponent.
   */
  @Deprecated
  public static ActivityCreditPayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view with R.layout.activity_credit_pay_layout and casts it to
    // this type.
    return (ActivityCreditPayLayoutBinding)bind(component, view, R.layout.activity_credit_pay_layout);
  }
}
