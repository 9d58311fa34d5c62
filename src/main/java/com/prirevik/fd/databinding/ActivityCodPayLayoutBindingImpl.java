/*
 * Binds a payment screen layout to one CodPayAty.ModuleAdapter object, copying its thirteen
 * observable strings and two observable booleans into text views, edit fields and visibility, and
 * routing clicks on five views back to it. The class extends the data binding base and keeps a
 * 64-bit dirty mask in which bits 0 to 13 stand for the observed fields, bit 14 for a newly set
 * module and bit 15 for a full invalidation. Field changes and setModule only set bits and ask for
 * a rebind. executeBindings later takes and clears the mask under the object lock, reads only the
 * fields whose bits are set, re-registers listeners on them and pushes the values to the views.
 * The included title bar binding is invalidated, given the lifecycle owner and executed together
 * with this one.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Each binding mask tested below is 0xc000 (module bit plus invalidate-all bit) ORed with one
 * field's own bit. Any of those three bits triggers a refresh of that field, so a new module or
 * invalidateAll updates every view while a single field change touches only its own view.
 */
public class ActivityCodPayLayoutBindingImpl extends ActivityCodPayLayoutBinding {

    /**
     * Describes the included layout, holding its tag name, its slot in the bindings array and its
     * layout resource, so mapBindings can create the nested binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 25 matches the 25 slots passed to mapBindings in the public constructor;
        // indexes 0 to 24 are used below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The title bar layout is included under the view at index 1 and its binding object is
        // stored at index 20 of the bindings array.
        sIncludes.setIncludes(1,
                new String[]{"include_native_title_bar"},
                new int[]{20},
                new int[]{R.layout.include_native_title_bar});
        // Views that have an id but no binding expression; mapBindings finds them by id and places
        // them at the given indexes so the superclass can hold them.
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 21 to 24 follow the 21 views and bindings (0 to 20) that carry binding
        // expressions or includes.
        sViewsWithIds.put(R.id.v1, 21);
        sViewsWithIds.put(R.id.verify_code_edit, 22);
        sViewsWithIds.put(R.id.separate_line, 23);
        sViewsWithIds.put(R.id.send_sms_success_notice_tv, 24);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Nested binding for the included title bar; it keeps its own dirty state and is driven
     * through invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings here.
     */
    @NonNull
    private final com.prirevik.fd.databinding.IncludeNativeTitleBarBinding mboundView11;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView13;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView18;
    // listeners
    private OnClickListenerImpl mModuleOnClickListener;

