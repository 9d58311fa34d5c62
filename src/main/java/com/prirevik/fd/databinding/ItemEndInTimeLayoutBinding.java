/*
 * Abstract binding for a countdown row with hour, minute and second text views and one bindable
 * variable, the flash sale data bean. The concrete class implements setDateBean and fills the
 * three texts from the bean's timer. getDateBean returns the last bean that was set. Instances are
 * created with inflate or wrapped around an existing view with bind.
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
import com.prirevik.fd.bean.FlashSalePageInfo;

public abstract class ItemEndInTimeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeHour;

  @NonNull
  public final TextView timeMinute;

  @NonNull
  public final TextView timeSecond;

  @Bindable
  protected FlashSalePageInfo.DataBean mDateBean;

  protected ItemEndInTimeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView timeHour, TextView timeMinute, TextView timeSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeHour = timeHour;
    this.timeMinute = timeMinute;
    this.timeSecond = timeSecond;
  }

  /**
   * The concrete class also watches the timer's three observable fields, so later changes to them
   * update the texts without another call.
   */
  public abstract void setDateBean(@Nullable FlashSalePageInfo.DataBean dateBean);

  @Nullable
  public FlashSalePageInfo.DataBean getDateBean() {
    return mDateBean;
  }

  @NonNull
  public static ItemEndInTimeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEndInTimeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the row joins root now; the component overloads are deprecated.
    return ViewDataBinding.<ItemEndInTimeLayoutBinding>inflateInternal(inflater, R.layout.item_end_in_time_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEndInTimeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEndInTimeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_end_in_time_layout.
    return (ItemEndInTimeLayoutBinding)bind(component, view, R.layout.item_end_in_time_layout);
  }
}
