/*
 * Concrete binding for item_goods_shipping_info_v5: it locates every view once through mapBindings
 * and passes each one, cast to its widget type, to the abstract parent. The static table assigns
 * slots 1 to 15 by view id, and slot 0 holds the root LinearLayout. That root is kept in a private
 * field rather than exposed by the parent. No variables or expressions exist, so rebinding only
 * resets the dirty flags.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class ItemGoodsShippingInfoV5BindingImpl extends ItemGoodsShippingInfoV5Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here decide which array entry each constructor argument reads; changing one
        // requires changing the matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_decoration, 1);
        sViewsWithIds.put(R.id.ll_shipping_items, 2);
        sViewsWithIds.put(R.id.ll_shipping, 3);
        sViewsWithIds.put(R.id.iv_shipping, 4);
        sViewsWithIds.put(R.id.tv_shippting, 5);
        sViewsWithIds.put(R.id.item_tims, 6);
        sViewsWithIds.put(R.id.ftv_estimated_day, 7);
        sViewsWithIds.put(R.id.ll_delivery_detail, 8);
        sViewsWithIds.put(R.id.ftv_processing_days, 9);
        sViewsWithIds.put(R.id.ftv_shipping_days, 10);
        sViewsWithIds.put(R.id.ftv_descrition, 11);
        sViewsWithIds.put(R.id.ll_view_more, 12);
        sViewsWithIds.put(R.id.description_title, 13);
        sViewsWithIds.put(R.id.detail_switch, 14);
        sViewsWithIds.put(R.id.shipping_info_rv, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGoodsShippingInfoV5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0 plus fifteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemGoodsShippingInfoV5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked case: R.id.description_title maps to 13, so bindings[13] becomes
        // descriptionTitle, and R.id.tv_shippting maps to 5, so bindings[5] becomes tvShippting,
        // the last argument.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.RtlImageView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that mapBindings relied on, and setRootTag then attaches this
        // binding to the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag this binding uses, then asks for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any flag remains set, which holds from construction until
        // executeBindings runs.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags out under the lock so an invalidateAll racing with this call is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
