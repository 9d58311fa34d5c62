/*
 * Binds a Goods item to a flash-sale tile. The tile shows an image, a market price, a selling
 * price read from the item's observable KShopPrice, and has a click listener on the root layout.
 * Setters store a variable, set its bit in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits and refreshes only the views whose mask matches. One observable
 * field is watched at local field id 0, so a change to the price string re-marks only its own bit.
 * Clicks go through clickCallback to _internalCallbackOnClick, which reads module, position and
 * click at the moment of the tap.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.R;

public class ItemHomeFlashSaleHorizontalItemBindingImpl extends ItemHomeFlashSaleHorizontalItemBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no bound expressions. Their indices place them after the tagged
        // views at 0 to 3 in the array mapBindings fills, which is why 7 slots are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_view, 4);
        sViewsWithIds.put(R.id.ftv_favourable, 5);
        sViewsWithIds.put(R.id.shadow_tv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    public ItemHomeFlashSaleHorizontalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 7 views by index; the private
        // constructor then hands them out in the order its super call expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeFlashSaleHorizontalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch; only module.KShopPrice
        // uses it, at local id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            );
        // Clearing the tags removes the markers mapBindings used to locate the bound views.
        this.flashSaleMarketPrice.setTag(null);
        this.flashSaleSellingPrice.setTag(null);
        this.goodsImg.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Forces a first bind, so the listener is attached and the texts are set even if no
        // variable is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 5 is set, yet every mask tested in executeBindings includes 0x20. A
                // full invalidation therefore reruns each block: 0x20 & 0x23 and 0x20 & 0x22 are
                // both non-zero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including bits such as position whose blocks
            // never touch a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 22, 36, 4 and 26 stand for module, position, isLast and click; any other id changes
        // nothing and returns false.
        if (22 == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (36 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setIsLast((java.lang.Boolean) variable);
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
    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            // Bit 0x2 matches both 0x23 and 0x22. A new module therefore reloads the image, market
            // price and selling price, and moves the price observer to the new item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No mask in executeBindings matches 0x4, so this rebind changes no view; the position
            // matters only when a click reads it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setIsLast(@Nullable java.lang.Boolean IsLast) {
        // The value is stored without a dirty bit or notification, so assigning isLast never
        // triggers a rebind, and no view reads it.
        this.mIsLast = IsLast;
    }
    @Override
    public void setClick(@Nullable com.prirevik.fd.kotlin.module.home.v2.HomeSortFragment.ClickEvent Click) {
        this.mClick = Click;
        synchronized(this) {
            // Like position, bit 0x10 matches no mask. The listener object stays the same and
            // looks up the current handler each time it fires.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the KShopPrice field registered in executeBindings, which is what
                // makes this cast hold.
                return onChangeModuleKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleKShopPrice(androidx.databinding.ObservableField<java.lang.String> ModuleKShopPrice, int fieldId) {
        // Field id 0 is the whole-object change an ObservableField reports when set. It marks only
        // 0x1, so the next pass rewrites the selling price but leaves the image and market price
        // alone, because 0x1 & 0x22 is 0.
        if (fieldId == 0) {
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
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.Goods mModule = this.mModule;
        java.lang.Integer mPosition = this.mPosition;
        com.prirevik.fd.kotlin.module.home.v2.HomeSortFragment.ClickEvent mClick = this.mClick;
        java.lang.String moduleKShopPriceGet = null;
        java.lang.String goodsThumb = null;
        androidx.databinding.ObservableField<java.lang.String> moduleKShopPrice = null;

        // Entered for a new module, a price change or a full invalidation; a null module leaves
        // moduleKShopPrice null.
        if ((dirtyFlags & 0x23L) != 0) {


                if (mModule != null) {
                    // read module.KShopPrice
                    moduleKShopPrice = mModule.getKShopPrice();
                }
                // Passing the current observable, or null, moves the single watch at local id 0
                // there. The previous item's price then stops reporting changes to this binding.
                updateRegistration(0, moduleKShopPrice);


                if (moduleKShopPrice != null) {
                    // read module.KShopPrice.get()
                    moduleKShopPriceGet = moduleKShopPrice.get();
                }
        }
        // Entered for a new module or a full invalidation, never for a price-only change. The
        // market price helper receives the module even when it is null, and the image helper then
        // receives a null thumb.
        if ((dirtyFlags & 0x22L) != 0) {



                if (mModule != null) {

                        // read module.goods_thumb
                        goodsThumb = mModule.getGoods_thumb();
                }

                com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.flashSaleMarketPrice, mModule);
                com.prirevik.fd.utils.BindingAdpUtils.imageLoaderNoCircle(this.goodsImg, goodsThumb);
        }
        // Only invalidateAll sets bit 0x20, so the listener is attached on full invalidation and
        // on no other pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rootConstraintLayout.setOnClickListener(clickCallback);
        }
        // This repeats the first block's mask because moduleKShopPriceGet is filled only when that
        // block ran. Under any other mask the value would still be null and would blank the text.
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flashSaleSellingPrice, moduleKShopPriceGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // module
        com.prirevik.fd.bean.Goods mModule = this.mModule;
        // position
        java.lang.Integer mPosition = this.mPosition;
        // click
        com.prirevik.fd.kotlin.module.home.v2.HomeSortFragment.ClickEvent mClick = this.mClick;
        boolean clickClassJavaLangObjectNull = false;



        // With no click handler set, a tap does nothing. Otherwise the handler gets the current
        // module, the tapped view and the position, any of which may be null.
        clickClassJavaLangObjectNull = (mClick) != (null);
        if (clickClassJavaLangObjectNull) {

            mClick.onFlashSaleClick(mModule, callbackArg_0, mPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.KShopPrice
        flag 1 (0x2L): module
        flag 2 (0x4L): position
        flag 3 (0x8L): isLast
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
