/*
 * Drives one task row: it shows the task title, switches between a completed mark and the action
 * views, and forwards clicks on the row. The item, the view model and the listener each have a
 * dirty bit, and a fourth bit forces a full refresh. Setters set a bit and schedule a rebind, and
 * executeBindings consumes the bits and updates only the views whose inputs changed. Completion
 * comes from vm.currTaskCompleted(module), so it is recomputed when either the item or the view
 * model changes, while the title depends on the item alone. A click passes the current item to
 * onGoClick.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.R;

public class ItemPointsWinItemLayoutBindingImpl extends ItemPointsWinItemLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only three views are found by id, taking slots 7 to 9; slots 1 to 6 hold views found
        // through their layout tags and slot 0 is the root, which gives the 10 slots requested
        // below.
        sViewsWithIds.put(R.id.v_bg, 7);
        sViewsWithIds.put(R.id.iv_icon, 8);
        sViewsWithIds.put(R.id.iv_pointdata, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.prirevik.fd.widget.RtlImageView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemPointsWinItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPointsWinItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[2]
            );
        // Each view located by its layout tag has that tag reset to null here; the three views
        // found only by id are not touched.
        this.ivComplete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.prirevik.fd.widget.RtlImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvContent.setTag(null);
        this.tvPoints.setTag(null);
        this.vBtnbg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // A full refresh comes first, so the initial pass sets visibility, title and the click
        // listener before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and both masks used in executeBindings include it,
                // so every bound view is set.
                mDirtyFlags = 0x8L;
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
        // Accepts only ids 22, 34 and 26; any other id returns false and leaves the state alone.
        if (22 == variableId) {
            setModule((com.prirevik.fd.bean.PointsListResultData) variable);
        }
        else if (34 == variableId) {
            setVm((com.prirevik.fd.kotlin.module.points.PointsViewModel) variable);
        }
        else if (26 == variableId) {
            setClick((com.prirevik.fd.kotlin.module.points.PointsWinFragment.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.bean.PointsListResultData Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.points.PointsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Setting the view model only affects the completion check; the title mask 0x9 ignores
            // this bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setClick(@Nullable com.prirevik.fd.kotlin.module.points.PointsWinFragment.ClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // The click bit is in no mask in executeBindings, so a new listener causes no view
            // work; the callback reads mClick when a click happens.
            mDirtyFlags |= 0x4L;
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
            // Snapshot and reset under the lock; bits that setters set during this pass are kept
            // for the next one.
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.PointsListResultData module = mModule;
        java.lang.String moduleTitle = null;
        com.prirevik.fd.kotlin.module.points.PointsViewModel vm = mVm;
        com.prirevik.fd.kotlin.module.points.PointsWinFragment.ClickListener click = mClick;
        // Starts false, so a null vm gives the not-completed layout: the completed mark is GONE
        // and the action views are VISIBLE.
        java.lang.Boolean vmCurrTaskCompletedInt = false;
        int vmCurrTaskCompletedViewGoneViewVISIBLE = 0;
        int vmCurrTaskCompletedIvCompleteInt4IvCompleteInt0 = 0;

        // 0xb is module 0x1, vm 0x2 and full refresh 0x8 together; e.g. after setModule alone the
        // bits are 0x1, and 0x1 & 0xb is non-zero, so completion is recomputed with the new item.
        if ((dirtyFlags & 0xbL) != 0) {



                // module is passed even when null; how a null item is judged is up to
                // currTaskCompleted.
                if (vm != null) {
                    // read vm.currTaskCompleted(module)
                    vmCurrTaskCompletedInt = vm.currTaskCompleted(module);
                }


                // read vm.currTaskCompleted(module) ? View.GONE : View.VISIBLE
                vmCurrTaskCompletedViewGoneViewVISIBLE = vmCurrTaskCompletedInt.booleanValue() ? android.view.View.GONE : android.view.View.VISIBLE;
                // read vm.currTaskCompleted(module) ? View.VISIBLE : View.GONE
                vmCurrTaskCompletedIvCompleteInt4IvCompleteInt0 = vmCurrTaskCompletedInt.booleanValue() ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x9 is module plus full refresh; after setVm alone (0x2) this block is skipped and the
        // title is left as it was.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves moduleTitle null, and that null is what gets handed to
                // setText below.
                if (module != null) {
                    // read module.getTitle()
                    moduleTitle = module.getTitle();
                }
        }
        // The two visibility values are always opposite: when completed, ivComplete is VISIBLE and
        // the other four views are GONE, and the reverse when not completed.
        if ((dirtyFlags & 0xbL) != 0) {

            this.ivComplete.setVisibility(vmCurrTaskCompletedIvCompleteInt4IvCompleteInt0);
            this.mboundView3.setVisibility(vmCurrTaskCompletedViewGoneViewVISIBLE);
            this.mboundView5.setVisibility(vmCurrTaskCompletedViewGoneViewVISIBLE);
            this.tvPoints.setVisibility(vmCurrTaskCompletedViewGoneViewVISIBLE);
            this.vBtnbg.setVisibility(vmCurrTaskCompletedViewGoneViewVISIBLE);
        }
        // The listener is attached once per full refresh; it need not change with click because
        // the callback looks up mClick itself.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Goes through the library's text adapter, which skips the update when the text is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, moduleTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // module
        com.prirevik.fd.bean.PointsListResultData module = mModule;
        // click
        com.prirevik.fd.kotlin.module.points.PointsWinFragment.ClickListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // A null listener drops the click; module is read at click time, so the listener gets the
        // latest item, which may be null.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.onGoClick(module);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
