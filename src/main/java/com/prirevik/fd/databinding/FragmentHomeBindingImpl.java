/*
 * Concrete home fragment binding. It maps the layout's views into twenty slots and passes them to
 * the parent constructor. It accepts the view model through setVm or setVariable. No expression
 * reads the model, so setting it stores the reference without marking anything dirty.
 * onFieldChange ignores every change, and executeBindings only clears the flag that invalidateAll
 * sets.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Ids take slots 2 to 19. Slot 0 is the outer root and slot 1 is rootContainer, which has no
    // id entry here, so mapBindings is asked for 20 slots.
    sViewsWithIds.put(R.id.top_notification_layout, 2);
    sViewsWithIds.put(R.id.place_holder, 3);
    sViewsWithIds.put(R.id.title_bar_cl, 4);
    sViewsWithIds.put(R.id.et_search_content, 5);
    sViewsWithIds.put(R.id.signup_iv, 6);
    sViewsWithIds.put(R.id.riv_signup_anim, 7);
    sViewsWithIds.put(R.id.tab_layout, 8);
    sViewsWithIds.put(R.id.view_pager, 9);
    sViewsWithIds.put(R.id.order_check_icon, 10);
    sViewsWithIds.put(R.id.order_check_clear, 11);
    sViewsWithIds.put(R.id.title_default_bg, 12);
    sViewsWithIds.put(R.id.view_title_bar_bg, 13);
    sViewsWithIds.put(R.id.menu_iv, 14);
    sViewsWithIds.put(R.id.iv_top_logo, 15);
    sViewsWithIds.put(R.id.cart_bag_layout, 16);
    sViewsWithIds.put(R.id.cart_count_tv, 17);
    sViewsWithIds.put(R.id.recycler_view, 18);
    sViewsWithIds.put(R.id.home_content_vp, 19);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty is one more than the highest slot, 19; a smaller count would leave no room for the
    // last mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent constructor's parameter order, not slot order. For example, the
    // seventh argument, orderCheckClear, is slot 11.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (com.prirevik.fd.widget.FDSearchEditTextWithDelFunc) bindings[5]
        , (androidx.viewpager.widget.ViewPager) bindings[19]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (android.view.View) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (com.airbnb.lottie.LottieAnimationView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (com.google.android.material.tabs.TabLayout) bindings[8]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[2]
        , (com.prirevik.fd.widget.RtlViewPager) bindings[9]
        , (android.view.View) bindings[13]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slots 0 and 1 have no id entry, so they are found through their binding tags; both tags are
    // cleared once the views are held in fields.
    this.rootContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings true until executeBindings resets it; 0x2 is
        // the only bit this binding ever sets.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.vm is accepted; any other id returns false, and a value that is not a MainViewModel
    // fails at the cast.
    if (BR.vm == variableId) {
      setVm((com.prirevik.fd.module.main.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setVm(@Nullable com.prirevik.fd.module.main.MainViewModel Vm) {
    // Stores the model without touching mDirtyFlags or calling requestRebind, since
    // executeBindings reads nothing from it.
    this.mVm = Vm;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
