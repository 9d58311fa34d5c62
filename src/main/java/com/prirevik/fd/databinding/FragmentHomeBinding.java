/*
 * Abstract binding for the home fragment layout. It exposes nineteen typed view references,
 * covering the title bar, search box, sign-up image and animation, tab layout, two view pagers,
 * order check icons, cart badge and a recycler view. It also holds a bindable MainViewModel.
 * Static factories either inflate the home layout through ViewDataBinding or bind an existing
 * view, and the plain overloads route to the deprecated ones with the default binding component.
 * getVm reads the view model here, while storing it is left to the concrete subclass's setVm.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.prirevik.fd.R;
import com.prirevik.fd.module.main.MainViewModel;
import com.prirevik.fd.widget.FDSearchEditTextWithDelFunc;
import com.prirevik.fd.widget.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final View cartBagLayout;

  @NonNull
  public final TextView cartCountTv;

  @NonNull
  public final FDSearchEditTextWithDelFunc etSearchContent;

  @NonNull
  public final ViewPager homeContentVp;

  @NonNull
  public final ImageView ivTopLogo;

  @NonNull
  public final ImageView menuIv;

  @NonNull
  public final ImageView orderCheckClear;

  @NonNull
  public final ImageView orderCheckIcon;

  @NonNull
  public final View placeHolder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LottieAnimationView rivSignupAnim;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView signupIv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View titleBarCl;

  @NonNull
  public final View titleDefaultBg;

  @NonNull
  public final View topNotificationLayout;

  @NonNull
  public final RtlViewPager viewPager;

  @NonNull
  public final View viewTitleBarBg;

  @Bindable
  protected MainViewModel mVm;

  /**
   * Parameters are ordered alphabetically by field name, not by layout position, so the subclass
   * must pass each view in exactly this order.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cartBagLayout, TextView cartCountTv,
      FDSearchEditTextWithDelFunc etSearchContent, ViewPager homeContentVp, ImageView ivTopLogo,
      ImageView menuIv, ImageView orderCheckClear, ImageView orderCheckIcon,
      View placeHolder, RecyclerView recyclerView, LottieAnimationView rivSignupAnim, ConstraintLayout rootContainer,
      ImageView signupIv, TabLayout tabLayout, View titleBarCl, View titleDefaultBg, View topNotificationLayout,
      RtlViewPager viewPager, View viewTitleBarBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartBagLayout = cartBagLayout;
    this.cartCountTv = cartCountTv;
    this.etSearchContent = etSearchContent;
    this.homeContentVp = homeContentVp;
    this.ivTopLogo = ivTopLogo;
    this.menuIv = menuIv;
    this.orderCheckClear = orderCheckClear;
    this.orderCheckIcon = orderCheckIcon;
    this.placeHolder = placeHolder;
    this.recyclerView = recyclerView;
    this.rivSignupAnim = rivSignupAnim;
    this.rootContainer = rootContainer;
    this.signupIv = signupIv;
    this.tabLayout = tabLayout;
    this.titleBarCl = titleBarCl;
    this.titleDefaultBg = titleDefaultBg;
    this.topNotificationLayout = topNotificationLayout;
    this.viewPager = viewPager;
    this.viewTitleBarBg = viewTitleBarBg;
  }

  /**
   * Left abstract so that the concrete binding decides whether setting the model also schedules a
   * rebind.
   */
  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    // Returns null until setVm or setVariable with BR.vm has stored a model.
    return mVm;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root, as
    // LayoutInflater does.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the home fragment layout, since bind looks up the
    // binding by that layout id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
