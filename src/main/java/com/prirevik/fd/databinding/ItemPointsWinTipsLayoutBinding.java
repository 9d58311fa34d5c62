/*
 * Abstract binding for the item_points_win_tips_layout resource that exposes its single tips text
 * view to callers. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and every bind overload ends in ViewDataBinding.bind. The shorter forms fill in
 * DataBindingUtil's default component before delegating.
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
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemPointsWinTipsLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once by the concrete binding's constructor from the mapped view tree, and final, so
   * it cannot be swapped afterwards.
   */
  @NonNull
  public final FDFontTextView tvTips;

  protected ItemPointsWinTipsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTips = tvTips;
  }

  @NonNull
  public static ItemPointsWinTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointsWinTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; with a null root nothing is
    // attached and no parent layout params apply.
    return ViewDataBinding.<ItemPointsWinTipsLayoutBinding>inflateInternal(inflater, R.layout.item_points_win_tips_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointsWinTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointsWinTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemPointsWinTipsLayoutBinding>inflateInternal(inflater, R.layout.item_points_win_tips_layout, null, false, component);
  }

  public static ItemPointsWinTipsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointsWinTipsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class choose the binding for this layout, and the cast relies on
    // that choice.
    return (ItemPointsWinTipsLayoutBinding)bind(component, view, R.layout.item_points_win_tips_layout);
  }
}
