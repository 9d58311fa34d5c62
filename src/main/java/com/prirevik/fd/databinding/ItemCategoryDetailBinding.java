/*
 * Declares the category detail item's views and its one variable, mItem, and offers inflate and
 * bind for item_category_detail with DataBindingUtil's default binding component. setItem is left
 * to the subclass, so setting the item can also mark it dirty and schedule a rebind; getItem just
 * returns the field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.CategorySoft;

/** The views of item_category_detail and its variable item (BR.item, 28): the category shown. */
public abstract class ItemCategoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryDetailName;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView rvCategoryDetail;

  /**
   * Assigning mItem directly sets no dirty bit, so the name view keeps its old text until setItem
   * or invalidateAll runs.
   */
  @Bindable
  protected CategorySoft mItem;

  protected ItemCategoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryDetailName, View line1, View line2, RecyclerView rvCategoryDetail) {
    // Passes the observable count through; ItemCategoryDetailBindingImpl uses 0, as it watches
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryDetailName = categoryDetailName;
    this.line1 = line1;
    this.line2 = line2;
    this.rvCategoryDetail = rvCategoryDetail;
  }

  public abstract void setItem(@Nullable CategorySoft item);

  @Nullable
  public CategorySoft getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCategoryDetailBinding>inflateInternal(inflater, R.layout.item_category_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCategoryDetailBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from item_category_detail.
    return (ItemCategoryDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_category_detail);
  }
}
