/*
 * Declares the views and bindable variables of the item_home_navigation_child layout: an image, a
 * text and the root ConstraintLayout. It also offers static inflate and bind methods for that
 * layout. The setters for module, click and position are abstract, and the getters return the
 * protected fields an implementation assigns.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.CommonExtraData;
import com.prirevik.fd.kotlin.module.home.v2.HomeSortFragment;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemHomeNavigationChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView navigationButtonIv;

  /**
   * navigationButtonRootCl is also the root view of the layout, so listeners set on it cover the
   * whole item.
   */
  @NonNull
  public final ConstraintLayout navigationButtonRootCl;

  @NonNull
  public final FDFontTextView navigationButtonTv;

  /**
   * Holds a CommonExtraData rather than Goods; the implementation reads only its title.
   */
  @Bindable
  protected CommonExtraData mModule;

  @Bindable
  protected HomeSortFragment.ClickEvent mClick;

  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount is how many observable fields may be watched; the views arrive from the array
   * mapBindings builds.
   */
  protected ItemHomeNavigationChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView navigationButtonIv, ConstraintLayout navigationButtonRootCl,
      FDFontTextView navigationButtonTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationButtonIv = navigationButtonIv;
    this.navigationButtonRootCl = navigationButtonRootCl;
    this.navigationButtonTv = navigationButtonTv;
  }

  /**
   * Implementations mark a dirty bit and schedule a rebind rather than touching views directly.
   */
  public abstract void setModule(@Nullable CommonExtraData module);

  @Nullable
  public CommonExtraData getModule() {
    return mModule;
  }

  public abstract void setClick(@Nullable HomeSortFragment.ClickEvent click);

  @Nullable
  public HomeSortFragment.ClickEvent getClick() {
    return mClick;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * The default DataBindingComponent is used; root, when given, supplies layout parameters, and
   * attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static ItemHomeNavigationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeNavigationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id given and returns its binding, which fixes the cast.
    return ViewDataBinding.<ItemHomeNavigationChildBinding>inflateInternal(inflater, R.layout.item_home_navigation_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNavigationChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeNavigationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is detached and has no parent layout parameters.
    return ViewDataBinding.<ItemHomeNavigationChildBinding>inflateInternal(inflater, R.layout.item_home_navigation_child, null, false, component);
  }

  public static ItemHomeNavigationChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeNavigationChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_home_navigation_child.
    return (ItemHomeNavigationChildBinding)bind(component, view, R.layout.item_home_navigation_child);
  }
}
