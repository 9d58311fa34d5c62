/*
 * Concrete binding for a top-picks goods item: it puts the Goods thumbnail, market price and an
 * observable shop price onto views and forwards root clicks to the ClickEvent handler. Each setter
 * stores its value, sets one dirty bit, notifies its property id and requests a rebind.
 * executeBindings then reads and clears the bits and updates only the views those bits cover. The
 * shop price is an ObservableField registered as local field 0, so its changes return through
 * onFieldChange as bit 0x1 without a new setModule call. Root clicks go through mCallback97 to
 * _internalCallbackOnClick, which reads the fields as they are at click time.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class ItemTopPicksGoodsBindingImpl extends ItemTopPicksGoodsBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // container_view takes slot 4 and the other views arrive in slots 0 to 3, so mapBindings
        // is asked for 5.
        sViewsWithIds.put(R.id.container_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback97;

    public ItemTopPicksGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTopPicksGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the module's shop price ObservableField.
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
        mCallback97 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 matches both the 0x23 and 0x22 masks in executeBindings, so a full
                // invalidate reloads every view and also attaches the click listener.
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
        // Each branch uses the id that its setter passes to notifyPropertyChanged. Any other id
        // returns false so the caller knows this layout has no such variable, and a value of the
        // wrong type throws ClassCastException.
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

    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            // Bit 0x2 is in both the 0x22 and 0x23 masks, so a new module reloads the image,
            // market price and shop price.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bits 0x4, 0x8 and 0x10 fall under no mask in executeBindings, so position, click
            // area and click only change what the click callback reads.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setClickArea(@Nullable java.lang.Integer ClickArea) {
        this.mClickArea = ClickArea;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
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
                // The unchecked cast holds because executeBindings registers only the module's
                // ObservableField<String> as field 0.
                return onChangeModuleKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleKShopPrice(androidx.databinding.ObservableField<java.lang.String> ModuleKShopPrice, int fieldId) {
        // fieldId 0 is what ObservableField reports on set; returning true tells the base class to
        // schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            // Swapping under the lock means a setter running during this pass sets its bit again
            // for the next rebind.
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.Goods module = mModule;
        java.lang.Integer position = mPosition;
        java.lang.Integer clickArea = mClickArea;
        com.prirevik.fd.kotlin.module.home.v2.HomeSortFragment.ClickEvent click = mClick;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModuleGetGoodsThumb = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModuleKShopPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> moduleKShopPrice = null;

        // Entered for 0x1 (price field fired), 0x2 (module replaced) or 0x20 (full invalidate).
        if ((dirtyFlags & 0x23L) != 0) {
                // The thumbnail needs rereading only when the module itself changed, not when just
                // the price field fired.
                if ((dirtyFlags & 0x22L) != 0) {
                        if (module != null) {
                            // read module.goods_thumb
                            androidxDatabindingViewDataBindingSafeUnboxModuleGetGoodsThumb = module.getGoods_thumb();
                        }
                }
            if (module != null) {
                // read module.kShopPrice
                moduleKShopPrice = module.getKShopPrice();
            }
            // Called on every pass through this branch, so a replaced module's old price field
            // stops being watched and the new one, or none when null, is watched.
            updateRegistration(0, moduleKShopPrice);


            // With a null module or a null field the text stays null, which clears the shop price
            // view.
            if (moduleKShopPrice != null) {
                // read module.kShopPrice.get()
                androidxDatabindingViewDataBindingSafeUnboxModuleKShopPriceGet = moduleKShopPrice.get();
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.imageLoaderNoCircle(this.goodsImg, androidxDatabindingViewDataBindingSafeUnboxModuleGetGoodsThumb);
            // Receives the whole module, which may be null.
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.marketPrice, module);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full invalidate; the listener object is final, so attaching it once
            // is enough.
            this.mboundView0.setOnClickListener(mCallback97);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopPrice, androidxDatabindingViewDataBindingSafeUnboxModuleKShopPriceGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // module
        com.prirevik.fd.bean.Goods module = mModule;
        // position
        java.lang.Integer position = mPosition;
        // clickArea
        java.lang.Integer clickArea = mClickArea;
        // click
        com.prirevik.fd.kotlin.module.home.v2.HomeSortFragment.ClickEvent click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Without a handler the click has no effect.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // The handler gets the image view together with the current values, and any of module,
            // position or clickArea may be null.
            click.topPicksGoodsClick(getRoot().getContext(), this.goodsImg, module, position, clickArea);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.kShopPrice
        flag 1 (0x2L): module
        flag 2 (0x4L): position
        flag 3 (0x8L): clickArea
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
