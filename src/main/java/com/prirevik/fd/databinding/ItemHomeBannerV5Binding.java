/*
 * Gives typed access to the item_home_banner_v5 layout, whose only bound view is a Banner that is
 * also the layout's root. The static inflate and bind methods all reach a ViewDataBinding helper
 * keyed on R.layout.item_home_banner_v5. That helper builds the concrete binding, which passes the
 * Banner into the constructor. The layout has no bindable variables, so callers configure the
 * banner through the field.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.banner.Banner;

public abstract class ItemHomeBannerV5Binding extends ViewDataBinding {
  @NonNull
  public final Banner vpHomeBannerGuide;

  /**
   * The Banner arrives already resolved from the inflated tree and is only stored.
   */
  protected ItemHomeBannerV5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner vpHomeBannerGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpHomeBannerGuide = vpHomeBannerGuide;
  }

  /**
   * The parent supplies layout params for the root Banner, and attachToParent true also adds it to
   * the parent.
   */
  @NonNull
  public static ItemHomeBannerV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBannerV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBannerV5Binding>inflateInternal(inflater, R.layout.item_home_banner_v5, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so nothing is attached and the root gets no parent-based layout
   * params.
   */
  @NonNull
  public static ItemHomeBannerV5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBannerV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBannerV5Binding>inflateInternal(inflater, R.layout.item_home_banner_v5, null, false, component);
  }

  /**
   * Binds a Banner already inflated from this layout.
   */
  @NonNull
  public static ItemHomeBannerV5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBannerV5Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type, and the cast narrows the returned binding.
    return (ItemHomeBannerV5Binding)bind(component, view, R.layout.item_home_banner_v5);
  }
}
