/*
 * Fills the banner ImageView from a Goods object using dirty flags. setModule stores the object
 * and raises flag 0x1, and invalidateAll raises 0x2. Either one triggers requestRebind, and the
 * next executeBindings reads goods_thumb and passes it to BindingAdpUtils.imageLoaderNoCircle.
 * setVariable lets generic callers reach setModule through the generated BR.module id.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds the banner's picture (module.goods_thumb). */
public class ItemRecyclerBannerAdvertLayoutBindingImpl extends ItemRecyclerBannerAdvertLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map: the banner view reaches slot 1 through its layout tag, not through an id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemRecyclerBannerAdvertLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root FrameLayout at 0 and bannerImg at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerBannerAdvertLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The image's tag served only to locate it during mapping and is cleared here so the
        // view's tag is free afterwards.
        this.bannerImg.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0x2, which the 0x3 mask in executeBindings treats like a module
                // change, so the image is reloaded on the next pass even if module did not change.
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
        if (com.prirevik.fd.BR.module == variableId) {
            // The cast throws ClassCastException if a non-Goods object is passed under BR.module.
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else {
            // Any id other than BR.module is refused with false, and the current module is left as
            // it was.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            // ORs in 0x1 rather than assigning, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of the @Bindable module field, then schedules a rebind of
        // this layout.
        notifyPropertyChanged(com.prirevik.fd.BR.module);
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
        com.prirevik.fd.bean.Goods module = mModule;
        java.lang.String moduleGoodsThumb = null;

        // 0x3 covers both flags: after setModule alone, 0x1 & 0x3 = 1 and the thumbnail is read;
        // after invalidateAll, 0x2 & 0x3 = 2 and it is read too.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null module, moduleGoodsThumb stays null and null is passed to the image
                // loader.
                if (module != null) {
                    // read module.goods_thumb
                    moduleGoodsThumb = module.getGoods_thumb();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on the same condition as the read above, so the image is reloaded only when
            // module was set or everything was invalidated.
            com.prirevik.fd.utils.BindingAdpUtils.imageLoaderNoCircle(this.bannerImg, moduleGoodsThumb);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
