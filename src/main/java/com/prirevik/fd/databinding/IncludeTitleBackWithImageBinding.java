/*
 * Declares the view references and three bindable variables for the include_title_back_with_image
 * title bar, plus static factories that inflate that layout or attach to an already inflated copy.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with the same layout id. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one. The variable setters are abstract; IncludeTitleBackWithImageBindingImpl
 * implements them by storing the value, marking it dirty and scheduling a rebind that repaints the
 * views.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.ImageTitleBarClick;
import com.prirevik.fd.bean.Navigation;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class IncludeTitleBackWithImageBinding extends ViewDataBinding {
  @NonNull
  public final View alignLine;

  @NonNull
  public final ImageView cart;

  @NonNull
  public final FDFontTextView cartCount;

  @NonNull
  public final RtlImageView goBack;

  @NonNull
  public final RelativeLayout rightContainer;

  @NonNull
  public final FDFontTextView rightText;

  @NonNull
  public final RelativeLayout rlTitlebar;

  @NonNull
  public final FDFontTextView title;

  @Bindable
  protected Navigation mTitlebar;

  /**
   * Observable rather than plain: the subclass registers it as observed field 0, so flipping its
   * value later recolours the right-hand text without calling setRActive again.
   */
  @Bindable
  protected ObservableBoolean mRActive;

  @Bindable
  protected ImageTitleBarClick mClick;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * subclass passes 1, for mRActive.
   */
  protected IncludeTitleBackWithImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View alignLine, ImageView cart, FDFontTextView cartCount, RtlImageView goBack,
      RelativeLayout rightContainer, FDFontTextView rightText, RelativeLayout rlTitlebar,
      FDFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alignLine = alignLine;
    this.cart = cart;
    this.cartCount = cartCount;
    this.goBack = goBack;
    this.rightContainer = rightContainer;
    this.rightText = rightText;
    this.rlTitlebar = rlTitlebar;
    this.title = title;
  }

  public abstract void setTitlebar(@Nullable Navigation titlebar);

  @Nullable
  public Navigation getTitlebar() {
    return mTitlebar;
  }

  /**
   * Implementations also move the change listener from the old observable to the new one, so only
   * the current value is watched.
   */
  public abstract void setRActive(@Nullable ObservableBoolean rActive);

  @Nullable
  public ObservableBoolean getRActive() {
    return mRActive;
  }

  public abstract void setClick(@Nullable ImageTitleBarClick click);

  @Nullable
  public ImageTitleBarClick getClick() {
    return mClick;
  }

  @NonNull
  public static IncludeTitleBackWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitleBackWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTitleBackWithImageBinding>inflateInternal(inflater, R.layout.include_title_back_with_image, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTitleBackWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitleBackWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without parent layout params and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<IncludeTitleBackWithImageBinding>inflateInternal(inflater, R.layout.include_title_back_with_image, null, false, component);
  }

  public static IncludeTitleBackWithImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of include_title_back_with_image; the cast assumes the binding
   * returned for it is of this type.
   */
  @Deprecated
  public static IncludeTitleBackWithImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeTitleBackWithImageBinding)bind(component, view, R.layout.include_title_back_with_image);
  }
}
