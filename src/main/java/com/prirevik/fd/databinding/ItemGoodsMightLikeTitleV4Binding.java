/*
 * Holds the view references of the item_goods_might_like_title_v4 layout: six ImageViews and the
 * LinearLayout llPlaceholder. A subclass finds the views and hands them to the protected
 * constructor, which keeps them in final fields. Callers get an instance in one of two ways. The
 * static inflate overloads build the view tree from the layout, and the bind overloads wrap a view
 * inflated earlier. The overloads without a component use DataBindingUtil's default.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prirevik.fd.R;

public abstract class ItemGoodsMightLikeTitleV4Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAppDefaultBreathLogo1;
  @NonNull
  public final ImageView ivAppDefaultBreathLogo2;
  @NonNull
  public final ImageView ivAppDefaultBreathLogo3;
  @NonNull
  public final ImageView ivAppDefaultBreathLogo4;
  @NonNull
  public final ImageView ivAppDefaultBreathLogo5;
  @NonNull
  public final ImageView ivAppDefaultBreathLogo6;
  @NonNull
  public final LinearLayout llPlaceholder;

  /**
   * The seven view parameters are stored in the same order the subclass casts its slots 1 to 7.
   * Reordering one side breaks the other.
   */
  protected ItemGoodsMightLikeTitleV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAppDefaultBreathLogo1, ImageView ivAppDefaultBreathLogo2, ImageView ivAppDefaultBreathLogo3, ImageView ivAppDefaultBreathLogo4, ImageView ivAppDefaultBreathLogo5, ImageView ivAppDefaultBreathLogo6, LinearLayout llPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppDefaultBreathLogo1 = ivAppDefaultBreathLogo1;
    this.ivAppDefaultBreathLogo2 = ivAppDefaultBreathLogo2;
    this.ivAppDefaultBreathLogo3 = ivAppDefaultBreathLogo3;
    this.ivAppDefaultBreathLogo4 = ivAppDefaultBreathLogo4;
    this.ivAppDefaultBreathLogo5 = ivAppDefaultBreathLogo5;
    this.ivAppDefaultBreathLogo6 = ivAppDefaultBreathLogo6;
    this.llPlaceholder = llPlaceholder;
  }

  @NonNull
  public static ItemGoodsMightLikeTitleV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsMightLikeTitleV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding, typed through the
    // explicit type argument.
    return ViewDataBinding.<ItemGoodsMightLikeTitleV4Binding>inflateInternal(inflater, R.layout.item_goods_might_like_title_v4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsMightLikeTitleV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsMightLikeTitleV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add the root
    // view.
    return ViewDataBinding.<ItemGoodsMightLikeTitleV4Binding>inflateInternal(inflater, R.layout.item_goods_might_like_title_v4, null, false, component);
  }

  public static ItemGoodsMightLikeTitleV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsMightLikeTitleV4Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id. It uses the given component, or the default one
    // when called from the one-argument overload.
    return (ItemGoodsMightLikeTitleV4Binding)bind(component, view, R.layout.item_goods_might_like_title_v4);
  }
}
