/*
 * Concrete binding for the guide layout. Its static table gives each view with an id a slot in an
 * eleven-entry array, which mapBindings fills by walking the root; slot 0 is the root
 * ConstraintLayout. The constructor hands slots 1 to 10 to the parent's fields, records itself on
 * the root and schedules a first pass. With no variables to set, the dirty-flag cycle binds
 * nothing: invalidateAll sets a bit and executeBindings clears it.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class LayoutGoodsDetailGuideBindingImpl extends LayoutGoodsDetailGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the bindings[] indexes read in the constructor below. For
        // example, R.id.tv_skip lands in bindings[10] and becomes tvSkip.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_guide_h, 1);
        sViewsWithIds.put(R.id.group_guide_tv, 2);
        sViewsWithIds.put(R.id.group_guide_v, 3);
        sViewsWithIds.put(R.id.iv_guide_arrow_h, 4);
        sViewsWithIds.put(R.id.iv_guide_arrow_v, 5);
        sViewsWithIds.put(R.id.iv_guide_bg, 6);
        sViewsWithIds.put(R.id.iv_guide_hand_h, 7);
        sViewsWithIds.put(R.id.iv_guide_hand_v, 8);
        sViewsWithIds.put(R.id.tv_scroll_tips, 9);
        sViewsWithIds.put(R.id.tv_skip, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutGoodsDetailGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus the ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutGoodsDetailGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing observable is watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared; setRootTag then records this binding on the view, so
        // later lookups from the view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags holds this lock, so a set here cannot interleave with the
        // read-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports it as set while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step; the copy is not used afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
