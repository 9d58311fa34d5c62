/*
 * Connects the item_cart_goods_v2 tree to the abstract binding: the constructor maps it into an
 * eight-slot array, hands slots 1 to 7 to the superclass view fields and keeps slot 0, the
 * ConstraintLayout root. With no variables or watched observables, the only state is mDirtyFlags.
 * invalidateAll sets bit 0x1 and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports true in between.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCartGoodsV2BindingImpl extends ItemCartGoodsV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id names the array slot the constructor casts: cart_goods_attr ends up in
        // bindings[1] as a TextView, and cart_goods_select in bindings[7] as a CheckBox.
        sViewsWithIds.put(com.prirevik.fd.R.id.cart_goods_attr, 1);
        sViewsWithIds.put(com.prirevik.fd.R.id.cart_goods_delete, 2);
        sViewsWithIds.put(com.prirevik.fd.R.id.cart_goods_img, 3);
        sViewsWithIds.put(com.prirevik.fd.R.id.cart_goods_name, 4);
        sViewsWithIds.put(com.prirevik.fd.R.id.cart_goods_number, 5);
        sViewsWithIds.put(com.prirevik.fd.R.id.cart_goods_price, 6);
        sViewsWithIds.put(com.prirevik.fd.R.id.cart_goods_select, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCartGoodsV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root at 0 and the seven id views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCartGoodsV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // With the root's layout tag cleared, setRootTag stores this binding on the root under its
        // own key, so the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without storing the value.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
