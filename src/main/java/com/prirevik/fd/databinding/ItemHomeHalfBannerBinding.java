/*
 * Exposes the single RecyclerView of the item_home_half_banner layout with static factories that
 * inflate that layout or bind a view already built from it; no bindable variables are declared.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prirevik.fd.R;

public abstract class ItemHomeHalfBannerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView halfBannerContainer;

  /**
   * The subclass passes slot 1 of its mapped views here.
   */
  protected ItemHomeHalfBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView halfBannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.halfBannerContainer = halfBannerContainer;
  }

  @NonNull
  public static ItemHomeHalfBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHalfBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates into root, attaching the new view only when attachToRoot is true.
    return ViewDataBinding.<ItemHomeHalfBannerBinding>inflateInternal(inflater, R.layout.item_home_half_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeHalfBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeHalfBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the view's existing binding or creates one; the cast expects the view to come from
    // item_home_half_banner.
    return (ItemHomeHalfBannerBinding)bind(component, view, R.layout.item_home_half_banner);
  }
}
