/*
 * Binds a goods picture item whose root is a frame. Eight views found by id and one included guide
 * layout are gathered into an array and cast into the parent's fields. The included binding is
 * then invalidated, checked and executed alongside this one. No variables or observed fields
 * exist, so the only state is a dirty-flag word guarded by this object's lock.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class ItemGoodsPictureV4BindingImpl extends ItemGoodsPictureV4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: slot 0 is the root, slots 1 to 8 are the id views below, and slot 9 holds the
        // included guide layout's binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_goods_detail_guide"}, new int[]{9}, new int[]{R.layout.layout_goods_detail_guide});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_vp_content, 1);
        sViewsWithIds.put(R.id.picture_indicator_layout, 2);
        sViewsWithIds.put(R.id.riv_imgs, 3);
        sViewsWithIds.put(R.id.riv_video, 4);
        sViewsWithIds.put(R.id.tv_current_and_max, 5);
        sViewsWithIds.put(R.id.tv_toast, 6);
        sViewsWithIds.put(R.id.v_bg_scroll, 7);
        sViewsWithIds.put(R.id.vp_content, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemGoodsPictureV4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must cover those slots, with slot 9 as the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGoodsPictureV4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.prirevik.fd.databinding.LayoutGoodsDetailGuideBinding) bindings[9]
            , (com.prirevik.fd.widget.PictureIndicatorLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.LoopTextSwitcher) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so every field is set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0, marking one full rebind as due.
                mDirtyFlags = 0x1L;
        }
        // Invalidates the included guide binding too, so its pending work is seen by
        // hasPendingBindings and executeBindings.
        layoutGuideContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts even when this object's own flags are zero.
        if (layoutGuideContainer.hasPendingBindings()) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so an invalidateAll that arrives later
        // stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutGuideContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
