/*
 * Exposes the RecyclerView and TextView of the item_home_index_theme layout with static factories
 * that inflate that layout or bind a view already built from it; no bindable variables are
 * declared.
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

public abstract class ItemHomeIndexThemeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView indexThemeContentRv;

  @NonNull
  public final TextView tvThemeTitle;

  /**
   * The subclass supplies these from slots 1 and 2 of its mapped views, and 0 for the field count.
   */
  protected ItemHomeIndexThemeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView indexThemeContentRv, TextView tvThemeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexThemeContentRv = indexThemeContentRv;
    this.tvThemeTitle = tvThemeTitle;
  }

  @NonNull
  public static ItemHomeIndexThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeIndexThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemHomeIndexThemeBinding>inflateInternal(inflater, R.layout.item_home_index_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeIndexThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeIndexThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the view's existing binding or creates one; the cast expects a view from
    // item_home_index_theme.
    return (ItemHomeIndexThemeBinding)bind(component, view, R.layout.item_home_index_theme);
  }
}
