/*
 * Exposes the check-in day item's three views, two FDFontTextView labels and an ImageView, and the
 * inflate and bind entry points for item_checkin_day_point. The two-argument forms pass
 * DataBindingUtil's default binding component to the deprecated forms that take one explicitly. No
 * variables are declared, so this binding writes nothing into the views.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemCheckinDayPointBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView pointsDay;

  @NonNull
  public final FDFontTextView pointsGetTxt;

  @NonNull
  public final ImageView pointsImg;

  protected ItemCheckinDayPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView pointsDay,
      FDFontTextView pointsGetTxt,
      ImageView pointsImg) {
    // ItemCheckinDayPointBindingImpl passes 0 observables and picks each view from its own slot of
    // the mapped array, not in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.pointsDay = pointsDay;
    this.pointsGetTxt = pointsGetTxt;
    this.pointsImg = pointsImg;
  }

  @NonNull
  public static ItemCheckinDayPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckinDayPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemCheckinDayPointBinding>inflateInternal(inflater, R.layout.item_checkin_day_point, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckinDayPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckinDayPointBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCheckinDayPointBinding)bind(component, view, R.layout.item_checkin_day_point);
  }
}
