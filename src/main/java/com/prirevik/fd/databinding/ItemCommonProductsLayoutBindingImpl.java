/*
 * Renders a Goods into a product row and sends taps on the row to the list's listener. setModule
 * sets dirty bit 0x2, setClick sets 0x4 and invalidateAll sets 0x8, while a change of
 * module.isFavObs sets 0x1 through local field 0. executeBindings redraws the picture, name and
 * prices on 0x2 or 0x8, redraws the favourite icon on 0x1, 0x2 or 0x8, and attaches the click
 * callback only on 0x8. Bit 0x4 is in no mask, so setClick changes no view.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.R;

/**
 * Binds the goods (module) into the row: picture, name, price, market price and the favourite mark
 * (module.isFavObs, watched). A tap on the row reaches click.goodsClick with the picture.
 */
public class ItemCommonProductsLayoutBindingImpl extends ItemCommonProductsLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings places the five child views in slots 1 to 5 by their binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemCommonProductsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCommonProductsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for module.isFavObs; the casts follow the tag slots, so
        // goodsName comes from slot 3 and ivFavorite from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.goodsImg.setTag(null);
        this.goodsName.setTag(null);
        this.ivFavorite.setTag(null);
        this.marketPrice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // mCallback1 routes root clicks back to _internalCallbackOnClick with source id 1; the
        // full refresh requested here is what attaches it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks, so a full refresh redraws every view and sets the
                // root listener.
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
        if (com.prirevik.fd.BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (com.prirevik.fd.BR.click == variableId) {
            setClick((com.prirevik.fd.base.adapter.BaseAdapter.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.prirevik.fd.BR.module);
        super.requestRebind();
    }
    public void setClick(@Nullable com.prirevik.fd.base.adapter.BaseAdapter.ClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.prirevik.fd.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModuleIsFavObs((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleIsFavObs(androidx.databinding.ObservableBoolean ModuleIsFavObs, int fieldId) {
        // ObservableBoolean reports a change as BR._all; bit 0x1 then redraws only the icon, since
        // 0x1 & 0xa = 0 but 0x1 & 0xb = 1.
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
        com.prirevik.fd.bean.Goods module = mModule;
        androidx.databinding.ObservableBoolean moduleIsFavObs = null;
        boolean moduleIsFavObsGet = false;
        android.graphics.drawable.Drawable moduleIsFavObsIvFavoriteIconCollected = null;
        java.lang.String moduleGoodsThumb = null;
        java.lang.String moduleName = null;
        java.lang.String formatDollarRuleModuleShopPriceExchange = null;

        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                    // With a null module these values stay null and are passed as null to their
                    // setters.
                    if (module != null) {
                        // read module.goods_thumb
                        moduleGoodsThumb = module.getGoods_thumb();
                        // read module.name
                        moduleName = module.getName();
                        // read module.shop_price_exchange
                        formatDollarRuleModuleShopPriceExchange = com.prirevik.fd.utils.CommonUtil.formatDollarRule(module.getShop_price_exchange());
                    }
            }
                if (module != null) {
                    // read module.isFavObs
                    moduleIsFavObs = module.isFavObs();
                }
                // Registering the current flag, or null, drops the watch on the previous module's
                // flag, so the flag of goods no longer bound stops triggering rebinds.
                updateRegistration(0, moduleIsFavObs);
                // A null module or flag leaves the value false and picks icon_uncollect; the
                // drawable is fetched through ivFavorite on every run that touches the icon.
                if (moduleIsFavObs != null) {
                    // read module.isFavObs.get()
                    moduleIsFavObsGet = moduleIsFavObs.get();
                }
                // read module.isFavObs.get() ? @drawable/icon_collected : @drawable/icon_uncollect
                moduleIsFavObsIvFavoriteIconCollected = getDrawableFromResource(ivFavorite, moduleIsFavObsGet ? R.drawable.icon_collected : R.drawable.icon_uncollect);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            com.prirevik.fd.utils.BindingAdpUtils.imageLoaderNoCircle(this.goodsImg, moduleGoodsThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, moduleName);
            // The market price setter receives the whole module, null included, rather than one
            // field.
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.marketPrice, module);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopPrice, formatDollarRuleModuleShopPriceExchange);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFavorite, moduleIsFavObsIvFavoriteIconCollected);
        }
        // Only a full refresh sets the root listener; later setModule or setClick calls need no
        // new one, because the callback reads the variables when tapped.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.prirevik.fd.base.adapter.BaseAdapter.ClickListener click = mClick;
        // module
        com.prirevik.fd.bean.Goods module = mModule;
        // click != null
        boolean clickJavaLangObjectNull = (click) != (null);
        // A tap does nothing while click or module is null; otherwise goodsClick gets the context
        // of the tapped root view, the picture view and the goods.
        if (clickJavaLangObjectNull && module != null) {
            // click.goodsClick(context, goodsImg, module)
            click.goodsClick(callbackArg_0.getContext(), goodsImg, module);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.isFavObs
        flag 1 (0x2L): module
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
