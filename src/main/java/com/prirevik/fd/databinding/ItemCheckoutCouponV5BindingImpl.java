/*
 * Binds the checkout coupon item layout to its views. A static table maps thirteen view ids to
 * slots 1 to 13, and mapBindings fills a fourteen-slot array from the inflated root, with the root
 * itself in slot 0. The private constructor hands those views to the parent class and then marks
 * the binding dirty. invalidateAll, hasPendingBindings and executeBindings share the flags in
 * mDirtyFlags under this object's lock, and no variable or observed field feeds the views.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class ItemCheckoutCouponV5BindingImpl extends ItemCheckoutCouponV5Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are array slots. Each slot from 1 to 13 is used once, so a
        // new view needs its own unused slot and a larger count in the mapBindings call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_coupon_left_bg, 1);
        sViewsWithIds.put(R.id.cl_coupon_left_container, 2);
        sViewsWithIds.put(R.id.tv_coupon_value, 3);
        sViewsWithIds.put(R.id.tv_coupon_limit, 4);
        sViewsWithIds.put(R.id.iv_coupon_right_bg, 5);
        sViewsWithIds.put(R.id.cl_coupon_right_container, 6);
        sViewsWithIds.put(R.id.tv_coupon_discount_title, 7);
        sViewsWithIds.put(R.id.tv_coupon_time, 8);
        sViewsWithIds.put(R.id.v_coupon_type_flag, 9);
        sViewsWithIds.put(R.id.tv_coupon_type, 10);
        sViewsWithIds.put(R.id.tv_disable_tips, 11);
        sViewsWithIds.put(R.id.iv_selected_flag, 12);
        sViewsWithIds.put(R.id.tv_coupon_used_type, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCheckoutCouponV5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is the thirteen id slots plus slot 0 for the root; a smaller count would
        // leave a mapped slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutCouponV5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Views follow the parent's parameter order,
        // not slot order: slot 2 goes first and slot 1 third, so any reordering must match the
        // parent's constructor.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.prirevik.fd.widget.RtlImageView) bindings[1]
            , (com.prirevik.fd.widget.RtlImageView) bindings[5]
            , (com.prirevik.fd.widget.RtlImageView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root so the
        // binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 1 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are accepted and reported as set; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered, so there is no change to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the same lock as invalidateAll means a request made during
        // this call is kept for the next pass rather than erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
