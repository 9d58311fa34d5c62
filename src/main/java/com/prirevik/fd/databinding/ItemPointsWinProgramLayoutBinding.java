/*
 * Holds the tips text view of item_points_win_program_layout and a single bindable
 * PointsWinFragment.ClickListener, and supplies static factories that inflate or bind that layout
 * through ViewDataBinding using its layout id. The subclass must implement setClick, while
 * getClick just returns the stored listener, which is null until one is set.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.points.PointsWinFragment;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemPointsWinProgramLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView tvTips;

  /**
   * Listener for taps on tvTips; null means taps do nothing.
   */
  @Bindable
  protected PointsWinFragment.ClickListener mClick;

  /**
   * tvTips arrives already located by the subclass.
   */
  protected ItemPointsWinProgramLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTips = tvTips;
  }

  public abstract void setClick(@Nullable PointsWinFragment.ClickListener click);

  @Nullable
  public PointsWinFragment.ClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemPointsWinProgramLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the same as the deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointsWinProgramLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the result is not added to
    // it.
    return ViewDataBinding.<ItemPointsWinProgramLayoutBinding>inflateInternal(inflater, R.layout.item_points_win_program_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointsWinProgramLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointsWinProgramLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPointsWinProgramLayoutBinding>inflateInternal(inflater, R.layout.item_points_win_program_layout, null, false, component);
  }

  public static ItemPointsWinProgramLayoutBinding bind(@NonNull View view) {
    // The view should be the root of an inflated item_points_win_program_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointsWinProgramLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPointsWinProgramLayoutBinding)bind(component, view, R.layout.item_points_win_program_layout);
  }
}
