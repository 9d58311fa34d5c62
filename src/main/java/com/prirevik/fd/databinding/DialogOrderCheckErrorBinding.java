/*
 * Abstract binding for the order check error dialog layout. It holds typed references to the
 * layout's close image, inner constraint layout, upload button and content text view. Static
 * factories either inflate the layout or bind a view that is already inflated. The non-deprecated
 * overloads pass DataBindingUtil's default component to their deprecated counterparts, which call
 * into ViewDataBinding with this dialog's layout resource. A concrete subclass supplies the four
 * views through the protected constructor.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class DialogOrderCheckErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ConstraintLayout layoutOrderErrorLayout;

  @NonNull
  public final Button orderCheckUploadImage;

  @NonNull
  public final FDFontTextView orderErrorContent;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the four views arrive already resolved, so
   * each final field is set exactly once here.
   */
  protected DialogOrderCheckErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageClose, ConstraintLayout layoutOrderErrorLayout, Button orderCheckUploadImage,
      FDFontTextView orderErrorContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.layoutOrderErrorLayout = layoutOrderErrorLayout;
    this.orderCheckUploadImage = orderCheckUploadImage;
    this.orderErrorContent = orderErrorContent;
  }

  @NonNull
  public static DialogOrderCheckErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was registered
    // with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderCheckErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOrderCheckErrorBinding>inflateInternal(inflater, R.layout.dialog_order_check_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderCheckErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderCheckErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the returned root carries no layout params
    // from a container.
    return ViewDataBinding.<DialogOrderCheckErrorBinding>inflateInternal(inflater, R.layout.dialog_order_check_error, null, false, component);
  }

  public static DialogOrderCheckErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderCheckErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from the dialog layout, because bind
    // resolves the binding by that layout id.
    return (DialogOrderCheckErrorBinding)bind(component, view, R.layout.dialog_order_check_error);
  }
}
