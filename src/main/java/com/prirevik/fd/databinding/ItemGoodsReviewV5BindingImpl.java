/*
 * Concrete binding for item_goods_review_v5 that finds each view in the inflated tree once and
 * hands it to the abstract parent's fields. The static table maps each view id to a slot in the
 * array that mapBindings fills; slot 0 is the root LinearLayout. The constructor casts each slot
 * to its widget type and then marks the binding dirty. Since the layout has no variables or
 * expressions, executeBindings only clears the dirty flags and sets no view.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class ItemGoodsReviewV5BindingImpl extends ItemGoodsReviewV5Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_decoration, 1);
        sViewsWithIds.put(R.id.reviews_title, 2);
        sViewsWithIds.put(R.id.reviews_count, 3);
        sViewsWithIds.put(R.id.detail_switch, 4);
        sViewsWithIds.put(R.id.rating_bar_num, 5);
        sViewsWithIds.put(R.id.comment_rating_bar, 6);
        sViewsWithIds.put(R.id.fdcl_rating, 7);
        sViewsWithIds.put(R.id.maxListComment, 8);
    }

    public ItemGoodsReviewV5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus the eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemGoodsReviewV5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the table, for example R.id.comment_rating_bar is put at 6, so
        // bindings[6] becomes commentRatingBar, the first view argument.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.SimpleRatingBar) bindings[6]
            , (com.prirevik.fd.widget.RtlImageView) bindings[4]
            , (com.prirevik.fd.widget.FDCommentLine) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            );
        // Clears the layout tag on the root that mapBindings used, and setRootTag then attaches
        // this binding to the root view.
        this.llItemReviewV4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0 alone marks that a full rebind is pending; requestRebind schedules
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means executeBindings has not yet run since the last invalidation.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock that invalidateAll uses, so an
        // invalidation arriving during the swap is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
