/*
 * Exposes a Banner and a RecyclerView of the item_home_one_with_three layout, with static
 * factories that inflate that layout or bind a view already built from it; no bindable variables
 * are declared.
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
import com.prirevik.fd.widget.banner.Banner;

public abstract class ItemHomeOneWithThreeBinding extends ViewDataBinding {
  @NonNull
  public final Banner vpHomeBannerGuide;

  @NonNull
  public final RecyclerView vpHomeCvGoods;

  /**
   * The subclass supplies the Banner from slot 1 and the RecyclerView from slot 2, with 0 local
   * fields.
   */
  protected ItemHomeOneWithThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner vpHomeBannerGuide, RecyclerView vpHomeCvGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpHomeBannerGuide = vpHomeBannerGuide;
    this.vpHomeCvGoods = vpHomeCvGoods;
  }

  @NonNull
  public static ItemHomeOneWithThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeOneWithThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemHomeOneWithThreeBinding>inflateInternal(inflater, R.layout.item_home_one_with_three, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeOneWithThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeOneWithThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the view's existing binding or creates one; the cast expects a view from
    // item_home_one_with_three.
    return (ItemHomeOneWithThreeBinding)bind(component, view, R.layout.item_home_one_with_three);
  }
}
