/*
 * Wires a single behavior for the program row: a click on tvTips calls onMorePointsClick on the
 * current listener. There are two dirty bits, one for the listener and one for a full refresh.
 * Only the full refresh attaches the click callback, and the listener itself is looked up when a
 * click happens. No views are looked up by id, so the two slots hold the root and tvTips, both
 * found by tag.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPointsWinProgramLayoutBindingImpl extends ItemPointsWinProgramLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because both views are found by their layout tags, leaving nothing to look up by
        // id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public ItemPointsWinProgramLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root and 1 for tvTips.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPointsWinProgramLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tag used for the lookup is reset once the view is held in a field.
        this.tvTips.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // The first pass needs the full-refresh bit to attach the tvTips click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any earlier bits, including the all-ones start value.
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
        // Only id 26 is known here; any other id returns false.
        if (26 == variableId) {
            setClick((com.prirevik.fd.kotlin.module.points.PointsWinFragment.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.prirevik.fd.kotlin.module.points.PointsWinFragment.ClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // This bit is never tested in executeBindings, so its only effect is to keep
            // hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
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
        com.prirevik.fd.kotlin.module.points.PointsWinFragment.ClickListener click = mClick;
        // Only a full refresh wires the callback; mClick is read above but no view needs it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvTips.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.prirevik.fd.kotlin.module.points.PointsWinFragment.ClickListener click = mClick;



        // The listener is read at click time, so a setClick after binding takes effect on the next
        // tap without a rebind; a null listener drops the tap.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onMorePointsClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
