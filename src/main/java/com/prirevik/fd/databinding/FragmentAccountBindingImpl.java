/*
 * Connects the account screen's layout to an AccModule of observable counters and an AccClickEvent
 * handler. The constructor looks up 59 views, clears their tags and wraps each of 22 clickable
 * areas in an OnClickListener that carries a numeric source id. It then calls invalidateAll to
 * schedule the first full bind. Setters and field-change callbacks OR bits into mDirtyFlags under
 * a lock and request a rebind; executeBindings later takes and clears those bits, moves its
 * observers onto the module's current fields, and writes counts, badge visibility and the user
 * name into the views. Clicks come back through _internalCallbackOnClick, which maps the source id
 * to one method of whichever click handler is set at that moment.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.R;

/**
 * Implements OnClickListener.Listener so that every click wrapper built in the constructor reports
 * back to this one object, passing the source id it was created with; the switch in
 * _internalCallbackOnClick turns that id into a handler call.
 */
public class FragmentAccountBindingImpl extends FragmentAccountBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no sub-layouts, so every view is located either by
     * its binding tag or through the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array, for views found by id rather
     * than by binding tag; these fill slots 29 to 58, after the tagged views in slots 0 to 28.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must lie inside the 59-entry array built by the public constructor and
        // must agree with the cast applied to that slot in the private constructor, or view setup
        // fails with a ClassCastException or reads the wrong view.
        sViewsWithIds.put(R.id.top_bg_iv, 29);
        sViewsWithIds.put(R.id.all_orders_tv, 30);
        sViewsWithIds.put(R.id.jump_iv, 31);
        sViewsWithIds.put(R.id.view, 32);
        sViewsWithIds.put(R.id.unpaid_iv, 33);
        sViewsWithIds.put(R.id.preparing_iv, 34);
        sViewsWithIds.put(R.id.shipped_iv, 35);
        sViewsWithIds.put(R.id.comment_iv, 36);
        sViewsWithIds.put(R.id.coupon_icon_iv, 37);
        sViewsWithIds.put(R.id.points_icon_iv, 38);
        sViewsWithIds.put(R.id.points_new_flag_iv, 39);
        sViewsWithIds.put(R.id.wishlist_icon_iv, 40);
        sViewsWithIds.put(R.id.user_avatar_layout, 41);
        sViewsWithIds.put(R.id.icon_diamond_iv, 42);
        sViewsWithIds.put(R.id.function_layout1, 43);
        sViewsWithIds.put(R.id.check_in_icon_iv, 44);
        sViewsWithIds.put(R.id.check_in_notice_flag_iv, 45);
        sViewsWithIds.put(R.id.acc_checkin, 46);
        sViewsWithIds.put(R.id.exchange_disacount_coupons_tv, 47);
        sViewsWithIds.put(R.id.function_layout2, 48);
        sViewsWithIds.put(R.id.shipping_address_tv, 49);
        sViewsWithIds.put(R.id.tv_mallet, 50);
        sViewsWithIds.put(R.id.my_profile_tv, 51);
        sViewsWithIds.put(R.id.upload_style_tv, 52);
        sViewsWithIds.put(R.id.function_layout3, 53);
        sViewsWithIds.put(R.id.online_service_tv, 54);
        sViewsWithIds.put(R.id.help_tv, 55);
        sViewsWithIds.put(R.id.my_inquiries_icon_iv, 56);
        sViewsWithIds.put(R.id.my_inquiries_notice_flag_iv, 57);
        sViewsWithIds.put(R.id.my_inquiries_tv, 58);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Coupon count text, written from mCouponAmount in executeBindings; it has no field in the
     * base class, so this class keeps it.
     */
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView13;
    /**
     * Clickable area whose wrapper carries source id 13, which _internalCallbackOnClick sends to
     * diamondPointsClick.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView18;
    // listeners
    private final android.view.View.OnClickListener mDiamondPointsClickListener;
    /**
     * Each wrapper holds this binding plus a fixed source id, and that id is the only thing
     * _internalCallbackOnClick switches on, so every id must be unique and have a matching case
     * there.
     */
    private final android.view.View.OnClickListener mSettingsClickListener;
    private final android.view.View.OnClickListener mAllOrdersClickListener;
    private final android.view.View.OnClickListener mCheckInClickListener;
    private final android.view.View.OnClickListener mMyProfileClickListener;
    private final android.view.View.OnClickListener mTopFunctionClickListener;
    private final android.view.View.OnClickListener mAvatarClickListener;
    private final android.view.View.OnClickListener mUserNameClickListener;
    private final android.view.View.OnClickListener mWalletClickListener;
    private final android.view.View.OnClickListener mShippedClickListener;
    private final android.view.View.OnClickListener mPointsClickListener;
    private final android.view.View.OnClickListener mSupportClickListener;
    private final android.view.View.OnClickListener mCommentClickListener;
    private final android.view.View.OnClickListener mInquiriesClickListener;
    private final android.view.View.OnClickListener mFavClickListener;
    private final android.view.View.OnClickListener mExchangeCouponsClickListener;
    private final android.view.View.OnClickListener mUnPaidClickListener;
    private final android.view.View.OnClickListener mBuyerShowClickListener;
    private final android.view.View.OnClickListener mPreparingClickListener;
    private final android.view.View.OnClickListener mShippingAddressClickListener;
    private final android.view.View.OnClickListener mHelpCenterClickListener;
    private final android.view.View.OnClickListener mCouponClickListener;

    /**
     * mapBindings walks the inflated tree under root and fills a 59-entry array, putting tagged
     * views at their tag's index and the id-table views at the slots listed in sViewsWithIds.
     */
    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array, hands the typed views to the base class in the order its
     * constructor expects, then finishes setup on this class's own fields.
     */
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observer slots, 0 to 6, that updateRegistration uses in
        // executeBindings and onFieldChange switches on, one per observable field of the module.
        super(bindingComponent, root, 7
            , (com.prirevik.fd.widget.FDFontTextView) bindings[46]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[30]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[36]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[21]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[27]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[55]
            , (android.widget.ImageView) bindings[42]
            , (com.prirevik.fd.widget.RtlImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ImageView) bindings[57]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[58]
            , (android.widget.LinearLayout) bindings[24]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[51]
            , (android.widget.LinearLayout) bindings[26]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[34]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.prirevik.fd.widget.FDSmartRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[35]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[49]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[50]
            , (android.widget.ImageView) bindings[33]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[25]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[52]
            , (com.prirevik.fd.widget.CircleImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[19]
            , (android.view.View) bindings[32]
            , (android.widget.ImageView) bindings[40]
            );
        // Clears the tags that mapBindings used to find each bound view, so after setup those tags
        // are free for other use.
        this.checkInLayout.setTag(null);
        this.commentNumTv.setTag(null);
        this.commentRv.setTag(null);
        this.exchangeDisacountCouponsLayout.setTag(null);
        this.helpLayout.setTag(null);
        this.llWallet.setTag(null);
        // The views in slots 1, 13 and 18 have no field in the base class, so they are cast and
        // kept in this class's final fields.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (com.prirevik.fd.widget.FDFontTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.myInquiriesLayout.setTag(null);
        this.myProfileLayout.setTag(null);
        this.onlineServiceLayout.setTag(null);
        this.ordersCl.setTag(null);
        this.preparingNumTv.setTag(null);
        this.preparingRv.setTag(null);
        this.refreshLayout.setTag(null);
        this.rvCoupon.setTag(null);
        this.rvPoints.setTag(null);
        this.rvWishlist.setTag(null);
        this.shippedNumTv.setTag(null);
        this.shippedRv.setTag(null);
        this.shippingAddressLayout.setTag(null);
        this.topFunctionLayout.setTag(null);
        this.unpaidNumTv.setTag(null);
        this.unpaidRv.setTag(null);
        this.uploadStyleLayout.setTag(null);
        this.userAvatar.setTag(null);
        this.userNameTv.setTag(null);
        this.userPointsTv.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mDiamondPointsClickListener = new com.prirevik.fd.generated.callback.OnClickListener(this, 13);
        // Source ids run from 1 to 22 with no gaps; an id without a case in
        // _internalCallbackOnClick would make its view's clicks do nothing.
        mSettingsClickListener = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mAllOrdersClickListener = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCheckInClickListener = new com.prirevik.fd.generated.callback.OnClickListener(this, 14);
        mMyProfileClickListener = new com.prirevik.fd.generated.callback.OnClickListener(this, 18);
        mTopFunctionClickListener = new com.prirevik.fd.generated.callback.OnClickListener(this, 7);
        mAvatarClickListener = new com.prirevik.fd.generated.callback.OnClickListener(this, 11);
        mUserNameClickListener = new com.prirevik.fd.generated.callback.OnClickListener(this, 12);
        mWalletClickListener = new com.prirevik.fd.generated.callback.OnClickListener(this, 17);
        mShippedClickListener = new com.prirevik.fd.generated.callback.OnClickListener(this, 5);
        mPointsClickListener = new com.prirevik.fd.generated.callback.OnClickListener(this, 9);
        mSupportClickListener = new com.prirevik.fd.generated.callback.OnClickListener(this, 21);
        mCommentClickListener = new com.prirevik.fd.generated.callback.OnClickListener(this, 6);
        mInquiriesClickListener = new com.prirevik.fd.generated.callback.OnClickListener(this, 22);
        mFavClickListener = new com.prirevik.fd.generated.callback.OnClickListener(this, 10);
        mExchangeCouponsClickListener = new com.prirevik.fd.generated.callback.OnClickListener(this, 15);
        mUnPaidClickListener = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mBuyerShowClickListener = new com.prirevik.fd.generated.callback.OnClickListener(this, 19);
        mPreparingClickListener = new com.prirevik.fd.generated.callback.OnClickListener(this, 4);
        mShippingAddressClickListener = new com.prirevik.fd.generated.callback.OnClickListener(this, 16);
        mHelpCenterClickListener = new com.prirevik.fd.generated.callback.OnClickListener(this, 20);
        mCouponClickListener = new com.prirevik.fd.generated.callback.OnClickListener(this, 8);
        // Runs last, after every view and wrapper exists, because the first executeBindings it
        // schedules attaches these wrappers and fills the views even when no variable has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Takes the lock because setters and field callbacks also update mDirtyFlags, and
        // executeBindings reads and clears it.
        synchronized(this) {
                // 0x200 is the all-bindings bit: every mask tested in executeBindings includes it,
                // so this single bit forces every read, every observer registration and every view
                // write, and it is the only bit that attaches the click listeners. Assigning it
                // instead of ORing drops other pending bits, and 0x200 already covers each of
                // them.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it now, so several changes in quick
        // succession are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from invalidateAll, a variable setter
            // or a field change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two this layout declares, which lets a caller
        // detect a variable the layout lacks. The value is cast without a type check, so a wrong
        // type for a known id throws ClassCastException.
        boolean variableSet = true;
        // 26: click
        if (26 == variableId) {
            setClick((com.prirevik.fd.kotlin.module.account.AccountFragment.AccClickEvent) variable);
        }
        // 22: module
        else if (22 == variableId) {
            setModule((com.prirevik.fd.kotlin.module.account.AccountFragment.AccModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.prirevik.fd.kotlin.module.account.AccountFragment.AccClickEvent Click) {
        this.mClick = Click;
        // Sets the click bit 0x80, which no mask in executeBindings includes (0x37f leaves it
        // out), so a new handler changes no view. Clicks still reach it because
        // _internalCallbackOnClick reads mClick when each click happens. Null is accepted and
        // turns every click into a no-op.
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Informs property-change callbacks registered on this binding that variable 26 changed,
        // then schedules a pass, which only matters if other bits are also pending.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setModule(@Nullable com.prirevik.fd.kotlin.module.account.AccountFragment.AccModule Module) {
        // Null is accepted: every field then reads as null, the observers are dropped, each count
        // reaches its view as 0, and show receives false for every badge.
        this.mModule = Module;
        synchronized(this) {
            // The module bit 0x100 is part of every per-field mask from 0x301 to 0x340, so a new
            // module makes the next pass re-read all seven fields and move each observer
            // registration onto the new module's fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 unpaid, 1
        // shipped, 2 comment, 3 preparing, 4 points, 5 user name, 6 coupon. The object is cast to
        // the type that was registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleMUnPaidAmount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModuleMShippedAmount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModuleMCommentAmount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModuleMPreparingAmount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModuleMPoints((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModuleMUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModuleMCouponAmount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // An unknown slot reports no change, so the base class schedules no rebind.
        return false;
    }
    private boolean onChangeModuleMUnPaidAmount(androidx.databinding.ObservableField<java.lang.Integer> ModuleMUnPaidAmount, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0x1 and returns true, which makes
        // the base class schedule a rebind; a notification for any other property id is ignored
        // and returns false. Each onChange method below follows this rule for its own bit.
        if (fieldId == com.prirevik.fd.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMShippedAmount(androidx.databinding.ObservableField<java.lang.Integer> ModuleMShippedAmount, int fieldId) {
        // Same rule, for bit 0x2, which feeds only the shipped count and its badge.
        if (fieldId == com.prirevik.fd.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMCommentAmount(androidx.databinding.ObservableField<java.lang.Integer> ModuleMCommentAmount, int fieldId) {
        // Same rule, for bit 0x4, which feeds only the comment count and its badge.
        if (fieldId == com.prirevik.fd.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMPreparingAmount(androidx.databinding.ObservableField<java.lang.Integer> ModuleMPreparingAmount, int fieldId) {
        // Same rule, for bit 0x8, which feeds only the preparing count and its badge.
        if (fieldId == com.prirevik.fd.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMPoints(androidx.databinding.ObservableField<java.lang.Integer> ModuleMPoints, int fieldId) {
        // Same rule, for bit 0x10, which feeds only the points text.
        if (fieldId == com.prirevik.fd.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMUserName(androidx.databinding.ObservableField<java.lang.String> ModuleMUserName, int fieldId) {
        // Same rule, for bit 0x20, which feeds only the user name text.
        if (fieldId == com.prirevik.fd.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMCouponAmount(androidx.databinding.ObservableField<java.lang.Integer> ModuleMCouponAmount, int fieldId) {
        // Same rule, for bit 0x40, which feeds only the coupon count in mboundView13 and its
        // badge.
        if (fieldId == com.prirevik.fd.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside the lock, so a change that arrives while views are
        // being written sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read starts as null or false, and each view write below is guarded by the same
        // mask as the read that feeds it, so a view is only written in a pass that actually
        // computed its value.
        java.lang.String moduleMUserNameGet = null;
        com.prirevik.fd.kotlin.module.account.AccountFragment.AccClickEvent click = mClick;
        com.prirevik.fd.kotlin.module.account.AccountFragment.AccModule module = mModule;
        androidx.databinding.ObservableField<java.lang.Integer> moduleMUnPaidAmount = null;
        java.lang.Integer moduleMUnPaidAmountGet = null;
        boolean moduleMUnPaidAmountGetHasCountZero = false;
        androidx.databinding.ObservableField<java.lang.Integer> moduleMShippedAmount = null;
        java.lang.Integer moduleMShippedAmountGet = null;
        boolean moduleMShippedAmountGetHasCountZero = false;
        androidx.databinding.ObservableField<java.lang.Integer> moduleMCommentAmount = null;
        java.lang.Integer moduleMCommentAmountGet = null;
        boolean moduleMCommentAmountGetHasCountZero = false;
        androidx.databinding.ObservableField<java.lang.Integer> moduleMPreparingAmount = null;
        java.lang.Integer moduleMPreparingAmountGet = null;
        boolean moduleMPreparingAmountGetHasCountZero = false;
        androidx.databinding.ObservableField<java.lang.Integer> moduleMPoints = null;
        java.lang.Integer moduleMPointsGet = null;
        androidx.databinding.ObservableField<java.lang.String> moduleMUserName = null;
        androidx.databinding.ObservableField<java.lang.Integer> moduleMCouponAmount = null;
        java.lang.Integer moduleMCouponAmountGet = null;
        boolean moduleMCouponAmountGetHasCountZero = false;

        // 0x37f is bits 0 to 6 plus module 0x100 plus all 0x200; only the click bit 0x80 is
        // missing, so a pass triggered by setClick alone skips every read.
        if ((dirtyFlags & 0x37fL) != 0) {


            // 0x301 is this field's bit 0x1 plus module 0x100 plus all 0x200. Example: if only
            // mShippedAmount fired, dirtyFlags is 0x2, and 0x2 & 0x301 is 0, so the unpaid count
            // is neither re-read nor rewritten.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (module != null) {
                        // read module.mUnPaidAmount
                        moduleMUnPaidAmount = module.getMUnPaidAmount();
                    }
                    // Runs even when the field is null: passing null drops the observer on any
                    // earlier field, and passing a new field moves the observer to it, so only the
                    // current module's field can set bit 0x1 later.
                    updateRegistration(0, moduleMUnPaidAmount);


                    // A null field leaves the value null, and safeUnbox turns null into 0, so the
                    // flag below is false. Example: a stored 3 gives true; 0 or any negative value
                    // gives false.
                    if (moduleMUnPaidAmount != null) {
                        // read module.mUnPaidAmount.get()
                        moduleMUnPaidAmountGet = moduleMUnPaidAmount.get();
                    }


                    // read safeUnbox(module.mUnPaidAmount.get())
                    moduleMUnPaidAmountGetHasCountZero = androidx.databinding.ViewDataBinding.safeUnbox(moduleMUnPaidAmountGet) > 0;
            }
            // Same pattern for the shipped count: bit 0x2, observer slot 1.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (module != null) {
                        // read module.mShippedAmount
                        moduleMShippedAmount = module.getMShippedAmount();
                    }
                    updateRegistration(1, moduleMShippedAmount);


                    if (moduleMShippedAmount != null) {
                        // read module.mShippedAmount.get()
                        moduleMShippedAmountGet = moduleMShippedAmount.get();
                    }


                    // read safeUnbox(module.mShippedAmount.get())
                    moduleMShippedAmountGetHasCountZero = androidx.databinding.ViewDataBinding.safeUnbox(moduleMShippedAmountGet) > 0;
            }
            // Same pattern for the comment count: bit 0x4, observer slot 2.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (module != null) {
                        // read module.mCommentAmount
                        moduleMCommentAmount = module.getMCommentAmount();
                    }
                    updateRegistration(2, moduleMCommentAmount);


                    if (moduleMCommentAmount != null) {
                        // read module.mCommentAmount.get()
                        moduleMCommentAmountGet = moduleMCommentAmount.get();
                    }


                    // read safeUnbox(module.mCommentAmount.get())
                    moduleMCommentAmountGetHasCountZero = androidx.databinding.ViewDataBinding.safeUnbox(moduleMCommentAmountGet) > 0;
            }
            // Same pattern for the preparing count: bit 0x8, observer slot 3.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (module != null) {
                        // read module.mPreparingAmount
                        moduleMPreparingAmount = module.getMPreparingAmount();
                    }
                    updateRegistration(3, moduleMPreparingAmount);


                    if (moduleMPreparingAmount != null) {
                        // read module.mPreparingAmount.get()
                        moduleMPreparingAmountGet = moduleMPreparingAmount.get();
                    }


                    // read safeUnbox(module.mPreparingAmount.get())
                    moduleMPreparingAmountGetHasCountZero = androidx.databinding.ViewDataBinding.safeUnbox(moduleMPreparingAmountGet) > 0;
            }
            // Points are read the same way, but no greater-than-zero flag is computed, because the
            // points text gets no visibility call below.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (module != null) {
                        // read module.mPoints
                        moduleMPoints = module.getMPoints();
                    }
                    updateRegistration(4, moduleMPoints);


                    if (moduleMPoints != null) {
                        // read module.mPoints.get()
                        moduleMPointsGet = moduleMPoints.get();
                    }
            }
            // The user name stays a String, and null is passed straight on to setText.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (module != null) {
                        // read module.mUserName
                        moduleMUserName = module.getMUserName();
                    }
                    updateRegistration(5, moduleMUserName);


                    if (moduleMUserName != null) {
                        // read module.mUserName.get()
                        moduleMUserNameGet = moduleMUserName.get();
                    }
            }
            // Same pattern as the counts for the coupon amount: bit 0x40, observer slot 6.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (module != null) {
                        // read module.mCouponAmount
                        moduleMCouponAmount = module.getMCouponAmount();
                    }
                    updateRegistration(6, moduleMCouponAmount);


                    if (moduleMCouponAmount != null) {
                        // read module.mCouponAmount.get()
                        moduleMCouponAmountGet = moduleMCouponAmount.get();
                    }


                    // read safeUnbox(module.mCouponAmount.get())
                    moduleMCouponAmountGetHasCountZero = androidx.databinding.ViewDataBinding.safeUnbox(moduleMCouponAmountGet) > 0;
            }
        }

        // Only the all bit attaches listeners; the wrappers are final and never replaced, so a new
        // click or module needs no reattachment.
        if ((dirtyFlags & 0x200L) != 0) {

            // This pairing of view and wrapper decides which handler method a tap reaches.
            // topFunctionLayout (id 7) and userNameTv (id 12) both end in signInClick.
            this.checkInLayout.setOnClickListener(mCheckInClickListener);
            this.commentRv.setOnClickListener(mCommentClickListener);
            this.exchangeDisacountCouponsLayout.setOnClickListener(mExchangeCouponsClickListener);
            this.helpLayout.setOnClickListener(mHelpCenterClickListener);
            this.llWallet.setOnClickListener(mWalletClickListener);
            // mboundView1 carries id 1 and so reaches settingsClick; mboundView18 below carries id
            // 13 and reaches diamondPointsClick.
            this.mboundView1.setOnClickListener(mSettingsClickListener);
            this.mboundView18.setOnClickListener(mDiamondPointsClickListener);
            this.myInquiriesLayout.setOnClickListener(mInquiriesClickListener);
            this.myProfileLayout.setOnClickListener(mMyProfileClickListener);
            this.onlineServiceLayout.setOnClickListener(mSupportClickListener);
            this.ordersCl.setOnClickListener(mAllOrdersClickListener);
            this.preparingRv.setOnClickListener(mPreparingClickListener);
            this.rvCoupon.setOnClickListener(mCouponClickListener);
            this.rvPoints.setOnClickListener(mPointsClickListener);
            this.rvWishlist.setOnClickListener(mFavClickListener);
            this.shippedRv.setOnClickListener(mShippedClickListener);
            this.shippingAddressLayout.setOnClickListener(mShippingAddressClickListener);
            this.topFunctionLayout.setOnClickListener(mTopFunctionClickListener);
            this.unpaidRv.setOnClickListener(mUnPaidClickListener);
            this.uploadStyleLayout.setOnClickListener(mBuyerShowClickListener);
            this.userAvatar.setOnClickListener(mAvatarClickListener);
            this.userNameTv.setOnClickListener(mUserNameClickListener);
        }
        // convertInt2Str receives 0 when the count is null, and show receives true only for a
        // count above 0. Example: mCommentAmount holding 5 passes 5 and true; holding null passes
        // 0 and false.
        if ((dirtyFlags & 0x304L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.convertInt2Str(this.commentNumTv, androidx.databinding.ViewDataBinding.safeUnbox(moduleMCommentAmountGet));
            com.prirevik.fd.utils.BindingAdpUtils.show(this.commentNumTv, moduleMCommentAmountGetHasCountZero);
        }
        // The coupon count is written to mboundView13, the view held by this class and not by the
        // base class.
        if ((dirtyFlags & 0x340L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.convertInt2Str(this.mboundView13, androidx.databinding.ViewDataBinding.safeUnbox(moduleMCouponAmountGet));
            com.prirevik.fd.utils.BindingAdpUtils.show(this.mboundView13, moduleMCouponAmountGetHasCountZero);
        }
        // Each remaining count follows the comment count's pattern, with its own mask matching the
        // block that read it.
        if ((dirtyFlags & 0x308L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.convertInt2Str(this.preparingNumTv, androidx.databinding.ViewDataBinding.safeUnbox(moduleMPreparingAmountGet));
            com.prirevik.fd.utils.BindingAdpUtils.show(this.preparingNumTv, moduleMPreparingAmountGetHasCountZero);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.convertInt2Str(this.shippedNumTv, androidx.databinding.ViewDataBinding.safeUnbox(moduleMShippedAmountGet));
            com.prirevik.fd.utils.BindingAdpUtils.show(this.shippedNumTv, moduleMShippedAmountGetHasCountZero);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.convertInt2Str(this.unpaidNumTv, androidx.databinding.ViewDataBinding.safeUnbox(moduleMUnPaidAmountGet));
            com.prirevik.fd.utils.BindingAdpUtils.show(this.unpaidNumTv, moduleMUnPaidAmountGetHasCountZero);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Receives the raw value, which is null when the module or its mUserName field is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTv, moduleMUserNameGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The points text gets 0 when the value is null, and its visibility is never changed
            // here.
            com.prirevik.fd.utils.BindingAdpUtils.convertInt2Str(this.userPointsTv, androidx.databinding.ViewDataBinding.safeUnbox(moduleMPointsGet));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case boxes its own argument and keeps its own null-check flag; some flags are
        // shared between cases, which has no effect since only one case runs per call.
        Integer Click3 = null;
        // click
        com.prirevik.fd.kotlin.module.account.AccountFragment.AccClickEvent click1 = mClick;
        Integer Click14 = null;
        Integer Click15 = null;
        Integer Click22 = null;
        // click != null
        boolean clickJavaLangObjectNull = false;
        boolean clickJavaLangObjectNull1 = false;
        boolean clickJavaLangObjectNull2 = false;
        boolean clickJavaLangObjectNull3 = false;
        boolean clickJavaLangObjectNull4 = false;
        boolean clickJavaLangObjectNull5 = false;
        boolean clickJavaLangObjectNull6 = false;
        boolean clickJavaLangObjectNull7 = false;
        boolean clickJavaLangObjectNull8 = false;
        boolean clickJavaLangObjectNull9 = false;
        boolean clickJavaLangObjectNull10 = false;
        boolean clickJavaLangObjectNull11 = false;
        boolean clickJavaLangObjectNull12 = false;
        boolean clickJavaLangObjectNull13 = false;
        boolean clickJavaLangObjectNull19 = false;

        // sourceId is the id each wrapper received in the constructor; an id with no case matches
        // nothing, and the click does nothing.
        switch(sourceId) {
            // onlineServiceLayout (21) calls supportClick here, and helpLayout (20) calls
            // helpCenterClick in the next case.
            case 21: {
                // click != null
                clickJavaLangObjectNull9 = (click1) != (null);
                if (clickJavaLangObjectNull9) {
                    // click.supportClick()
                    click1.supportClick();
                }
                break;
            }
            case 20: {
                // click != null
                clickJavaLangObjectNull11 = (click1) != (null);
                if (clickJavaLangObjectNull11) {
                    // click.helpCenterClick()
                    click1.helpCenterClick();
                }
                break;
            }
            case 22: {
                // click != null
                clickJavaLangObjectNull = (click1) != (null);
                if (clickJavaLangObjectNull) {
                    // click.inquiriesClick()
                    click1.inquiriesClick();
                }
                break;
            }
            // Reached from mboundView1, the only view given id 1.
            case 1: {
                // click != null
                clickJavaLangObjectNull13 = (click1) != (null);
                if (clickJavaLangObjectNull13) {
                    // click.settingsClick()
                    click1.settingsClick();
                }
                break;
            }
            // Reached from ordersCl through mAllOrdersClickListener.
            case 2: {
                // click != null
                clickJavaLangObjectNull6 = (click1) != (null);
                if (clickJavaLangObjectNull6) {
                    // click.allClick()
                    click1.allClick();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull12 = (click1) != (null);
                if (clickJavaLangObjectNull12) {
                    // click.unPaidClick()
                    click1.unPaidClick();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull10 = (click1) != (null);
                if (clickJavaLangObjectNull10) {
                    // click.orderPreparingClick()
                    click1.orderPreparingClick();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull11 = (click1) != (null);
                if (clickJavaLangObjectNull11) {
                    // click.shippedClick()
                    click1.shippedClick();
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull1 = (click1) != (null);
                if (clickJavaLangObjectNull1) {
                    // click.commentClick()
                    click1.commentClick();
                }
                break;
            }
            // Reached from topFunctionLayout; case 12, reached from the user name text, calls the
            // same signInClick.
            case 7: {
                // click != null
                clickJavaLangObjectNull10 = (click1) != (null);
                if (clickJavaLangObjectNull10) {
                    // click.signInClick()
                    click1.signInClick();
                }
                break;
            }
            case 8: {
                // click != null
                clickJavaLangObjectNull5 = (click1) != (null);
                if (clickJavaLangObjectNull5) {
                    // click.couponClick()
                    click1.couponClick();
                }
                break;
            }
            // rvPoints passes 0 to pointsClick, while the exchange-coupons layout in case 15
            // passes 1 to the same method, so the handler tells the two apart only by this
            // argument.
            case 9: {
                // click != null
                clickJavaLangObjectNull12 = (click1) != (null);
                if (clickJavaLangObjectNull12) {
                    // 0
                    Click3 = 0;
                    // click.pointsClick(0)
                    click1.pointsClick(Click3);
                }
                break;
            }
            case 10: {
                // click != null
                clickJavaLangObjectNull19 = (click1) != (null);
                if (clickJavaLangObjectNull19) {
                    // click.favClick()
                    click1.favClick();
                }
                break;
            }
            // The avatar passes 0 to profileClick, while myProfileLayout in case 18 passes 1.
            case 11: {
                // click != null
                clickJavaLangObjectNull7 = (click1) != (null);
                if (clickJavaLangObjectNull7) {
                    // 0
                    Click14 = 0;
                    // click.profileClick(0)
                    click1.profileClick(Click14);
                }
                break;
            }
            case 12: {
                // click != null
                clickJavaLangObjectNull4 = (click1) != (null);
                if (clickJavaLangObjectNull4) {
                    // click.signInClick()
                    click1.signInClick();
                }
                break;
            }
            // Reached from mboundView18.
            case 13: {
                // click != null
                clickJavaLangObjectNull2 = (click1) != (null);
                if (clickJavaLangObjectNull2) {
                    // click.diamondPointsClick()
                    click1.diamondPointsClick();
                }
                break;
            }
            case 14: {
                // click != null
                clickJavaLangObjectNull3 = (click1) != (null);
                if (clickJavaLangObjectNull3) {
                    // click.checkinClick()
                    click1.checkinClick();
                }
                break;
            }
            // The exchange-coupons layout reuses pointsClick with argument 1.
            case 15: {
                // click != null
                clickJavaLangObjectNull8 = (click1) != (null);
                if (clickJavaLangObjectNull8) {
                    // 1
                    Click22 = 1;
                    // click.pointsClick(1)
                    click1.pointsClick(Click22);
                }
                break;
            }
            case 16: {
                // click != null
                clickJavaLangObjectNull13 = (click1) != (null);
                if (clickJavaLangObjectNull13) {
                    // click.shipAddrClick()
                    click1.shipAddrClick();
                }
                break;
            }
            case 17: {
                // click != null
                clickJavaLangObjectNull9 = (click1) != (null);
                if (clickJavaLangObjectNull9) {
                    // click.myWalletClick()
                    click1.myWalletClick();
                }
                break;
            }
            // myProfileLayout reuses profileClick with argument 1.
            case 18: {
                // click != null
                clickJavaLangObjectNull8 = (click1) != (null);
                if (clickJavaLangObjectNull8) {
                    // 1
                    Click15 = 1;
                    // click.profileClick(1)
                    click1.profileClick(Click15);
                }
                break;
            }
            // Reached from uploadStyleLayout through mBuyerShowClickListener, the last of the 22
            // source ids.
            case 19: {
                // click != null
                clickJavaLangObjectNull = (click1) != (null);
                if (clickJavaLangObjectNull) {
                    // click.buyerShowClick()
                    click1.buyerShowClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): module.mUnPaidAmount
        flag 1 (0x2L): module.mShippedAmount
        flag 2 (0x4L): module.mCommentAmount
        flag 3 (0x8L): module.mPreparingAmount
        flag 4 (0x10L): module.mPoints
        flag 5 (0x20L): module.mUserName
        flag 6 (0x40L): module.mCouponAmount
        flag 7 (0x80L): click
        flag 8 (0x100L): module
        flag 9 (0x200L): null
    flag mapping end*/
}
