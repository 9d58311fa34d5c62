/*
 * Exposes the views of the activity_mypoints layout as public final fields and holds a
 * PointsViewModel as its one bindable variable. Callers get an instance through inflate or bind.
 * Both hand this layout id to the data binding library, which builds the concrete subclass and
 * passes in the views it located. Storing the view model through setVm is left to that subclass.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.points.PointsViewModel;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ActivityMypointsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout llLuckyDraw;

  @NonNull
  public final LinearLayout rlHead;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final IncludeNativeTitleBarHighTranslucentBinding titlebar;

  @NonNull
  public final FDFontTextView tvPoints;

  /**
   * Returned by getVm and written only through setVm, so it stays null until a view model is set.
   */
  @Bindable
  protected PointsViewModel mVm;

  protected ActivityMypointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHelp, LinearLayout llLuckyDraw, LinearLayout rlHead, TabLayout tabLayout,
      IncludeNativeTitleBarHighTranslucentBinding titlebar, FDFontTextView tvPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHelp = ivHelp;
    this.llLuckyDraw = llLuckyDraw;
    this.rlHead = rlHead;
    this.tabLayout = tabLayout;
    this.titlebar = titlebar;
    // Registering the included title bar as contained lets its rebind requests run through this
    // binding rather than on a schedule of its own.
    setContainedBinding(this.titlebar);
    this.tvPoints = tvPoints;
  }

  public abstract void setVm(@Nullable PointsViewModel vm);

  @Nullable
  public PointsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMypointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingComponent the library holds as its default, which may be null if
    // none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMypointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters, and the returned root view is
    // not added to it.
    return ViewDataBinding.<ActivityMypointsBinding>inflateInternal(inflater, R.layout.activity_mypoints, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMypointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMypointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of an inflated activity_mypoints layout, because the
    // library's lookup is keyed by this layout id.
    return (ActivityMypointsBinding)bind(component, view, R.layout.activity_mypoints);
  }
}
