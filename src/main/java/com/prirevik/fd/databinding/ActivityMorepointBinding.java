/*
 * Binds the activity_morepoint layout, holding its purchase text view and the binding of an
 * included title bar. The static inflate and bind methods resolve that layout id through
 * ViewDataBinding and return the concrete subclass that fills these fields.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ActivityMorepointBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBackWithImageBinding titlebar;

  @NonNull
  public final FDFontTextView tvMakepurchase;

  protected ActivityMorepointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBackWithImageBinding titlebar, FDFontTextView tvMakepurchase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
    // Links the included title bar binding to this one, so a rebind the title bar requests is
    // forwarded to this binding.
    setContainedBinding(this.titlebar);;
    this.tvMakepurchase = tvMakepurchase;
  }

  @NonNull
  public static ActivityMorepointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMorepointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMorepointBinding>inflateInternal(inflater, R.layout.activity_morepoint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMorepointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMorepointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ActivityMorepointBinding>inflateInternal(inflater, R.layout.activity_morepoint, null, false, component);
  }

  public static ActivityMorepointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMorepointBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_morepoint layout, because the lookup is
    // keyed on that layout id.
    return (ActivityMorepointBinding)bind(component, view, R.layout.activity_morepoint);
  }
}
