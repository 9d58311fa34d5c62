/*
 * Holds typed, final references to the views of the activity_cod_pay_layout resource, plus one
 * bindable module object, so callers reach views without lookups. The static inflate methods build
 * a new view hierarchy from that layout, and the bind methods wrap a hierarchy that already
 * exists. Each returns this type. Overloads without a component pass DataBindingUtil's default
 * one. The module is read through getModule, while setModule is left abstract, so a subclass
 * decides how a new module reaches the bound views.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.prirevik.fd.module.payment.cod.CodPayAty;
import com.prirevik.fd.widget.DelEditText;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ActivityCodPayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView code1Text;

  @NonNull
  public final FDFontTextView code2Text;

  @NonNull
  public final FDFontTextView code3Text;

  @NonNull
  public final FDFontTextView code4Text;

  @NonNull
  public final FDFontTextView code5Text;

  @NonNull
  public final FDFontTextView code6Text;

  @NonNull
  public final FDFontTextView countryTelCodeText;

  @NonNull
  public final RelativeLayout doublePointFlagLayout;

  @NonNull
  public final ImageView pointsMark;

  @NonNull
  public final RelativeLayout rlVerifycode;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final FDFontTextView sendSmsSuccessNoticeTv;

  @NonNull
  public final View separateLine;

  @NonNull
  public final EditText telEdit;

  @NonNull
  public final View v1;

  @NonNull
  public final Button verifyBtn;

  @NonNull
  public final LinearLayout verifyCodeContainer;

  @NonNull
  public final DelEditText verifyCodeEdit;

  /**
   * Backs getModule. This class never writes it, so it stays null unless a subclass assigns it.
   */
  @Bindable
  protected CodPayAty.ModuleAdapter mModule;

  /**
   * Takes each view already resolved from the root and stores it unchanged in the final field of
   * the same name, so these references cannot be swapped after construction.
   */
  protected ActivityCodPayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView code1Text, FDFontTextView code2Text, FDFontTextView code3Text,
      FDFontTextView code4Text, FDFontTextView code5Text, FDFontTextView code6Text,
      FDFontTextView countryTelCodeText, RelativeLayout doublePointFlagLayout, ImageView pointsMark,
      RelativeLayout rlVerifycode, RelativeLayout rootContainer, Button sendBtn,
      FDFontTextView sendSmsSuccessNoticeTv, View separateLine, EditText telEdit, View v1,
      Button verifyBtn, LinearLayout verifyCodeContainer, DelEditText verifyCodeEdit) {
    // Java requires the base constructor to run first. _localFieldCount tells ViewDataBinding how
    // many observable local fields it tracks for change notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.code1Text = code1Text;
    this.code2Text = code2Text;
    this.code3Text = code3Text;
    this.code4Text = code4Text;
    this.code5Text = code5Text;
    this.code6Text = code6Text;
    this.countryTelCodeText = countryTelCodeText;
    this.doublePointFlagLayout = doublePointFlagLayout;
    this.pointsMark = pointsMark;
    this.rlVerifycode = rlVerifycode;
    this.rootContainer = rootContainer;
    this.sendBtn = sendBtn;
    this.sendSmsSuccessNoticeTv = sendSmsSuccessNoticeTv;
    this.separateLine = separateLine;
    this.telEdit = telEdit;
    this.v1 = v1;
    this.verifyBtn = verifyBtn;
    this.verifyCodeContainer = verifyCodeContainer;
    this.verifyCodeEdit = verifyCodeEdit;
  }

  /**
   * Returns whatever was last stored in mModule, which may be null.
   */
  public CodPayAty.ModuleAdapter getModule() {
    return mModule;
  }

  /**
   * Marked Nullable, so callers may pass null. Implementations decide how the value is stored and
   * pushed to the views.
   */
  public abstract void setModule(@Nullable CodPayAty.ModuleAdapter module);

  @NonNull
  public static ActivityCodPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component. As with LayoutInflater,
    // attachToRoot only matters when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCodPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id through data binding. The explicit
    // type argument types the returned binding.
    return ViewDataBinding.<ActivityCodPayLayoutBinding>inflateInternal(inflater, R.layout.activity_cod_pay_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCodPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the result is a detached hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCodPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so nothing is added to an existing view tree.
    return ViewDataBinding.<ActivityCodPayLayoutBinding>inflateInternal(inflater, R.layout.activity_cod_pay_layout, null, false, component);
  }

  public static ActivityCodPayLayoutBinding bind(@NonNull View view) {
    // Wraps views already inflated from this layout instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCodPayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up a binding by layout id and returns a general ViewDataBinding. The
    // cast narrows it to this type.
    return (ActivityCodPayLayoutBinding)bind(component, view, R.layout.activity_cod_pay_layout);
  }
}
