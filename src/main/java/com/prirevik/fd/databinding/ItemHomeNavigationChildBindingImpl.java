/*
 * Binds a CommonExtraData entry to a navigation button. Its title goes into the text view, and a
 * tap on the root layout reports the entry and position to the click handler. Setters mark dirty
 * bits and request a rebind; executeBindings clears the bits and updates the title only when the
 * module bit or the full-invalidation bit is set. No observable fields are watched, so a title
 * changed inside the same module object appears only after setModule or invalidateAll.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.R;

public class ItemHomeNavigationChildBindingImpl extends ItemHomeNavigationChildBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image view is found by id, at index 2; the root at 0 and the text at 1 are
        // found by tag, giving 3 slots.
        sViewsWithIds.put(R.id.navigation_button_iv, 2);
    }
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    public ItemHomeNavigationChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeNavigationChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields. bindings[0] is the root layout itself, which also becomes
        // navigationButtonRootCl.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            );
        // The image view kept no binding tag, so only these two tags are cleared.
        this.navigationButtonRootCl.setTag(null);
        this.navigationButtonTv.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 matches both 0x9 and 0x8, so a full invalidation sets the title and
                // attaches the listener.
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
        // Ids 22, 36 and 26 stand for module, position and click; any other id returns false
        // untouched.
        if (22 == variableId) {
            setModule((com.prirevik.fd.bean.CommonExtraData) variable);
        }
        else if (36 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (26 == variableId) {
            setClick((com.prirevik.fd.kotlin.module.home.v2.HomeSortFragment.ClickEvent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.bean.CommonExtraData Module) {
        this.mModule = Module;
        synchronized(this) {
            // 0x1 & 0x9 is non-zero, so the title is rewritten; 0x1 & 0x8 is 0, so the listener is
            // left as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Neither 0x2 nor click's 0x4 matches any mask; position and click are read only when
            // a tap arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.prirevik.fd.kotlin.module.home.v2.HomeSortFragment.ClickEvent Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched fields, no change notification can reach this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags under the lock keeps bits set by a concurrent setter for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.CommonExtraData mModule = this.mModule;
        java.lang.Integer mPosition = this.mPosition;
        com.prirevik.fd.kotlin.module.home.v2.HomeSortFragment.ClickEvent mClick = this.mClick;
        java.lang.String moduleTitle = null;

        // A null module leaves moduleTitle null, so the text is cleared.
        if ((dirtyFlags & 0x9L) != 0) {



                if (mModule != null) {
                    // read module.title
                    moduleTitle = mModule.getTitle();
                }
        }
        // Only invalidateAll sets 0x8, so the listener is attached just on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.navigationButtonRootCl.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navigationButtonTv, moduleTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // module
        com.prirevik.fd.bean.CommonExtraData mModule = this.mModule;
        // position
        java.lang.Integer mPosition = this.mPosition;
        // click
        com.prirevik.fd.kotlin.module.home.v2.HomeSortFragment.ClickEvent mClick = this.mClick;
        boolean clickClassJavaLangObjectNull = false;



        // Without a click handler the tap is dropped. Otherwise the handler gets the current
        // module and position, both possibly null.
        clickClassJavaLangObjectNull = (mClick) != (null);
        if (clickClassJavaLangObjectNull) {

            mClick.onSecondaryNavigationClick(mModule, mPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): position
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
