/*
 * Shows up to two related products side by side, each with name, market price, shop price and an
 * add-to-cart button, and hides the second card when there is no second product. The setters for
 * module1, module2 and mClick mark bits in mDirtyFlags and request a rebind. executeBindings
 * repaints the first card under mask 0xc and the second under mask 0x9. No observable fields are
 * tracked, so content changes only through the setters. Cart taps go through
 * _internalCallbackOnClick, which hands the view and the matching product to the click handler.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.generated.callback.OnClickListener;

public class ItemBuyerShowRelatedItemsBindingImpl extends ItemBuyerShowRelatedItemsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression go to slots 10 to 17 of the 18-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_separate_line, 10);
        sViewsWithIds.put(R.id.related_title_tv, 11);
        sViewsWithIds.put(R.id.related_item_layout1, 12);
        sViewsWithIds.put(R.id.related_item_iv1, 13);
        sViewsWithIds.put(R.id.goods_info_layout1, 14);
        sViewsWithIds.put(R.id.separate_line, 15);
        sViewsWithIds.put(R.id.related_item_iv2, 16);
        sViewsWithIds.put(R.id.goods_info_layout2, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback198;
    @Nullable
    private final android.view.View.OnClickListener mCallback199;

    public ItemBuyerShowRelatedItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an 18-slot array; the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemBuyerShowRelatedItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing here is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[10]
            );
        // Slot 0, the root, is held only in this private field; its tag is cleared like the
        // others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relatedItemCartAdd1.setTag(null);
        this.relatedItemCartAdd2.setTag(null);
        this.relatedItemGoodsName1.setTag(null);
        this.relatedItemGoodsName2.setTag(null);
        this.relatedItemLayout2.setTag(null);
        this.relatedItemMarketPrice1.setTag(null);
        this.relatedItemMarketPrice2.setTag(null);
        this.relatedItemShopPrice1.setTag(null);
        this.relatedItemShopPrice2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback198 = new OnClickListener(this, 1);
        mCallback199 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both card masks (0xc and 0x9) and in the listener mask, so it alone
                // repaints everything.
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
        if (29 == variableId) {
            setModule2((com.prirevik.fd.bean.Product) variable);
        }
        else if (35 == variableId) {
            setMClick((com.prirevik.fd.kotlin.module.buyershow.detail.BuyerShowDetailModel.MyClickEvent) variable);
        }
        else if (25 == variableId) {
            setModule1((com.prirevik.fd.bean.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule2(@Nullable com.prirevik.fd.bean.Product Module2) {
        this.mModule2 = Module2;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setMClick(@Nullable com.prirevik.fd.kotlin.module.buyershow.detail.BuyerShowDetailModel.MyClickEvent MClick) {
        // Bit 0x2 is tested by no section of executeBindings: the listeners read mMClick when
        // tapped, so a new handler needs no repaint.
        this.mMClick = MClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setModule1(@Nullable com.prirevik.fd.bean.Product Module1) {
        this.mModule1 = Module1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable was registered, so no field change can arrive that needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a setter called during this pass
            // schedules another pass rather than being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String module1ShopPrice = null;
        boolean module2Null = false;
        java.lang.String module2Name = null;
        int relatedItemLayout2ModuleNullViewGONEViewVISIBLE = 0;
        java.lang.String module1Name = null;
        com.prirevik.fd.bean.Product module2 = mModule2;
        com.prirevik.fd.kotlin.module.buyershow.detail.BuyerShowDetailModel.MyClickEvent mClick = mMClick;
        com.prirevik.fd.bean.Product module1 = mModule1;
        java.lang.String module2ShopPrice = null;

        // Runs when module2 or a full rebind is dirty. A null module2 sets the null-branch bits
        // (0x20, 0x80, 0x200); otherwise 0x10, 0x40 and 0x100 enable the name and shop price reads
        // below.
        if ((dirtyFlags & 0x9L) != 0) {

                // read module2 == null
                module2Null = (module2) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(module2Null) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read module2 == null ? View.GONE : View.VISIBLE
                relatedItemLayout2ModuleNullViewGONEViewVISIBLE = ((module2Null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null module1 leaves its name and shop price null; nothing in this method hides the
        // first card.
        if ((dirtyFlags & 0xcL) != 0) {

                if (module1 != null) {
                    // read module1.shop_price
                    module1ShopPrice = module1.getShop_price();
                    // read module1.name
                    module1Name = module1.getName();
                }
        }
        // Reached only when module2 is non-null, since 0x40 is set only on that branch.
        if ((dirtyFlags & 0x40L) != 0) {

                if (module2 != null) {
                    // read module2.shop_price
                    module2ShopPrice = module2.getShop_price();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (module2 != null) {
                    // read module2.name
                    module2Name = module2.getName();
                }
        }

        // Restates null for module2's strings when module2 is null; the skipped reads had already
        // left them null.
        if ((dirtyFlags & 0x9L) != 0) {

                // read module2 == null ? null : module2.shop_price
                module2ShopPrice = ((module2Null) ? (java.lang.String) (null) : module2ShopPrice);
                // read module2 == null ? null : module2.name
                module2Name = ((module2Null) ? (java.lang.String) (null) : module2Name);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set once per full rebind; the listener objects are final and carry the source ids.
            this.relatedItemCartAdd1.setOnClickListener(mCallback198);
            this.relatedItemCartAdd2.setOnClickListener(mCallback199);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinding the same product does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relatedItemGoodsName1, module1Name);
            // The market price setter receives the whole Product, while name and shop price get
            // strings.
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithBuyerShowProduct(this.relatedItemMarketPrice1, module1);
            com.prirevik.fd.utils.BindingAdpUtils.setCommonShopPrice(this.relatedItemShopPrice1, module1ShopPrice);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relatedItemGoodsName2, module2Name);
            // Visibility, text and prices for the second card all update together whenever module2
            // changes.
            this.relatedItemLayout2.setVisibility(relatedItemLayout2ModuleNullViewGONEViewVISIBLE);
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithBuyerShowProduct(this.relatedItemMarketPrice2, module2);
            com.prirevik.fd.utils.BindingAdpUtils.setCommonShopPrice(this.relatedItemShopPrice2, module2ShopPrice);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.prirevik.fd.kotlin.module.buyershow.detail.BuyerShowDetailModel.MyClickEvent mClick = mMClick;
                // The product is read at tap time, so a tap after module1 became null passes null
                // to addCartClick.
                com.prirevik.fd.bean.Product module1 = mModule1;
                // mClick != null
                boolean mClickJavaLangObjectNull = false;

                mClickJavaLangObjectNull = (mClick) != (null);
                // A missing handler turns the tap into a no-op.
                if (mClickJavaLangObjectNull) {

                    mClick.addCartClick(callbackArg_0, module1);
                }
                break;
            }
            case 2: {
                com.prirevik.fd.kotlin.module.buyershow.detail.BuyerShowDetailModel.MyClickEvent mClick = mMClick;
                com.prirevik.fd.bean.Product module2 = mModule2;
                // mClick != null
                boolean mClickJavaLangObjectNull = false;

                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {

                    // Same as case 1, but with the second product.
                    mClick.addCartClick(callbackArg_0, module2);
                }
                break;
            }
        }
    }
    // dirty bits: 0x1 module2, 0x2 mClick, 0x4 module1, 0x8 full rebind,
    // 0x10 and up track which module2 values are read
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
