/*
 * Exposes the title text view of item_home_best_selling_title and two static routes to the
 * binding: inflating the layout or binding an existing view. The public forms add
 * DataBindingUtil's default component and forward to deprecated forms that take a component.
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

public abstract class ItemHomeBestSellingTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView bestSellingTitleTv;

  /**
   * Keeps the title view passed in by the subclass in a final field.
   */
  protected ItemHomeBestSellingTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bestSellingTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bestSellingTitleTv = bestSellingTitleTv;
  }

  @NonNull
  public static ItemHomeBestSellingTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBestSellingTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Forwards the parent and the attach choice, with this layout's id, to the inflation helper.
    return ViewDataBinding.<ItemHomeBestSellingTitleBinding>inflateInternal(inflater, R.layout.item_home_best_selling_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBestSellingTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBestSellingTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of binding with this layout id is cast to this type.
    return (ItemHomeBestSellingTitleBinding)bind(component, view, R.layout.item_home_best_selling_title);
  }
}
