/*
 * Keeps the checkout screen's views in step with a CheckoutAty.CheckoutModelAdapter: texts,
 * visibility, enabled states, a map-flag drawable and click listeners all come from the module's
 * observable fields. The constructor has mapBindings fill a 59-slot view array, casts the entries
 * into view fields, and then invalidates everything. Each of the 33 observable slots has a change
 * callback that sets one bit in mDirtyFlags; setModule sets bit 33 and invalidateAll sets bit 34.
 * executeBindings takes and clears those bits under the lock. It re-reads only the module fields
 * whose masks match, re-registers their listeners and writes the results to the views, then runs
 * the included title bar binding.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.module.checkout.CheckoutAty;
import com.prirevik.fd.utils.BindingAdpUtils;

public class ActivityCheckoutLayoutBindingImpl extends ActivityCheckoutLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * Describes the only include. Slot 3, the LinearLayout held as mboundView3, contains the
     * include_native_title_bar layout. That include's binding goes into slot 41 of the 59-slot
     * array that mapBindings fills, which is why the count passed here matches the count passed to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view id to a slot from 42 to 58, so mapBindings can place those views in
     * the array by id. The constructor passes those slots to the superclass together with the
     * tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(59);
        sIncludes.setIncludes(3, 
            new String[] {"include_native_title_bar"},
            new int[] {41},
            new int[] {R.layout.include_native_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.check_bottom, 42);
        sViewsWithIds.put(R.id.price_container, 43);
        sViewsWithIds.put(R.id.total_tip, 44);
        sViewsWithIds.put(R.id.a1, 45);
        sViewsWithIds.put(R.id.top_info_layout, 46);
        sViewsWithIds.put(R.id.address, 47);
        sViewsWithIds.put(R.id.defalult_ship_address_jump_img, 48);
        sViewsWithIds.put(R.id.pay_recyclerview, 49);
        sViewsWithIds.put(R.id.insurance_layout, 50);
        sViewsWithIds.put(R.id.txt_describe, 51);
        sViewsWithIds.put(R.id.txt_describe2, 52);
        sViewsWithIds.put(R.id.insurance_switch, 53);
        sViewsWithIds.put(R.id.goods_jump_img, 54);
        sViewsWithIds.put(R.id.checkout_goods_recyclerview, 55);
        sViewsWithIds.put(R.id.subtotal_title, 56);
        sViewsWithIds.put(R.id.shipping_title, 57);
        sViewsWithIds.put(R.id.total_title, 58);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 12 and 13 share one visibility value: executeBindings sets both to VISIBLE or GONE
     * from module.isUsePointSwitchVisible in the same block.
     */
    @NonNull
    private final android.view.View mboundView12;
    /**
     * Shown or hidden together with mboundView12 from the same flagPointsSwitch value.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    /**
     * Slots 16 and 17 share the flagIs value derived from module.isUseBalanceSwitchVisible, so
     * they always switch between VISIBLE and GONE together.
     */
    @NonNull
    private final android.view.View mboundView16;
    /**
     * Paired with mboundView16; when module or its isUseBalanceSwitchVisible is null, the boolean
     * stays false and both become GONE.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    /**
     * Receives module.mDeliveryTitle as text through TextViewBindingAdapter.setText whenever slot
     * 11's bit, bit 33 or bit 34 is set.
     */
    @Nullable
    private final com.prirevik.fd.widget.FDFontTextView mboundView20;
    /**
     * Receives module.mDelivery_note2 as text; it is refreshed only when slot 16's bit, a new
     * module or a full invalidation is pending.
     */
    @Nullable
    private final com.prirevik.fd.widget.FDFontTextView mboundView24;
    /**
     * Receives module.mGoodsCount as text, driven by slot 18.
     */
    @Nullable
    private final com.prirevik.fd.widget.FDFontTextView mboundView27;
    /**
     * The container from sIncludes that holds the title bar include; nothing in executeBindings
     * writes to it, so the constructor only clears its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Child binding for include_native_title_bar, read from slot 41. The constructor adopts it
     * with setContainedBinding. invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings each pass through to it, so both bindings refresh together.
     */
    @Nullable
    private final com.prirevik.fd.databinding.IncludeNativeTitleBarBinding mboundView31;
    /**
     * Driven by two separate slots: module.isPointsBottleVisible decides through
     * BindingAdpUtils.show whether it appears, and module.mGetPoints supplies its text. Either
     * change alone rewrites only its own part.
     */
    @Nullable
    private final com.prirevik.fd.widget.RtlTextView mboundView40;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback183;
    /**
     * The single reusable listener for module.onClickView. It is created the first time
     * executeBindings sees a non-null module, and on later module changes it is retargeted with
     * setValue rather than reallocated.
     */
    private OnClickListenerImpl mModuleOnClickViewAndroidViewViewOnClickListener;

    /**
     * Public entry point. mapBindings walks root and fills a 59-entry array, using sIncludes for
     * the title bar include and sViewsWithIds for id-only views. The private constructor then
     * casts those entries.
     */
    public ActivityCheckoutLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Casts array entries to their view types; an entry whose view has a different type in the
     * layout fails here with ClassCastException. The 33 passed up is the number of observable
     * slots, 0 to 32, that onFieldChange handles.
     */
    private ActivityCheckoutLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 33
            , (com.prirevik.fd.widget.FDFontTextView) bindings[45]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[47]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[36]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[31]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[34]
            , (com.prirevik.fd.widget.RtlImageView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[29]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.RtlImageView) bindings[48]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.prirevik.fd.widget.RtlImageView) bindings[22]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[21]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[23]
            , (com.prirevik.fd.widget.RtlImageView) bindings[54]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[50]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[38]
            , (android.widget.Switch) bindings[53]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[32]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[25]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[35]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[30]
            , (android.widget.Switch) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[43]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[37]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[57]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[33]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[56]
            , (android.widget.LinearLayout) bindings[46]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[39]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[44]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[58]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[51]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[52]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (android.widget.Switch) bindings[19]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[18]
            );
        // Clears the tag each bound view carried so mapBindings could locate it. The view objects
        // stay referenced through the fields.
        this.addAddressParent.setTag(null);
        this.addressId.setTag(null);
        this.balanceExchargeText.setTag(null);
        this.balanceExchargeTitle.setTag(null);
        this.bonus.setTag(null);
        this.bonusJumpImg.setTag(null);
        this.bonusTextview.setTag(null);
        this.bonusTitle.setTag(null);
        this.buyTextView.setTag(null);
        this.checkoutGoodsParent.setTag(null);
        this.countryInfo.setTag(null);
        this.defalultShipAddressParent.setTag(null);
        this.deliveryJumpImg.setTag(null);
        this.deliveryTextview.setTag(null);
        this.deliveryingNeededDays.setTag(null);
        this.insuranceHelp.setTag(null);
        this.insurancePrice.setTag(null);
        this.insuranceTitle.setTag(null);
        this.insuranceTxt.setTag(null);
        this.mapFlagIv.setTag(null);
        // The root RelativeLayout sits in slot 0 and gets no expressions of its own, only the tag
        // reset.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (com.prirevik.fd.widget.FDFontTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView24 = (com.prirevik.fd.widget.FDFontTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView27 = (com.prirevik.fd.widget.FDFontTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // The include's binding comes from slot 41. setContainedBinding links it to this binding
        // so it takes part in the same rebind cycle.
        this.mboundView31 = (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[41];
        setContainedBinding(this.mboundView31);
        this.mboundView40 = (com.prirevik.fd.widget.RtlTextView) bindings[40];
        this.mboundView40.setTag(null);
        this.pointsExchargeText.setTag(null);
        this.pointsExchargeTitle.setTag(null);
        this.pointsSwitch.setTag(null);
        this.pointsTitle.setTag(null);
        this.shipping.setTag(null);
        this.subtotal.setTag(null);
        this.total.setTag(null);
        this.totalPrice.setTag(null);
        this.userName.setTag(null);
        this.walletSwitch.setTag(null);
        this.walletTitle.setTag(null);
        // Stores this binding on root so it can later be fetched from the view.
        setRootTag(root);
        // listeners
        mCallback183 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with bit 34 and schedules the first
        // pass. Every guard in executeBindings includes bit 34, so that pass reads every module
        // field, registers every listener and installs insuranceHelp's callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits already pending are dropped. Nothing is
                // lost: bit 34 (0x400000000) is in every mask tested in executeBindings, so the
                // next pass redoes all work, including the one-time insuranceHelp listener.
                mDirtyFlags = 0x400000000L;
        }
        // The included title bar is invalidated too, so it redraws in the same pass through
        // executeBindingsOn.
        mboundView31.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and change callbacks use, so a bit set
        // on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included title bar also counts, since it is this binding's
        // executeBindings that runs the child's bindings.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns whether the id was recognised. Id 22 routes to setModule and id 12 to
        // setDefaultAddressVisibility; any other id leaves the binding untouched and yields false.
        // The cast throws ClassCastException if the object has the wrong type.
        boolean variableSet = true;
        if (22 == variableId) {
            setModule((com.prirevik.fd.module.checkout.CheckoutAty.CheckoutModelAdapter) variable);
        }
        else if (12 == variableId) {
            setDefaultAddressVisibility((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable CheckoutAty.CheckoutModelAdapter Module) {
        // Bit 33 (0x200000000) is in every read mask. Replacing the module therefore re-reads
        // every field, and each updateRegistration moves its listener from the old module's
        // observable to the new one. Passing null unregisters them all and blanks, disables or
        // hides the bound views.
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        // Tells anyone observing this binding that the module property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setDefaultAddressVisibility(@Nullable androidx.databinding.ObservableInt DefaultAddressVisibility) {
        // Only keeps the reference. Unlike setModule, it neither sets a dirty bit nor calls
        // requestRebind.
        this.mDefaultAddressVisibility = DefaultAddressVisibility;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included title bar so both bindings observe under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that updateRegistration used for the observable. Each
        // case casts the sender to the type registered in that slot and delegates to its callback.
        // A true result tells the base class a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleIsSACountry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModuleMBonusTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModuleIsUsePointEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModuleMInsurancePrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModuleIsPointsBottleVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModuleMCountryInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModuleMWalletAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModuleDoContinueEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeModuleIsInsuranceVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeModuleMDeliveryNote1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModuleMUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeModuleMDeliveryTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeModuleIsUseBalanceEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeModuleIsPointsExchargeTextViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeModuleMBonusExchange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeModuleMTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeModuleMDeliveryNote2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeDefaultAddressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeModuleMGoodsCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeModuleIsBalanceExchargeTextViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeModuleMSubTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeModuleMGetPoints((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeModuleIsShowDeaultAddress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeModuleIsBonusExchargeTextViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeModuleMPoints((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeModuleIsCountryTextViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 26 :
                return onChangeModuleMDeliveryExchange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeModuleMUseBalanceAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeModuleMShippingExchange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeModuleMPointsExchange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeModuleIsUseBalanceSwitchVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 31 :
                return onChangeModuleMAddressId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeModuleIsUsePointSwitchVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 maps to bit 0x1. The observable types here report set() with BR._all, so only that id
     * marks the bit; any other property id is ignored and returns false. The next pass reloads
     * mapFlagIv's drawable.
     */
    private boolean onChangeModuleIsSACountry(androidx.databinding.ObservableBoolean ModuleIsSACountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2; the next pass rewrites bonusTextview's text from
     * module.mBonus_title.
     */
    private boolean onChangeModuleMBonusTitle(androidx.databinding.ObservableField<java.lang.String> ModuleMBonusTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to bit 0x4; the next pass re-reads the boolean and calls pointsSwitch.setEnabled
     * with it.
     */
    private boolean onChangeModuleIsUsePointEnable(androidx.databinding.ObservableBoolean ModuleIsUsePointEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to bit 0x8; one read of module.mInsurancePrice feeds both insurancePrice and
     * insuranceTxt.
     */
    private boolean onChangeModuleMInsurancePrice(androidx.databinding.ObservableField<java.lang.String> ModuleMInsurancePrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 maps to bit 0x10; only mboundView40's visibility is recomputed, not its text.
     */
    private boolean onChangeModuleIsPointsBottleVisible(androidx.databinding.ObservableBoolean ModuleIsPointsBottleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to bit 0x20 and updates countryInfo's text; that view's visibility belongs to
     * slot 25, so the two change independently.
     */
    private boolean onChangeModuleMCountryInfo(androidx.databinding.ObservableField<java.lang.String> ModuleMCountryInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 maps to bit 0x40; walletTitle receives the module.mWalletAmount string.
     */
    private boolean onChangeModuleMWalletAmount(androidx.databinding.ObservableField<java.lang.String> ModuleMWalletAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 maps to bit 0x80, which enables or disables buyTextView; a null observable leaves the
     * boolean false and the button disabled.
     */
    private boolean onChangeModuleDoContinueEnable(androidx.databinding.ObservableBoolean ModuleDoContinueEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 maps to bit 0x100 and decides whether insurancePrice and insuranceTitle appear, using
     * the same boolean for both.
     */
    private boolean onChangeModuleIsInsuranceVisible(androidx.databinding.ObservableBoolean ModuleIsInsuranceVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 maps to bit 0x200; deliveryingNeededDays gets module.mDelivery_note1 as text.
     */
    private boolean onChangeModuleMDeliveryNote1(androidx.databinding.ObservableField<java.lang.String> ModuleMDeliveryNote1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 maps to bit 0x400; userName gets module.mUserName as text.
     */
    private boolean onChangeModuleMUserName(androidx.databinding.ObservableField<java.lang.String> ModuleMUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 maps to bit 0x800; mboundView20 gets module.mDeliveryTitle as text.
     */
    private boolean onChangeModuleMDeliveryTitle(androidx.databinding.ObservableField<java.lang.String> ModuleMDeliveryTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 maps to bit 0x1000, which drives walletSwitch.setEnabled.
     */
    private boolean onChangeModuleIsUseBalanceEnable(androidx.databinding.ObservableBoolean ModuleIsUseBalanceEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 maps to bit 0x2000 and shows or hides pointsExchargeText and pointsExchargeTitle as
     * a pair.
     */
    private boolean onChangeModuleIsPointsExchargeTextViewVisible(androidx.databinding.ObservableBoolean ModuleIsPointsExchargeTextViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 maps to bit 0x4000; bonus gets module.mBonus_exchange as text.
     */
    private boolean onChangeModuleMBonusExchange(androidx.databinding.ObservableField<java.lang.String> ModuleMBonusExchange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 maps to bit 0x8000. For example, module.mTotal.set(...) marks 0x8000, and 0x8000 &
     * 0x600008000 is non-zero. Only the mTotal read block and its writer then run, updating total
     * and totalPrice while every other block is skipped.
     */
    private boolean onChangeModuleMTotal(androidx.databinding.ObservableField<java.lang.String> ModuleMTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 maps to bit 0x10000; mboundView24 gets module.mDelivery_note2 as text.
     */
    private boolean onChangeModuleMDeliveryNote2(androidx.databinding.ObservableField<java.lang.String> ModuleMDeliveryNote2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 maps to bit 0x20000 under the same BR._all rule as the module callbacks.
     */
    private boolean onChangeDefaultAddressVisibility(androidx.databinding.ObservableInt DefaultAddressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 maps to bit 0x40000; mboundView27 gets module.mGoodsCount as text.
     */
    private boolean onChangeModuleMGoodsCount(androidx.databinding.ObservableField<java.lang.String> ModuleMGoodsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 maps to bit 0x80000 and shows or hides balanceExchargeText and balanceExchargeTitle
     * together.
     */
    private boolean onChangeModuleIsBalanceExchargeTextViewVisible(androidx.databinding.ObservableBoolean ModuleIsBalanceExchargeTextViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 maps to bit 0x100000; subtotal gets module.mSubTotal as text.
     */
    private boolean onChangeModuleMSubTotal(androidx.databinding.ObservableField<java.lang.String> ModuleMSubTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 maps to bit 0x200000 and rewrites mboundView40's text, leaving its visibility to
     * slot 4.
     */
    private boolean onChangeModuleMGetPoints(androidx.databinding.ObservableField<java.lang.String> ModuleMGetPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 maps to bit 0x400000. One boolean drives two views with opposite values:
     * defalultShipAddressParent gets it and addAddressParent gets its negation.
     */
    private boolean onChangeModuleIsShowDeaultAddress(androidx.databinding.ObservableBoolean ModuleIsShowDeaultAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 maps to bit 0x800000 and shows or hides bonus and bonusTitle together.
     */
    private boolean onChangeModuleIsBonusExchargeTextViewVisible(androidx.databinding.ObservableBoolean ModuleIsBonusExchargeTextViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 maps to bit 0x1000000; pointsTitle gets module.mPoints through
     * BindingAdpUtils.UpFirstTextStr rather than plain setText.
     */
    private boolean onChangeModuleMPoints(androidx.databinding.ObservableField<java.lang.String> ModuleMPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 maps to bit 0x2000000, which controls only countryInfo's visibility.
     */
    private boolean onChangeModuleIsCountryTextViewVisible(androidx.databinding.ObservableBoolean ModuleIsCountryTextViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26 maps to bit 0x4000000; deliveryTextview gets module.mDelivery_exchange as text.
     */
    private boolean onChangeModuleMDeliveryExchange(androidx.databinding.ObservableField<java.lang.String> ModuleMDeliveryExchange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27 maps to bit 0x8000000; balanceExchargeText gets module.mUseBalanceAmount as text.
     */
    private boolean onChangeModuleMUseBalanceAmount(androidx.databinding.ObservableField<java.lang.String> ModuleMUseBalanceAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28 maps to bit 0x10000000; shipping gets module.mShippingExchange as text.
     */
    private boolean onChangeModuleMShippingExchange(androidx.databinding.ObservableField<java.lang.String> ModuleMShippingExchange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29 maps to bit 0x20000000; pointsExchargeText gets module.mPointsExchange as text.
     */
    private boolean onChangeModuleMPointsExchange(androidx.databinding.ObservableField<java.lang.String> ModuleMPointsExchange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30 maps to bit 0x40000000 and recomputes flagIs for mboundView16 and mboundView17.
     */
    private boolean onChangeModuleIsUseBalanceSwitchVisible(androidx.databinding.ObservableBoolean ModuleIsUseBalanceSwitchVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31 maps to bit 0x80000000. The L suffix keeps it a positive long: as an int literal it
     * would be negative, and ORing it into the long would sign-extend and set bits 31 through 63.
     */
    private boolean onChangeModuleMAddressId(androidx.databinding.ObservableField<java.lang.String> ModuleMAddressId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32 maps to bit 0x100000000, the first bit beyond int range. This is why the flags are a
     * long, and why this slot's mask, 0x700000000, sits right next to bits 33 and 34.
     */
    private boolean onChangeModuleIsUsePointSwitchVisible(androidx.databinding.ObservableBoolean ModuleIsUsePointSwitchVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes mDirtyFlags inside the lock. A change that arrives while views are
        // being written then sets fresh bits and triggers another pass, instead of being wiped
        // when this pass ends.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts empty: null, false or 0. If module or one of its observables is null,
        // the block still runs, so texts are set to null, switches disabled, drawables cleared and
        // switch rows set to GONE.
        androidx.databinding.ObservableBoolean isSACountry = null;
        int flagIs = 0;
        java.lang.String bonusTitleInt = null;
        androidx.databinding.ObservableBoolean isUsePointEnable = null;
        androidx.databinding.ObservableBoolean isPointsBottleVisible = null;
        java.lang.String mModuleMPoints = null;
        androidx.databinding.ObservableBoolean isInsuranceVisible = null;
        java.lang.String mModuleMDeliveryNote1 = null;
        int flagPointsSwitch = 0;
        boolean doContinueEnableBoolean = false;
        boolean isSACountryBoolean = false;
        androidx.databinding.ObservableBoolean isUseBalanceEnable = null;
        boolean isPointsExchargeTextViewVisibleBoolean = false;
        boolean isUsePointEnableBoolean = false;
        boolean isInsuranceVisibleBoolean = false;
        boolean isPointsBottleVisibleBoolean = false;
        java.lang.String userNameInt = null;
        boolean isCountryTextViewVisibleBoolean = false;
        androidx.databinding.ObservableBoolean isCountryTextViewVisible = null;
        androidx.databinding.ObservableField<java.lang.String> mDelivery_note1 = null;
        boolean isBonusExchargeTextViewVisibleBoolean = false;
        boolean isBalanceExchargeTextViewVisibleBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> mDelivery_note2 = null;
        java.lang.String getPointsInt = null;
        androidx.databinding.ObservableField<java.lang.String> mSubTotal1 = null;
        androidx.databinding.ObservableField<java.lang.String> mWalletAmount1 = null;
        androidx.databinding.ObservableBoolean isShowDeaultAddress = null;
        androidx.databinding.ObservableBoolean isPointsExchargeTextViewVisible = null;
        boolean isUseBalanceEnableBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> mBonus_title1 = null;
        androidx.databinding.ObservableField<java.lang.String> mInsurancePrice1 = null;
        boolean isShowDeaultAddressBoolean = false;
        boolean notShowDeaultAddressBoolean = false;
        androidx.databinding.ObservableBoolean isUseBalanceSwitchVisible = null;
        androidx.databinding.ObservableBoolean doContinueEnable1 = null;
        androidx.databinding.ObservableField<java.lang.String> mPoints1 = null;
        java.lang.String deliveryExchangeInt = null;
        androidx.databinding.ObservableField<java.lang.String> mDelivery_exchange = null;
        androidx.databinding.ObservableField<java.lang.String> mGoodsCount = null;
        androidx.databinding.ObservableField<java.lang.String> mPointsExchange = null;
        java.lang.String mModuleMPointsExchange = null;
        androidx.databinding.ObservableBoolean isUsePointSwitchVisible = null;
        java.lang.String deliveryNote2Int1 = null;
        java.lang.String mModuleMUseBalanceAmount = null;
        java.lang.String bonusExchangeInt = null;
        androidx.databinding.ObservableField<java.lang.String> mBonus_exchange = null;
        androidx.databinding.ObservableField<java.lang.String> mAddressId1 = null;
        androidx.databinding.ObservableBoolean isBalanceExchargeTextViewVisible = null;
        boolean isUseBalanceSwitchVisibleBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> mUseBalanceAmount = null;
        androidx.databinding.ObservableField<java.lang.String> mShippingExchange = null;
        java.lang.String shippingExchangeInt = null;
        java.lang.String subTotalInt = null;
        java.lang.String countryInfoInt1 = null;
        androidx.databinding.ObservableField<java.lang.String> mUserName = null;
        java.lang.String walletAmountInt1 = null;
        java.lang.String insurancePriceInt2 = null;
        androidx.databinding.ObservableField<java.lang.String> mCountryInfo1 = null;
        boolean isUsePointSwitchVisibleBoolean = false;
        java.lang.String mModuleMAddressId = null;
        java.lang.String deliveryTitleInt1 = null;
        androidx.databinding.ObservableField<java.lang.String> mDeliveryTitle2 = null;
        android.graphics.drawable.Drawable mapFlagIvDrawable = null;
        // Reads mModule once so a concurrent setModule cannot mix two modules' values within one
        // pass.
        com.prirevik.fd.module.checkout.CheckoutAty.CheckoutModelAdapter module = mModule;
        OnClickListenerImpl moduleOnClickViewListener = null;
        androidx.databinding.ObservableField<java.lang.String> mGetPoints1 = null;
        androidx.databinding.ObservableBoolean isBonusExchargeTextViewVisible = null;
        java.lang.String goodsCountInt = null;
        androidx.databinding.ObservableField<java.lang.String> mTotal1 = null;
        java.lang.String totalInt1 = null;

        // Skips all reading when none of the bits tested by the blocks below is set.
        if ((dirtyFlags & 0x7fffdffffL) != 0) {


            // Each block's mask is its own slot bit plus bits 33 and 34. For example, 0x600000001
            // fires for an isSACountry change (0x1), a new module (0x200000000) or invalidateAll
            // (0x400000000).
            if ((dirtyFlags & 0x600000001L) != 0) {

                    if (module != null) {
                        // read module.isSACountry
                        isSACountry = module.isSACountry;
                    }
                    // Points slot 0's listener at the current observable and drops the one on any
                    // earlier object. With null it only unregisters, so later changes on a
                    // replaced module no longer reach this binding.
                    updateRegistration(0, isSACountry);


                    if ((dirtyFlags & 0x600000001L) != 0) {
                        if (isSACountry != null) {
                            // read module.isSACountry.get()
                            isSACountryBoolean = isSACountry.get();
                        }
                        // Records in the local copy which branch of the conditional drawable was
                        // taken: 0x1000000000 for true, 0x800000000 for false.
                        if((dirtyFlags & 0x600000001L) != 0) {
                            if (isSACountryBoolean) {
                                    dirtyFlags |= 0x1000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000000L;
                            }
                        }


                        // read module.isSACountry.get() ? @drawable/icon_map_enable : null
                        mapFlagIvDrawable = ((isSACountryBoolean) ? (getDrawableFromResource(mapFlagIv, R.drawable.icon_map_enable)) : (null));
                    }
            }
            // Same pattern for slot 1 with mask 0x600000002. The string stays null when the module
            // or field is null, and setText later receives that null.
            if ((dirtyFlags & 0x600000002L) != 0) {

                    if (module != null) {
                        // read module.mBonus_title
                        mBonus_title1 = module.mBonus_title;
                    }
                    updateRegistration(1, mBonus_title1);


                    if ((dirtyFlags & 0x600000002L) != 0) {
                        if (mBonus_title1 != null) {
                            // read module.mBonus_title.get()
                            bonusTitleInt = mBonus_title1.get();
                        }
                    }
            }
            // Slot 2 block. A missing observable leaves isUsePointEnableBoolean false, so
            // pointsSwitch ends up disabled.
            if ((dirtyFlags & 0x600000004L) != 0) {

                    if (module != null) {
                        // read module.isUsePointEnable
                        isUsePointEnable = module.isUsePointEnable;
                    }
                    updateRegistration(2, isUsePointEnable);


                    if ((dirtyFlags & 0x600000004L) != 0) {
                        if (isUsePointEnable != null) {
                            // read module.isUsePointEnable.get()
                            isUsePointEnableBoolean = isUsePointEnable.get();
                        }
                    }
            }
            // Slot 3 block. The one string read here is later written to two text views.
            if ((dirtyFlags & 0x600000008L) != 0) {

                    if (module != null) {
                        // read module.mInsurancePrice
                        mInsurancePrice1 = module.mInsurancePrice;
                    }
                    updateRegistration(3, mInsurancePrice1);


                    if ((dirtyFlags & 0x600000008L) != 0) {
                        if (mInsurancePrice1 != null) {
                            // read module.mInsurancePrice.get()
                            insurancePriceInt2 = mInsurancePrice1.get();
                        }
                    }
            }
            // Slot 4 block; the boolean feeds only mboundView40's visibility.
            if ((dirtyFlags & 0x600000010L) != 0) {

                    if (module != null) {
                        // read module.isPointsBottleVisible
                        isPointsBottleVisible = module.isPointsBottleVisible;
                    }
                    updateRegistration(4, isPointsBottleVisible);


                    if ((dirtyFlags & 0x600000010L) != 0) {
                        if (isPointsBottleVisible != null) {
                            // read module.isPointsBottleVisible.get()
                            isPointsBottleVisibleBoolean = isPointsBottleVisible.get();
                        }
                    }
            }
            // Slot 5 block for countryInfo's text.
            if ((dirtyFlags & 0x600000020L) != 0) {

                    if (module != null) {
                        // read module.mCountryInfo
                        mCountryInfo1 = module.mCountryInfo;
                    }
                    updateRegistration(5, mCountryInfo1);


                    if ((dirtyFlags & 0x600000020L) != 0) {
                        if (mCountryInfo1 != null) {
                            // read module.mCountryInfo.get()
                            countryInfoInt1 = mCountryInfo1.get();
                        }
                    }
            }
            // Slot 6 block for walletTitle's text.
            if ((dirtyFlags & 0x600000040L) != 0) {

                    if (module != null) {
                        // read module.mWalletAmount
                        mWalletAmount1 = module.mWalletAmount;
                    }
                    updateRegistration(6, mWalletAmount1);


                    if ((dirtyFlags & 0x600000040L) != 0) {
                        if (mWalletAmount1 != null) {
                            // read module.mWalletAmount.get()
                            walletAmountInt1 = mWalletAmount1.get();
                        }
                    }
            }
            // Slot 7 block. When the module is absent, buyTextView is disabled because the boolean
            // keeps its false default.
            if ((dirtyFlags & 0x600000080L) != 0) {

                    if (module != null) {
                        // read module.doContinueEnable
                        doContinueEnable1 = module.doContinueEnable;
                    }
                    updateRegistration(7, doContinueEnable1);


                    if ((dirtyFlags & 0x600000080L) != 0) {
                        if (doContinueEnable1 != null) {
                            // read module.doContinueEnable.get()
                            doContinueEnableBoolean = doContinueEnable1.get();
                        }
                    }
            }
            // Slot 8 block for the insurance price and title visibility.
            if ((dirtyFlags & 0x600000100L) != 0) {

                    if (module != null) {
                        // read module.isInsuranceVisible
                        isInsuranceVisible = module.isInsuranceVisible;
                    }
                    updateRegistration(8, isInsuranceVisible);


                    if ((dirtyFlags & 0x600000100L) != 0) {
                        if (isInsuranceVisible != null) {
                            // read module.isInsuranceVisible.get()
                            isInsuranceVisibleBoolean = isInsuranceVisible.get();
                        }
                    }
            }
            // Slot 9 block for deliveryingNeededDays' text.
            if ((dirtyFlags & 0x600000200L) != 0) {

                    if (module != null) {
                        // read module.mDelivery_note1
                        mDelivery_note1 = module.mDelivery_note1;
                    }
                    updateRegistration(9, mDelivery_note1);


                    if ((dirtyFlags & 0x600000200L) != 0) {
                        if (mDelivery_note1 != null) {
                            // read module.mDelivery_note1.get()
                            mModuleMDeliveryNote1 = mDelivery_note1.get();
                        }
                    }
            }
            // Slot 10 block for userName's text.
            if ((dirtyFlags & 0x600000400L) != 0) {

                    if (module != null) {
                        // read module.mUserName
                        mUserName = module.mUserName;
                    }
                    updateRegistration(10, mUserName);


                    if ((dirtyFlags & 0x600000400L) != 0) {
                        if (mUserName != null) {
                            // read module.mUserName.get()
                            userNameInt = mUserName.get();
                        }
                    }
            }
            // Slot 11 block for mboundView20's text.
            if ((dirtyFlags & 0x600000800L) != 0) {

                    if (module != null) {
                        // read module.mDeliveryTitle
                        mDeliveryTitle2 = module.mDeliveryTitle;
                    }
                    updateRegistration(11, mDeliveryTitle2);


                    if ((dirtyFlags & 0x600000800L) != 0) {
                        if (mDeliveryTitle2 != null) {
                            // read module.mDeliveryTitle.get()
                            deliveryTitleInt1 = mDeliveryTitle2.get();
                        }
                    }
            }
            // No observable feeds the click listener, so only a new module or a full invalidation
            // refreshes it. With a null module, moduleOnClickViewListener stays null and the nine
            // views below lose their listeners.
            if ((dirtyFlags & 0x600000000L) != 0) {

                    if (module != null) {
                        // read module::onClickView, reusing the cached listener
                        if (mModuleOnClickViewAndroidViewViewOnClickListener == null) {
                            mModuleOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the same cached object retargeted at module. It returns
                        // null only for a null module, which this branch excludes.
                        moduleOnClickViewListener = mModuleOnClickViewAndroidViewViewOnClickListener.setValue(module);
                    }
            }
            // Slot 12 block; the boolean later goes to walletSwitch.setEnabled.
            if ((dirtyFlags & 0x600001000L) != 0) {

                    if (module != null) {
                        // read module.isUseBalanceEnable
                        isUseBalanceEnable = module.isUseBalanceEnable;
                    }
                    updateRegistration(12, isUseBalanceEnable);


                    if ((dirtyFlags & 0x600001000L) != 0) {
                        if (isUseBalanceEnable != null) {
                            // read module.isUseBalanceEnable.get()
                            isUseBalanceEnableBoolean = isUseBalanceEnable.get();
                        }
                    }
            }
            // Slot 13 block for the points exchange text and title visibility.
            if ((dirtyFlags & 0x600002000L) != 0) {

                    if (module != null) {
                        // read module.isPointsExchargeTextViewVisible
                        isPointsExchargeTextViewVisible = module.isPointsExchargeTextViewVisible;
                    }
                    updateRegistration(13, isPointsExchargeTextViewVisible);


                    if ((dirtyFlags & 0x600002000L) != 0) {
                        if (isPointsExchargeTextViewVisible != null) {
                            // read module.isPointsExchargeTextViewVisible.get()
                            isPointsExchargeTextViewVisibleBoolean = isPointsExchargeTextViewVisible.get();
                        }
                    }
            }
            // Slot 14 block for bonus's text.
            if ((dirtyFlags & 0x600004000L) != 0) {

                    if (module != null) {
                        // read module.mBonus_exchange
                        mBonus_exchange = module.mBonus_exchange;
                    }
                    updateRegistration(14, mBonus_exchange);


                    if ((dirtyFlags & 0x600004000L) != 0) {
                        if (mBonus_exchange != null) {
                            // read module.mBonus_exchange.get()
                            bonusExchangeInt = mBonus_exchange.get();
                        }
                    }
            }
            // Slot 15 block. Its single read of module.mTotal fills both total and totalPrice, so
            // the two always show the same string.
            if ((dirtyFlags & 0x600008000L) != 0) {

                    if (module != null) {
                        // read module.mTotal
                        mTotal1 = module.mTotal;
                    }
                    updateRegistration(15, mTotal1);


                    if ((dirtyFlags & 0x600008000L) != 0) {
                        if (mTotal1 != null) {
                            // read module.mTotal.get()
                            totalInt1 = mTotal1.get();
                        }
                    }
            }
            // Slot 16 block for mboundView24's text.
            if ((dirtyFlags & 0x600010000L) != 0) {

                    if (module != null) {
                        // read module.mDelivery_note2
                        mDelivery_note2 = module.mDelivery_note2;
                    }
                    updateRegistration(16, mDelivery_note2);


                    if ((dirtyFlags & 0x600010000L) != 0) {
                        if (mDelivery_note2 != null) {
                            // read module.mDelivery_note2.get()
                            deliveryNote2Int1 = mDelivery_note2.get();
                        }
                    }
            }
            // Slot 18 block for mboundView27's text.
            if ((dirtyFlags & 0x600040000L) != 0) {

                    if (module != null) {
                        // read module.mGoodsCount
                        mGoodsCount = module.mGoodsCount;
                    }
                    updateRegistration(18, mGoodsCount);


                    if ((dirtyFlags & 0x600040000L) != 0) {
                        if (mGoodsCount != null) {
                            // read module.mGoodsCount.get()
                            goodsCountInt = mGoodsCount.get();
                        }
                    }
            }
            // Slot 19 block for the balance exchange text and title visibility.
            if ((dirtyFlags & 0x600080000L) != 0) {

                    if (module != null) {
                        // read module.isBalanceExchargeTextViewVisible
                        isBalanceExchargeTextViewVisible = module.isBalanceExchargeTextViewVisible;
                    }
                    updateRegistration(19, isBalanceExchargeTextViewVisible);


                    if ((dirtyFlags & 0x600080000L) != 0) {
                        if (isBalanceExchargeTextViewVisible != null) {
                            // read module.isBalanceExchargeTextViewVisible.get()
                            isBalanceExchargeTextViewVisibleBoolean = isBalanceExchargeTextViewVisible.get();
                        }
                    }
            }
            // Slot 20 block for subtotal's text.
            if ((dirtyFlags & 0x600100000L) != 0) {

                    if (module != null) {
                        // read module.mSubTotal
                        mSubTotal1 = module.mSubTotal;
                    }
                    updateRegistration(20, mSubTotal1);


                    if ((dirtyFlags & 0x600100000L) != 0) {
                        if (mSubTotal1 != null) {
                            // read module.mSubTotal.get()
                            subTotalInt = mSubTotal1.get();
                        }
                    }
            }
            // Slot 21 block for mboundView40's text.
            if ((dirtyFlags & 0x600200000L) != 0) {

                    if (module != null) {
                        // read module.mGetPoints
                        mGetPoints1 = module.mGetPoints;
                    }
                    updateRegistration(21, mGetPoints1);


                    if ((dirtyFlags & 0x600200000L) != 0) {
                        if (mGetPoints1 != null) {
                            // read module.mGetPoints.get()
                            getPointsInt = mGetPoints1.get();
                        }
                    }
            }
            // Slot 22 block; both the value and its negation are produced here for the two address
            // parents.
            if ((dirtyFlags & 0x600400000L) != 0) {

                    if (module != null) {
                        // read module.isShowDeaultAddress
                        isShowDeaultAddress = module.isShowDeaultAddress;
                    }
                    updateRegistration(22, isShowDeaultAddress);


                    // The negation is taken after the null check. A missing observable therefore
                    // yields false for defalultShipAddressParent and true for addAddressParent, so
                    // the add-address row shows.
                    if ((dirtyFlags & 0x600400000L) != 0) {
                        if (isShowDeaultAddress != null) {
                            // read module.isShowDeaultAddress.get()
                            isShowDeaultAddressBoolean = isShowDeaultAddress.get();
                        }


                        // read !module.isShowDeaultAddress.get()
                        notShowDeaultAddressBoolean = !isShowDeaultAddressBoolean;
                    }
            }
            // Slot 23 block for bonus and bonusTitle visibility.
            if ((dirtyFlags & 0x600800000L) != 0) {

                    if (module != null) {
                        // read module.isBonusExchargeTextViewVisible
                        isBonusExchargeTextViewVisible = module.isBonusExchargeTextViewVisible;
                    }
                    updateRegistration(23, isBonusExchargeTextViewVisible);


                    if ((dirtyFlags & 0x600800000L) != 0) {
                        if (isBonusExchargeTextViewVisible != null) {
                            // read module.isBonusExchargeTextViewVisible.get()
                            isBonusExchargeTextViewVisibleBoolean = isBonusExchargeTextViewVisible.get();
                        }
                    }
            }
            // Slot 24 block; the string goes through UpFirstTextStr into pointsTitle.
            if ((dirtyFlags & 0x601000000L) != 0) {

                    if (module != null) {
                        // read module.mPoints
                        mPoints1 = module.mPoints;
                    }
                    updateRegistration(24, mPoints1);


                    if ((dirtyFlags & 0x601000000L) != 0) {
                        if (mPoints1 != null) {
                            // read module.mPoints.get()
                            mModuleMPoints = mPoints1.get();
                        }
                    }
            }
            // Slot 25 block for countryInfo's visibility.
            if ((dirtyFlags & 0x602000000L) != 0) {

                    if (module != null) {
                        // read module.isCountryTextViewVisible
                        isCountryTextViewVisible = module.isCountryTextViewVisible;
                    }
                    updateRegistration(25, isCountryTextViewVisible);


                    if ((dirtyFlags & 0x602000000L) != 0) {
                        if (isCountryTextViewVisible != null) {
                            // read module.isCountryTextViewVisible.get()
                            isCountryTextViewVisibleBoolean = isCountryTextViewVisible.get();
                        }
                    }
            }
            // Slot 26 block for deliveryTextview's text.
            if ((dirtyFlags & 0x604000000L) != 0) {

                    if (module != null) {
                        // read module.mDelivery_exchange
                        mDelivery_exchange = module.mDelivery_exchange;
                    }
                    updateRegistration(26, mDelivery_exchange);


                    if ((dirtyFlags & 0x604000000L) != 0) {
                        if (mDelivery_exchange != null) {
                            // read module.mDelivery_exchange.get()
                            deliveryExchangeInt = mDelivery_exchange.get();
                        }
                    }
            }
            // Slot 27 block for balanceExchargeText's text.
            if ((dirtyFlags & 0x608000000L) != 0) {

                    if (module != null) {
                        // read module.mUseBalanceAmount
                        mUseBalanceAmount = module.mUseBalanceAmount;
                    }
                    updateRegistration(27, mUseBalanceAmount);


                    if ((dirtyFlags & 0x608000000L) != 0) {
                        if (mUseBalanceAmount != null) {
                            // read module.mUseBalanceAmount.get()
                            mModuleMUseBalanceAmount = mUseBalanceAmount.get();
                        }
                    }
            }
            // Slot 28 block for shipping's text.
            if ((dirtyFlags & 0x610000000L) != 0) {

                    if (module != null) {
                        // read module.mShippingExchange
                        mShippingExchange = module.mShippingExchange;
                    }
                    updateRegistration(28, mShippingExchange);


                    if ((dirtyFlags & 0x610000000L) != 0) {
                        if (mShippingExchange != null) {
                            // read module.mShippingExchange.get()
                            shippingExchangeInt = mShippingExchange.get();
                        }
                    }
            }
            // Slot 29 block for pointsExchargeText's text.
            if ((dirtyFlags & 0x620000000L) != 0) {

                    if (module != null) {
                        // read module.mPointsExchange
                        mPointsExchange = module.mPointsExchange;
                    }
                    updateRegistration(29, mPointsExchange);


                    if ((dirtyFlags & 0x620000000L) != 0) {
                        if (mPointsExchange != null) {
                            // read module.mPointsExchange.get()
                            mModuleMPointsExchange = mPointsExchange.get();
                        }
                    }
            }
            // Slot 30 block. It turns the boolean into View.VISIBLE or View.GONE, so a hidden row
            // takes no space.
            if ((dirtyFlags & 0x640000000L) != 0) {

                    if (module != null) {
                        // read module.isUseBalanceSwitchVisible
                        isUseBalanceSwitchVisible = module.isUseBalanceSwitchVisible;
                    }
                    updateRegistration(30, isUseBalanceSwitchVisible);


                    if ((dirtyFlags & 0x640000000L) != 0) {
                        if (isUseBalanceSwitchVisible != null) {
                            // read module.isUseBalanceSwitchVisible.get()
                            isUseBalanceSwitchVisibleBoolean = isUseBalanceSwitchVisible.get();
                        }
                        // Records the chosen branch in the local copy: 0x4000000000 for visible,
                        // 0x2000000000 for gone.
                        if((dirtyFlags & 0x640000000L) != 0) {
                            if (isUseBalanceSwitchVisibleBoolean) {
                                    dirtyFlags |= 0x4000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000000L;
                            }
                        }


                        // read module.isUseBalanceSwitchVisible.get() ? View.VISIBLE : View.GONE
                        flagIs = ((isUseBalanceSwitchVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // Slot 31 block for addressId's text.
            if ((dirtyFlags & 0x680000000L) != 0) {

                    if (module != null) {
                        // read module.mAddressId
                        mAddressId1 = module.mAddressId;
                    }
                    updateRegistration(31, mAddressId1);


                    if ((dirtyFlags & 0x680000000L) != 0) {
                        if (mAddressId1 != null) {
                            // read module.mAddressId.get()
                            mModuleMAddressId = mAddressId1.get();
                        }
                    }
            }
            // Slot 32 block. Its mask 0x700000000 is slot bit 0x100000000 plus bits 33 and 34.
            if ((dirtyFlags & 0x700000000L) != 0) {

                    if (module != null) {
                        // read module.isUsePointSwitchVisible
                        isUsePointSwitchVisible = module.isUsePointSwitchVisible;
                    }
                    updateRegistration(32, isUsePointSwitchVisible);


                    if ((dirtyFlags & 0x700000000L) != 0) {
                        if (isUsePointSwitchVisible != null) {
                            // read module.isUsePointSwitchVisible.get()
                            isUsePointSwitchVisibleBoolean = isUsePointSwitchVisible.get();
                        }
                        // Records the chosen branch: 0x10000000000 for visible, 0x8000000000 for
                        // gone.
                        if((dirtyFlags & 0x700000000L) != 0) {
                            if (isUsePointSwitchVisibleBoolean) {
                                    dirtyFlags |= 0x10000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000000L;
                            }
                        }


                        // read module.isUsePointSwitchVisible.get() ? View.VISIBLE : View.GONE
                        flagPointsSwitch = ((isUsePointSwitchVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x600000000L) != 0) {
            // api target 1

            this.addAddressParent.setOnClickListener(moduleOnClickViewListener);
            // This and the other listener writes in this block, starting with addAddressParent,
            // share one object, so all nine views call module.onClickView. They are rewritten only
            // on a module change or a full invalidation.
            this.bonusJumpImg.setOnClickListener(moduleOnClickViewListener);
            this.bonusTextview.setOnClickListener(moduleOnClickViewListener);
            this.buyTextView.setOnClickListener(moduleOnClickViewListener);
            this.checkoutGoodsParent.setOnClickListener(moduleOnClickViewListener);
            this.defalultShipAddressParent.setOnClickListener(moduleOnClickViewListener);
            this.deliveryJumpImg.setOnClickListener(moduleOnClickViewListener);
            this.deliveryTextview.setOnClickListener(moduleOnClickViewListener);
            this.mapFlagIv.setOnClickListener(moduleOnClickViewListener);
        }
        // insuranceHelp gets the fixed mCallback183 only when bit 34 is set, at construction or
        // invalidateAll. That callback looks up mModule at click time, so it never needs resetting
        // when the module changes.
        if ((dirtyFlags & 0x400000000L) != 0) {
            // api target 1

            this.insuranceHelp.setOnClickListener(mCallback183);
        }
        // Passes the flag and its negation from the same read, so exactly one of the two address
        // parents receives true.
        if ((dirtyFlags & 0x600400000L) != 0) {
            // api target 1

            BindingAdpUtils.show(this.addAddressParent, notShowDeaultAddressBoolean);
            BindingAdpUtils.show(this.defalultShipAddressParent, isShowDeaultAddressBoolean);
        }
        // Each writer below uses the same mask as its read block, so a view is written only in a
        // pass that freshly read its value.
        if ((dirtyFlags & 0x680000000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressId, mModuleMAddressId);
        }
        // Writes the balance amount string, which may be null when the module or field is missing.
        if ((dirtyFlags & 0x608000000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceExchargeText, mModuleMUseBalanceAmount);
        }
        // Both balance views take the same boolean, so they appear and disappear as a pair.
        if ((dirtyFlags & 0x600080000L) != 0) {
            // api target 1

            BindingAdpUtils.show(this.balanceExchargeText, isBalanceExchargeTextViewVisibleBoolean);
            BindingAdpUtils.show(this.balanceExchargeTitle, isBalanceExchargeTextViewVisibleBoolean);
        }
        // Both bonus views take the same boolean.
        if ((dirtyFlags & 0x600800000L) != 0) {
            // api target 1

            BindingAdpUtils.show(this.bonus, isBonusExchargeTextViewVisibleBoolean);
            BindingAdpUtils.show(this.bonusTitle, isBonusExchargeTextViewVisibleBoolean);
        }
        // The bonus text is set apart from its visibility, since slot 14 and slot 23 have separate
        // bits.
        if ((dirtyFlags & 0x600004000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonus, bonusExchangeInt);
        }
        if ((dirtyFlags & 0x600000002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonusTextview, bonusTitleInt);
        }
        // buyTextView's enabled state follows module.doContinueEnable.
        if ((dirtyFlags & 0x600000080L) != 0) {
            // api target 1

            this.buyTextView.setEnabled(doContinueEnableBoolean);
        }
        // A null drawable, from a false flag or a missing module, clears the image on mapFlagIv.
        if ((dirtyFlags & 0x600000001L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mapFlagIv, mapFlagIvDrawable);
        }
        if ((dirtyFlags & 0x600000020L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryInfo, countryInfoInt1);
        }
        // countryInfo's visibility is written separately from its text, which slot 5 sets.
        if ((dirtyFlags & 0x602000000L) != 0) {
            // api target 1

            BindingAdpUtils.show(this.countryInfo, isCountryTextViewVisibleBoolean);
        }
        if ((dirtyFlags & 0x604000000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryTextview, deliveryExchangeInt);
        }
        if ((dirtyFlags & 0x600000200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryingNeededDays, mModuleMDeliveryNote1);
        }
        // mboundView40's visibility comes from slot 4; its text is written further down from slot
        // 21.
        if ((dirtyFlags & 0x600000010L) != 0) {
            // api target 1

            BindingAdpUtils.show(this.mboundView40, isPointsBottleVisibleBoolean);
        }
        // One string, two targets: insurancePrice and insuranceTxt get the same value in the same
        // pass.
        if ((dirtyFlags & 0x600000008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insurancePrice, insurancePriceInt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuranceTxt, insurancePriceInt2);
        }
        // The insurance price and its title share one visibility boolean.
        if ((dirtyFlags & 0x600000100L) != 0) {
            // api target 1

            BindingAdpUtils.show(this.insurancePrice, isInsuranceVisibleBoolean);
            BindingAdpUtils.show(this.insuranceTitle, isInsuranceVisibleBoolean);
        }
        // Both points rows get the same VISIBLE or GONE value.
        if ((dirtyFlags & 0x700000000L) != 0) {
            // api target 1

            this.mboundView12.setVisibility(flagPointsSwitch);
            this.mboundView13.setVisibility(flagPointsSwitch);
        }
        // Both balance rows get the same VISIBLE or GONE value.
        if ((dirtyFlags & 0x640000000L) != 0) {
            // api target 1

            this.mboundView16.setVisibility(flagIs);
            this.mboundView17.setVisibility(flagIs);
        }
        if ((dirtyFlags & 0x600000800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, deliveryTitleInt1);
        }
        if ((dirtyFlags & 0x600010000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, deliveryNote2Int1);
        }
        if ((dirtyFlags & 0x600200000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView40, getPointsInt);
        }
        if ((dirtyFlags & 0x600040000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, goodsCountInt);
        }
        if ((dirtyFlags & 0x620000000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsExchargeText, mModuleMPointsExchange);
        }
        // The points exchange text and title share one visibility boolean.
        if ((dirtyFlags & 0x600002000L) != 0) {
            // api target 1

            BindingAdpUtils.show(this.pointsExchargeText, isPointsExchargeTextViewVisibleBoolean);
            BindingAdpUtils.show(this.pointsExchargeTitle, isPointsExchargeTextViewVisibleBoolean);
        }
        // A missing observable leaves the switch disabled, because the boolean defaults to false.
        if ((dirtyFlags & 0x600000004L) != 0) {
            // api target 1

            this.pointsSwitch.setEnabled(isUsePointEnableBoolean);
        }
        // pointsTitle's text goes through BindingAdpUtils.UpFirstTextStr instead of
        // TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x601000000L) != 0) {
            // api target 1

            BindingAdpUtils.UpFirstTextStr(this.pointsTitle, mModuleMPoints);
        }
        if ((dirtyFlags & 0x610000000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipping, shippingExchangeInt);
        }
        if ((dirtyFlags & 0x600100000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtotal, subTotalInt);
        }
        // total and totalPrice receive the identical string read once from module.mTotal.
        if ((dirtyFlags & 0x600008000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.total, totalInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPrice, totalInt1);
        }
        if ((dirtyFlags & 0x600000400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userNameInt);
        }
        // walletSwitch's enabled state follows module.isUseBalanceEnable.
        if ((dirtyFlags & 0x600001000L) != 0) {
            // api target 1

            this.walletSwitch.setEnabled(isUseBalanceEnableBoolean);
        }
        if ((dirtyFlags & 0x600000040L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletTitle, walletAmountInt1);
        }
        // Runs the included title bar's pending bindings last, in the same pass as this binding's
        // own views.
        executeBindingsOn(mboundView31);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // module
        com.prirevik.fd.module.checkout.CheckoutAty.CheckoutModelAdapter module = mModule;
        // module != null
        boolean moduleJavaLangObjectNull = false;



        // Reads mModule at click time, not at bind time, so insuranceHelp clicks reach whichever
        // module is current; with no module the click is dropped. sourceId is not checked because
        // mCallback183, with id 1, is the only callback created.
        moduleJavaLangObjectNull = (module) != (null);
        if (moduleJavaLangObjectNull) {


            module.onClickView(view);
        }
    }
    /**
     * Holds its target module, so one instance can be reused across module changes by calling
     * setValue again.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CheckoutAty.CheckoutModelAdapter value;
        /**
         * Returns null for a null value, so callers install no listener at all rather than one
         * with nothing to call.
         */
        public OnClickListenerImpl setValue(CheckoutAty.CheckoutModelAdapter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the module last given to setValue. Views receive this object only when
            // setValue returned it, that is, with a non-null module.
            this.value.onClickView(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.isSACountry
        flag 1 (0x2L): module.mBonus_title
        flag 2 (0x4L): module.isUsePointEnable
        flag 3 (0x8L): module.mInsurancePrice
        flag 4 (0x10L): module.isPointsBottleVisible
        flag 5 (0x20L): module.mCountryInfo
        flag 6 (0x40L): module.mWalletAmount
        flag 7 (0x80L): module.doContinueEnable
        flag 8 (0x100L): module.isInsuranceVisible
        flag 9 (0x200L): module.mDelivery_note1
        flag 10 (0x400L): module.mUserName
        flag 11 (0x800L): module.mDeliveryTitle
        flag 12 (0x1000L): module.isUseBalanceEnable
        flag 13 (0x2000L): module.isPointsExchargeTextViewVisible
        flag 14 (0x4000L): module.mBonus_exchange
        flag 15 (0x8000L): module.mTotal
        flag 16 (0x10000L): module.mDelivery_note2
        flag 17 (0x20000L): androidx.databinding.ObservableInt DefaultAddressVisibility
        flag 18 (0x40000L): module.mGoodsCount
        flag 19 (0x80000L): module.isBalanceExchargeTextViewVisible
        flag 20 (0x100000L): module.mSubTotal
        flag 21 (0x200000L): module.mGetPoints
        flag 22 (0x400000L): module.isShowDeaultAddress
        flag 23 (0x800000L): module.isBonusExchargeTextViewVisible
        flag 24 (0x1000000L): module.mPoints
        flag 25 (0x2000000L): module.isCountryTextViewVisible
        flag 26 (0x4000000L): module.mDelivery_exchange
        flag 27 (0x8000000L): module.mUseBalanceAmount
        flag 28 (0x10000000L): module.mShippingExchange
        flag 29 (0x20000000L): module.mPointsExchange
        flag 30 (0x40000000L): module.isUseBalanceSwitchVisible
        flag 31 (0x80000000L): module.mAddressId
        flag 32 (0x100000000L): module.isUsePointSwitchVisible
        flag 33 (0x200000000L): module
        flag 34 (0x400000000L): null
        flag 35 (0x800000000L): module.isSACountry.get() ? @drawable/icon_map_enable : null
        flag 36 (0x1000000000L): module.isSACountry.get() ? @drawable/icon_map_enable : null
        flag 37 (0x2000000000L): module.isUseBalanceSwitchVisible.get() ? View.VISIBLE : View.GONE
        flag 38 (0x4000000000L): module.isUseBalanceSwitchVisible.get() ? View.VISIBLE : View.GONE
        flag 39 (0x8000000000L): module.isUsePointSwitchVisible.get() ? View.VISIBLE : View.GONE
        flag 40 (0x10000000000L): module.isUsePointSwitchVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
