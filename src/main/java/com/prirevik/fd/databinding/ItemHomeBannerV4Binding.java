/*
 * Gives access to the banner view of the item_home_banner_v4 layout and static factories for the
 * binding. Inflate overloads create a new view tree, optionally under a parent, and bind overloads
 * wrap an existing view. Each short form adds DataBindingUtil's default component and forwards to
 * a longer form.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.widget.banner.Banner;

import com.prirevik.fd.R;

public abstract class ItemHomeBannerV4Binding extends ViewDataBinding {
  @NonNull
  public final Banner vpHomeBannerGuide;

  /**
   * Subclasses pass the banner found in the inflated tree, and the field cannot change later.
   */
  protected ItemHomeBannerV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner vpHomeBannerGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpHomeBannerGuide = vpHomeBannerGuide;
  }

  @NonNull
  public static ItemHomeBannerV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both the parent and the attach flag go straight to the helper, together with this layout's
    // id.
    return ViewDataBinding.<ItemHomeBannerV4Binding>inflateInternal(inflater, R.layout.item_home_banner_v4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBannerV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach give a detached root that the caller places itself.
    return ViewDataBinding.<ItemHomeBannerV4Binding>inflateInternal(inflater, R.layout.item_home_banner_v4, null, false, component);
  }

  public static ItemHomeBannerV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBannerV4Binding bind(@NonNull View view, @Nullable Object component) {
    // The helper builds the binding for this layout id, and the result is cast here.
    return (ItemHomeBannerV4Binding)bind(component, view, R.layout.item_home_banner_v4);
  }
}
