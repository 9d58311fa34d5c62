/*
 * Abstract binding for item_points_win_typehead_layout that exposes its container, category text
 * view and background view. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and each bind overload ends in ViewDataBinding.bind. The shorter overloads
 * supply DataBindingUtil's default component before delegating.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemPointsWinTypeheadLayoutBinding extends ViewDataBinding {
  /**
   * The concrete binding fills this from slot 0 of the mapped views, the layout's root, so it is
   * the same view as getRoot().
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FDFontTextView tvCategory;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vBg;

  protected ItemPointsWinTypeheadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, FDFontTextView tvCategory, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are final and set only here, in the order the subclass passes them.
    this.clContainer = clContainer;
    this.tvCategory = tvCategory;
    this.vBg = vBg;
  }

  @NonNull
  public static ItemPointsWinTypeheadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointsWinTypeheadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root; a null root means nothing is
    // attached.
    return ViewDataBinding.<ItemPointsWinTypeheadLayoutBinding>inflateInternal(inflater, R.layout.item_points_win_typehead_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointsWinTypeheadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointsWinTypeheadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ItemPointsWinTypeheadLayoutBinding>inflateInternal(inflater, R.layout.item_points_win_typehead_layout, null, false, component);
  }

  public static ItemPointsWinTypeheadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointsWinTypeheadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on view having been inflated from item_points_win_typehead_layout, whose id
    // is passed here.
    return (ItemPointsWinTypeheadLayoutBinding)bind(component, view, R.layout.item_points_win_typehead_layout);
  }
}
