/*
 * Exposes the two TextViews, the ImageView and the bottom LinearLayout of the
 * item_home_half_banner_item_layout_v4 layout, together with static factories that inflate it or
 * bind a view already built from it. With no bindable variables, the views are reached through the
 * public fields.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;

public abstract class ItemHomeHalfBannerItemLayoutV4Binding extends ViewDataBinding {
  @NonNull
  public final TextView ftvDocTitle;

  @NonNull
  public final TextView ftvSubTitle;

  @NonNull
  public final ImageView halfBannerIv;

  @NonNull
  public final LinearLayout llBottomTips;

  /**
   * Parameters arrive in the order of slots 1 to 4 of the subclass's mapped views.
   */
  protected ItemHomeHalfBannerItemLayoutV4Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView ftvDocTitle, TextView ftvSubTitle, ImageView halfBannerIv, LinearLayout llBottomTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvDocTitle = ftvDocTitle;
    this.ftvSubTitle = ftvSubTitle;
    this.halfBannerIv = halfBannerIv;
    this.llBottomTips = llBottomTips;
  }

  @NonNull
  public static ItemHomeHalfBannerItemLayoutV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHalfBannerItemLayoutV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates into root and attaches the new view only when attachToRoot is true.
    return ViewDataBinding.<ItemHomeHalfBannerItemLayoutV4Binding>inflateInternal(inflater, R.layout.item_home_half_banner_item_layout_v4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeHalfBannerItemLayoutV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeHalfBannerItemLayoutV4Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the view's existing binding or creates one; the cast expects a view from this
    // layout.
    return (ItemHomeHalfBannerItemLayoutV4Binding)bind(component, view, R.layout.item_home_half_banner_item_layout_v4);
  }
}
