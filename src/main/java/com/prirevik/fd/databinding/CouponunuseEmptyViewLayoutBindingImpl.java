/*
 * Binds a small layout made of a root RelativeLayout, an image and a text view, and routes taps on
 * the image to the bound ClickEvent's onNoDataClick. The constructor collects the views, builds a
 * single click callback and calls invalidateAll. The first executeBindings after that attaches the
 * callback to the image. setClick only stores the handler: the callback reads mClick at tap time,
 * so a handler set later takes effect without the listener being attached again.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.R;

public class CouponunuseEmptyViewLayoutBindingImpl extends CouponunuseEmptyViewLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts. The views are found either by tag or through the id map below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The warn_message view is found by id and lands in slot 2, which the constructor passes
        // to the parent as the text view.
        sViewsWithIds.put(R.id.warn_message, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public CouponunuseEmptyViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: slot 0 is the root RelativeLayout, slot 1 the tagged
        // image, and slot 2 the id-mapped text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CouponunuseEmptyViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.depressedFaceImg.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 belongs to no variable and stands for a full
                // rebind, so any pending click bit is dropped.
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
        // Id 26 is the click variable, the same id setClick passes to notifyPropertyChanged. Any
        // other id returns false so the caller knows it was not handled.
        if (26 == variableId) {
            setClick((com.prirevik.fd.utils.ClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.prirevik.fd.utils.ClickEvent Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 0x1. executeBindings takes no action on it alone, because the listener
            // reads mClick when tapped.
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
            // Copies and clears the flags under the lock, so any change made while binding sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.utils.ClickEvent click = mClick;
        // Runs only after invalidateAll. A pass whose flags are just 0x1, from setClick, skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.depressedFaceImg.setOnClickListener(mCallback4);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.prirevik.fd.utils.ClickEvent click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // A tap before any setClick, or after setClick(null), does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.onNoDataClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
