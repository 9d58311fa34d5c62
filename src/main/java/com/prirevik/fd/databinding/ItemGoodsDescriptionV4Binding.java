/*
 * Abstract binding for a layout holding a LinearLayout of tabs and a FixTopViewPage, with no
 * bindable variables. Callers obtain it through inflate, with or without a parent, or through bind
 * on an existing view. They then work with llTabs and viewPager directly.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import com.prirevik.fd.widget.FixTopViewPage;

import com.prirevik.fd.R;

public abstract class ItemGoodsDescriptionV4Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTabs;
  @NonNull
  public final FixTopViewPage viewPager;

  protected ItemGoodsDescriptionV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTabs, FixTopViewPage viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTabs = llTabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ItemGoodsDescriptionV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDescriptionV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root at once; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemGoodsDescriptionV4Binding>inflateInternal(inflater, R.layout.item_goods_description_v4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDescriptionV4Binding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form, for callers that attach the returned root themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDescriptionV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with no attach, so no parent supplies layout parameters.
    return ViewDataBinding.<ItemGoodsDescriptionV4Binding>inflateInternal(inflater, R.layout.item_goods_description_v4, null, false, component);
  }

  public static ItemGoodsDescriptionV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsDescriptionV4Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_goods_description_v4, keyed by the layout id.
    return (ItemGoodsDescriptionV4Binding)bind(component, view, R.layout.item_goods_description_v4);
  }
}
