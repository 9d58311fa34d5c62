/*
 * Binds the checkout screen's views to a CheckoutViewModel and a TimerModule. Each observable the
 * views read gets a listener slot, and a change in it sets the matching bit in mDirtyFlags and
 * asks for a rebind. executeBindings takes and clears those bits under the object's lock. It then
 * re-reads and re-registers only the observables whose bits are set (or the module, timer or
 * full-invalidate bits), works out visibilities, and writes text, visibility and enabled state
 * into the views those bits affect. Replacing the module or timer, or calling invalidateAll, sets
 * a bit that forces every dependent observable to be read again. The included title bar binding is
 * invalidated, given the lifecycle owner and executed alongside.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.TimerModule;
import com.prirevik.fd.module.checkout.v2.CheckoutViewModel;

/**
 * Views are found once, at construction, from the inflated hierarchy. After that, every update
 * flows from the setters or observable callbacks, through dirty bits, into executeBindings. After
 * construction, executeBindings is the only method here that changes view properties.
 */
public class ActivityCheckoutBindingImpl extends ActivityCheckoutBinding {

    /**
     * Describes the one included layout. The root view at slot 0 holds an include_native_title_bar
     * layout whose binding is stored at slot 47 and reaches the parent constructor as the titlebar
     * binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // 87 is the size of the slot array that mapBindings fills. It matches the count passed in
        // the public constructor, and every index used in this class, 0 to 86, has to stay below
        // it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(87);
        sIncludes.setIncludes(0, new String[]{"include_native_title_bar"}, new int[]{47}, new int[]{R.layout.include_native_title_bar});
    }

    /**
     * Views that carry an id but take no bound value. mapBindings uses this table to drop each one
     * into a fixed slot from 48 to 86, so the parent constructor can hand them out as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry pairs a layout id with its slot. For example, nested_sv lands in slot 48,
        // which the parent constructor casts to NestedScrollView, and loading_view lands in slot
        // 85, cast to AVLoadingIndicatorView.
        sViewsWithIds.put(R.id.nested_sv, 48);
        sViewsWithIds.put(R.id.cl_root_scroll, 49);
        sViewsWithIds.put(R.id.cl_no_address_layout, 50);
        sViewsWithIds.put(R.id.tv_add_address_notice, 51);
        sViewsWithIds.put(R.id.iv_location_icon, 52);
        sViewsWithIds.put(R.id.iv_add_icon, 53);
        sViewsWithIds.put(R.id.tv_user_address_detail_info, 54);
        sViewsWithIds.put(R.id.iv_bottom_bar, 55);
        sViewsWithIds.put(R.id.sup_barrier_top, 56);
        sViewsWithIds.put(R.id.tv_payment_method_title, 57);
        sViewsWithIds.put(R.id.rv_payment_method, 58);
        sViewsWithIds.put(R.id.tv_cod_disable_tips, 59);
        sViewsWithIds.put(R.id.iv_cod_disable_flag, 60);
        sViewsWithIds.put(R.id.tv_shipping_method_title2, 61);
        sViewsWithIds.put(R.id.cl_layer_shipping_layout, 62);
        sViewsWithIds.put(R.id.tv_layer_shipping_title, 63);
        sViewsWithIds.put(R.id.tv_layer_shipping_fee, 64);
        sViewsWithIds.put(R.id.iv_layer_shipping_arrow, 65);
        sViewsWithIds.put(R.id.tv_layer_shipping_time, 66);
        sViewsWithIds.put(R.id.iv_shipping_tips, 67);
        sViewsWithIds.put(R.id.tv_layer_shipping_note, 68);
        sViewsWithIds.put(R.id.iv_insurance_tips_flag2, 69);
        sViewsWithIds.put(R.id.iv_check_box_insurance, 70);
        sViewsWithIds.put(R.id.cl_use_coupon_tile, 71);
        sViewsWithIds.put(R.id.tv_use_coupon_title, 72);
        sViewsWithIds.put(R.id.cl_order_items_layout, 73);
        sViewsWithIds.put(R.id.tv_order_items_title, 74);
        sViewsWithIds.put(R.id.tv_items_num, 75);
        sViewsWithIds.put(R.id.iv_order_items_jump_to, 76);
        sViewsWithIds.put(R.id.cl_price_detail_container_tile, 77);
        sViewsWithIds.put(R.id.tv_subtotal_title_tile, 78);
        sViewsWithIds.put(R.id.v_return_line, 79);
        sViewsWithIds.put(R.id.iv_return_flag, 80);
        sViewsWithIds.put(R.id.tv_return_policy_tips, 81);
        sViewsWithIds.put(R.id.group_bottom_return_policy_tips, 82);
        sViewsWithIds.put(R.id.cl_bottom_container, 83);
        sViewsWithIds.put(R.id.v_loading_bg, 84);
        sViewsWithIds.put(R.id.loading_view, 85);
        sViewsWithIds.put(R.id.group_loading, 86);
    }

    /**
     * Slot 19 holds a view bound without an id of its own, so it has no field in the parent class.
     * Its visibility follows usePointsTileVisibility together with clUsePointsTile.
     */
    @NonNull
    private final View mboundView19;
    /**
     * Slot 24 holds a view that likewise mirrors clUseBalanceTile, taking its visibility from
     * useBalanceTileVisibility.
     */
    @NonNull
    private final View mboundView24;

