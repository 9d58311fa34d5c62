/*
 * Writes item.categoryV2.name into categoryDetailName; line1, line2 and the RecyclerView are only
 * mapped for the superclass and receive nothing. setItem sets dirty bit 0x1 and invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under the lock and sets the text when either
 * bit is present. Nothing inside the item is observed, so a renamed category shows only after
 * setItem or invalidateAll.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.R;

/** Shows item's category name in categoryDetailName. */
public class ItemCategoryDetailBindingImpl extends ItemCategoryDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three views without expressions are listed here; mapBindings puts the name view
        // into slot 1 by its binding tag, which makes five slots with the root.
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.line2, 3);
        sViewsWithIds.put(R.id.rv_category_detail, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCategoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCategoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.categoryDetailName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls in the 0x3 mask, so the first run writes the name even before
                // setItem, as null.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.prirevik.fd.BR.item == variableId) {
            setItem((com.prirevik.fd.bean.CategorySoft) variable);
        }
        else {
            // Other ids return false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.prirevik.fd.bean.CategorySoft Item) {
        this.mItem = Item;
        // The lock pairs with executeBindings, which reads and clears mDirtyFlags under it, so a
        // bit set during a run stays for the next run instead of being lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prirevik.fd.BR.item);
        super.requestRebind();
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
        com.prirevik.fd.bean.CategorySoft item = mItem;
        com.prirevik.fd.bean.CategoryV2 itemCategoryV2 = null;
        java.lang.String itemCategoryV2Name = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item or null categoryV2 leaves the name null, and setText(null) shows an
                // empty label; for example, an item whose getCategoryV2() returns null blanks the
                // view.
                if (item != null) {
                    // read item.categoryV2
                    itemCategoryV2 = item.getCategoryV2();
                }


                if (itemCategoryV2 != null) {
                    // read item.categoryV2.name
                    itemCategoryV2Name = itemCategoryV2.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryDetailName, itemCategoryV2Name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
