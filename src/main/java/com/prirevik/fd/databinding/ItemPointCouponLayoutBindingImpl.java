/*
 * Binds the coupon row: it finds the row's views once, keeps dirty bits for the coupon, the
 * listener and a full refresh, and on a bind pass wires one click callback onto the root
 * RelativeLayout. Setters store a value, set its bit, announce the change with the same id that
 * setVariable accepts, and schedule a rebind; executeBindings later takes and clears the bits. No
 * view content depends on the coupon or the listener, so only the full-refresh bit causes work. A
 * click reads both current values at that moment and passes the coupon to onExchangeClick.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.R;

public class ItemPointCouponLayoutBindingImpl extends ItemPointCouponLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for
        // the root, so the ids take slots 1 through 11 and the array needs 12 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coupon_bg, 1);
        sViewsWithIds.put(R.id.up, 2);
        sViewsWithIds.put(R.id.coupon_code_tip_textview, 3);
        sViewsWithIds.put(R.id.off_flag, 4);
        sViewsWithIds.put(R.id.coupon_code_textview, 5);
        sViewsWithIds.put(R.id.discount_coupon_tv, 6);
        sViewsWithIds.put(R.id.coupon_code_time_textview, 7);
        sViewsWithIds.put(R.id.iv_points, 8);
        sViewsWithIds.put(R.id.tv_points, 9);
        sViewsWithIds.put(R.id.coupon_code_type_textview, 10);
        sViewsWithIds.put(R.id.type_tag_view, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback201;

    public ItemPointCouponLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 must cover the highest slot in sViewsWithIds (11) plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemPointCouponLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable values are tracked, which matches
        // onFieldChange always returning false; each cast takes the slot numbered in
        // sViewsWithIds, e.g. slot 1 is couponBg.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.RtlImageView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Resets the root's tag after the lookup; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback201 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Starts with a full refresh so the first bind pass attaches the click listener even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with only the
                // full-refresh bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter, means a bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 22 and 26 return false, so the caller learns this layout has no such
        // variable; a value of the wrong type for a known id fails on the cast.
        if (22 == variableId) {
            setModule((com.prirevik.fd.bean.model.UserCouponBean) variable);
        }
        else if (26 == variableId) {
            setClick((com.prirevik.fd.kotlin.module.points.PointsExchangeFragment.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.bean.model.UserCouponBean Module) {
        this.mModule = Module;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and reset the
            // bits, so it cannot be lost between that read and reset.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to this setter, so observers of this binding see
        // the module change.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setClick(@Nullable com.prirevik.fd.kotlin.module.points.PointsExchangeFragment.ClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Reading and clearing in one locked step means a setter that runs while the views are
        // being updated leaves its bit for the next pass instead of having it dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.model.UserCouponBean module = mModule;
        com.prirevik.fd.kotlin.module.points.PointsExchangeFragment.ClickListener click = mClick;
        // Only the full-refresh bit attaches the listener; a later setClick sets only 0x2 and
        // needs no rewiring, because the callback reads mClick when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback201);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // module
        com.prirevik.fd.bean.model.UserCouponBean module = mModule;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.prirevik.fd.kotlin.module.points.PointsExchangeFragment.ClickListener click = mClick;



        // A null listener makes the click a no-op; the coupon passed on may still be null if
        // setModule was never given a value.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.onExchangeClick(module);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