    /**
     * Dirty bits for this binding. Bits 0 to 33 belong to the observable slots with the same
     * numbers, bit 34 (0x400000000) to a new module, bit 35 (0x800000000) to a new timer and bit
     * 36 (0x1000000000) to a full invalidation. Starting at -1L marks everything dirty, but the
     * constructor's invalidateAll replaces it with bit 36 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * A second dirty word. hasPendingBindings counts it, and invalidateAll and executeBindings
     * clear it together with mDirtyFlags.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * Used when the layout is inflated. mapBindings walks root and collects the 87 slots using
     * sIncludes and sViewsWithIds, and the resulting array is handed to the private constructor,
     * which reads it exactly once.
     */
    public ActivityCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 87, sIncludes, sViewsWithIds));
    }

    private ActivityCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 34 is the number of observable listener slots, matching cases 0 to 33 in onFieldChange.
        // The casts that follow must agree with the parent constructor's parameter order, and an
        // index that points to a view of another type fails with ClassCastException at
        // construction.
        super(bindingComponent, root, 34
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[83]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
                , (androidx.constraintlayout.widget.Group) bindings[82]
                , (androidx.constraintlayout.widget.Group) bindings[86]
                , (android.widget.ImageView) bindings[53]
                , (android.widget.ImageView) bindings[55]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[70]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[60]
                , (com.prirevik.fd.widget.RtlImageView) bindings[9]
                , (android.widget.ImageView) bindings[69]
                , (com.prirevik.fd.widget.RtlImageView) bindings[65]
                , (android.widget.ImageView) bindings[52]
                , (com.prirevik.fd.widget.RtlImageView) bindings[76]
                , (android.widget.ImageView) bindings[80]
                , (android.widget.ImageView) bindings[67]
                , (com.prirevik.fd.widget.RtlImageView) bindings[18]
                , (android.widget.LinearLayout) bindings[1]
                , (com.prirevik.fd.widget.loadinglib.AVLoadingIndicatorView) bindings[85]
                , (androidx.core.widget.NestedScrollView) bindings[48]
                , (androidx.recyclerview.widget.RecyclerView) bindings[58]
                , (androidx.constraintlayout.widget.Barrier) bindings[56]
                , (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[47]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[51]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[35]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[34]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[31]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[30]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[59]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[41]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[40]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[46]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[45]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[39]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[38]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[75]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[64]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[68]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[66]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[63]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[74]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[43]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[42]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[57]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[33]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[32]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[81]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[61]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[37]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[36]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[29]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[78]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[44]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[27]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[26]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[72]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[22]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[21]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[54]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[84]
                , (android.view.View) bindings[79]
        );
        // Each view that takes a bound value has its tag set back to null once its slot has been
        // read, so no lookup tag is left on the view.
        this.clDiscountLayout2.setTag(null);
        this.clLayerInsuranceLayout.setTag(null);
        this.clMain.setTag(null);
        this.clPaymentMethodLayout.setTag(null);
        this.clShippingMethodLayout2.setTag(null);
        this.clTimeDown.setTag(null);
        this.clUseBalanceTile.setTag(null);
        this.clUsePointsTile.setTag(null);
        this.clUserAddressLayout.setTag(null);
        this.ftvMinus.setTag(null);
        this.ftvSecds.setTag(null);
        this.ivCheckBoxBalance.setTag(null);
        this.ivCheckBoxPoints.setTag(null);
        this.ivEditAddress.setTag(null);
        this.ivUseCouponArrow.setTag(null);
        this.llTimeDown.setTag(null);
        // mboundView19 and mboundView24 are assigned here because only this class refers to them.
        // As final fields, they must be set before the constructor ends.
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView24 = (android.view.View) bindings[24];
        this.mboundView24.setTag(null);
        this.tvBalanceDetailPriceTile.setTag(null);
        this.tvBalanceDetailTitleTile.setTag(null);
        this.tvBonusDetailPriceTile.setTag(null);
        this.tvBonusDetailTitleTile.setTag(null);
        this.tvCodFeePriceTile.setTag(null);
        this.tvCodFeeTitleTile.setTag(null);
        this.tvContinueButton.setTag(null);
        this.tvGetPointsTips.setTag(null);
        this.tvInsuranceDetailPriceTile.setTag(null);
        this.tvInsuranceDetailTitleTile.setTag(null);
        this.tvInsurancePrice2.setTag(null);
        this.tvPaymentDiscountPriceTile.setTag(null);
        this.tvPaymentDiscountTitleTile.setTag(null);
        this.tvPointsDetailPriceTile.setTag(null);
        this.tvPointsDetailTitleTile.setTag(null);
        this.tvShippingPriceTile.setTag(null);
        this.tvShippingTitleTile.setTag(null);
        this.tvSubtotalPriceTile.setTag(null);
        this.tvTotalPrice.setTag(null);
        this.tvUseBalanceNum2.setTag(null);
        this.tvUseBalanceTitle2.setTag(null);
        this.tvUseCouponBonus.setTag(null);
        this.tvUseInsuranceTitle.setTag(null);
        this.tvUsePointsNum2.setTag(null);
        this.tvUsePointsTitle2.setTag(null);
        this.tvUserAddressCountryInfo.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserPhoneNumber.setTag(null);
        this.vLineShippingTile.setTag(null);
        // Links the binding to its root view so the library can find this binding again from that
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings. Until that pass runs,
        // the views show only what the layout itself set.
        invalidateAll();
    }

    /**
     * Forces a complete rebind. Bit 36 is part of every test in executeBindings except the
     * edit-state step before the checkboxes, so every observable is re-read and re-registered and
     * every view is rewritten. That includes the three static titles, which only bit 36 sets.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 36 alone already covers each observable read and view
            // write, so any bits still pending add nothing.
            mDirtyFlags = 0x1000000000L;
            mDirtyFlags_1 = 0L;
        }
        // The included title bar keeps its own dirty state, so it has to be invalidated
        // separately. The executeBindingsOn call at the end of each pass then refreshes it.
        titlebar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either dirty word has a bit set or the title bar binding has pending
     * changes of its own. The flags are read under the same monitor that setters and handlers use
     * to write them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter for callers that only know variable ids. Id 22 routes to setModule and id 10
     * to setTimer, the same ids those setters pass to notifyPropertyChanged. Any other id returns
     * false without changing state, and a value of the wrong type for 22 or 10 throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (22 == variableId) {
            setModule((CheckoutViewModel) variable);
        } else if (10 == variableId) {
            setTimer((TimerModule) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the new model and marks it dirty, so the next pass re-reads each observable from it
     * and re-registers the listener slots on the new fields. With null, every getter step falls
     * back to null or false. Texts then get null and most visibilities become GONE, but the
     * edit-address icon and coupon arrow become VISIBLE and the shipping line INVISIBLE.
     */
    @Override
    public void setModule(@Nullable CheckoutViewModel Module) {
        this.mModule = Module;
        synchronized (this) {
            // Bit 34 (0x400000000) is part of every module-side mask, from 0x1400000001 up to
            // 0x1600000000, and of none of the timer masks.
            mDirtyFlags |= 0x400000000L;
        }
        // Tells observers of this binding that the module variable changed, then requestRebind
        // schedules the pass that consumes bit 34.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Follows the same pattern for the timer. Bit 35 appears only in the timer tests 0x1820000020,
     * 0x1800000020 and 0x1820000000, so replacing the timer refreshes the minutes and seconds
     * texts and nothing in the module block.
     */
    @Override
    public void setTimer(@Nullable TimerModule Timer) {
        this.mTimer = Timer;
        synchronized (this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * The title bar needs the same lifecycle owner as this binding, so the owner is forwarded
     * after the base class has stored it.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change, with localFieldId being the slot it
     * was registered under by updateRegistration. Each case hands off to a handler that sets that
     * slot's dirty bit, and the result tells the base class whether to schedule a rebind. Unknown
     * slots return false. The slot numbers here, the bit values in the handlers and the
     * updateRegistration calls in executeBindings must stay in step.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModuleMBonusTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeModuleIsBalanceExchargeTextViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeModuleMInsurancePrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeModuleIsUsePointSwitchVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeModuleIsPointsBottleVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeTimerTimeS1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeModuleMBonusExchange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeModuleIsBonusExchargeTextViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8:
                return onChangeModuleIsInsuranceVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9:
                return onChangeModuleMCountryInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeModuleIsShowDefaultAddress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11:
                return onChangeModuleMTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12:
                return onChangeModuleMUseBalanceAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13:
                return onChangeModuleMPointsExchange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14:
                return onChangeModuleMCodFee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15:
                return onChangeModuleDoContinueEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16:
                return onChangeModuleMUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17:
                return onChangeModuleIsEditCheckoutPageObs((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18:
                return onChangeModuleIsPaymentDiscountTextViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19:
                return onChangeModuleMShippingExchange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20:
                return onChangeModuleIsUseBalanceSwitchVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21:
                return onChangeModuleIsShowCountDown((androidx.databinding.ObservableBoolean) object, fieldId);
            // Slot 22 is typed as the included title bar binding rather than as an observable
            // field of the module.
            case 22:
                return onChangeTitlebar((com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) object, fieldId);
            case 23:
                return onChangeModuleMPaymentDiscountExchange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24:
                return onChangeModuleIsCodFeeTextViewVisibile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 25:
                return onChangeModuleIsBalanceExchargeTextViewVisible1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 26:
                return onChangeModuleMPoints((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27:
                return onChangeModuleIsShippingExchangeTextViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 28:
                return onChangeModuleIsCanUseInsurance((androidx.databinding.ObservableBoolean) object, fieldId);
            case 29:
                return onChangeTimerTimeM1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 30:
                return onChangeModuleIsPointsExchargeTextViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 31:
                return onChangeModuleMAddressId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 32:
                return onChangeModuleMSubTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 33:
                return onChangeModuleMWalletAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * The handlers that follow all share this shape. Only fieldId 0, the id an ObservableField or
     * ObservableBoolean reports when its whole value changes, sets the slot's bit (here bit 0,
     * 0x1). Any other field id returns false, so no rebind is scheduled.
     */
    private boolean onChangeModuleMBonusTitle(androidx.databinding.ObservableField<java.lang.String> Module_mBonusTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleIsBalanceExchargeTextViewVisible(androidx.databinding.ObservableBoolean Module_isBalanceExchargeTextViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleMInsurancePrice(androidx.databinding.ObservableField<java.lang.String> Module_mInsurancePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleIsUsePointSwitchVisible(androidx.databinding.ObservableBoolean Module_isUsePointSwitchVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleIsPointsBottleVisible(androidx.databinding.ObservableBoolean Module_isPointsBottleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 watches the timer's seconds field. Its bit 0x20 lies outside the module-side mask
     * 0x17dfbfffdf and inside the timer mask 0x1820000020, so a tick re-reads only the timer
     * block.
     */
    private boolean onChangeTimerTimeS1(androidx.databinding.ObservableField<java.lang.String> Timer_timeS1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleMBonusExchange(androidx.databinding.ObservableField<java.lang.String> Module_mBonusExchange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleIsBonusExchargeTextViewVisible(androidx.databinding.ObservableBoolean Module_isBonusExchargeTextViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleIsInsuranceVisible(androidx.databinding.ObservableBoolean Module_isInsuranceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleMCountryInfo(androidx.databinding.ObservableField<java.lang.String> Module_mCountryInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleIsShowDefaultAddress(androidx.databinding.ObservableBoolean Module_isShowDefaultAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleMTotal(androidx.databinding.ObservableField<java.lang.String> Module_mTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleMUseBalanceAmount(androidx.databinding.ObservableField<java.lang.String> Module_mUseBalanceAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleMPointsExchange(androidx.databinding.ObservableField<java.lang.String> Module_mPointsExchange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleMCodFee(androidx.databinding.ObservableField<java.lang.String> Module_mCodFee, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleDoContinueEnable(androidx.databinding.ObservableBoolean Module_doContinueEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleMUserName(androidx.databinding.ObservableField<java.lang.String> Module_mUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleIsEditCheckoutPageObs(androidx.databinding.ObservableBoolean Module_isEditCheckoutPageObs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleIsPaymentDiscountTextViewVisible(androidx.databinding.ObservableBoolean Module_isPaymentDiscountTextViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleMShippingExchange(androidx.databinding.ObservableField<java.lang.String> Module_mShippingExchange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleIsUseBalanceSwitchVisible(androidx.databinding.ObservableBoolean Module_isUseBalanceSwitchVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleIsShowCountDown(androidx.databinding.ObservableBoolean Module_isShowCountDown, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 22 (0x400000) from the title bar appears in none of the tests in executeBindings.
     * Setting it still makes hasPendingBindings true, and returning true schedules a pass whose
     * final executeBindingsOn refreshes the title bar.
     */
    private boolean onChangeTitlebar(com.prirevik.fd.databinding.IncludeNativeTitleBarBinding Titlebar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleMPaymentDiscountExchange(androidx.databinding.ObservableField<java.lang.String> Module_mPaymentDiscountExchange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleIsCodFeeTextViewVisibile(androidx.databinding.ObservableBoolean Module_isCodFeeTextViewVisibile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 25 is registered on the same getter as slot 1, isBalanceExchargeTextViewVisible. Its
     * bit 0x2000000 drives only the BindingAdpUtils.show call on tvBalanceDetailTitleTile, while
     * bit 0x2 drives the plain visibility of both balance tiles.
     */
    private boolean onChangeModuleIsBalanceExchargeTextViewVisible1(androidx.databinding.ObservableBoolean Module_isBalanceExchargeTextViewVisible1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleMPoints(androidx.databinding.ObservableField<java.lang.String> Module_mPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleIsShippingExchangeTextViewVisible(androidx.databinding.ObservableBoolean Module_isShippingExchangeTextViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleIsCanUseInsurance(androidx.databinding.ObservableBoolean Module_isCanUseInsurance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 29 watches the timer's minutes field. Its bit 0x20000000 is in the timer masks
     * 0x1820000020 and 0x1820000000 but not in the seconds mask 0x1800000020.
     */
    private boolean onChangeTimerTimeM1(androidx.databinding.ObservableField<java.lang.String> Timer_timeM1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleIsPointsExchargeTextViewVisible(androidx.databinding.ObservableBoolean Module_isPointsExchargeTextViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleMAddressId(androidx.databinding.ObservableField<java.lang.String> Module_mAddressId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleMSubTotal(androidx.databinding.ObservableField<java.lang.String> Module_mSubTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 33 (0x200000000) already lies beyond 32 bits, which is why the dirty word is a long.
     * Slot 33 is the last slot, and bits 34 to 36 are taken by the module, timer and
     * full-invalidate flags.
     */
    private boolean onChangeModuleMWalletAmount(androidx.databinding.ObservableField<java.lang.String> Module_mWalletAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Work is gated by masks, and a block runs if any of its bits is dirty. A mask of the form
     * 0x1400000000 plus a slot bit means that slot changed, the module was replaced (bit 34) or
     * everything was invalidated (bit 36). Values are read into locals first, derived visibilities
     * computed next, and views written last, each write behind the same mask as the value it uses.
     */
    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives while
        // views are being updated then sets fresh bits and schedules another pass instead of being
        // wiped by this one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Local copies, so a setter running mid-pass cannot swap the model under the reads that
        // follow. Such a swap shows up in the next pass through bit 34 or 35.
        com.prirevik.fd.module.checkout.v2.CheckoutViewModel module = mModule;
        com.prirevik.fd.bean.TimerModule timer = mTimer;
        // Defaults used when a block is skipped or the model is null: strings are null and
        // booleans false. A skipped value is not written, because each view write sits behind the
        // same mask as the read that fills it.
        java.lang.String moduleMBonusTitle = null;
        // Visibility locals start at 0, which is View.VISIBLE. Several blocks only ever assign
        // GONE, so a local left at 0 means visible.
        int balanceDetailVisibility = 0;
        java.lang.String moduleMInsurancePrice = null;
        boolean moduleIsUsePointSwitchVisible = false;
        int usePointsTileVisibility = 0;
        int getPointsTipsVisibility = 0;
        java.lang.String moduleMBonusExchange = null;
        int bonusDetailVisibility = 0;
        int insuranceDetailVisibility = 0;
        java.lang.String moduleMCountryInfo = null;
        int defaultAddressVisibility = 0;
        java.lang.String moduleMTotal = null;
        java.lang.String moduleMUseBalanceAmount = null;
        java.lang.String moduleMPointsExchange = null;
        java.lang.String moduleMCodFee = null;
        boolean moduleDoContinueEnable = false;
        java.lang.String moduleMUserName = null;
        androidx.databinding.ObservableBoolean moduleIsEditCheckoutPageObs = null;
        boolean moduleIsEditCheckoutPage = false;
        boolean notEditCheckoutPage = false;
        int editAddressVisibility = 0;
        int useCouponArrowVisibility = 0;
        int paymentDiscountVisibility = 0;
        java.lang.String moduleMShippingExchange = null;
        boolean moduleIsUseBalanceSwitchVisible = false;
        int useBalanceTileVisibility = 0;
        int countDownVisibility = 0;
        java.lang.String moduleMPaymentDiscountExchange = null;
        int codFeeVisibility = 0;
        boolean moduleIsBalanceExchargeTextViewVisible1 = false;
        java.lang.String moduleMPoints = null;
        int shippingDetailVisibility = 0;
        int layerInsuranceVisibility = 0;
        int shippingLineVisibility = 0;
        int pointsDetailVisibility = 0;
        java.lang.String moduleMAddressId = null;
        java.lang.String moduleMSubTotal = null;
        java.lang.String moduleMWalletAmount = null;
        java.lang.String timerTimeS1 = null;
        java.lang.String timerTimeM1 = null;

        // Module-side gate. 0x17dfbfffdf is the union of bits 36, 34 and every module slot from 0
        // to 33 except 5, 22 and 29, which belong to the timer and the title bar. A timer tick
        // alone therefore skips this whole block.
        if ((dirtyFlags & 0x17dfbfffdfL) != 0) {
            // 0x1400000001 is bit 36 plus bit 34 plus bit 0. The bonus-title field is re-read on a
            // full invalidation, on a new module or on its own change.
            if ((dirtyFlags & 0x1400000001L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> moduleMBonusTitleObs = module != null ? module.getMBonus_title() : null;
                // Re-registers slot 0 on the current observable. With a new module, the listener
                // moves to the new field. With a null module, the slot watches nothing, so changes
                // on the old model no longer reach this binding.
                updateRegistration(0, moduleMBonusTitleObs);
                if (moduleMBonusTitleObs != null) {
                    moduleMBonusTitle = moduleMBonusTitleObs.get();
                }
            }
            if ((dirtyFlags & 0x1400000002L) != 0) {
                androidx.databinding.ObservableBoolean balanceExchargeVisibleObs = module != null ? module.isBalanceExchargeTextViewVisible() : null;
                updateRegistration(1, balanceExchargeVisibleObs);
                // A missing observable counts as false, so the two balance detail tiles go GONE
                // until the model supplies one.
                boolean balanceExchargeVisible = balanceExchargeVisibleObs != null ? balanceExchargeVisibleObs.get() : false;
                // Records which branch was taken in high bits of the local copy only,
                // 0x100000000000 for true and 0x80000000000 for false. mDirtyFlags is already
                // cleared, so these bits last only for this pass.
                dirtyFlags |= balanceExchargeVisible ? 0x100000000000L : 0x80000000000L;
                balanceDetailVisibility = balanceExchargeVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1400000004L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> moduleMInsurancePriceObs = module != null ? module.getMInsurancePrice() : null;
                updateRegistration(2, moduleMInsurancePriceObs);
                if (moduleMInsurancePriceObs != null) {
                    moduleMInsurancePrice = moduleMInsurancePriceObs.get();
                }
            }
            // Mask 0x1400020008 adds bit 17, the edit-page slot, to the points-switch bit because
            // the points checkbox depends on both. When only the edit state changes, the switch
            // value is re-read here, but the tile visibility is left untouched.
            if ((dirtyFlags & 0x1400020008L) != 0) {
                androidx.databinding.ObservableBoolean usePointSwitchVisibleObs = module != null ? module.isUsePointSwitchVisible() : null;
                updateRegistration(3, usePointSwitchVisibleObs);
                moduleIsUsePointSwitchVisible = usePointSwitchVisibleObs != null ? usePointSwitchVisibleObs.get() : false;
                // Bit 38 (0x4000000000) is set only when the points switch is visible. It opens
                // the edit-state step before the checkboxes, which re-reads the page state even
                // when the edit-page block further down was skipped.
                dirtyFlags |= moduleIsUsePointSwitchVisible ? 0x4000000000L : 0x2000000000L;
                if ((dirtyFlags & 0x1400000008L) != 0) {
                    dirtyFlags |= moduleIsUsePointSwitchVisible ? 0x1000000000000000L : 0x800000000000000L;
                }
                // The points tile and its companion view change only when the switch bit itself,
                // the module or everything is dirty. False gives GONE, and true leaves the default
                // 0, View.VISIBLE. For example, a null module sets bit 34, the switch reads false,
                // and both views go GONE.
                if ((dirtyFlags & 0x1400000008L) != 0 && !moduleIsUsePointSwitchVisible) {
                    usePointsTileVisibility = android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0x1400000010L) != 0) {
                androidx.databinding.ObservableBoolean pointsBottleVisibleObs = module != null ? module.isPointsBottleVisible() : null;
                updateRegistration(4, pointsBottleVisibleObs);
                boolean pointsBottleVisible = pointsBottleVisibleObs != null ? pointsBottleVisibleObs.get() : false;
                getPointsTipsVisibility = pointsBottleVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1400000040L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> moduleMBonusExchangeObs = module != null ? module.getMBonus_exchange() : null;
                updateRegistration(6, moduleMBonusExchangeObs);
                if (moduleMBonusExchangeObs != null) {
                    moduleMBonusExchange = moduleMBonusExchangeObs.get();
                }
            }
            if ((dirtyFlags & 0x1400000080L) != 0) {
                androidx.databinding.ObservableBoolean bonusExchargeVisibleObs = module != null ? module.isBonusExchargeTextViewVisible() : null;
                updateRegistration(7, bonusExchargeVisibleObs);
                boolean bonusExchargeVisible = bonusExchargeVisibleObs != null ? bonusExchargeVisibleObs.get() : false;
                dirtyFlags |= bonusExchargeVisible ? 0x400000000000L : 0x200000000000L;
                bonusDetailVisibility = bonusExchargeVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1400000100L) != 0) {
                androidx.databinding.ObservableBoolean insuranceVisibleObs = module != null ? module.isInsuranceVisible() : null;
                updateRegistration(8, insuranceVisibleObs);
                boolean insuranceVisible = insuranceVisibleObs != null ? insuranceVisibleObs.get() : false;
                dirtyFlags |= insuranceVisible ? 0x10000000000000L : 0x8000000000000L;
                insuranceDetailVisibility = insuranceVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1400000200L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> moduleMCountryInfoObs = module != null ? module.getMCountryInfo() : null;
                updateRegistration(9, moduleMCountryInfoObs);
                if (moduleMCountryInfoObs != null) {
                    moduleMCountryInfo = moduleMCountryInfoObs.get();
                }
            }
            if ((dirtyFlags & 0x1400000400L) != 0) {
                androidx.databinding.ObservableBoolean showDefaultAddressObs = module != null ? module.isShowDefaultAddress() : null;
                updateRegistration(10, showDefaultAddressObs);
                boolean showDefaultAddress = showDefaultAddressObs != null ? showDefaultAddressObs.get() : false;
                dirtyFlags |= showDefaultAddress ? 0x400000000000000L : 0x200000000000000L;
                defaultAddressVisibility = showDefaultAddress ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1400000800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> moduleMTotalObs = module != null ? module.getMTotal() : null;
                updateRegistration(11, moduleMTotalObs);
                if (moduleMTotalObs != null) {
                    moduleMTotal = moduleMTotalObs.get();
                }
            }
            if ((dirtyFlags & 0x1400001000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> moduleMUseBalanceAmountObs = module != null ? module.getMUseBalanceAmount() : null;
                updateRegistration(12, moduleMUseBalanceAmountObs);
                if (moduleMUseBalanceAmountObs != null) {
                    moduleMUseBalanceAmount = moduleMUseBalanceAmountObs.get();
                }
            }
            if ((dirtyFlags & 0x1400002000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> moduleMPointsExchangeObs = module != null ? module.getMPointsExchange() : null;
                updateRegistration(13, moduleMPointsExchangeObs);
                if (moduleMPointsExchangeObs != null) {
                    moduleMPointsExchange = moduleMPointsExchangeObs.get();
                }
            }
            if ((dirtyFlags & 0x1400004000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> moduleMCodFeeObs = module != null ? module.getMCodFee() : null;
                updateRegistration(14, moduleMCodFeeObs);
                if (moduleMCodFeeObs != null) {
                    moduleMCodFee = moduleMCodFeeObs.get();
                }
            }
            if ((dirtyFlags & 0x1400008000L) != 0) {
                androidx.databinding.ObservableBoolean doContinueEnableObs = module != null ? module.getDoContinueEnable() : null;
                updateRegistration(15, doContinueEnableObs);
                if (doContinueEnableObs != null) {
                    moduleDoContinueEnable = doContinueEnableObs.get();
                }
            }
            if ((dirtyFlags & 0x1400010000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> moduleMUserNameObs = module != null ? module.getMUserName() : null;
                updateRegistration(16, moduleMUserNameObs);
                if (moduleMUserNameObs != null) {
                    moduleMUserName = moduleMUserNameObs.get();
                }
            }
            // Reads the edit-page flag and keeps the observable in a local, which the later
            // edit-state step uses as its fallback. With edit mode true, editAddressVisibility and
            // useCouponArrowVisibility are both GONE; with false, both are VISIBLE.
            if ((dirtyFlags & 0x1400020000L) != 0) {
                moduleIsEditCheckoutPageObs = module != null ? module.isEditCheckoutPageObs() : null;
                updateRegistration(17, moduleIsEditCheckoutPageObs);
                if (moduleIsEditCheckoutPageObs != null) {
                    moduleIsEditCheckoutPage = moduleIsEditCheckoutPageObs.get();
                }
                notEditCheckoutPage = !moduleIsEditCheckoutPage;
                editAddressVisibility = moduleIsEditCheckoutPage ? android.view.View.GONE : android.view.View.VISIBLE;
                useCouponArrowVisibility = notEditCheckoutPage ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1400040000L) != 0) {
                androidx.databinding.ObservableBoolean paymentDiscountVisibleObs = module != null ? module.isPaymentDiscountTextViewVisible() : null;
                updateRegistration(18, paymentDiscountVisibleObs);
                boolean paymentDiscountVisible = paymentDiscountVisibleObs != null ? paymentDiscountVisibleObs.get() : false;
                paymentDiscountVisibility = paymentDiscountVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1400080000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> moduleMShippingExchangeObs = module != null ? module.getMShippingExchange() : null;
                updateRegistration(19, moduleMShippingExchangeObs);
                if (moduleMShippingExchangeObs != null) {
                    moduleMShippingExchange = moduleMShippingExchangeObs.get();
                }
            }
            // 0x1400120000 is bits 36, 34, 20 and 17, covering the balance switch and the
            // edit-page flag together, since the balance checkbox needs both.
            if ((dirtyFlags & 0x1400120000L) != 0) {
                androidx.databinding.ObservableBoolean useBalanceSwitchVisibleObs = module != null ? module.isUseBalanceSwitchVisible() : null;
                updateRegistration(20, useBalanceSwitchVisibleObs);
                if (useBalanceSwitchVisibleObs != null) {
                    moduleIsUseBalanceSwitchVisible = useBalanceSwitchVisibleObs.get();
                }
                if ((dirtyFlags & 0x1400100000L) != 0) {
                    dirtyFlags |= moduleIsUseBalanceSwitchVisible ? 0x40000000000L : 0x20000000000L;
                }
                if ((dirtyFlags & 0x1400120000L) != 0) {
                    // Bit 48 (0x1000000000000) marks a visible balance switch. Like bit 38 for
                    // points, it triggers the edit-state step before the checkboxes.
                    dirtyFlags |= moduleIsUseBalanceSwitchVisible ? 0x1000000000000L : 0x800000000000L;
                }
                // The balance tile and mboundView24 follow only the switch, the module or a full
                // invalidation, not the edit state, hence the narrower 0x1400100000 test.
                if ((dirtyFlags & 0x1400100000L) != 0 && !moduleIsUseBalanceSwitchVisible) {
                    useBalanceTileVisibility = android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0x1400200000L) != 0) {
                androidx.databinding.ObservableBoolean showCountDownObs = module != null ? module.isShowCountDown() : null;
                updateRegistration(21, showCountDownObs);
                boolean showCountDown = showCountDownObs != null ? showCountDownObs.get() : false;
                dirtyFlags |= showCountDown ? 0x4000000000000000L : 0x2000000000000000L;
                countDownVisibility = showCountDown ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1400800000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> moduleMPaymentDiscountExchangeObs = module != null ? module.getMPaymentDiscountExchange() : null;
                updateRegistration(23, moduleMPaymentDiscountExchangeObs);
                if (moduleMPaymentDiscountExchangeObs != null) {
                    moduleMPaymentDiscountExchange = moduleMPaymentDiscountExchangeObs.get();
                }
            }
            if ((dirtyFlags & 0x1401000000L) != 0) {
                androidx.databinding.ObservableBoolean codFeeVisibleObs = module != null ? module.isCodFeeTextViewVisibile() : null;
                updateRegistration(24, codFeeVisibleObs);
                boolean codFeeVisible = codFeeVisibleObs != null ? codFeeVisibleObs.get() : false;
                dirtyFlags |= codFeeVisible ? 0x100000000000000L : 0x80000000000000L;
                codFeeVisibility = codFeeVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1402000000L) != 0) {
                androidx.databinding.ObservableBoolean balanceExchargeVisibleObs1 = module != null ? module.isBalanceExchargeTextViewVisible() : null;
                updateRegistration(25, balanceExchargeVisibleObs1);
                if (balanceExchargeVisibleObs1 != null) {
                    moduleIsBalanceExchargeTextViewVisible1 = balanceExchargeVisibleObs1.get();
                }
            }
            if ((dirtyFlags & 0x1404000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> moduleMPointsObs = module != null ? module.getMPoints() : null;
                updateRegistration(26, moduleMPointsObs);
                if (moduleMPointsObs != null) {
                    moduleMPoints = moduleMPointsObs.get();
                }
            }
            if ((dirtyFlags & 0x1408000000L) != 0) {
                androidx.databinding.ObservableBoolean shippingExchangeVisibleObs = module != null ? module.isShippingExchangeTextViewVisible() : null;
                updateRegistration(27, shippingExchangeVisibleObs);
                boolean shippingExchangeVisible = shippingExchangeVisibleObs != null ? shippingExchangeVisibleObs.get() : false;
                dirtyFlags |= shippingExchangeVisible ? 0x4000000000000L : 0x2000000000000L;
                shippingDetailVisibility = shippingExchangeVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1410000000L) != 0) {
                androidx.databinding.ObservableBoolean canUseInsuranceObs = module != null ? module.isCanUseInsurance() : null;
                updateRegistration(28, canUseInsuranceObs);
                boolean canUseInsurance = canUseInsuranceObs != null ? canUseInsuranceObs.get() : false;
                dirtyFlags |= canUseInsurance ? 0x10000000000L : 0x8000000000L;
                // One flag gives two different hidden states. INVISIBLE for the shipping line
                // keeps its space in the layout, while GONE for the insurance layout removes it.
                // With canUseInsurance false, the line is hidden but still takes up room.
                shippingLineVisibility = canUseInsurance ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                layerInsuranceVisibility = canUseInsurance ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1440000000L) != 0) {
                androidx.databinding.ObservableBoolean pointsExchargeVisibleObs = module != null ? module.isPointsExchargeTextViewVisible() : null;
                updateRegistration(30, pointsExchargeVisibleObs);
                boolean pointsExchargeVisible = pointsExchargeVisibleObs != null ? pointsExchargeVisibleObs.get() : false;
                if (!pointsExchargeVisible) {
                    dirtyFlags |= 0x8000000000000000L;
                }
                pointsDetailVisibility = pointsExchargeVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1480000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> moduleMAddressIdObs = module != null ? module.getMAddressId() : null;
                updateRegistration(31, moduleMAddressIdObs);
                if (moduleMAddressIdObs != null) {
                    moduleMAddressId = moduleMAddressIdObs.get();
                }
            }
            if ((dirtyFlags & 0x1500000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> moduleMSubTotalObs = module != null ? module.getMSubTotal() : null;
                updateRegistration(32, moduleMSubTotalObs);
                if (moduleMSubTotalObs != null) {
                    moduleMSubTotal = moduleMSubTotalObs.get();
                }
            }
            if ((dirtyFlags & 0x1600000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> moduleMWalletAmountObs = module != null ? module.getMWalletAmount() : null;
                updateRegistration(33, moduleMWalletAmountObs);
                if (moduleMWalletAmountObs != null) {
                    moduleMWalletAmount = moduleMWalletAmountObs.get();
                }
            }
        }
        // Timer gate 0x1820000020 covers bits 36, 35 (new timer), 29 (minutes) and 5 (seconds).
        // The two inner tests split it, so with only bit 5 dirty, 0x1800000020 matches and
        // 0x1820000000 does not, and only timeS1 is re-read.
        if ((dirtyFlags & 0x1820000020L) != 0) {
            if ((dirtyFlags & 0x1800000020L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> timerTimeS1Obs = timer != null ? timer.getTimeS1() : null;
                updateRegistration(5, timerTimeS1Obs);
                if (timerTimeS1Obs != null) {
                    timerTimeS1 = timerTimeS1Obs.get();
                }
            }
            if ((dirtyFlags & 0x1820000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> timerTimeM1Obs = timer != null ? timer.getTimeM1() : null;
                updateRegistration(29, timerTimeM1Obs);
                if (timerTimeM1Obs != null) {
                    timerTimeM1 = timerTimeM1Obs.get();
                }
            }
        }
        // a visible points or balance switch needs the edit state of the page
        if ((dirtyFlags & 0x1004000000000L) != 0) {
            // Reads the edit-page flag again and re-registers slot 17 on it, so the checkbox steps
            // see the page state even when only a switch slot changed. The fallbacks reuse the
            // observable and value the edit-page block stored earlier in this pass.
            androidx.databinding.ObservableBoolean editCheckoutPageObs = module != null ? module.isEditCheckoutPageObs() : moduleIsEditCheckoutPageObs;
            updateRegistration(17, editCheckoutPageObs);
            boolean editCheckoutPage = editCheckoutPageObs != null ? editCheckoutPageObs.get() : moduleIsEditCheckoutPage;
            notEditCheckoutPage = !editCheckoutPage;
        }
        int checkBoxPointsVisibility = 0;
        // The points checkbox is VISIBLE only when the switch is visible and the page is not in
        // edit mode. A visible switch with edit false gives VISIBLE, a visible switch with edit
        // true gives GONE, and a hidden switch gives GONE whatever the page state.
        if ((dirtyFlags & 0x1400020008L) != 0) {
            checkBoxPointsVisibility = (moduleIsUsePointSwitchVisible && notEditCheckoutPage) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        int checkBoxBalanceVisibility = 0;
        if ((dirtyFlags & 0x1400120000L) != 0) {
            // Folding the switch into notEditCheckoutPage makes the balance checkbox VISIBLE only
            // for a visible switch on a page not in edit mode. This overwrite has to come after
            // the points checkbox is computed, because that step reads the same variable.
            if (!moduleIsUseBalanceSwitchVisible) {
                notEditCheckoutPage = false;
            }
            dirtyFlags |= notEditCheckoutPage ? 0x40000000000000L : 0x20000000000000L;
            checkBoxBalanceVisibility = notEditCheckoutPage ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // One flag, isShowDefaultAddress, shows or hides four sections at once: clDiscountLayout2,
        // clPaymentMethodLayout, clShippingMethodLayout2 and clUserAddressLayout.
        if ((dirtyFlags & 0x1400000400L) != 0) {
            this.clDiscountLayout2.setVisibility(defaultAddressVisibility);
            this.clPaymentMethodLayout.setVisibility(defaultAddressVisibility);
            this.clShippingMethodLayout2.setVisibility(defaultAddressVisibility);
            this.clUserAddressLayout.setVisibility(defaultAddressVisibility);
        }
        // Both views take their visibility from the canUseInsurance flag, read under the same mask
        // 0x1410000000.
        if ((dirtyFlags & 0x1410000000L) != 0) {
            this.clLayerInsuranceLayout.setVisibility(layerInsuranceVisibility);
            this.vLineShippingTile.setVisibility(shippingLineVisibility);
        }
        // The countdown flag governs both the clTimeDown container and the llTimeDown row.
        if ((dirtyFlags & 0x1400200000L) != 0) {
            this.clTimeDown.setVisibility(countDownVisibility);
            this.llTimeDown.setVisibility(countDownVisibility);
        }
        if ((dirtyFlags & 0x1400100000L) != 0) {
            this.clUseBalanceTile.setVisibility(useBalanceTileVisibility);
            this.mboundView24.setVisibility(useBalanceTileVisibility);
        }
        if ((dirtyFlags & 0x1400000008L) != 0) {
            this.clUsePointsTile.setVisibility(usePointsTileVisibility);
            this.mboundView19.setVisibility(usePointsTileVisibility);
        }
        // Minutes and seconds are written under separate masks, so each timer field updates its
        // own text view without touching the other.
        if ((dirtyFlags & 0x1820000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvMinus, timerTimeM1);
        }
        if ((dirtyFlags & 0x1800000020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvSecds, timerTimeS1);
        }
        if ((dirtyFlags & 0x1400120000L) != 0) {
            this.ivCheckBoxBalance.setVisibility(checkBoxBalanceVisibility);
        }
        if ((dirtyFlags & 0x1400020008L) != 0) {
            this.ivCheckBoxPoints.setVisibility(checkBoxPointsVisibility);
        }
        if ((dirtyFlags & 0x1400020000L) != 0) {
            this.ivEditAddress.setVisibility(editAddressVisibility);
            this.ivUseCouponArrow.setVisibility(useCouponArrowVisibility);
        }
        if ((dirtyFlags & 0x1400001000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalanceDetailPriceTile, moduleMUseBalanceAmount);
        }
        if ((dirtyFlags & 0x1400000002L) != 0) {
            this.tvBalanceDetailPriceTile.setVisibility(balanceDetailVisibility);
            this.tvBalanceDetailTitleTile.setVisibility(balanceDetailVisibility);
        }
        // Runs after the plain visibility set on the balance tiles, so when both masks match in
        // one pass, the BindingAdpUtils.show call on tvBalanceDetailTitleTile comes last.
        if ((dirtyFlags & 0x1402000000L) != 0) {
            com.prirevik.fd.utils.BindingAdpUtils.show(this.tvBalanceDetailTitleTile, moduleIsBalanceExchargeTextViewVisible1);
        }
        if ((dirtyFlags & 0x1400000040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBonusDetailPriceTile, moduleMBonusExchange);
        }
        if ((dirtyFlags & 0x1400000080L) != 0) {
            this.tvBonusDetailPriceTile.setVisibility(bonusDetailVisibility);
            this.tvBonusDetailTitleTile.setVisibility(bonusDetailVisibility);
        }
        if ((dirtyFlags & 0x1400004000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodFeePriceTile, moduleMCodFee);
        }
        if ((dirtyFlags & 0x1401000000L) != 0) {
            this.tvCodFeePriceTile.setVisibility(codFeeVisibility);
            this.tvCodFeeTitleTile.setVisibility(codFeeVisibility);
        }
        // The continue button's enabled state comes from doContinueEnable. With no observable, the
        // value stays false and the button is disabled.
        if ((dirtyFlags & 0x1400008000L) != 0) {
            this.tvContinueButton.setEnabled(moduleDoContinueEnable);
        }
        if ((dirtyFlags & 0x1400000010L) != 0) {
            this.tvGetPointsTips.setVisibility(getPointsTipsVisibility);
        }
        // One insurance price string feeds two views, the detail tile and tvInsurancePrice2.
        if ((dirtyFlags & 0x1400000004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInsuranceDetailPriceTile, moduleMInsurancePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInsurancePrice2, moduleMInsurancePrice);
        }
        if ((dirtyFlags & 0x1400000100L) != 0) {
            this.tvInsuranceDetailPriceTile.setVisibility(insuranceDetailVisibility);
            this.tvInsuranceDetailTitleTile.setVisibility(insuranceDetailVisibility);
        }
        if ((dirtyFlags & 0x1400800000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentDiscountPriceTile, moduleMPaymentDiscountExchange);
        }
        if ((dirtyFlags & 0x1400040000L) != 0) {
            this.tvPaymentDiscountPriceTile.setVisibility(paymentDiscountVisibility);
            this.tvPaymentDiscountTitleTile.setVisibility(paymentDiscountVisibility);
        }
        if ((dirtyFlags & 0x1400002000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointsDetailPriceTile, moduleMPointsExchange);
        }
        if ((dirtyFlags & 0x1440000000L) != 0) {
            this.tvPointsDetailPriceTile.setVisibility(pointsDetailVisibility);
            this.tvPointsDetailTitleTile.setVisibility(pointsDetailVisibility);
        }
        if ((dirtyFlags & 0x1400080000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingPriceTile, moduleMShippingExchange);
        }
        if ((dirtyFlags & 0x1408000000L) != 0) {
            this.tvShippingPriceTile.setVisibility(shippingDetailVisibility);
            this.tvShippingTitleTile.setVisibility(shippingDetailVisibility);
        }
        // Slots 32 and 33 sit in the top digits of their masks. 0x1500000000 is bits 36, 34 and 32
        // for the subtotal, and 0x1600000000 is bits 36, 34 and 33 for the wallet amount.
        if ((dirtyFlags & 0x1500000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtotalPriceTile, moduleMSubTotal);
        }
        if ((dirtyFlags & 0x1400000800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, moduleMTotal);
        }
        if ((dirtyFlags & 0x1600000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseBalanceNum2, moduleMWalletAmount);
        }
        // Only bit 36 sets these three titles, each a string resource followed by a colon. A new
        // module does not rewrite them; only invalidateAll does.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseBalanceTitle2,
                    this.tvUseBalanceTitle2.getResources().getString(R.string.app_checkout_use_balance) + ":");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseInsuranceTitle,
                    this.tvUseInsuranceTitle.getResources().getString(R.string.app_shipping_insurance_for) + ":");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsePointsTitle2,
                    this.tvUsePointsTitle2.getResources().getString(R.string.app_checkout_use_points) + ":");
        }
        if ((dirtyFlags & 0x1400000001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseCouponBonus, moduleMBonusTitle);
        }
        if ((dirtyFlags & 0x1404000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsePointsNum2, moduleMPoints);
        }
        if ((dirtyFlags & 0x1400000200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserAddressCountryInfo, moduleMCountryInfo);
        }
        if ((dirtyFlags & 0x1400010000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, moduleMUserName);
        }
        // The phone-number view takes its text from the mAddressId field and is refreshed by slot
        // 31, the module or a full invalidation.
        if ((dirtyFlags & 0x1480000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserPhoneNumber, moduleMAddressId);
        }
        // The included title bar is bound at the end of every pass, whatever bits were dirty, and
        // its own pending state decides whether it does any work.
        executeBindingsOn(titlebar);
    }

}
