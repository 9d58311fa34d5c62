/*
 * Wraps the item_home_title_indicator layout and exposes its TextView as titleTv. Instances come
 * from inflating the layout with inflate or from wrapping an existing view with bind. Either way
 * the data binding library, given the layout id, creates the concrete subclass.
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
import com.prirevik.fd.R;

public abstract class ItemHomeTitleIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  /**
   * The subclass passes in the TextView it found; titleTv then stays fixed for the binding's
   * lifetime.
   */
  protected ItemHomeTitleIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
  }

  @NonNull
  public static ItemHomeTitleIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the library's default binding component for the omitted argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTitleIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTitleIndicatorBinding>inflateInternal(inflater, R.layout.item_home_title_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTitleIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTitleIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_home_title_indicator layout, since that layout id drives
    // the lookup.
    return (ItemHomeTitleIndicatorBinding)bind(component, view, R.layout.item_home_title_indicator);
  }
}
