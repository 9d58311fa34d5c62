/*
 * Binds one outfit entry: a RelativeLayout root with a container view, an ImageView and two
 * FDFontTextView price fields. Two variables, a Goods module and a GoodsClickEventV4 handler, are
 * stored by their setters, and each setter sets its own dirty bit and requests a rebind.
 * executeBindings only attaches one shared click listener to the container. That listener reads
 * the current module and handler at click time and forwards the click to onOutfitClick.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class ItemGoodsDetailOutfitItemV4BindingImpl extends ItemGoodsDetailOutfitItemV4Binding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_view, 1);
        sViewsWithIds.put(R.id.goods_img, 2);
        sViewsWithIds.put(R.id.marketPrice, 3);
        sViewsWithIds.put(R.id.shopPrice, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemGoodsDetailOutfitItemV4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGoodsDetailOutfitItemV4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for the listener, while 0x1 is module and 0x2 is click.
                // invalidateAll therefore sets only the bit that executeBindings checks.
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
        // 22 and 26 are the ids the setters below notify. Any other id is rejected with false, and
        // a value of the wrong type fails the cast with ClassCastException.
        if (22 == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (26 == variableId) {
            setClick((com.prirevik.fd.kotlin.module.goodsdetail.v4.GoodsClickEventV4) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that variable 22 changed.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setClick(@Nullable com.prirevik.fd.kotlin.module.goodsdetail.v4.GoodsClickEventV4 Click) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x4, so setModule makes them 0x5 and this
        // branch attaches the listener. A later setClick leaves only 0x2, so nothing is redone
        // here. That is enough, because the listener reads mClick when the view is clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.containerView.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copy the inherited fields into locals so the null check and the call use the same pair
        // of values.
        com.prirevik.fd.bean.Goods module = mModule;
        com.prirevik.fd.kotlin.module.goodsdetail.v4.GoodsClickEventV4 click = mClick;
        // If either value is still null, the click is dropped without any effect.
        if (click != null && module != null) {
            click.onOutfitClick(callbackArg_0, module);
        }
    }
}
