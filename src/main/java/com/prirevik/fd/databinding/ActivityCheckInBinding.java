/*
 * Declares the typed view references of the activity_check_in layout and the static entry points
 * that inflate or bind it. The constructor stores each view a subclass passes in into a final
 * field. inflate and bind hand the layout id to ViewDataBinding, which builds the concrete binding
 * and returns it cast to this type. The title bar is an included layout with its own binding,
 * linked here as a contained binding.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ActivityCheckInBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView checkinCheckBtn;

  @NonNull
  public final RecyclerView checkinCheckDaysRv;

  @NonNull
  public final FDFontTextView checkinDayTxt2;

  @NonNull
  public final FDFontTextView checkinLoginedTimeRange;

  @NonNull
  public final LinearLayout checkinRemindLayout;

  @NonNull
  public final Switch checkinRemindSwitch;

  @NonNull
  public final FDFontTextView checkinUnloginTimeRange;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final LinearLayout loginTitleLayout;

  /**
   * Binding of the included title bar layout rather than a plain view, with its own state and
   * bindings.
   */
  @NonNull
  public final IncludeNativeTitleBarHighTranslucentBinding titlebar;

  @NonNull
  public final LinearLayout unloginTitleLayout;

  protected ActivityCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView checkinCheckBtn,
      RecyclerView checkinCheckDaysRv,
      FDFontTextView checkinDayTxt2,
      FDFontTextView checkinLoginedTimeRange,
      LinearLayout checkinRemindLayout,
      Switch checkinRemindSwitch,
      FDFontTextView checkinUnloginTimeRange,
      FrameLayout contentContainer,
      LinearLayout loginTitleLayout,
      IncludeNativeTitleBarHighTranslucentBinding titlebar,
      LinearLayout unloginTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkinCheckBtn = checkinCheckBtn;
    this.checkinCheckDaysRv = checkinCheckDaysRv;
    this.checkinDayTxt2 = checkinDayTxt2;
    this.checkinLoginedTimeRange = checkinLoginedTimeRange;
    this.checkinRemindLayout = checkinRemindLayout;
    this.checkinRemindSwitch = checkinRemindSwitch;
    this.checkinUnloginTimeRange = checkinUnloginTimeRange;
    this.contentContainer = contentContainer;
    this.loginTitleLayout = loginTitleLayout;
    this.titlebar = titlebar;
    // Links the title bar's binding to this one as its container, right after the field is set.
    setContainedBinding(this.titlebar);
    this.unloginTitleLayout = unloginTitleLayout;
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_check_in under root and returns its binding.
    // attachToRoot has the same meaning as in LayoutInflater.
    return ViewDataBinding.<ActivityCheckInBinding>inflateInternal(inflater, R.layout.activity_check_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree by the activity_check_in layout id. The cast assumes
    // that view is the root of that layout.
    return (ActivityCheckInBinding)bind(component, view, R.layout.activity_check_in);
  }
}
