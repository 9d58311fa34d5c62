/*
 * Gives typed access to the best-selling tab layout, whose goods list is an
 * FDHandleOwnRecyclerView inside a SmartRefreshLayout. Static factories inflate
 * fragment_tab_best_selling or attach to an existing root of it. Every path passes that layout id
 * to the library, and the overloads without a component argument use DataBindingUtil's default
 * component.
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
import com.prirevik.fd.widget.FDHandleOwnRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentTabBestSellingBinding extends ViewDataBinding {
  @NonNull
  public final FDHandleOwnRecyclerView rvGoodsContainer;

  @NonNull
  public final SmartRefreshLayout srlGoodsLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The subclass passes 0
   * because nothing in this layout is observed.
   */
  protected FragmentTabBestSellingBinding(Object _bindingComponent, View _root, int _localFieldCount, FDHandleOwnRecyclerView rvGoodsContainer, SmartRefreshLayout srlGoodsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGoodsContainer = rvGoodsContainer;
    this.srlGoodsLayout = srlGoodsLayout;
  }

  @NonNull
  public static FragmentTabBestSellingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBestSellingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The type argument only fixes the return type. The concrete class is chosen by the library
    // from fragment_tab_best_selling, and the method returns it as this type.
    return ViewDataBinding.<FragmentTabBestSellingBinding>inflateInternal(inflater, R.layout.fragment_tab_best_selling, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabBestSellingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabBestSellingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of this layout; otherwise the cast does not hold.
    return (FragmentTabBestSellingBinding)bind(component, view, R.layout.fragment_tab_best_selling);
  }
}
