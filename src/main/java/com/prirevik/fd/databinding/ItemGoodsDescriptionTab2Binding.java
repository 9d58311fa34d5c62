/*
 * Holds the views of the model measurement item: an image, a title, a size reference text, and for
 * each measurement (size, height, weight, bust, shoulder, waist, hip) a LinearLayout plus a value
 * text. The static inflate and bind overloads all end in inflateInternal or the library's bind
 * with this layout resource. They fill in the default component when the caller gives none, and
 * cast the result to this type.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemGoodsDescriptionTab2Binding extends ViewDataBinding {
    @NonNull
    public final FDFontTextView ftvSizeReference;
    /**
     * These are the row containers for each measurement; the value texts with matching measurement
     * names are declared further down.
     */
    @NonNull
    public final LinearLayout llModelBust;
    @NonNull
    public final LinearLayout llModelHeight;
    @NonNull
    public final LinearLayout llModelHip;
    @NonNull
    public final LinearLayout llModelShoulder;
    @NonNull
    public final LinearLayout llModelSize;
    @NonNull
    public final LinearLayout llModelWaist;
    @NonNull
    public final LinearLayout llModelWeight;
    @NonNull
    public final FDFontTextView modelBust;
    @NonNull
    public final FDFontTextView modelHeight;
    @NonNull
    public final FDFontTextView modelHip;
    @NonNull
    public final com.prirevik.fd.widget.RoundAngleImageView modelImg;
    @NonNull
    public final FDFontTextView modelShoulder;
    @NonNull
    public final FDFontTextView modelSize;
    @NonNull
    public final FDFontTextView modelTitle;
    @NonNull
    public final FDFontTextView modelWaist;
    @NonNull
    public final FDFontTextView modelWeight;
    /**
     * The views arrive in alphabetical order of field names, and a subclass must pass them in that
     * order. Swapping two arguments of the same type would still compile but would store each view
     * in the wrong field.
     */
    protected ItemGoodsDescriptionTab2Binding(Object _bindingComponent, View _root,
        int _localFieldCount, FDFontTextView ftvSizeReference, LinearLayout llModelBust,
        LinearLayout llModelHeight, LinearLayout llModelHip, LinearLayout llModelShoulder,
        LinearLayout llModelSize, LinearLayout llModelWaist, LinearLayout llModelWeight,
        FDFontTextView modelBust, FDFontTextView modelHeight, FDFontTextView modelHip,
        com.prirevik.fd.widget.RoundAngleImageView modelImg, FDFontTextView modelShoulder,
        FDFontTextView modelSize, FDFontTextView modelTitle, FDFontTextView modelWaist,
        FDFontTextView modelWeight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ftvSizeReference = ftvSizeReference;
        this.llModelBust = llModelBust;
        this.llModelHeight = llModelHeight;
        this.llModelHip = llModelHip;
        this.llModelShoulder = llModelShoulder;
        this.llModelSize = llModelSize;
        this.llModelWaist = llModelWaist;
        this.llModelWeight = llModelWeight;
        this.modelBust = modelBust;
        this.modelHeight = modelHeight;
        this.modelHip = modelHip;
        this.modelImg = modelImg;
        this.modelShoulder = modelShoulder;
        this.modelSize = modelSize;
        this.modelTitle = modelTitle;
        this.modelWaist = modelWaist;
        this.modelWeight = modelWeight;
    }
    @NonNull
    public static ItemGoodsDescriptionTab2Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGoodsDescriptionTab2Binding inflate(@NonNull LayoutInflater inflater,
            Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated view comes back unattached, and
        // the caller adds it itself.
        return inflate(inflater, null, false, bindingComponent);
    }
    @NonNull
    public static ItemGoodsDescriptionTab2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When a parent is given, its layout parameters apply, and attachToRoot set to true also
        // adds the view to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGoodsDescriptionTab2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflation paths meet here. The cast assumes this layout resource maps to this
        // binding type.
        return (ItemGoodsDescriptionTab2Binding)inflateInternal(inflater, R.layout.item_goods_description_tab_2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGoodsDescriptionTab2Binding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGoodsDescriptionTab2Binding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // This variant takes an explicit component and casts the result the same way as the
        // inflate path.
        return (ItemGoodsDescriptionTab2Binding)bind(bindingComponent, view, R.layout.item_goods_description_tab_2);
    }
}
