/*
 * Exposes a ConstraintLayout, an ImageView, a RecyclerView and a TextView of the
 * item_home_key_words layout, with static factories that inflate that layout or bind a view
 * already built from it. No bindable variables exist, so callers reach the views through these
 * fields.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prirevik.fd.R;

public abstract class ItemHomeKeyWordsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBannerContainer;

  @NonNull
  public final ImageView ivRightBanner;

  @NonNull
  public final RecyclerView rvKeyWordsContainer;

  @NonNull
  public final TextView tvMainTitle;

  /**
   * The subclass passes slots 1 to 4 of its mapped views in this parameter order, with 0 local
   * fields.
   */
  protected ItemHomeKeyWordsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBannerContainer, ImageView ivRightBanner, RecyclerView rvKeyWordsContainer, TextView tvMainTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBannerContainer = clBannerContainer;
    this.ivRightBanner = ivRightBanner;
    this.rvKeyWordsContainer = rvKeyWordsContainer;
    this.tvMainTitle = tvMainTitle;
  }

  @NonNull
  public static ItemHomeKeyWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeKeyWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding made
    // for the new view.
    return ViewDataBinding.<ItemHomeKeyWordsBinding>inflateInternal(inflater, R.layout.item_home_key_words, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeKeyWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeKeyWordsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the view's existing binding or creates one; the cast expects a view from
    // item_home_key_words.
    return (ItemHomeKeyWordsBinding)bind(component, view, R.layout.item_home_key_words);
  }
}
