/*
 * Gives typed access to the points-win layout's RecyclerView and SmartRefreshLayout through public
 * fields. It offers static factories that inflate fragment_points_win or wrap an existing root
 * view of it. The overloads without a component argument delegate to the deprecated overloads with
 * DataBindingUtil's default component.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentPointsWinBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass passes the views in this parameter order, which is independent of their slot
   * numbers in the bindings array.
   */
  protected FragmentPointsWinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentPointsWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointsWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates a new view tree from fragment_points_win together with its binding. root and
    // attachToRoot have the usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentPointsWinBinding>inflateInternal(inflater, R.layout.fragment_points_win, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointsWinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointsWinBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated rather than creating one. The cast fails unless view's
    // layout id is fragment_points_win.
    return (FragmentPointsWinBinding)bind(component, view, R.layout.fragment_points_win);
  }
}
