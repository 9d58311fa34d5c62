/*
 * Binds a CategorySoft to one row: the name comes from item.categoryV2.name and the root's
 * selected state from item.select, an ObservableBoolean. The flag is watched as local field 0 and
 * registered again whenever executeBindings finds a dirty bit. Toggling it therefore reselects the
 * row, while the name changes only after setItem or invalidateAll. The dirty bits are 0x1 from the
 * flag, 0x2 from setItem and 0x4 from invalidateAll.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows item's category name and selects the row (root.setSelected) while item.select is set,
 * following the flag's changes.
 */
public class ItemCategorySoftBindingImpl extends ItemCategorySoftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings finds the text view in slot 1 by its binding tag alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemCategorySoftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCategorySoftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategorySoftName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x7 and 0x6 masks, so a full refresh writes the selection
                // and the name.
                mDirtyFlags = 0x4L;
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
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.prirevik.fd.bean.CategorySoft Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.prirevik.fd.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; other ids return false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelect(androidx.databinding.ObservableBoolean ItemSelect, int fieldId) {
        // ObservableBoolean reports a change as BR._all, so that id sets bit 0x1; returning true
        // lets the base class schedule the rebind.
        if (fieldId == com.prirevik.fd.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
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
        androidx.databinding.ObservableBoolean itemSelect = null;
        boolean itemSelectGet = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // The name is reread only for bits 0x2 or 0x4. For example, a lone select toggle gives
            // 0x1, and 0x1 & 0x6 = 0, so the text view is left alone.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (item != null) {
                        // read item.categoryV2
                        itemCategoryV2 = item.getCategoryV2();
                    }


                    if (itemCategoryV2 != null) {
                        // read item.categoryV2.name
                        itemCategoryV2Name = itemCategoryV2.getName();
                    }
            }

                // item.select is reread on any bit, since a new item may carry a different
                // ObservableBoolean.
                if (item != null) {
                    // read item.select
                    itemSelect = item.getSelect();
                }
                // Registering the current flag, or null, drops the watch on the previous item's
                // flag, so toggling the flag of an item no longer shown does not rebind this row.
                updateRegistration(0, itemSelect);


                // A null item or null flag leaves itemSelectGet false, so the row shows as
                // unselected.
                if (itemSelect != null) {
                    // read item.select.get()
                    itemSelectGet = itemSelect.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView0.setSelected(itemSelectGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategorySoftName, itemCategoryV2Name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.select
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
