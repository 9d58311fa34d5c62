/*
 * Finds the seventeen named views of the model measurement layout and passes them to the parent
 * class. The static table gives each view id a slot from 1 to 17, and mapBindings fills an
 * eighteen-slot array with the root LinearLayout in slot 0. The constructor then marks the binding
 * dirty. mDirtyFlags, guarded by this object's lock, is the only state the methods share, and no
 * variable or observed field updates the views.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class ItemGoodsDescriptionTab2BindingImpl extends ItemGoodsDescriptionTab2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order in which the ids are listed, 1 to 17, and each is used once.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.model_img, 1);
        sViewsWithIds.put(R.id.model_title, 2);
        sViewsWithIds.put(R.id.ll_model_size, 3);
        sViewsWithIds.put(R.id.ftv_size_reference, 4);
        sViewsWithIds.put(R.id.model_size, 5);
        sViewsWithIds.put(R.id.ll_model_height, 6);
        sViewsWithIds.put(R.id.model_height, 7);
        sViewsWithIds.put(R.id.ll_model_weight, 8);
        sViewsWithIds.put(R.id.model_weight, 9);
        sViewsWithIds.put(R.id.ll_model_bust, 10);
        sViewsWithIds.put(R.id.model_bust, 11);
        sViewsWithIds.put(R.id.ll_model_shoulder, 12);
        sViewsWithIds.put(R.id.model_shoulder, 13);
        sViewsWithIds.put(R.id.ll_model_waist, 14);
        sViewsWithIds.put(R.id.model_waist, 15);
        sViewsWithIds.put(R.id.ll_model_hip, 16);
        sViewsWithIds.put(R.id.model_hip, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGoodsDescriptionTab2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 covers slots 1 to 17 plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemGoodsDescriptionTab2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the slots jump around:
        // ftv_size_reference from slot 4 comes first, then ll_model_bust from slot 10. Swapping
        // the slots of two LinearLayout arguments or two text arguments would compile but bind the
        // wrong view.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            , (com.prirevik.fd.widget.RoundAngleImageView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 1, replacing the all-ones value the field initializer wrote after the
        // parent constructor returned, and requests a rebind.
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
            // Any nonzero flag counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count of observed fields is 0, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and zero happen under one lock, so a later invalidateAll sets a fresh flag instead
        // of being erased by this call.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
