/*
 * Exposes the home banner view of item_home_banner and static ways to get the binding, either by
 * inflating the layout or by binding an existing view. Only these two entry points exist here.
 * Each has a default-component form that forwards to a deprecated component form.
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

public abstract class ItemHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner vpHomeBannerGuide;

  /**
   * The banner reference is fixed at construction, and subclasses supply it from the inflated
   * tree.
   */
  protected ItemHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner vpHomeBannerGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpHomeBannerGuide = vpHomeBannerGuide;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Hands this layout's id to the inflation helper along with the parent and the attach choice.
    return ViewDataBinding.<ItemHomeBannerBinding>inflateInternal(inflater, R.layout.item_home_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the helper creates for this view and layout id.
    return (ItemHomeBannerBinding)bind(component, view, R.layout.item_home_banner);
  }
}
