/*
 * Gives typed access to the views of fragment_category_v3 and creates the concrete binding for
 * that layout. Unlike the other bindings here, it offers one inflate and one bind, each using the
 * library's default DataBindingComponent. Registering the title bar and wiring up the stub are
 * left to the subclass.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.TouchConstraintLayout;

/**
 * The views of fragment_category_v3: the title bar (its include's binding), the two lists, the
 * layout that holds them and the network error view's stub.
 */
public abstract class FragmentCategoryV3Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categorySortDetailRv;

  @NonNull
  public final RecyclerView categorySortRv;

  @NonNull
  public final IncludeNativeTitleBarHighTranslucentBinding titlebar;

  @NonNull
  public final TouchConstraintLayout vConstraintLayout;

  /**
   * ViewStubProxy wraps the stub so that, after inflation, the inflated view can be read, along
   * with its binding when the stub's layout is a binding layout.
   */
  @NonNull
  public final ViewStubProxy viewstubNonet;

  /**
   * Unlike the other bindings, this constructor does not register the title bar as contained; the
   * subclass does that after super returns.
   */
  protected FragmentCategoryV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categorySortDetailRv, RecyclerView categorySortRv,
      IncludeNativeTitleBarHighTranslucentBinding titlebar, TouchConstraintLayout vConstraintLayout,
      ViewStubProxy viewstubNonet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categorySortDetailRv = categorySortDetailRv;
    this.categorySortRv = categorySortRv;
    this.titlebar = titlebar;
    this.vConstraintLayout = vConstraintLayout;
    this.viewstubNonet = viewstubNonet;
  }

  @NonNull
  public static FragmentCategoryV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes straight to inflateInternal with the default component, rather than through an overload
    // that takes a component.
    return ViewDataBinding.<FragmentCategoryV3Binding>inflateInternal(inflater, R.layout.fragment_category_v3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCategoryV3Binding bind(@NonNull View view) {
    // The view must be the root of a fragment_category_v3 layout, because the lookup is keyed by
    // that id.
    return (FragmentCategoryV3Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_category_v3);
  }
}
