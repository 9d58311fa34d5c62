/*
 * Binds a Navigation title bar, an ObservableBoolean and an ImageTitleBarClick handler onto the
 * title bar views, repainting only what changed. Each setter ORs a bit into mDirtyFlags and calls
 * requestRebind. executeBindings then snapshots and clears the bits and runs only the sections
 * whose mask matches. The back and cart buttons get fixed listeners that route through
 * _internalCallbackOnClick, which reads the current click handler at tap time. rActive is
 * registered as observed field 0, so its own value changes arrive through onFieldChange rather
 * than a setter.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.generated.callback.OnClickListener;

public class IncludeTitleBackWithImageBindingImpl extends IncludeTitleBackWithImageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression are looked up by id into slots 5 to 7
        // of the 8-slot array; slots 0 to 4 are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right_container, 5);
        sViewsWithIds.put(R.id.cartCount, 6);
        sViewsWithIds.put(R.id.align_line, 7);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public IncludeTitleBackWithImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeTitleBackWithImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.RtlImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            );
        // Clears the binding tags that mapBindings read, now that the views are held in their
        // fields.
        this.cart.setTag(null);
        this.goBack.setTag(null);
        this.rightText.setTag(null);
        this.rlTitlebar.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        mCallback20 = new OnClickListener(this, 2);
        // Sets the full-rebind bit so the first binding pass paints every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every section mask in executeBindings (0xd, 0xc,
                // 0x8) includes it.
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
        if (2 == variableId) {
            setRActive((ObservableBoolean) variable);
        }
        else if (26 == variableId) {
            setClick((com.prirevik.fd.bean.ImageTitleBarClick) variable);
        }
        else if (33 == variableId) {
            setTitlebar((com.prirevik.fd.bean.Navigation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRActive(@Nullable ObservableBoolean RActive) {
        // Moves the change listener to the new observable as field 0 before storing it; a null
        // value just drops the old registration.
        updateRegistration(0, RActive);
        this.mRActive = RActive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.prirevik.fd.bean.ImageTitleBarClick Click) {
        // No section of executeBindings tests bit 0x2: the listeners read mClick when tapped, so
        // swapping the handler needs no repaint.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setTitlebar(@Nullable com.prirevik.fd.bean.Navigation Titlebar) {
        this.mTitlebar = Titlebar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRActive((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRActive(ObservableBoolean RActive, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableBoolean.set
        // reports; returning true lets the base class schedule a rebind.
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
        // Takes and clears the bits under the lock, so a setter running during this pass queues
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean rActiveGet = false;
        java.lang.String titlebarColor = null;
        java.lang.String titlebarColorActive = null;
        java.lang.String titlebarPicture = null;
        java.lang.String rActiveColor = null;
        boolean rActiveBooleanNot = false;
        com.prirevik.fd.bean.Navigation titlebar = mTitlebar;
        com.prirevik.fd.bean.ImageTitleBarClick click = mClick;
        ObservableBoolean rActive = mRActive;

        // 0xd covers rActive, titlebar and full rebind. A null rActive counts as false. The result
        // sets 0x20 (inactive, needs color) or 0x10 (active, needs color_active) for the reads
        // below.
        if ((dirtyFlags & 0xdL) != 0) {

                if (rActive != null) {
                    // read rActive.get()
                    rActiveGet = rActive.get();
                }
            rActiveBooleanNot = !rActiveGet;
            if((dirtyFlags & 0xdL) != 0) {
                if(rActiveBooleanNot) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if (titlebar != null) {
                    // read titlebar.color
                    titlebarColor = titlebar.getColor();
                    // read titlebar.picture
                    titlebarPicture = titlebar.getPicture();
                }
        }

        // Needed when only rActive changed, because the 0xc block above was then skipped and color
        // is still unread. Example: an observable switching to false sets 0x1, this pass picks
        // 0x20, and the right text gets titlebar.color while the other views stay untouched.
        if ((dirtyFlags & 0x20L) != 0) {
            if (titlebar != null) {
                // read titlebar.color
                titlebarColor = titlebar.getColor();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (titlebar != null) {
                // read titlebar.color_active
                titlebarColorActive = titlebar.getColor_active();
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

                // inactive uses titlebar.color, active uses titlebar.color_active
                rActiveColor = ((rActiveBooleanNot) ? (titlebarColor) : (titlebarColorActive));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.imageColorWithRes(this.cart, titlebarColor);
            com.prirevik.fd.utils.BindingAdpUtils.imageColorWithRes(this.goBack, titlebarColor);
            // A null titlebar leaves color and picture null, and they are still passed on.
            com.prirevik.fd.utils.BindingAdpUtils.imageBackground(this.rlTitlebar, titlebarPicture);
            com.prirevik.fd.utils.BindingAdpUtils.setTextColor(this.title, titlebarColor);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full rebind; the listener objects never change.
            this.cart.setOnClickListener(mCallback20);
            this.goBack.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.setTextColor(this.rightText, rActiveColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.prirevik.fd.bean.ImageTitleBarClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                // A null handler makes the tap a no-op.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Back button: the handler gets the root view's context.
                    click.finishClick(getRoot().getContext());
                }
                break;
            }
            case 2: {
                com.prirevik.fd.bean.ImageTitleBarClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.imageClick(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty bits: 0x1 rActive, 0x2 click, 0x4 titlebar, 0x8 full rebind,
    // 0x10 / 0x20 choose the right text color
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
