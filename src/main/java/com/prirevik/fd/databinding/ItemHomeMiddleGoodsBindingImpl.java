/*
 * Binds a Goods item to a middle-goods tile. The tile shows an image, a market price, a shop price
 * read from the item's observable KShopPrice, and has a click listener on the root layout. Setters
 * record a variable, set its dirty bit and request a rebind; executeBindings then clears the bits
 * and refreshes only the views whose mask matches. The KShopPrice observable is watched at local
 * id 0 and re-marks just its own bit. A tap runs _internalCallbackOnClick, which passes the
 * context, the image view and the current module, position and clickArea to the click handler.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.R;

public class ItemHomeMiddleGoodsBindingImpl extends ItemHomeMiddleGoodsBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // viplayout and container_view have ids but no expressions. They sit at indices 4 and 5
        // after the tagged views 0 to 3, which gives 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_view, 4);
        sViewsWithIds.put(R.id.viplayout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    public ItemHomeMiddleGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 6 views by index, and the private constructor passes them on in
        // super's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeMiddleGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single watchable observable field, module.KShopPrice at local id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Removing the tags mapBindings used to find the bound views leaves them with no stale
        // markers.
        this.goodsImg.setTag(null);
        this.marketPrice.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.shopPrice.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x20, so this one bit reruns all blocks,
                // for example 0x20 & 0x23 = 0x20.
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
        // Ids 22, 36, 18 and 26 stand for module, position, clickArea and click. Unknown ids
        // return false and change nothing.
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
            // 0x2 matches both 0x23 and 0x22. A new module reloads the image, market price and
            // shop price, and moves the price observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No mask matches 0x4, so this triggers a pass that changes no view; position is read
            // only on click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setClickArea(@Nullable java.lang.Integer ClickArea) {
        this.mClickArea = ClickArea;
        synchronized(this) {
            // Like position, 0x8 reaches no view; clickArea matters only when the click handler
            // reads it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.prirevik.fd.kotlin.module.home.v2.HomeSortFragment.ClickEvent Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x10 matches no mask. The existing listener fetches the current handler at tap time,
            // so nothing is rebound.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the KShopPrice field registered in executeBindings, which is why
                // the cast holds.
                return onChangeModuleKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleKShopPrice(androidx.databinding.ObservableField<java.lang.String> ModuleKShopPrice, int fieldId) {
        // ObservableField reports id 0 when set. Marking only 0x1 rewrites the shop price next
        // pass, while the image and market price stay untouched because 0x1 & 0x22 is 0.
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
        // Taking and zeroing the flags together under the lock lets a setter that runs during this
        // pass mark bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.Goods mModule = this.mModule;
        java.lang.Integer mPosition = this.mPosition;
        java.lang.Integer mClickArea = this.mClickArea;
        com.prirevik.fd.kotlin.module.home.v2.HomeSortFragment.ClickEvent mClick = this.mClick;
        java.lang.String moduleKShopPriceGet = null;
        java.lang.String goodsThumb = null;
        androidx.databinding.ObservableField<java.lang.String> moduleKShopPrice = null;

        // Entered on a new module, a price change or full invalidation. With a null module,
        // moduleKShopPrice stays null and the shop price text becomes null.
        if ((dirtyFlags & 0x23L) != 0) {


                if (mModule != null) {
                    // read module.KShopPrice
                    moduleKShopPrice = mModule.getKShopPrice();
                }
                // Passing the current observable, or null, moves the one watch at local id 0, so
                // an old item's price no longer marks this binding dirty.
                updateRegistration(0, moduleKShopPrice);


                if (moduleKShopPrice != null) {
                    // read module.KShopPrice.get()
                    moduleKShopPriceGet = moduleKShopPrice.get();
                }
        }
        // Entered only for a new module or full invalidation. A null module gives a null thumb,
        // and the market price helper still receives the null module.
        if ((dirtyFlags & 0x22L) != 0) {



                if (mModule != null) {

                        // read module.goods_thumb
                        goodsThumb = mModule.getGoods_thumb();
                }

                com.prirevik.fd.utils.BindingAdpUtils.imageLoaderNoCircle(this.goodsImg, goodsThumb);
                com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.marketPrice, mModule);
        }
        // Only invalidateAll sets 0x20, so the listener is attached on a full invalidation alone.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rootConstraintLayout.setOnClickListener(clickCallback);
        }
        // This uses the first block's mask because moduleKShopPriceGet holds a real value only
        // after that block ran.
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopPrice, moduleKShopPriceGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // module
        com.prirevik.fd.bean.Goods mModule = this.mModule;
        // position
        java.lang.Integer mPosition = this.mPosition;
        // clickArea
        java.lang.Integer mClickArea = this.mClickArea;
        // click
        com.prirevik.fd.kotlin.module.home.v2.HomeSortFragment.ClickEvent mClick = this.mClick;
        boolean clickClassJavaLangObjectNull = false;



        // With no click handler nothing happens. Otherwise the handler gets the root's context,
        // the image view and the current module, position and clickArea, each possibly null.
        clickClassJavaLangObjectNull = (mClick) != (null);
        if (clickClassJavaLangObjectNull) {

            mClick.middleGoodsClick(getRoot().getContext(), goodsImg, mModule, mPosition, mClickArea);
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
