/*
 * Exposes the views of activity_new_zone_layout: a FrameLayout and the binding of an included
 * title bar. The layout declares no variables. inflate and bind therefore only pass the layout id
 * to the data binding library and return the concrete binding it builds from it.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;

public abstract class ActivityNewZoneLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final IncludeNativeTitleBarHighTranslucentBinding titleBar;

  protected ActivityNewZoneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentLayout,
      IncludeNativeTitleBarHighTranslucentBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLayout = fragmentLayout;
    this.titleBar = titleBar;
    // Registers the included binding as contained, so its rebinds run as part of this binding's
    // pass.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivityNewZoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the library's default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewZoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters to the inflated root.
    return ViewDataBinding.<ActivityNewZoneLayoutBinding>inflateInternal(inflater, R.layout.activity_new_zone_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewZoneLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewZoneLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout id; the view must be the root of
    // such a layout.
    return (ActivityNewZoneLayoutBinding)bind(component, view, R.layout.activity_new_zone_layout);
  }
}
