/*
 * Typed access to the item_home_top_picks layout through three final fields: an ImageView
 * (topPicksChangeIv), a RecyclerView (topPicksContentRv) and a TextView (topPicksTitleTv). inflate
 * creates the views and bind wraps views already inflated from that layout. Both pass the layout
 * id to the data binding library, which returns the concrete subclass with all three fields set.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prirevik.fd.R;

public abstract class ItemHomeTopPicksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topPicksChangeIv;

  @NonNull
  public final RecyclerView topPicksContentRv;

  @NonNull
  public final TextView topPicksTitleTv;

  /**
   * The subclass passes the three views in slot order: 1 for the image, 2 for the list and 3 for
   * the title.
   */
  protected ItemHomeTopPicksBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView topPicksChangeIv, RecyclerView topPicksContentRv, TextView topPicksTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topPicksChangeIv = topPicksChangeIv;
    this.topPicksContentRv = topPicksContentRv;
    this.topPicksTitleTv = topPicksTitleTv;
  }

  @NonNull
  public static ItemHomeTopPicksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When no component is given, the library default from DataBindingUtil.getDefaultComponent()
    // is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTopPicksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTopPicksBinding>inflateInternal(inflater, R.layout.item_home_top_picks, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTopPicksBinding bind(@NonNull View view) {
    // Same default-component fallback as the inflate overload above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTopPicksBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of an item_home_top_picks layout.
    return (ItemHomeTopPicksBinding)bind(component, view, R.layout.item_home_top_picks);
  }
}
