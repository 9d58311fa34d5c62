/*
 * Binding for a title-bar include layout; it exposes no child views and only forwards
 * construction.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeNativeTitleBarBinding extends ViewDataBinding {

  protected IncludeNativeTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
