/*
 * Binding for the item_recycler_banner_advert_layout layout, holding its ImageView and a Goods
 * value named module. The value is set through the abstract setModule, which the subclass
 * implements to also schedule a rebind, and read back through getModule. inflate and bind both use
 * the default binding component and the layout id.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.Goods;

/** Binding of item_recycler_banner_advert_layout: the banner heading a product list (module). */
public abstract class ItemRecyclerBannerAdvertLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImg;

  /**
   * Written only by the subclass's setModule; may be null, and starts as null.
   */
  @Bindable
  protected Goods mModule;

  protected ItemRecyclerBannerAdvertLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bannerImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImg = bannerImg;
  }

  public abstract void setModule(@Nullable Goods module);

  @Nullable
  public Goods getModule() {
    // Returns whatever setModule last stored, or null if it has not been called.
    return mModule;
  }

  @NonNull
  public static ItemRecyclerBannerAdvertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the sibling bindings, this one offers no overload that takes a component; it always
    // uses DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ItemRecyclerBannerAdvertLayoutBinding>inflateInternal(inflater, R.layout.item_recycler_banner_advert_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRecyclerBannerAdvertLayoutBinding bind(@NonNull View view) {
    // The view must be the root of this layout for the cast to hold.
    return (ItemRecyclerBannerAdvertLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_recycler_banner_advert_layout);
  }
}
