/*
 * Concrete binding for the check-in layout. A static table maps each view id to a slot in a
 * 12-slot array, mapBindings fills that array from the inflated tree, and the private constructor
 * hands the slots to the parent's fields. Slot 0 is the root LinearLayout, slot 1 is the included
 * title bar binding, and slots 2 to 11 are the views with ids. The layout has no variables, so
 * binding work only forwards to the title bar. Dirty flags are read and written under this
 * object's lock.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCheckInBindingImpl extends ActivityCheckInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the slot count and matches the size passed to mapBindings. The title bar is
        // included inside the view at index 0 and takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"include_native_title_bar_high_translucent"},
            new int[] {1},
            new int[] {com.prirevik.fd.R.layout.include_native_title_bar_high_translucent});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array, and the constructor reads the same slot
        // numbers, so the two must change together. For example, checkin_check_btn maps to slot 9,
        // which becomes the parent's first view argument.
        sViewsWithIds.put(com.prirevik.fd.R.id.content_container, 2);
        sViewsWithIds.put(com.prirevik.fd.R.id.login_title_layout, 3);
        sViewsWithIds.put(com.prirevik.fd.R.id.checkin_day_txt2, 4);
        sViewsWithIds.put(com.prirevik.fd.R.id.checkin_logined_time_range, 5);
        sViewsWithIds.put(com.prirevik.fd.R.id.unlogin_title_layout, 6);
        sViewsWithIds.put(com.prirevik.fd.R.id.checkin_unlogin_time_range, 7);
        sViewsWithIds.put(com.prirevik.fd.R.id.checkin_check_days_rv, 8);
        sViewsWithIds.put(com.prirevik.fd.R.id.checkin_check_btn, 9);
        sViewsWithIds.put(com.prirevik.fd.R.id.checkin_remind_layout, 10);
        sViewsWithIds.put(com.prirevik.fd.R.id.checkin_remind_switch, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCheckInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the 12 slots, indexed as in sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCheckInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Switch) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarHighTranslucentBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so setting it marks this whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the title bar counts as pending here too, because executeBindings
        // runs it.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included binding.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and reset under the lock, so a change that arrives after this point
            // marks the binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings, since this layout binds nothing of its own.
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
