/*
 * Typed handle on the item_home_secondary_navigation layout that exposes its RecyclerView as
 * secondaryNavRv. A caller gets one either by inflating the layout through inflate or by wrapping
 * an already inflated view through bind. Both paths hand the layout id to the data binding
 * library, which builds the concrete subclass and fills the field.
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

public abstract class ItemHomeSecondaryNavigationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView secondaryNavRv;

  /**
   * Only the subclass calls this, with the RecyclerView it found in the view tree; because the
   * field is final, the binding keeps that same view for its whole life.
   */
  protected ItemHomeSecondaryNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView secondaryNavRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondaryNavRv = secondaryNavRv;
  }

  @NonNull
  public static ItemHomeSecondaryNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, this falls back to DataBindingUtil.getDefaultComponent(), so
    // callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSecondaryNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeSecondaryNavigationBinding>inflateInternal(inflater, R.layout.item_home_secondary_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeSecondaryNavigationBinding bind(@NonNull View view) {
    // The view should be the root of an item_home_secondary_navigation layout, since the binding
    // is looked up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeSecondaryNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeSecondaryNavigationBinding)bind(component, view, R.layout.item_home_secondary_navigation);
  }
}
