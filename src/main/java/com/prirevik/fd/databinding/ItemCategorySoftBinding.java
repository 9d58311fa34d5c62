/*
 * Declares the category row's one TextView and its item variable, with inflate and bind for
 * item_category_soft using DataBindingUtil's default binding component. setItem is abstract so the
 * subclass can mark the item dirty and schedule a rebind.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.CategorySoft;

/** The views of item_category_soft and its variable item (BR.item): the category of the row. */
public abstract class ItemCategorySoftBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCategorySoftName;

  /**
   * Assigning the field directly sets no dirty bit, so the row keeps its old name and selection
   * until setItem or invalidateAll runs.
   */
  @Bindable
  protected CategorySoft mItem;

  protected ItemCategorySoftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCategorySoftName) {
    // The subclass passes 1 here, for the one observable it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategorySoftName = tvCategorySoftName;
  }

  public abstract void setItem(@Nullable CategorySoft item);

  @Nullable
  public CategorySoft getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCategorySoftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCategorySoftBinding>inflateInternal(inflater, R.layout.item_category_soft, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCategorySoftBinding bind(@NonNull View view) {
    return (ItemCategorySoftBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_category_soft);
  }
}
