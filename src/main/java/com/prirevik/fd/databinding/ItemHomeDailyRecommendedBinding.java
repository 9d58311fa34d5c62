/*
 * Exposes the daily recommended list and its title text view from item_home_daily_recommended,
 * plus static routes to the binding: inflate the layout or bind an existing view. The short forms
 * supply DataBindingUtil's default component and forward to the deprecated forms. Those forms call
 * ViewDataBinding with this layout's id.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prirevik.fd.R;

public abstract class ItemHomeDailyRecommendedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dailyRecContentRv;

  @NonNull
  public final TextView dailyRecTitleTv;

  /**
   * Both views are assigned once from the subclass, list first and then title, matching the
   * parameter order.
   */
  protected ItemHomeDailyRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView dailyRecContentRv, TextView dailyRecTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyRecContentRv = dailyRecContentRv;
    this.dailyRecTitleTv = dailyRecTitleTv;
  }

  @NonNull
  public static ItemHomeDailyRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDailyRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The parent and the attach choice go to the helper unchanged; when attachToRoot is true the
    // new view is added to that parent.
    return ViewDataBinding.<ItemHomeDailyRecommendedBinding>inflateInternal(inflater, R.layout.item_home_daily_recommended, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeDailyRecommendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDailyRecommendedBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper builds a binding for this layout and view, and the result is cast here.
    return (ItemHomeDailyRecommendedBinding)bind(component, view, R.layout.item_home_daily_recommended);
  }
}
