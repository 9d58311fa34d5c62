/*
 * Holds typed references to seven views of item_points_win_item_layout and three bindable values
 * for it: a PointsListResultData item, a PointsViewModel and a PointsWinFragment.ClickListener.
 * Static factories inflate the layout or attach to an existing root view, each passing
 * R.layout.item_points_win_item_layout on to ViewDataBinding so the concrete subclass for that
 * layout is returned. The setters are abstract and left to the subclass, while the getters return
 * whatever was last stored, which is null before any set.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.PointsListResultData;
import com.prirevik.fd.kotlin.module.points.PointsViewModel;
import com.prirevik.fd.kotlin.module.points.PointsWinFragment;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemPointsWinItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPointdata;

  @NonNull
  public final FDFontTextView tvContent;

  @NonNull
  public final FDFontTextView tvPoints;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vBtnbg;

  /**
   * The row's task data; the subclass reads its title and passes it both to the view model's
   * completion check and to the click listener.
   */
  @Bindable
  protected PointsListResultData mModule;

  /**
   * Decides, through currTaskCompleted, whether the row shows its completed state; when it is null
   * the row is treated as not completed.
   */
  @Bindable
  protected PointsViewModel mVm;

  /**
   * Target of the root-view click; null means the click is ignored.
   */
  @Bindable
  protected PointsWinFragment.ClickListener mClick;

  /**
   * Takes views the subclass has already looked up; nothing here reads them.
   */
  protected ItemPointsWinItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivComplete, ImageView ivIcon, ImageView ivPointdata,
      FDFontTextView tvContent, FDFontTextView tvPoints, View vBg, View vBtnbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComplete = ivComplete;
    this.ivIcon = ivIcon;
    this.ivPointdata = ivPointdata;
    this.tvContent = tvContent;
    this.tvPoints = tvPoints;
    this.vBg = vBg;
    this.vBtnbg = vBtnbg;
  }

  public abstract void setModule(@Nullable PointsListResultData module);

  @Nullable
  public PointsListResultData getModule() {
    return mModule;
  }

  public abstract void setVm(@Nullable PointsViewModel vm);

  @Nullable
  public PointsViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable PointsWinFragment.ClickListener click);

  @Nullable
  public PointsWinFragment.ClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemPointsWinItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, matching the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointsWinItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPointsWinItemLayoutBinding>inflateInternal(inflater, R.layout.item_points_win_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointsWinItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as passing null and false to the
    // three-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointsWinItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPointsWinItemLayoutBinding>inflateInternal(inflater, R.layout.item_points_win_item_layout, null, false, component);
  }

  public static ItemPointsWinItemLayoutBinding bind(@NonNull View view) {
    // Uses the default component; the view should be the root of an inflated
    // item_points_win_item_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointsWinItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPointsWinItemLayoutBinding)bind(component, view, R.layout.item_points_win_item_layout);
  }
}
