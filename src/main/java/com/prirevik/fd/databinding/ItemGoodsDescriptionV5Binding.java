/*
 * Exposes the views of the goods description item: a RecyclerView, a title text, an ImageView, a
 * plain View, a MagicIndicator, a Material TabLayout and a FixTopViewPage. The inflate and bind
 * overloads pass this layout resource to inflateInternal or the library's bind, supplying the
 * default component when none is given. The result is cast to this type.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.FixTopViewPage;

public abstract class ItemGoodsDescriptionV5Binding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView descriptionRv;
    @NonNull
    public final FDFontTextView descriptionTitle;
    @NonNull
    public final ImageView detailSwitch;
    @NonNull
    public final View itemDecoration;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabContainer;
    @NonNull
    public final FixTopViewPage viewPager;
    /**
     * Views are taken in alphabetical order of field names, and the subclass must pass them in the
     * same order. The seven fields stay fixed afterwards.
     */
    protected ItemGoodsDescriptionV5Binding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.recyclerview.widget.RecyclerView descriptionRv,
        FDFontTextView descriptionTitle, ImageView detailSwitch, View itemDecoration,
        net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
        com.google.android.material.tabs.TabLayout tabContainer, FixTopViewPage viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionRv = descriptionRv;
        this.descriptionTitle = descriptionTitle;
        this.detailSwitch = detailSwitch;
        this.itemDecoration = itemDecoration;
        this.magicIndicator = magicIndicator;
        this.tabContainer = tabContainer;
        this.viewPager = viewPager;
    }
    @NonNull
    public static ItemGoodsDescriptionV5Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGoodsDescriptionV5Binding inflate(@NonNull LayoutInflater inflater,
            Object bindingComponent) {
        // With a null parent and no attaching, the caller adds the returned root view itself.
        return inflate(inflater, null, false, bindingComponent);
    }
    @NonNull
    public static ItemGoodsDescriptionV5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When a parent is given, its layout parameters apply, and attachToRoot set to true also
        // adds the view to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGoodsDescriptionV5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here. The cast relies on this layout producing a binding of
        // this type.
        return (ItemGoodsDescriptionV5Binding)inflateInternal(inflater, R.layout.item_goods_description_v5, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGoodsDescriptionV5Binding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGoodsDescriptionV5Binding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // This variant takes an explicit component and casts the result the same way as the
        // inflate path.
        return (ItemGoodsDescriptionV5Binding)bind(bindingComponent, view, R.layout.item_goods_description_v5);
    }
}
