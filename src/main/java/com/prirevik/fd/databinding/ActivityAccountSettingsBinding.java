/*
 * Abstract data binding for the activity_account_settings layout. It holds final references to the
 * country, language, currency, password, notification, rate and cache rows, to their text and icon
 * views, and to the sign-in and version texts, all set once by the constructor. The static inflate
 * and bind methods create or attach a binding for that layout. The short overloads fall back to
 * DataBindingUtil's default component, while the deprecated overloads take the component
 * explicitly. ActivityAccountSettingsBindingImpl supplies the views in the order the constructor
 * lists them.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ActivityAccountSettingsBinding extends ViewDataBinding {
  public final FDFontTextView cacheSizeText;

  public final ImageView clearCacheImg;

  public final FDFontTextView ftvCountry;

  public final FDFontTextView ftvCurrency;

  public final FDFontTextView ftvLanguage;

  public final ImageView ivImg0;

  public final ImageView ivImg1;

  public final ImageView ivImg2;

  public final RelativeLayout settingsRlChangepassword;

  public final RelativeLayout settingsRlClearcache;

  public final RelativeLayout settingsRlCountry;

  public final RelativeLayout settingsRlCurrency;

  public final RelativeLayout settingsRlLanguage;

  public final RelativeLayout settingsRlNotification;

  public final RelativeLayout settingsRlRateapp;

  public final FDFontTextView settingsTvSignIn;

  public final FDFontTextView tvVersion;

  public final View viewChangepassword;

  /**
   * The views arrive already located in the layout. Their order must match what the subclass
   * passes by position. _localFieldCount goes to ViewDataBinding unchanged and counts the
   * observable fields the binding tracks.
   */
  protected ActivityAccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView cacheSizeText, ImageView clearCacheImg, FDFontTextView ftvCountry,
      FDFontTextView ftvCurrency, FDFontTextView ftvLanguage, ImageView ivImg0, ImageView ivImg1,
      ImageView ivImg2, RelativeLayout settingsRlChangepassword,
      RelativeLayout settingsRlClearcache, RelativeLayout settingsRlCountry,
      RelativeLayout settingsRlCurrency, RelativeLayout settingsRlLanguage,
      RelativeLayout settingsRlNotification, RelativeLayout settingsRlRateapp,
      FDFontTextView settingsTvSignIn, FDFontTextView tvVersion, View viewChangepassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cacheSizeText = cacheSizeText;
    this.clearCacheImg = clearCacheImg;
    this.ftvCountry = ftvCountry;
    this.ftvCurrency = ftvCurrency;
    this.ftvLanguage = ftvLanguage;
    this.ivImg0 = ivImg0;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.settingsRlChangepassword = settingsRlChangepassword;
    this.settingsRlClearcache = settingsRlClearcache;
    this.settingsRlCountry = settingsRlCountry;
    this.settingsRlCurrency = settingsRlCurrency;
    this.settingsRlLanguage = settingsRlLanguage;
    this.settingsRlNotification = settingsRlNotification;
    this.settingsRlRateapp = settingsRlRateapp;
    this.settingsTvSignIn = settingsTvSignIn;
    this.tvVersion = tvVersion;
    this.viewChangepassword = viewChangepassword;
  }

  /**
   * root supplies parent layout params; with attachToRoot false the inflated view is not added to
   * root.
   */
  public static ActivityAccountSettingsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSettingsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.activity_account_settings and returns its binding typed as
    // this class.
    return ViewDataBinding.<ActivityAccountSettingsBinding>inflateInternal(inflater, R.layout.activity_account_settings, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root view gets no parent layout params and stays detached.
   */
  public static ActivityAccountSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSettingsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityAccountSettingsBinding>inflateInternal(inflater, R.layout.activity_account_settings, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityAccountSettingsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSettingsBinding bind(View view, Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the result is cast
    // to this type.
    return (ActivityAccountSettingsBinding)bind(component, view, R.layout.activity_account_settings);
  }
}
