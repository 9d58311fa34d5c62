/*
 * Concrete binding for fragment_category_v3. It maps the title bar include, the two lists, the
 * layout around them and a ViewStub, then wraps the stub in a ViewStubProxy tied to this binding.
 * Its dirty mask has a single full-rebind bit. A pass clears it and runs the title bar's bindings,
 * plus the stub's when the stub has been inflated into a binding. Invalidation, pending checks and
 * the lifecycle owner reach the title bar but not the stub.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

/**
 * Holds no variables: a binding pass runs the included title bar's (and the stub's, once inflated
 * as a binding layout).
 */
public class FragmentCategoryV3BindingImpl extends FragmentCategoryV3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the title bar include at 1 directly under the root,
        // v_constraint_layout at 2, the two lists at 3 and 4, and the stub at 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar_high_translucent"},
            new int[] {1},
            new int[] {R.layout.include_native_title_bar_high_translucent});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_constraint_layout, 2);
        sViewsWithIds.put(R.id.category_sort_rv, 3);
        sViewsWithIds.put(R.id.category_sort_detail_rv, 4);
        sViewsWithIds.put(R.id.viewstub_nonet, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCategoryV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Mapping fills six entries, one per slot in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] is the raw ViewStub. Wrapping it here lets the proxy swap in the inflated
        // content later.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarHighTranslucentBinding) bindings[1]
            , (com.prirevik.fd.widget.TouchConstraintLayout) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registered after super returns because the parent constructor does not do it. This
        // routes the title bar's rebinds through this binding.
        setContainedBinding(this.titlebar);
        // Tells the proxy which binding owns it. A binding created when the stub inflates then
        // uses this binding's component and can be reached through getBinding.
        this.viewstubNonet.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag: the full-rebind bit in the map below.
                mDirtyFlags = 0x1L;
        }
        // The title bar keeps its own mask, so it is invalidated separately.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title bar pass makes this binding report pending too.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the title bar observes with the same lifecycle.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is taken and cleared under the lock, so later invalidations are kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titlebar);
        // getBinding stays null until the stub inflates, and also when its layout is not a binding
        // layout, so this check keeps null from being passed on.
        if (viewstubNonet.getBinding() != null) {
            executeBindingsOn(viewstubNonet.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
