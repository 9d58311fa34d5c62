/*
 * Exposes the RecyclerView and ImageView of fragment_home_sort. Its inflate and bind entry points
 * hand the layout id to the data binding library, which builds the concrete subclass. The layout
 * declares no variables, so the binding only carries view references.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prirevik.fd.R;

public abstract class FragmentHomeSortBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentContainerRv;

  @NonNull
  public final ImageView ivToTop;

  /**
   * The subclass passes these views from its mapped array in this order. Because the two types
   * differ, swapping them would fail the subclass's casts.
   */
  protected FragmentHomeSortBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView contentContainerRv, ImageView ivToTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainerRv = contentContainerRv;
    this.ivToTop = ivToTop;
  }

  @NonNull
  public static FragmentHomeSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentHomeSortBinding>inflateInternal(inflater, R.layout.fragment_home_sort, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_home_sort layout, since the lookup is keyed by that
    // id.
    return (FragmentHomeSortBinding)bind(component, view, R.layout.fragment_home_sort);
  }
}
