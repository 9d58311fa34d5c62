/*
 * Binds the title bar layout's views and colours part of it from a Navigation module. The
 * constructor collects 16 views: five are tagged in slots 0 to 4, and eleven are found by id in
 * slots 5 to 15. setModule stores the module and marks bit 0x1, while invalidateAll marks bit 0x2.
 * Either bit makes executeBindings read picture, color_active and color from the module and pass
 * them to BindingAdpUtils for the search bar, the cancel and right text views, the search field
 * and the right image.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.R;

public class IncludeNativeTitleBarHighTranslucentBindingImpl extends IncludeNativeTitleBarHighTranslucentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids map to slots 5 through 15. Slots 0 to 4 hold the views located by their binding
        // tags.
        sViewsWithIds.put(R.id.uiSearchBar_parent, 5);
        sViewsWithIds.put(R.id.icet_search_container, 6);
        sViewsWithIds.put(R.id.leftcontainer, 7);
        sViewsWithIds.put(R.id.menu, 8);
        sViewsWithIds.put(R.id.home_name, 9);
        sViewsWithIds.put(R.id.right_container, 10);
        sViewsWithIds.put(R.id.uiSearchBar_cart_img, 11);
        sViewsWithIds.put(R.id.uiSearchBar_cart_goods_count, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.title_img, 14);
        sViewsWithIds.put(R.id.align_line, 15);
    }

    public IncludeNativeTitleBarHighTranslucentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 16 slots, one for each view the parent constructor takes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private IncludeNativeTitleBarHighTranslucentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent's parameter order. For example, bindings[15]
        // (align_line) becomes alignLine and bindings[0] becomes uiSearchBar.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.IconCenterEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.prirevik.fd.widget.RtlImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.prirevik.fd.widget.UiSearchBar) bindings[0]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears the mapping tags on the five views that receive bound values.
        this.canceltext.setTag(null);
        this.icetSearch.setTag(null);
        this.rightImg.setTag(null);
        this.righttext.setTag(null);
        this.uiSearchBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to no variable and forces a full rebind. The 0x3 mask in
                // executeBindings treats it the same as a module change.
                mDirtyFlags = 0x2L;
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
        // Id 22 is the module variable, the same id setModule passes to notifyPropertyChanged. Any
        // other id returns false.
        if (22 == variableId) {
            setModule((com.prirevik.fd.bean.Navigation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.bean.Navigation Module) {
        // The value is stored before the flag is set, so the rebind that follows reads the new
        // module.
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setModule during binding leaves
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.Navigation module = mModule;
        // The three values stay null when the module is null, and the adapters below then receive
        // null.
        java.lang.String modulePicture = null;
        java.lang.String moduleColorActive = null;
        java.lang.String moduleColor = null;

        // Passes on any relevant change. Flags 0x1 after setModule give 0x1 & 0x3 = 1, and 0x2
        // after invalidateAll gives 2, so both rebind.
        if ((dirtyFlags & 0x3L) != 0) {



                if (module != null) {
                    // read module.picture
                    modulePicture = module.getPicture();
                    // read module.color_active
                    moduleColorActive = module.getColor_active();
                    // read module.color
                    moduleColor = module.getColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // color_active colours three text widgets, color tints rightImg, and picture sets the
            // search bar's background.
            com.prirevik.fd.utils.BindingAdpUtils.setTextColor(this.canceltext, moduleColorActive);
            com.prirevik.fd.utils.BindingAdpUtils.setTextColor(this.icetSearch, moduleColorActive);
            com.prirevik.fd.utils.BindingAdpUtils.imageColorWithRes(this.rightImg, moduleColor);
            com.prirevik.fd.utils.BindingAdpUtils.setTextColor(this.righttext, moduleColorActive);
            com.prirevik.fd.utils.BindingAdpUtils.titleImageBackground(this.uiSearchBar, modulePicture);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): null
    flag mapping end*/
}
