/*
 * Binds a credit-card payment screen to a module adapter object by copying the module's observable
 * fields into text views, visibility switches, a map-flag drawable and one shared click listener.
 * Each observed field owns one bit in mDirtyFlags. A change callback reaches onFieldChange and
 * sets that bit, then executeBindings takes and clears the bits, re-reads only the dirty fields,
 * re-registers their observers and writes the results to views. setModule sets bit 0x8000 and
 * invalidateAll sets bit 0x10000, and every mask tested in executeBindings contains both, so
 * either one refreshes every view. The included title bar binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prirevik.fd.R;

/**
 * The unchecked warning comes from onFieldChange, which casts a plain Object to parameterized
 * ObservableField types; the casts hold only because each local field id is registered with
 * exactly one field type in executeBindings.
 */
@SuppressWarnings("unchecked")
public class ActivityCreditPayLayoutBindingImpl extends ActivityCreditPayLayoutBinding {

    /**
     * Describes the one included layout: mapBindings uses it to place the title bar's binding
     * object into the slot array instead of a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to fixed slots 21 to 39, so
     * mapBindings can still hand them to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Capacity 40 must equal the slot count passed to mapBindings, because every slot index
        // used below, from 0 to 39, indexes the same array.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // The include sits under slot 0 (the root RelativeLayout), its binding goes to slot 20,
        // and include_native_title_bar is the layout that gets inflated for it.
        sIncludes.setIncludes(0, new String[]{"include_native_title_bar"}, new int[]{20}, new int[]{R.layout.include_native_title_bar});
        // Ids that are missing from this map and carry no layout tag are not captured, so their
        // slot stays null and the cast in the constructor yields null for that field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v1, 21);
        sViewsWithIds.put(R.id.pay_method_img, 22);
        sViewsWithIds.put(R.id.cart_number_title, 23);
        sViewsWithIds.put(R.id.v3, 24);
        sViewsWithIds.put(R.id.expire_container, 25);
        sViewsWithIds.put(R.id.mid_line, 26);
        sViewsWithIds.put(R.id.expirt_date_title, 27);
        sViewsWithIds.put(R.id.expirt_date_jump_img, 28);
        sViewsWithIds.put(R.id.cvv_title, 29);
        sViewsWithIds.put(R.id.v5, 30);
        sViewsWithIds.put(R.id.bill_addr_title, 31);
        sViewsWithIds.put(R.id.bill_addr_text, 32);
        sViewsWithIds.put(R.id.edit_textview, 33);
        sViewsWithIds.put(R.id.order_sn_v, 34);
        sViewsWithIds.put(R.id.order_sn_text_title, 35);
        sViewsWithIds.put(R.id.total_text_title, 36);
        sViewsWithIds.put(R.id.checkout_btn_bg, 37);
        sViewsWithIds.put(R.id.checkout_now_textview, 38);
        sViewsWithIds.put(R.id.checkout_btn_lock_icon, 39);
    }
    // views
    @NonNull
    private final com.prirevik.fd.databinding.IncludeNativeTitleBarBinding mboundView0;
    /**
     * Root view taken from slot 0; setRootTag later attaches this binding to it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    /**
     * Container from slot 16 whose visibility follows module.isPointsTextVisible; it has no public
     * field, so only this class updates it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * Text view from slot 18 that shows module.mPoints, a SpannableString, so its styling spans
     * reach the view along with the text.
     */
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView18;
    // variables
    @Nullable
    private OnClickListenerImpl mModuleOnClickViewAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows the value to 0x10000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and fills a 40-entry array, using sIncludes for the
     * title bar and sViewsWithIds for id-only views, then hands the array to the private
     * constructor.
     */
    public ActivityCreditPayLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    /**
     * Casts every captured slot to the view type the layout declares; a slot whose view has a
     * different class throws ClassCastException here, at construction time, rather than later
     * during binding.
     */
    private ActivityCreditPayLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                               @Nullable Object[] bindings) {
        // 15 is the number of observable fields this binding can watch, matching local field ids 0
        // to 14 used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 15
                , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[32]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[31]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (com.prirevik.fd.widget.SpaceEditText) bindings[1]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[23]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.ImageView) bindings[39]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[38]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[29]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[12]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[33]
                , (android.widget.RelativeLayout) bindings[25]
                , (com.prirevik.fd.widget.RtlImageView) bindings[28]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[27]
                , (android.widget.ImageView) bindings[9]
                , (android.view.View) bindings[26]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[35]
                , (android.view.View) bindings[34]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[17]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[36]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[30]
                , (android.view.View) bindings[7]
        );
        // mapBindings found these views through their layout tags; the tags are cleared once the
        // references are held, leaving setTag free for other use.
        this.billAddrIdText.setTag(null);
        this.billCountryinfoText.setTag(null);
        this.billUsrNameText.setTag(null);
        this.cartNumberClearImg.setTag(null);
        this.cartNumberEdit.setTag(null);
        this.checkoutBtnLayout.setTag(null);
        this.cvvClearImg.setTag(null);
        this.cvvEditText.setTag(null);
        this.cvvQuestionImg.setTag(null);
        this.doublePointFlagLayout.setTag(null);
        this.editParent.setTag(null);
        this.expirtDateText.setTag(null);
        this.mapFlagIv.setTag(null);
        // Slot 20 holds the included title bar binding, not a view; setContainedBinding makes it a
        // child of this binding.
        this.mboundView0 = (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[20];
        setContainedBinding(this.mboundView0);
        // Same root RelativeLayout object as the view passed in as root, taken from slot 0.
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (com.prirevik.fd.widget.FDFontTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.orderSnText.setTag(null);
        this.pointsMark.setTag(null);
        this.totalText.setTag(null);
        this.vExpirePanel.setTag(null);
        // Attaches this binding to the root view so a later lookup on that root returns this
        // instance instead of binding it again.
        setRootTag(root);
        // Queues the first full bind; no view shows module data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of OR-ing them, because 0x10000 alone already matches every
        // mask in executeBindings, so any earlier field bits are redundant.
        synchronized (this) {
            mDirtyFlags = 0x10000L;
        }
        // The included title bar keeps its own dirty state, so it is invalidated separately.
        mboundView0.invalidateAll();
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that the setters use, so a bit set on another
        // thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs it
        // through executeBindingsOn.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 22 is the only one this layout accepts. Any other id returns false and leaves
     * state untouched. A value of the wrong type throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (22 == variableId) {
            setModule((com.prirevik.fd.module.payment.credit.CreditPayAty.ModuleAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.module.payment.credit.CreditPayAty.ModuleAdapter Module) {
        // The field is written outside the lock; the lock covers only the dirty bit that tells
        // executeBindings to read it again.
        this.mModule = Module;
        synchronized (this) {
            // Bit 0x8000 matches every mask in executeBindings, so a new module re-reads all 15
            // fields, swaps all observer registrations and rebuilds the click listener.
            mDirtyFlags |= 0x8000L;
        }
        // Tells any observer of this binding that variable 22 changed, separately from rebinding
        // the views.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included title bar uses the same lifecycle owner as this layout.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the first argument earlier passed to updateRegistration for that observable.
     * Returning true tells the base class a rebind is needed. For example, when module.mCardNumber
     * changes, slot 2 leads to bit 0x4, the 0x18004 mask matches on the next pass, and only
     * cartNumberEdit's text is rewritten.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModuleMExpireDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeModuleIsCvvClearImgVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeModuleMCardNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeModuleIsSACountry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeModuleIsPointsTextVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeModuleMOrderNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeModuleMBillUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeModuleIsDoublePointFlagVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8:
                return onChangeModuleMBillAddrId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeModuleMPoints((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 10:
                return onChangeModuleIsCardNumClearImgVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11:
                return onChangeModuleIsCountryTextViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12:
                return onChangeModuleMTotalPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13:
                return onChangeModuleMCvvText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14:
                return onChangeModuleMBillCountryInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 14 are ignored and trigger no rebind.
        return false;
    }

    /**
     * fieldId 0 is what ObservableField.set reports for a whole-value change; other ids are
     * ignored, so a field notifying with a specific property id does not refresh the view.
     */
    private boolean onChangeModuleMExpireDate(androidx.databinding.ObservableField<java.lang.String> ModuleMExpireDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern on bit 0x2; only the cvv clear image's visibility depends on this bit.
     */
    private boolean onChangeModuleIsCvvClearImgVisible(androidx.databinding.ObservableBoolean ModuleIsCvvClearImgVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleMCardNumber(androidx.databinding.ObservableField<java.lang.String> ModuleMCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 drives both the reading of module.isSACountry and the choice of mapFlagIv's
     * drawable.
     */
    private boolean onChangeModuleIsSACountry(androidx.databinding.ObservableBoolean ModuleIsSACountry, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleIsPointsTextVisible(androidx.databinding.ObservableBoolean ModuleIsPointsTextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleMOrderNumber(androidx.databinding.ObservableField<java.lang.String> ModuleMOrderNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleMBillUserName(androidx.databinding.ObservableField<java.lang.String> ModuleMBillUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 updates two views at once, because both doublePointFlagLayout and pointsMark derive
     * from this one boolean.
     */
    private boolean onChangeModuleIsDoublePointFlagVisible(androidx.databinding.ObservableBoolean ModuleIsDoublePointFlagVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleMBillAddrId(androidx.databinding.ObservableField<java.lang.String> ModuleMBillAddrId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 refreshes only mboundView18's text.
     */
    private boolean onChangeModuleMPoints(androidx.databinding.ObservableField<android.text.SpannableString> ModuleMPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleIsCardNumClearImgVisible(androidx.databinding.ObservableBoolean ModuleIsCardNumClearImgVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleIsCountryTextViewVisible(androidx.databinding.ObservableBoolean ModuleIsCountryTextViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleMTotalPrice(androidx.databinding.ObservableField<java.lang.String> ModuleMTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleMCvvText(androidx.databinding.ObservableField<java.lang.String> ModuleMCvvText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 belongs to the billing country text; its mask 0x1c000 is this bit plus the module
     * and invalidate-all bits.
     */
    private boolean onChangeModuleMBillCountryInfo(androidx.databinding.ObservableField<java.lang.String> ModuleMBillCountryInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each dirty field from the module, registers an observer on the field object it finds,
     * then writes the values to views in a second phase after all reads are done. The included
     * title bar is bound last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking a copy and zeroing under the lock means a change that arrives during this pass
        // sets a fresh bit for the next pass instead of being wiped out by a late reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stay null or false when the module or a field is null, and those defaults are
        // still written to the views, so a missing value clears the text or passes false to show.
        java.lang.String moduleMExpireDateGet = null;
        java.lang.String moduleMCardNumberGet = null;
        androidx.databinding.ObservableBoolean moduleIsSACountry = null;
        java.lang.String moduleMOrderNumberGet = null;
        android.text.SpannableString moduleMPointsGet = null;
        java.lang.String moduleMBillAddrIdGet = null;
        boolean moduleIsSACountryGet = false;
        java.lang.String moduleMCvvTextGet = null;
        java.lang.String moduleMBillUserNameGet = null;
        java.lang.String moduleMTotalPriceGet = null;
        boolean moduleIsDoublePointFlagVisibleGet = false;
        android.graphics.drawable.Drawable moduleIsSACountryModuleDrawableMapFlagIvAndroidDrawableIconMapEnableModuleIconDrawableCreator = null;
        boolean moduleIsPointsTextVisibleGet = false;
        // The module is read once into a local so one pass uses a single module even if setModule
        // runs meanwhile.
        com.prirevik.fd.module.payment.credit.CreditPayAty.ModuleAdapter module = mModule;
        java.lang.String moduleMBillCountryInfoGet = null;
        boolean moduleIsCardNumClearImgVisibleGet = false;
        boolean moduleIsDoublePointFlagVisible = false;
        boolean moduleIsCvvClearImgVisibleGet = false;
        androidx.databinding.ObservableBoolean moduleIsDoublePointFlagVisible1 = null;
        boolean moduleIsCountryTextViewVisibleGet = false;
        androidx.databinding.ObservableBoolean moduleIsCountryTextViewVisible1 = null;
        androidx.databinding.ObservableField<java.lang.String> moduleMOrderNumber = null;
        androidx.databinding.ObservableField<java.lang.String> moduleMExpireDate = null;
        androidx.databinding.ObservableField<java.lang.String> moduleMBillAddrId = null;
        OnClickListenerImpl moduleOnClickViewAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean moduleIsCvvClearImgVisible1 = null;
        androidx.databinding.ObservableField<java.lang.String> moduleMBillCountryInfo = null;
        androidx.databinding.ObservableBoolean moduleIsCardNumClearImgVisible1 = null;
        android.graphics.drawable.Drawable moduleIsSACountryModuleDrawableMapFlagIvAndroidDrawableIconMapEnable = null;
        androidx.databinding.ObservableField<java.lang.String> moduleMCardNumber = null;
        androidx.databinding.ObservableField<android.text.SpannableString> moduleMPoints = null;
        androidx.databinding.ObservableField<java.lang.String> moduleMCvvText = null;
        androidx.databinding.ObservableField<java.lang.String> moduleMTotalPrice = null;
        androidx.databinding.ObservableField<java.lang.String> moduleMBillUserName = null;
        androidx.databinding.ObservableBoolean moduleIsPointsTextVisible1 = null;

        // 0x1ffff covers bits 0 to 16, so any dirty field, the module bit or invalidate-all enters
        // this block.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // 0x18001 is the expire-date bit 0x1 plus 0x8000 and 0x10000; the other blocks follow
            // the same scheme with their own low bit.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (module != null) {
                        // read module.mExpireDate
                        moduleMExpireDate = module.mExpireDate;
                    }
                    // Moves slot 0's observer onto the current field object, or removes it when
                    // the value is null, so a replaced module stops sending changes from its old
                    // fields.
                    updateRegistration(0, moduleMExpireDate);


                    if (moduleMExpireDate != null) {
                        // read module.mExpireDate.get()
                        moduleMExpireDateGet = moduleMExpireDate.get();
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (module != null) {
                        // read module.isCvvClearImgVisible
                        moduleIsCvvClearImgVisible1 = module.isCvvClearImgVisible;
                    }
                    updateRegistration(1, moduleIsCvvClearImgVisible1);


                    if (moduleIsCvvClearImgVisible1 != null) {
                        // read module.isCvvClearImgVisible.get()
                        moduleIsCvvClearImgVisibleGet = moduleIsCvvClearImgVisible1.get();
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (module != null) {
                        // read module.mCardNumber
                        moduleMCardNumber = module.mCardNumber;
                    }
                    updateRegistration(2, moduleMCardNumber);


                    if (moduleMCardNumber != null) {
                        // read module.mCardNumber.get()
                        moduleMCardNumberGet = moduleMCardNumber.get();
                    }
            }
            // A null module or a null field leaves moduleIsSACountryGet false, which selects the
            // null drawable below.
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (module != null) {
                        // read module.isSACountry
                        moduleIsSACountry = module.isSACountry;
                    }
                    updateRegistration(3, moduleIsSACountry);


                    if (moduleIsSACountry != null) {
                        // read module.isSACountry.get()
                        moduleIsSACountryGet = moduleIsSACountry.get();
                    }
                // These bits live only in the local copy; they record which branch was taken, and
                // mDirtyFlags never holds bits above 0x1ffff.
                if((dirtyFlags & 0x18008L) != 0) {
                    if(moduleIsSACountryGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read module.isSACountry ? @drawable/icon_map_enable : null
                    moduleIsSACountryModuleDrawableMapFlagIvAndroidDrawableIconMapEnableModuleIconDrawableCreator = moduleIsSACountryGet ? getDrawableFromResource(mapFlagIv, R.drawable.icon_map_enable) : null;

                    // True loads icon_map_enable from mapFlagIv's resources; false passes null,
                    // which clears the image instead of keeping an old one.
                    moduleIsSACountryModuleDrawableMapFlagIvAndroidDrawableIconMapEnable = moduleIsSACountryModuleDrawableMapFlagIvAndroidDrawableIconMapEnableModuleIconDrawableCreator;
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (module != null) {
                        // read module.isPointsTextVisible
                        moduleIsPointsTextVisible1 = module.isPointsTextVisible;
                    }
                    updateRegistration(4, moduleIsPointsTextVisible1);


                    if (moduleIsPointsTextVisible1 != null) {
                        // read module.isPointsTextVisible.get()
                        moduleIsPointsTextVisibleGet = moduleIsPointsTextVisible1.get();
                    }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (module != null) {
                        // read module.mOrderNumber
                        moduleMOrderNumber = module.mOrderNumber;
                    }
                    updateRegistration(5, moduleMOrderNumber);


                    if (moduleMOrderNumber != null) {
                        // read module.mOrderNumber.get()
                        moduleMOrderNumberGet = moduleMOrderNumber.get();
                    }
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (module != null) {
                        // read module.mBillUserName
                        moduleMBillUserName = module.mBillUserName;
                    }
                    updateRegistration(6, moduleMBillUserName);


                    if (moduleMBillUserName != null) {
                        // read module.mBillUserName.get()
                        moduleMBillUserNameGet = moduleMBillUserName.get();
                    }
            }
            // Both the value and its negation are kept so the two views get opposite states. For
            // example, true shows doublePointFlagLayout and passes false for pointsMark.
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (module != null) {
                        // read module.isDoublePointFlagVisible
                        moduleIsDoublePointFlagVisible1 = module.isDoublePointFlagVisible;
                    }
                    updateRegistration(7, moduleIsDoublePointFlagVisible1);


                    if (moduleIsDoublePointFlagVisible1 != null) {
                        // read module.isDoublePointFlagVisible.get()
                        moduleIsDoublePointFlagVisibleGet = moduleIsDoublePointFlagVisible1.get();
                    }

                // read !module.isDoublePointFlagVisible
                moduleIsDoublePointFlagVisible = !moduleIsDoublePointFlagVisibleGet;
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (module != null) {
                        // read module.mBillAddrId
                        moduleMBillAddrId = module.mBillAddrId;
                    }
                    updateRegistration(8, moduleMBillAddrId);


                    if (moduleMBillAddrId != null) {
                        // read module.mBillAddrId.get()
                        moduleMBillAddrIdGet = moduleMBillAddrId.get();
                    }
            }
            // mPoints is held as a SpannableString, so the value passed to the view keeps its
            // spans rather than being turned into a plain string.
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (module != null) {
                        // read module.mPoints
                        moduleMPoints = module.mPoints;
                    }
                    updateRegistration(9, moduleMPoints);


                    if (moduleMPoints != null) {
                        // read module.mPoints.get()
                        moduleMPointsGet = moduleMPoints.get();
                    }
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (module != null) {
                        // read module.isCardNumClearImgVisible
                        moduleIsCardNumClearImgVisible1 = module.isCardNumClearImgVisible;
                    }
                    updateRegistration(10, moduleIsCardNumClearImgVisible1);


                    if (moduleIsCardNumClearImgVisible1 != null) {
                        // read module.isCardNumClearImgVisible.get()
                        moduleIsCardNumClearImgVisibleGet = moduleIsCardNumClearImgVisible1.get();
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (module != null) {
                        // read module.isCountryTextViewVisible
                        moduleIsCountryTextViewVisible1 = module.isCountryTextViewVisible;
                    }
                    updateRegistration(11, moduleIsCountryTextViewVisible1);


                    if (moduleIsCountryTextViewVisible1 != null) {
                        // read module.isCountryTextViewVisible.get()
                        moduleIsCountryTextViewVisibleGet = moduleIsCountryTextViewVisible1.get();
                    }
            }
            // 0x19000 is the total-price bit 0x1000 plus the module and invalidate-all bits.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (module != null) {
                        // read module.mTotalPrice
                        moduleMTotalPrice = module.mTotalPrice;
                    }
                    updateRegistration(12, moduleMTotalPrice);


                    if (moduleMTotalPrice != null) {
                        // read module.mTotalPrice.get()
                        moduleMTotalPriceGet = moduleMTotalPrice.get();
                    }
            }
            // 0x1a000 is the cvv-text bit 0x2000 plus the same two shared bits.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (module != null) {
                        // read module.mCvvText
                        moduleMCvvText = module.mCvvText;
                    }
                    updateRegistration(13, moduleMCvvText);


                    if (moduleMCvvText != null) {
                        // read module.mCvvText.get()
                        moduleMCvvTextGet = moduleMCvvText.get();
                    }
            }
        // The listener depends only on the module, so it is rebuilt only when the module bit or
        // the invalidate-all bit is set. One instance is created once and then pointed at each new
        // module.
        if (((dirtyFlags & 0x18000L) != 0)) {
            if (module != null) {
                // read module::onClickView, reusing the cached listener
                if (mModuleOnClickViewAndroidViewViewOnClickListener == null) {
                    mModuleOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the listener itself when the module is non-null. When the
                // module is null this branch is skipped, the local stays null, and the five views
                // below lose their listener.
                moduleOnClickViewAndroidViewViewOnClickListener = mModuleOnClickViewAndroidViewViewOnClickListener.setValue(module);
            }
        }
        // Sits inside the 0x1ffff block like the others; 0x1c000 is bit 0x4000 plus the module and
        // invalidate-all bits.
        if ((dirtyFlags & 0x1c000L) != 0) {

                if (module != null) {
                    // read module.mBillCountryInfo
                    moduleMBillCountryInfo = module.mBillCountryInfo;
                }
                updateRegistration(14, moduleMBillCountryInfo);


                if (moduleMBillCountryInfo != null) {
                    // read module.mBillCountryInfo.get()
                    moduleMBillCountryInfoGet = moduleMBillCountryInfo.get();
                }
        }
        }
        // batch finished
        if ((dirtyFlags & 0x18100L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so a full invalidate does not rewrite unchanged text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billAddrIdText, moduleMBillAddrIdGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billCountryinfoText, moduleMBillCountryInfoGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            // billCountryinfoText takes its text and its visibility from two separate fields, each
            // under its own dirty bit, so either can change without touching the other.
            com.prirevik.fd.utils.BindingAdpUtils.show(this.billCountryinfoText, moduleIsCountryTextViewVisibleGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billUsrNameText, moduleMBillUserNameGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.show(this.cartNumberClearImg, moduleIsCardNumClearImgVisibleGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // Card number text is pushed into the edit field only when its own bit, the module bit
            // or invalidate-all is set, so typing that does not update mCardNumber is not
            // overwritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartNumberEdit, moduleMCardNumberGet);
        }
        if ((dirtyFlags & 0x18000L) != 0) {

            // One listener serves five views; the module's onClickView gets the clicked view and
            // has to tell the views apart from it.
            this.checkoutBtnLayout.setOnClickListener(moduleOnClickViewAndroidViewViewOnClickListener);
            this.cvvQuestionImg.setOnClickListener(moduleOnClickViewAndroidViewViewOnClickListener);
            this.editParent.setOnClickListener(moduleOnClickViewAndroidViewViewOnClickListener);
            this.mapFlagIv.setOnClickListener(moduleOnClickViewAndroidViewViewOnClickListener);
            this.vExpirePanel.setOnClickListener(moduleOnClickViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            // Visibility of the cvv clear image follows isCvvClearImgVisible; a null module passes
            // false.
            com.prirevik.fd.utils.BindingAdpUtils.show(this.cvvClearImg, moduleIsCvvClearImgVisibleGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cvvEditText, moduleMCvvTextGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            // The same bit 0x80 drives both lines, so the two views always change in the same
            // pass.
            com.prirevik.fd.utils.BindingAdpUtils.show(this.doublePointFlagLayout, moduleIsDoublePointFlagVisibleGet);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.pointsMark, moduleIsDoublePointFlagVisible);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expirtDateText, moduleMExpireDateGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            // Runs whenever bit 0x8 is dirty, so a false value actively sets a null drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mapFlagIv, moduleIsSACountryModuleDrawableMapFlagIvAndroidDrawableIconMapEnable);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            // Container visibility follows isPointsTextVisible, apart from the text shown inside
            // it by mboundView18.
            com.prirevik.fd.utils.BindingAdpUtils.show(this.mboundView16, moduleIsPointsTextVisibleGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            // Receives the SpannableString from mPoints, or null when the module or field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, moduleMPointsGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            // Order number text is written only under bit 0x20 or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderSnText, moduleMOrderNumberGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            // Total price text is written only under bit 0x1000 or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, moduleMTotalPriceGet);
        }
        // The included title bar is bound after this layout, in the same frame, and only if it has
        // pending work.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Module that receives clicks; setValue replaces it whenever executeBindings sees a new
         * module.
         */
        private com.prirevik.fd.module.payment.credit.CreditPayAty.ModuleAdapter value;
        /**
         * Returning null for a null module lets the caller install no listener at all rather than
         * one with nothing to call.
         */
        public OnClickListenerImpl setValue(com.prirevik.fd.module.payment.credit.CreditPayAty.ModuleAdapter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the module's onClickView; this class itself
            // makes no choice based on which view was clicked.
            this.value.onClickView(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): module.mExpireDate
        flag 1 (0x2L): module.isCvvClearImgVisible
        flag 2 (0x4L): module.mCardNumber
        flag 3 (0x8L): module.isSACountry
        flag 4 (0x10L): module.isPointsTextVisible
        flag 5 (0x20L): module.mOrderNumber
        flag 6 (0x40L): module.mBillUserName
        flag 7 (0x80L): module.isDoublePointFlagVisible
        flag 8 (0x100L): module.mBillAddrId
        flag 9 (0x200L): module.mPoints
        flag 10 (0x400L): module.isCardNumClearImgVisible
        flag 11 (0x800L): module.isCountryTextViewVisible
        flag 12 (0x1000L): module.mTotalPrice
        flag 13 (0x2000L): module.mCvvText
        flag 14 (0x4000L): module.mBillCountryInfo
        flag 15 (0x8000L): module
        flag 16 (0x10000L): invalidate all
        flag 17 (0x20000L): !module.isSACountry
        flag 18 (0x40000L): module.isSACountry
    flag mapping end*/
}
