/*
 * Declares the outfit item's views (a container view, a goods image, and market and shop price
 * texts) together with two bindable values, a Goods model and a GoodsClickEventV4 handler.
 * Subclasses must implement setModule and setClick. The getters only return the protected fields,
 * which stay null until something assigns them. The inflate and bind overloads pass this layout
 * resource to inflateInternal or the library's bind, using the default component when none is
 * given.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.kotlin.module.goodsdetail.v4.GoodsClickEventV4;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemGoodsDetailOutfitItemV4Binding extends ViewDataBinding {
    @NonNull
    public final View containerView;
    @NonNull
    public final ImageView goodsImg;
    @NonNull
    public final FDFontTextView marketPrice;
    @NonNull
    public final FDFontTextView shopPrice;
    @Bindable
    protected Goods mModule;
    @Bindable
    protected GoodsClickEventV4 mClick;
    /**
     * The four views come in alphabetical order of field names. The model and the handler are not
     * constructor arguments, so they start null.
     */
    protected ItemGoodsDetailOutfitItemV4Binding(Object _bindingComponent, View _root,
        int _localFieldCount, View containerView, ImageView goodsImg, FDFontTextView marketPrice,
        FDFontTextView shopPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerView = containerView;
        this.goodsImg = goodsImg;
        this.marketPrice = marketPrice;
        this.shopPrice = shopPrice;
    }
    public abstract void setModule(@Nullable Goods module);
    @Nullable
    public Goods getModule() {
        return mModule;
    }
    public abstract void setClick(@Nullable GoodsClickEventV4 click);
    @Nullable
    public GoodsClickEventV4 getClick() {
        return mClick;
    }
    @NonNull
    public static ItemGoodsDetailOutfitItemV4Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGoodsDetailOutfitItemV4Binding inflate(@NonNull LayoutInflater inflater,
            Object bindingComponent) {
        return inflate(inflater, null, false, bindingComponent);
    }
    @NonNull
    public static ItemGoodsDetailOutfitItemV4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When a parent is given, its layout parameters apply, and attachToRoot set to true also
        // adds the view to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGoodsDetailOutfitItemV4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate paths end here. The cast assumes this layout yields this binding type.
        return (ItemGoodsDetailOutfitItemV4Binding)inflateInternal(inflater, R.layout.item_goods_detail_outfit_item_v4, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGoodsDetailOutfitItemV4Binding bind(@NonNull View view) {
        // Wraps an already inflated view; its module and click values stay null until they are
        // set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGoodsDetailOutfitItemV4Binding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ItemGoodsDetailOutfitItemV4Binding)bind(bindingComponent, view, R.layout.item_goods_detail_outfit_item_v4);
    }
}
