/*
 * Declares the view handles and the one bindable variable of the item_home_flash_sale_v2 layout,
 * plus static factories that inflate that layout or bind a view already built from it. setDateBean
 * is left to the subclass, which stores into mDateBean and reads the timer fields from it;
 * getDateBean returns that stored reference as is.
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
import com.prirevik.fd.bean.FlashSalePageInfo;

public abstract class ItemHomeFlashSaleV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView flashSaleTitleTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView timeHour;

  @NonNull
  public final TextView timeMinute;

  @NonNull
  public final TextView timeSecond;

  /**
   * Null until setDateBean runs; while it is null the subclass sets null text on the three time
   * views.
   */
  @Bindable
  protected FlashSalePageInfo.DataBean mDateBean;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 3, one
   * per time field.
   */
  protected ItemHomeFlashSaleV2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView flashSaleTitleTv, RecyclerView recyclerView, TextView timeHour, TextView timeMinute, TextView timeSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flashSaleTitleTv = flashSaleTitleTv;
    this.recyclerView = recyclerView;
    this.timeHour = timeHour;
    this.timeMinute = timeMinute;
    this.timeSecond = timeSecond;
  }

  public abstract void setDateBean(@Nullable FlashSalePageInfo.DataBean dateBean);

  @Nullable
  public FlashSalePageInfo.DataBean getDateBean() {
    return mDateBean;
  }

  @NonNull
  public static ItemHomeFlashSaleV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFlashSaleV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFlashSaleV2Binding>inflateInternal(inflater, R.layout.item_home_flash_sale_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFlashSaleV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFlashSaleV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view or creates one for this layout id; the cast
    // expects the view to come from this layout.
    return (ItemHomeFlashSaleV2Binding)bind(component, view, R.layout.item_home_flash_sale_v2);
  }
}
