/*
 * Exposes the two views of the product tab item, a title text and an indicator view, and offers
 * factory methods that either inflate the layout or wrap a view that is already inflated. Every
 * overload leads into inflateInternal or the library's bind with this layout resource, and uses
 * the library's default component when the caller gives none. The result is cast to this type.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemCommonProductsTabLayoutV5Binding extends ViewDataBinding {
    @NonNull
    public final FDFontTextView tvTitle;
    @NonNull
    public final View vIndicate;
    /**
     * The concrete binding calls this with the views it found. The fields are final, so they stay
     * fixed for the life of the binding.
     */
    protected ItemCommonProductsTabLayoutV5Binding(Object _bindingComponent, View _root,
        int _localFieldCount, FDFontTextView tvTitle, View vIndicate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.vIndicate = vIndicate;
    }
    @NonNull
    public static ItemCommonProductsTabLayoutV5Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout parameters are
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommonProductsTabLayoutV5Binding inflate(@NonNull LayoutInflater inflater,
            Object bindingComponent) {
        return inflate(inflater, null, false, bindingComponent);
    }
    @NonNull
    public static ItemCommonProductsTabLayoutV5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When a parent is given, its layout parameters apply, and attachToRoot set to true also
        // adds the view to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommonProductsTabLayoutV5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate paths end here. The cast relies on this layout resource producing a binding
        // of this type.
        return (ItemCommonProductsTabLayoutV5Binding)inflateInternal(inflater, R.layout.item_common_products_tab_layout_v5, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommonProductsTabLayoutV5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommonProductsTabLayoutV5Binding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ItemCommonProductsTabLayoutV5Binding)bind(bindingComponent, view, R.layout.item_common_products_tab_layout_v5);
    }
}
