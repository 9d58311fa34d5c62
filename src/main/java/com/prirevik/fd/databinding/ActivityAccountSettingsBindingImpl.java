/*
 * Concrete binding for activity_account_settings. Its static tables tell mapBindings where each
 * view of the layout lands in a 20-slot array, and the private constructor hands those slots to
 * the abstract parent by position. The layout binds no variables, so the binding's only work is
 * passing rebinds, lifecycle owners and pending-state checks through to the included title bar
 * binding in slot 1. mDirtyFlags, read and written under synchronized(this), records whether a
 * binding pass is still pending.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class ActivityAccountSettingsBindingImpl extends ActivityAccountSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 20 slots: 0 is the root LinearLayout, 1 is the included title bar, and 2 to 19
        // are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include sits inside the view at slot 0, and its binding, inflated from
        // include_native_title_bar, goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_native_title_bar});
        // Maps each view id to its slot number. The private constructor reads the same numbers, so
        // both must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settings_rl_country, 2);
        sViewsWithIds.put(R.id.ftv_country, 3);
        sViewsWithIds.put(R.id.iv_img0, 4);
        sViewsWithIds.put(R.id.settings_rl_language, 5);
        sViewsWithIds.put(R.id.ftv_language, 6);
        sViewsWithIds.put(R.id.iv_img1, 7);
        sViewsWithIds.put(R.id.settings_rl_currency, 8);
        sViewsWithIds.put(R.id.ftv_currency, 9);
        sViewsWithIds.put(R.id.iv_img2, 10);
        sViewsWithIds.put(R.id.view_changepassword, 11);
        sViewsWithIds.put(R.id.settings_rl_changepassword, 12);
        sViewsWithIds.put(R.id.settings_rl_notification, 13);
        sViewsWithIds.put(R.id.settings_rl_rateapp, 14);
        sViewsWithIds.put(R.id.settings_rl_clearcache, 15);
        sViewsWithIds.put(R.id.cache_size_text, 16);
        sViewsWithIds.put(R.id.clear_cache_img, 17);
        sViewsWithIds.put(R.id.settings_tv_sign_in, 18);
        sViewsWithIds.put(R.id.tv_version, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included title bar, which is driven from this class's own invalidate, pending
     * and execute steps.
     */
    @Nullable
    private final com.prirevik.fd.databinding.IncludeNativeTitleBarBinding mboundView01;

    /**
     * mapBindings walks root once and fills the 20-slot array using sIncludes and sViewsWithIds.
     */
    public ActivityAccountSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked. The slot casts
        // follow the parent constructor's parameter order; for example, slot 16 becomes
        // cacheSizeText, the first view parameter.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[18]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[19]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag on the root LinearLayout is cleared after mapping, and setRootTag then ties root
        // to this binding.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[1];
        // Registers the include as contained within this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set here, one flag covering the whole binding.
                mDirtyFlags = 0x1L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending while either this binding or the included title bar still has
        // work.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so an invalidate that arrives during this
        // pass sets them again for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Running the included title bar's pending bindings is the only work this pass does.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
