/*
 * Concrete binding for the price-name item: it locates the root LinearLayout and the three named
 * views, and accepts the four variables by id. Its setters only store the values for the getters,
 * without marking flags or requesting a rebind. executeBindings just clears the dirty flags, so
 * the views keep whatever the layout or other code sets on them.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class ItemGoodsPriceNameInfoV4BindingImpl extends ItemGoodsPriceNameInfoV4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions take slots 1 to 3, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ftv_sale, 1);
        sViewsWithIds.put(R.id.ftv_goods_name, 2);
        sViewsWithIds.put(R.id.fl_flags, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // bit set of the bindings that still have to be applied
    private long mDirtyFlags = -1L;

    public ItemGoodsPriceNameInfoV4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: the root and the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGoodsPriceNameInfoV4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots are requested because nothing is observed, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FlowLayout) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x10 keeps hasPendingBindings true until the next executeBindings
                // pass clears it.
                mDirtyFlags = 0x10L;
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
        // Uses the same ids as the price-info binding for clickEvent, module and timer, plus 27
        // for breathModule; unknown ids return false.
        if (31 == variableId) {
            setClickEvent((com.prirevik.fd.kotlin.module.goodsdetail.v4.GoodsClickEventV4) variable);
        }
        else if (22 == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (27 == variableId) {
            setBreathModule((com.prirevik.fd.bean.CommonPlaceholderModel) variable);
        }
        else if (10 == variableId) {
            setTimer((com.prirevik.fd.bean.TimerModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.prirevik.fd.kotlin.module.goodsdetail.v4.GoodsClickEventV4 ClickEvent) {
        // This setter and the three below only store the value: no flag is set and no rebind is
        // requested, so the value can be seen only through the matching getter.
        this.mClickEvent = ClickEvent;
    }
    @Override
    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        this.mModule = Module;
    }
    @Override
    public void setBreathModule(@Nullable com.prirevik.fd.bean.CommonPlaceholderModel BreathModule) {
        this.mBreathModule = BreathModule;
    }
    @Override
    public void setTimer(@Nullable com.prirevik.fd.bean.TimerModule Timer) {
        this.mTimer = Timer;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock makes the read-and-clear a single step with respect to invalidateAll; with no
        // expressions, nothing else runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
