/*
 * Typed access to the item_size_layout layout through two FDFontTextView fields, ftvSizeChart and
 * ftvSizeDetails, and a FullGridView field, gvSize. The three inflate forms differ in their
 * arguments. One takes a parent and attach flag, one takes only the inflater and passes no parent
 * with attach false, and the deprecated ones also take a component. Every form ends in the data
 * binding library's inflateInternal with the layout id, and bind wraps a view inflated earlier.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.FullGridView;

import com.prirevik.fd.R;

public abstract class ItemSizeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView ftvSizeChart;
  @NonNull
  public final FDFontTextView ftvSizeDetails;
  @NonNull
  public final FullGridView gvSize;

  /**
   * The subclass supplies the views in slot order, 1, 2 and 3; the fields are final once set.
   */
  protected ItemSizeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView ftvSizeChart, FDFontTextView ftvSizeDetails, FullGridView gvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvSizeChart = ftvSizeChart;
    this.ftvSizeDetails = ftvSizeDetails;
    this.gvSize = gvSize;
  }

  @NonNull
  public static ItemSizeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() for the missing component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSizeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSizeLayoutBinding>inflateInternal(inflater, R.layout.item_size_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSizeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no parent; it still uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSizeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new root is returned unattached and inflated without
    // a parent's layout parameters.
    return ViewDataBinding.<ItemSizeLayoutBinding>inflateInternal(inflater, R.layout.item_size_layout, null, false, component);
  }

  public static ItemSizeLayoutBinding bind(@NonNull View view) {
    // Same default-component fallback as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSizeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_size_layout layout.
    return (ItemSizeLayoutBinding)bind(component, view, R.layout.item_size_layout);
  }
}
