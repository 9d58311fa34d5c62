/*
 * Declares the binding type for a title bar layout that contains a search bar, left and right
 * containers, a title and a cart area. It keeps a final, typed reference to each view and one
 * bindable Navigation module, whose setter a subclass provides. The static inflate and bind
 * methods use R.layout.include_native_title_bar_high_translucent and return the result cast to
 * this type.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.Navigation;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.IconCenterEditText;
import com.prirevik.fd.widget.RtlImageView;
import com.prirevik.fd.widget.UiSearchBar;

public abstract class IncludeNativeTitleBarHighTranslucentBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once from the constructor argument of the same name, so it
   * holds whatever view the subclass passes in that position.
   */
  @NonNull
  public final View alignLine;

  @NonNull
  public final FDFontTextView canceltext;

  @NonNull
  public final FDFontTextView homeName;

  @NonNull
  public final IconCenterEditText icetSearch;

  @NonNull
  public final LinearLayout icetSearchContainer;

  @NonNull
  public final RelativeLayout leftcontainer;

  @NonNull
  public final RtlImageView menu;

  @NonNull
  public final RelativeLayout rightContainer;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final FDFontTextView righttext;

  @NonNull
  public final FDFontTextView title;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final UiSearchBar uiSearchBar;

  @NonNull
  public final FDFontTextView uiSearchBarCartGoodsCount;

  @NonNull
  public final ImageView uiSearchBarCartImg;

  @NonNull
  public final RelativeLayout uiSearchBarParent;

  /**
   * Written by the subclass's setModule and exposed through getModule as an observable property.
   * It is null until set.
   */
  @Bindable
  protected Navigation mModule;

  /**
   * Several parameters share a type (FDFontTextView, ImageView, RelativeLayout). A subclass that
   * passes two of them in the wrong order still compiles, but the fields then name the wrong
   * views.
   */
  protected IncludeNativeTitleBarHighTranslucentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View alignLine, FDFontTextView canceltext, FDFontTextView homeName,
      IconCenterEditText icetSearch, LinearLayout icetSearchContainer,
      RelativeLayout leftcontainer, RtlImageView menu, RelativeLayout rightContainer,
      ImageView rightImg, FDFontTextView righttext, FDFontTextView title, ImageView titleImg,
      UiSearchBar uiSearchBar, FDFontTextView uiSearchBarCartGoodsCount,
      ImageView uiSearchBarCartImg, RelativeLayout uiSearchBarParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alignLine = alignLine;
    this.canceltext = canceltext;
    this.homeName = homeName;
    this.icetSearch = icetSearch;
    this.icetSearchContainer = icetSearchContainer;
    this.leftcontainer = leftcontainer;
    this.menu = menu;
    this.rightContainer = rightContainer;
    this.rightImg = rightImg;
    this.righttext = righttext;
    this.title = title;
    this.titleImg = titleImg;
    this.uiSearchBar = uiSearchBar;
    this.uiSearchBarCartGoodsCount = uiSearchBarCartGoodsCount;
    this.uiSearchBarCartImg = uiSearchBarCartImg;
    this.uiSearchBarParent = uiSearchBarParent;
  }

  /**
   * The implementation must store the value in mModule and request a rebind for the views to
   * update.
   */
  public abstract void setModule(@Nullable Navigation module);

  @Nullable
  public Navigation getModule() {
    // Returns the last stored Navigation, or null before any setModule.
    return mModule;
  }

  @NonNull
  public static IncludeNativeTitleBarHighTranslucentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot true, the layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNativeTitleBarHighTranslucentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns its binding, cast to this type.
    return ViewDataBinding.<IncludeNativeTitleBarHighTranslucentBinding>inflateInternal(inflater, R.layout.include_native_title_bar_high_translucent, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeNativeTitleBarHighTranslucentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place the root view in a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNativeTitleBarHighTranslucentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params are applied.
    return ViewDataBinding.<IncludeNativeTitleBarHighTranslucentBinding>inflateInternal(inflater, R.layout.include_native_title_bar_high_translucent, null, false, component);
  }

  public static IncludeNativeTitleBarHighTranslucentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeNativeTitleBarHighTranslucentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the view against this layout resource and casts the result. The component is passed
    // through untouched.
    return (IncludeNativeTitleBarHighTranslucentBinding)bind(component, view, R.layout.include_native_title_bar_high_translucent);
  }
}