    /**
     * Public entry point: the root view is scanned once by mapBindings, which returns an array of
     * 25 views and nested bindings indexed as set up in the static block.
     */
    public ActivityCodPayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        // The 25 here must equal the size of sIncludes and cover every index used in the casts
        // below, or a lookup falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the mapped array and hands the named views to the superclass fields, keeping the
     * rest in private fields of this class.
     */
    private ActivityCodPayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the count of local observable ids (0 to 13) that updateRegistration and
        // onFieldChange use; a larger local id would not fit the listener table sized from it.
        super(bindingComponent, root, 14
                , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.Button) bindings[4]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[24]
                , (android.view.View) bindings[23]
                , (android.widget.EditText) bindings[3]
                , (android.view.View) bindings[21]
                , (android.widget.Button) bindings[19]
                , (android.widget.LinearLayout) bindings[5]
                , (com.prirevik.fd.widget.DelEditText) bindings[22]
        );
        // Tags are cleared because mapBindings found these views through their binding tags;
        // leaving them would keep those markers on the views.
        this.code1Text.setTag(null);
        this.code2Text.setTag(null);
        this.code3Text.setTag(null);
        this.code4Text.setTag(null);
        this.code5Text.setTag(null);
        this.code6Text.setTag(null);
        this.countryTelCodeText.setTag(null);
        this.doublePointFlagLayout.setTag(null);
        // Bound views with no id reach this class only through their array index, so they are
        // stored in private fields here.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the included binding as contained lets it share this binding's lifecycle
        // owner and rebind scheduling.
        this.mboundView11 = (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[20];
        setContainedBinding(this.mboundView11);
        this.mboundView13 = (com.prirevik.fd.widget.FDFontTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.prirevik.fd.widget.FDFontTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (com.prirevik.fd.widget.FDFontTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.pointsMark.setTag(null);
        this.rlVerifycode.setTag(null);
        this.rootContainer.setTag(null);
        this.sendBtn.setTag(null);
        this.telEdit.setTag(null);
        this.verifyBtn.setTag(null);
        this.verifyCodeContainer.setTag(null);
        // Stores this binding on the root view, so the view can later be mapped back to its
        // binding.
        setRootTag(root);
        // Runs last, once all fields are set, so the first executeBindings finds every view
        // assigned and bit 15 set.
        invalidateAll();
    }

    /**
     * Forces a full refresh: bit 15 is contained in every field mask in executeBindings, so each
     * field is re-read and each view rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing drops any pending single-field bits, which are redundant
            // because bit 15 already covers them.
            mDirtyFlags = 0x8000L;
        }
        // The included title bar is invalidated too, since executeBindingsOn at the end only runs
        // its pending work.
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding or the included title bar still has changes not pushed to
     * views.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, since the nested binding guards its own flags.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by the data binding runtime; only variable id 22 is accepted and routed
     * to setModule, and any other id returns false so callers can tell it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (22 == variableId) {
            // The cast throws ClassCastException if the value for id 22 is not a ModuleAdapter;
            // null is allowed and clears the module.
            setModule((com.prirevik.fd.module.payment.cod.CodPayAty.ModuleAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the whole module reference and sets bit 14, so the next pass re-reads all fourteen
     * fields from the new object, or reads nothing and shows defaults if it is null.
     */
    public void setModule(@Nullable com.prirevik.fd.module.payment.cod.CodPayAty.ModuleAdapter Module) {
        this.mModule = Module;
        synchronized (this) {
            // Example: with the mask at 0, this makes it 0x4000, and 0x4000 & 0xc001 is non-zero,
            // so even the mVerifyCode5 branch runs again.
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding for id 22, the same id setVariable maps to this
        // setter.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding too, so lifecycle-aware data in the title bar
     * follows the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the runtime when an observable registered under a local id changes; the id picks
     * the handler whose bit is set in the mask.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the first argument of each updateRegistration call in
        // executeBindings, so the order of these cases and of those calls must stay in step.
        switch (localFieldId) {
            case 0:
                return onChangeModuleMVerifyCode5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeModuleMVerifyCode3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeModuleMVerifyCode1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeModuleMCountryTelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeModuleIsPointsTextVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeModuleMOrderNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeModuleIsDoublePointFlagVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7:
                return onChangeModuleMVerifyCode4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeModuleMVerifyCode2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeModuleMSendMsgBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeModuleMVerifyCode0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11:
                return onChangeModuleMPoints((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 12:
                return onChangeModuleMTelNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13:
                return onChangeModuleMTotalPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown local ids report no change, so no rebind is requested.
        return false;
    }

    /**
     * Handles local id 0; only a BR._all change marks the field dirty, and any other property id
     * returns false, which requests no rebind.
     */
    private boolean onChangeModuleMVerifyCode5(androidx.databinding.ObservableField<java.lang.String> ModuleMVerifyCode5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0 is tested by mask 0xc001, which updates only code6Text.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as id 0 for local id 1; bit 0x2 later refreshes code4Text through mask 0xc002.
     */
    private boolean onChangeModuleMVerifyCode3(androidx.databinding.ObservableField<java.lang.String> ModuleMVerifyCode3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleMVerifyCode1(androidx.databinding.ObservableField<java.lang.String> ModuleMVerifyCode1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 3, bit 0x8, drives the country code text through mask 0xc008.
     */
    private boolean onChangeModuleMCountryTelCode(androidx.databinding.ObservableField<java.lang.String> ModuleMCountryTelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 4, bit 0x10, drives the visibility of the layout held at index 16.
     */
    private boolean onChangeModuleIsPointsTextVisible(androidx.databinding.ObservableBoolean ModuleIsPointsTextVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleMOrderNumber(androidx.databinding.ObservableField<java.lang.String> ModuleMOrderNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 6, bit 0x40, drives two views at once, the flag layout and the points mark, which
     * take opposite visibility.
     */
    private boolean onChangeModuleIsDoublePointFlagVisible(androidx.databinding.ObservableBoolean ModuleIsDoublePointFlagVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleMVerifyCode4(androidx.databinding.ObservableField<java.lang.String> ModuleMVerifyCode4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleMVerifyCode2(androidx.databinding.ObservableField<java.lang.String> ModuleMVerifyCode2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleMSendMsgBtnText(androidx.databinding.ObservableField<java.lang.String> ModuleMSendMsgBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleMVerifyCode0(androidx.databinding.ObservableField<java.lang.String> ModuleMVerifyCode0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 11 holds a SpannableString, so styled text reaches the view at index 18 as it
     * stands.
     */
    private boolean onChangeModuleMPoints(androidx.databinding.ObservableField<android.text.SpannableString> ModuleMPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleMTelNumber(androidx.databinding.ObservableField<java.lang.String> ModuleMTelNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 13 uses bit 0x2000, which mask 0xe000 tests; the total price view refreshes on that
     * bit, bit 14 or bit 15.
     */
    private boolean onChangeModuleMTotalPrice(androidx.databinding.ObservableField<java.lang.String> ModuleMTotalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending work on the UI pass: it takes a snapshot of the mask, reads module fields
     * for set bits, then writes views for set bits, so reads and writes use the same snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock means a change that arrives during this pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of null and false are what the views get when the module or one of its fields
        // is null.
        java.lang.String moduleMVerifyCode5Get = null;
        java.lang.String moduleMVerifyCode3Get = null;
        java.lang.String moduleMVerifyCode1Get = null;
        boolean isDoublePointFlagVisibleBoolean = false;
        java.lang.String moduleMVerifyCode4Get = null;
        java.lang.String moduleMVerifyCode2Get = null;
        java.lang.String moduleMSendMsgBtnTextGet = null;
        java.lang.String moduleMVerifyCode0Get = null;
        java.lang.String moduleMCountryTelCodeGet = null;
        android.text.SpannableString moduleMPointsGet = null;
        // Module is read once into a local, so all branches in this pass see the same object even
        // if setModule runs on another thread meanwhile.
        com.prirevik.fd.module.payment.cod.CodPayAty.ModuleAdapter Module = mModule;
        java.lang.String moduleMOrderNumberGet = null;
        java.lang.String moduleMTelNumberGet = null;
        java.lang.String moduleMTotalPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> moduleMVerifyCode5 = null;
        androidx.databinding.ObservableField<java.lang.String> moduleMVerifyCode3 = null;
        androidx.databinding.ObservableField<java.lang.String> moduleMVerifyCode1 = null;
        androidx.databinding.ObservableBoolean isDoublePointFlagVisible = null;
        androidx.databinding.ObservableField<java.lang.String> moduleMVerifyCode4 = null;
        androidx.databinding.ObservableField<java.lang.String> moduleMVerifyCode2 = null;
        androidx.databinding.ObservableField<java.lang.String> moduleMSendMsgBtnText = null;
        androidx.databinding.ObservableField<java.lang.String> moduleMVerifyCode0 = null;
        androidx.databinding.ObservableField<java.lang.String> moduleMCountryTelCode = null;
        androidx.databinding.ObservableField<android.text.SpannableString> moduleMPoints = null;
        boolean pointsMarkNotVisibleOrGone = false;
        androidx.databinding.ObservableBoolean isPointsTextVisible = null;
        androidx.databinding.ObservableField<java.lang.String> moduleMOrderNumber = null;
        boolean isPointsTextVisibleBoolean = false;
        OnClickListenerImpl moduleOnClickViewListener = null;
        androidx.databinding.ObservableField<java.lang.String> moduleMTelNumber = null;
        androidx.databinding.ObservableField<java.lang.String> moduleMTotalPrice = null;

        // 0xffff covers bits 0 to 15, so the read phase is skipped only when nothing at all is
        // dirty.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Example: a BR._all change on mVerifyCode5 gives mask 0x1; 0x1 & 0xc001 is non-zero
            // while 0x1 & 0xc002 is zero, so only this field is read.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (Module != null) {
                        // read Module.mVerifyCode5
                        moduleMVerifyCode5 = Module.mVerifyCode5;
                    }
                    // Moves the change listener for local id 0 to the field now held by the
                    // module; passing null, as with no module, only drops the old registration.
                    updateRegistration(0, moduleMVerifyCode5);


                    // A null field yields a null string, which then clears the bound text.
                    if (moduleMVerifyCode5 != null) {
                        // read Module.mVerifyCode5.get()
                        moduleMVerifyCode5Get = moduleMVerifyCode5.get();
                    }
            }
            // Each later branch repeats this read, register and get pattern with its own local id
            // and bit.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (Module != null) {
                        // read Module.mVerifyCode3
                        moduleMVerifyCode3 = Module.mVerifyCode3;
                    }
                    updateRegistration(1, moduleMVerifyCode3);


                    if (moduleMVerifyCode3 != null) {
                        // read Module.mVerifyCode3.get()
                        moduleMVerifyCode3Get = moduleMVerifyCode3.get();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (Module != null) {
                        // read Module.mVerifyCode1
                        moduleMVerifyCode1 = Module.mVerifyCode1;
                    }
                    updateRegistration(2, moduleMVerifyCode1);


                    if (moduleMVerifyCode1 != null) {
                        // read Module.mVerifyCode1.get()
                        moduleMVerifyCode1Get = moduleMVerifyCode1.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (Module != null) {
                        // read Module.mCountryTelCode
                        moduleMCountryTelCode = Module.mCountryTelCode;
                    }
                    updateRegistration(3, moduleMCountryTelCode);


                    if (moduleMCountryTelCode != null) {
                        // read Module.mCountryTelCode.get()
                        moduleMCountryTelCodeGet = moduleMCountryTelCode.get();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (Module != null) {
                        // read Module.isPointsTextVisible
                        isPointsTextVisible = Module.isPointsTextVisible;
                    }
                    updateRegistration(4, isPointsTextVisible);


                    // With no module or a null field the boolean stays false, so the layout at
                    // index 16 is hidden.
                    if (isPointsTextVisible != null) {
                        // read Module.isPointsTextVisible.get()
                        isPointsTextVisibleBoolean = isPointsTextVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (Module != null) {
                        // read Module.mOrderNumber
                        moduleMOrderNumber = Module.mOrderNumber;
                    }
                    updateRegistration(5, moduleMOrderNumber);


                    if (moduleMOrderNumber != null) {
                        // read Module.mOrderNumber.get()
                        moduleMOrderNumberGet = moduleMOrderNumber.get();
                    }
            }
            // Besides reading the flag, this branch derives the opposite value used for the points
            // mark.
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (Module != null) {
                        // read Module.isDoublePointFlagVisible
                        isDoublePointFlagVisible = Module.isDoublePointFlagVisible;
                    }
                    updateRegistration(6, isDoublePointFlagVisible);


                    // With no module the flag stays false, so the negation shown below becomes
                    // true and the points mark is shown.
                    if (isDoublePointFlagVisible != null) {
                        // read Module.isDoublePointFlagVisible.get()
                        isDoublePointFlagVisibleBoolean = isDoublePointFlagVisible.get();
                    }


                // read !Module.isDoublePointFlagVisible.get()
                pointsMarkNotVisibleOrGone = !isDoublePointFlagVisibleBoolean;
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (Module != null) {
                        // read Module.mVerifyCode4
                        moduleMVerifyCode4 = Module.mVerifyCode4;
                    }
                    updateRegistration(7, moduleMVerifyCode4);


                    if (moduleMVerifyCode4 != null) {
                        // read Module.mVerifyCode4.get()
                        moduleMVerifyCode4Get = moduleMVerifyCode4.get();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (Module != null) {
                        // read Module.mVerifyCode2
                        moduleMVerifyCode2 = Module.mVerifyCode2;
                    }
                    updateRegistration(8, moduleMVerifyCode2);


                    if (moduleMVerifyCode2 != null) {
                        // read Module.mVerifyCode2.get()
                        moduleMVerifyCode2Get = moduleMVerifyCode2.get();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (Module != null) {
                        // read Module.mSendMsgBtnText
                        moduleMSendMsgBtnText = Module.mSendMsgBtnText;
                    }
                    updateRegistration(9, moduleMSendMsgBtnText);


                    if (moduleMSendMsgBtnText != null) {
                        // read Module.mSendMsgBtnText.get()
                        moduleMSendMsgBtnTextGet = moduleMSendMsgBtnText.get();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (Module != null) {
                        // read Module.mVerifyCode0
                        moduleMVerifyCode0 = Module.mVerifyCode0;
                    }
                    updateRegistration(10, moduleMVerifyCode0);


                    if (moduleMVerifyCode0 != null) {
                        // read Module.mVerifyCode0.get()
                        moduleMVerifyCode0Get = moduleMVerifyCode0.get();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (Module != null) {
                        // read Module.mPoints
                        moduleMPoints = Module.mPoints;
                    }
                    updateRegistration(11, moduleMPoints);


                    if (moduleMPoints != null) {
                        // read Module.mPoints.get()
                        moduleMPointsGet = moduleMPoints.get();
                    }
            }
            // 0xd000 is 0xc000 plus bit 12, the telephone number field.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (Module != null) {
                        // read Module.mTelNumber
                        moduleMTelNumber = Module.mTelNumber;
                    }
                    updateRegistration(12, moduleMTelNumber);


                    if (moduleMTelNumber != null) {
                        // read Module.mTelNumber.get()
                        moduleMTelNumberGet = moduleMTelNumber.get();
                    }
            }
            // 0xe000 is 0xc000 plus bit 13, the total price field.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (Module != null) {
                        // read Module.mTotalPrice
                        moduleMTotalPrice = Module.mTotalPrice;
                    }
                    updateRegistration(13, moduleMTotalPrice);


                    if (moduleMTotalPrice != null) {
                        // read Module.mTotalPrice.get()
                        moduleMTotalPriceGet = moduleMTotalPrice.get();
                    }
            }
            // The listener depends only on the module reference, so it is rebuilt only for bit 14
            // or 15; when Module is null the local stays null and the views lose their click
            // listener.
            if ((dirtyFlags & 0xc000L) != 0 && Module != null) {
                // read Module::onClickView
                moduleOnClickViewListener = ((mModuleOnClickListener != null) ? mModuleOnClickListener : (mModuleOnClickListener = new OnClickListenerImpl())).setValue(Module);
            }
        }
        // Write phase: each view update uses the same mask as the read of its source field, so a
        // view is set only when its value was read in this pass.
        if ((dirtyFlags & 0xc400L) != 0) {

            // The digit views are offset by one from the field names: code1Text shows
            // mVerifyCode0, up to code6Text showing mVerifyCode5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code1Text, moduleMVerifyCode0Get);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code2Text, moduleMVerifyCode1Get);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code3Text, moduleMVerifyCode2Get);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code4Text, moduleMVerifyCode3Get);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code5Text, moduleMVerifyCode4Get);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code6Text, moduleMVerifyCode5Get);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryTelCodeText, moduleMCountryTelCodeGet);
        }
        // Both views depend on bit 6, so they always change together and one is visible exactly
        // when the other is not.
        if ((dirtyFlags & 0xc040L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.show(this.doublePointFlagLayout, isDoublePointFlagVisibleBoolean);
            // Receives the negated flag: for example, flag true gives false here, showing the flag
            // layout and hiding the points mark.
            com.prirevik.fd.utils.BindingAdpUtils.show(this.pointsMark, pointsMarkNotVisibleOrGone);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, moduleMOrderNumberGet);
        }
        // The total price view is refreshed on bit 13, 14 or 15, matching the read guarded by the
        // same mask.
        if ((dirtyFlags & 0xe000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, moduleMTotalPriceGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.show(this.mboundView16, isPointsTextVisibleBoolean);
        }
        // Index 18 receives the SpannableString read above, or null when no module or points field
        // is present.
        if ((dirtyFlags & 0xc800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, moduleMPointsGet);
        }
        // All five clickable views share one listener and one click handler on the module, which
        // must tell them apart by the view passed in.
        if ((dirtyFlags & 0xc000L) != 0) {

            this.rlVerifycode.setOnClickListener(moduleOnClickViewListener);
            this.rootContainer.setOnClickListener(moduleOnClickViewListener);
            this.sendBtn.setOnClickListener(moduleOnClickViewListener);
            this.verifyBtn.setOnClickListener(moduleOnClickViewListener);
            this.verifyCodeContainer.setOnClickListener(moduleOnClickViewListener);
        }
        // sendBtn gets both a listener, guarded by module or invalidate bits, and its text,
        // guarded by bit 9 as well, so a text change alone keeps the current listener.
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendBtn, moduleMSendMsgBtnTextGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // The edit field is overwritten only when bit 12, 14 or 15 is set, so text typed
            // between such passes is left in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telEdit, moduleMTelNumberGet);
        }
        // Runs after this binding's own writes so the included title bar applies its pending
        // changes in the same pass.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Module that receives clicks; set by setValue and read on each click.
         */
        private com.prirevik.fd.module.payment.cod.CodPayAty.ModuleAdapter value;
        /**
         * Returns null when given null, so the caller ends up setting no listener rather than one
         * that would call through a null module.
         */
        public OnClickListenerImpl setValue(com.prirevik.fd.module.payment.cod.CodPayAty.ModuleAdapter value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the module's handler; it relies on setValue having stored a
         * non-null module before the listener was attached.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickView(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): Module.mVerifyCode5
        flag 1 (0x2L): Module.mVerifyCode3
        flag 2 (0x4L): Module.mVerifyCode1
        flag 3 (0x8L): Module.mCountryTelCode
        flag 4 (0x10L): Module.isPointsTextVisible
        flag 5 (0x20L): Module.mOrderNumber
        flag 6 (0x40L): Module.isDoublePointFlagVisible
        flag 7 (0x80L): Module.mVerifyCode4
        flag 8 (0x100L): Module.mVerifyCode2
        flag 9 (0x200L): Module.mSendMsgBtnText
        flag 10 (0x400L): Module.mVerifyCode0
        flag 11 (0x800L): Module.mPoints
        flag 12 (0x1000L): Module.mTelNumber
        flag 13 (0x2000L): Module.mTotalPrice
        flag 14 (0x4000L): Module
        flag 15 (0x8000L): null
    flag mapping end*/
}
