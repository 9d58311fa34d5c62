/*
 * Binds one goods row to its views: the thumbnail image, the market price, the shop price text and
 * a click on the root layout. Each setter stores its variable, sets a dirty bit and asks for a
 * rebind. executeBindings takes and clears the bits under the lock, then updates only the views
 * whose bits are set. The shop price is an ObservableField watched as local field 0, so a change
 * to it refreshes only the shopPrice text. Clicks on the root go through mCallback197 to
 * _internalCallbackOnClick, which passes the current module, position and click area to the click
 * handler.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.R;

public class ItemTopPicksGoodsV4BindingImpl extends ItemTopPicksGoodsV4Binding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // container_view has an id but no binding expression, so this map places it in bindings
        // slot 4, which is passed to the super constructor as the first view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback197;

    public ItemTopPicksGoodsV4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 5 views: slots 0 to 3 are the tagged views in the layout and slot 4 comes from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTopPicksGoodsV4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, which matches the single registration
        // slot 0 used for the shop price field.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            );
        this.goodsImg.setTag(null);
        this.marketPrice.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback197 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x20 is set only here, and every mask tested in executeBindings (0x22,
                // 0x20, 0x23) includes it, so plain assignment is enough to refresh every view.
                mDirtyFlags = 0x20L;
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
        // These ids are the same ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false, telling the caller this layout has no such variable.
        if (22 == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (36 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (18 == variableId) {
            setClickArea((java.lang.Integer) variable);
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
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 refreshes the image and market price and also re-reads the shop price field from
        // the new module.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bits 0x4, 0x8 and 0x10 are never tested in executeBindings; position, click area and
        // click are read only when a click arrives, so these setters change no view.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setClickArea(@Nullable java.lang.Integer ClickArea) {
        this.mClickArea = ClickArea;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.prirevik.fd.kotlin.module.home.v2.HomeSortFragment.ClickEvent Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModuleKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleKShopPrice(androidx.databinding.ObservableField<java.lang.String> ModuleKShopPrice, int fieldId) {
        // fieldId 0 signals a change to the whole field; any other id returns false and causes no
        // rebind.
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
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a setter that runs
            // during binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleGetGoods_thumb = null;
        com.prirevik.fd.bean.Goods module = mModule;
        java.lang.String moduleKShopPriceGet = null;
        java.lang.Integer position = mPosition;
        java.lang.Integer clickArea = mClickArea;
        com.prirevik.fd.kotlin.module.home.v2.HomeSortFragment.ClickEvent click = mClick;
        androidx.databinding.ObservableField<java.lang.String> moduleKShopPrice = null;

        // Example: after setModule alone the flags are 0x2, so this block runs, the 0x22 block
        // reads the thumbnail, and the shop price is read again.
        if ((dirtyFlags & 0x23L) != 0) {


            if ((dirtyFlags & 0x22L) != 0) {

                if (module != null) {
                    // read module.getGoods_thumb()
                    moduleGetGoods_thumb = module.getGoods_thumb();
                }
            }
                if (module != null) {
                    // read module.getKShopPrice()
                    moduleKShopPrice = module.getKShopPrice();
                }

                // Moves the listener in slot 0 from any earlier price field to the current
                // module's field, or clears it when the module or its field is null.
                updateRegistration(0, moduleKShopPrice);


                if (moduleKShopPrice != null) {
                    // read module.getKShopPrice().get()
                    moduleKShopPriceGet = moduleKShopPrice.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            com.prirevik.fd.utils.BindingAdpUtils.imageLoaderNoCircle(this.goodsImg, moduleGetGoods_thumb);
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.marketPrice, module);
        }
        // mCallback197 never changes, so the listener is attached only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback197);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopPrice, moduleKShopPriceGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            java.lang.Integer position = mPosition;
            java.lang.Integer clickArea = mClickArea;
            com.prirevik.fd.bean.Goods module = mModule;
            com.prirevik.fd.kotlin.module.home.v2.HomeSortFragment.ClickEvent click = mClick;
        boolean clickJavaLangObjectNull = false;



        // With no click handler set, taps on the row do nothing; the image view is passed so the
        // handler has the tapped image.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.topPicksGoodsClick(getRoot().getContext(), goodsImg, module, position, clickArea);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.KShopPrice
        flag 1 (0x2L): module
        flag 2 (0x4L): position
        flag 3 (0x8L): clickArea
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
