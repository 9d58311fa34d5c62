/*
 * Binds the goods detail layout: it finds the views, turns variable and observable changes into
 * bits in mDirtyFlags, and applies only the affected view updates in executeBindings. Setters and
 * onFieldChange set bits under the object lock and request a rebind. executeBindings takes and
 * clears those bits, rereads the timer's hour, minute and second strings and the two show flags of
 * the Goods, then writes text and visibility. Three click listeners are built once in the
 * constructor and attached on a full rebind. They route taps to _internalCallbackOnClick, which
 * reads mModule, mAdapterClick and mClick at the moment of the tap.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class ActivityGoodsDetailV4BindingImpl extends ActivityGoodsDetailV4Binding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 8 to 26 are
        // views found by id. Slots 0 to 7 are the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_container, 8);
        sViewsWithIds.put(R.id.iv_photo, 9);
        sViewsWithIds.put(R.id.title_bar_layout, 10);
        sViewsWithIds.put(R.id.go_back_iv, 11);
        sViewsWithIds.put(R.id.cart_bag_layout, 12);
        sViewsWithIds.put(R.id.cart_bag_iv, 13);
        sViewsWithIds.put(R.id.sup_space, 14);
        sViewsWithIds.put(R.id.cart_count_tv, 15);
        sViewsWithIds.put(R.id.is_collected_iv, 16);
        sViewsWithIds.put(R.id.ll_checkouttips, 17);
        sViewsWithIds.put(R.id.iv_icon, 18);
        sViewsWithIds.put(R.id.tv_checkouttips, 19);
        sViewsWithIds.put(R.id.ll_add_btn, 20);
        sViewsWithIds.put(R.id.ll_bottom_left_container, 21);
        sViewsWithIds.put(R.id.shopPrice, 22);
        sViewsWithIds.put(R.id.marketPrice, 23);
        sViewsWithIds.put(R.id.rl_left_bottom, 24);
        sViewsWithIds.put(R.id.ll_add_loading, 25);
        sViewsWithIds.put(R.id.iv_img_collected, 26);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGoodsDetailV4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the slot array, one entry for each indexed view from 0 to 26.
        // sIncludes is null because this layout declares no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetailV4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching updateRegistration indices 0 to 4 and the
        // cases of onFieldChange. Each cast must agree with the view type held at that slot.
        super(bindingComponent, root, 5
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.SimpleRatingBar) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.RtlImageView) bindings[11]
            , (com.prirevik.fd.widget.RtlImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (com.prirevik.fd.widget.RoundAngleImageView) bindings[26]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[22]
            , (android.widget.Space) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[19]
            );
        // Clears the tags that marked these views for lookup during mapping, then setRootTag ties
        // the root view to this binding.
        this.addToCartBtn.setTag(null);
        this.commentRatingBar.setTag(null);
        this.flashSaleHour.setTag(null);
        this.flashSaleMinute.setTag(null);
        this.flashSaleSecond.setTag(null);
        this.llCollect.setTag(null);
        this.rootContainer.setTag(null);
        this.timerContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // The ids 1, 2 and 3 select the case in _internalCallbackOnClick: 1 serves the collect
        // layout, 2 the timer container, and 3 the add to cart button.
        mCallback16 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        // This replaces the all-ones starting value with only the full rebind bit, so the first
        // executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full rebind bit. Every mask tested in executeBindings includes it,
                // so each read, text, visibility, font and listener step runs again.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits that no view update depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter, using the same ids that each setter passes to
        // notifyPropertyChanged. An object of the wrong type for a known id throws
        // ClassCastException, and an unknown id returns false.
        if (22 == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (7 == variableId) {
            setAdapterClick((com.prirevik.fd.base.adapter.BaseAdapter.ClickListener) variable);
        }
        else if (10 == variableId) {
            setTimer((com.prirevik.fd.bean.TimerModule) variable);
        }
        else if (26 == variableId) {
            setClick((com.prirevik.fd.kotlin.module.goodsdetail.v4.GoodsClickEventV4) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            // 0x20 is part of the masks 0x224 and 0x230. A new Goods therefore rereads both show
            // flags and moves the registrations in slots 2 and 4 to its fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public void setAdapterClick(@Nullable com.prirevik.fd.base.adapter.BaseAdapter.ClickListener AdapterClick) {
        this.mAdapterClick = AdapterClick;
        synchronized(this) {
            // No mask in executeBindings tests 0x40. The collect tap reads mAdapterClick only when
            // it happens, so no view has to be rewritten.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setTimer(@Nullable com.prirevik.fd.bean.TimerModule Timer) {
        this.mTimer = Timer;
        synchronized(this) {
            // 0x80 is part of 0x281, 0x282 and 0x288, so a new timer rereads and re-registers all
            // three time fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setClick(@Nullable com.prirevik.fd.kotlin.module.goodsdetail.v4.GoodsClickEventV4 Click) {
        this.mClick = Click;
        synchronized(this) {
            // As with 0x40, no view update tests 0x100. Taps 2 and 3 read mClick at tap time.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 hour, 1 second, 2 rating flag,
        // 3 minute, 4 countdown flag. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTimerTimeH1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTimerTimeS1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModuleShowRatingBar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeTimerTimeM1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModuleShowCountDown((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimerTimeH1(androidx.databinding.ObservableField<java.lang.String> TimerTimeH1, int fieldId) {
        // These observables report fieldId 0 when their value is replaced. Only the hour bit is
        // set, so the next pass rewrites flashSaleHour and leaves the other views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimerTimeS1(androidx.databinding.ObservableField<java.lang.String> TimerTimeS1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleShowRatingBar(androidx.databinding.ObservableBoolean ModuleShowRatingBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimerTimeM1(androidx.databinding.ObservableField<java.lang.String> TimerTimeM1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleShowCountDown(androidx.databinding.ObservableBoolean ModuleShowCountDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1 hour, 0x2 second, 0x4 rating flag, 0x8 minute, 0x10 countdown flag, 0x20
        // Goods, 0x40 adapter listener, 0x80 timer, 0x100 click handler, 0x200 full rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock. A change arriving during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.Goods module = mModule;
        java.lang.String timerTimeH1Get = null;
        java.lang.String timerTimeS1Get = null;
        int moduleShowRatingBarViewVISIBLEViewGONE = 0;
        int moduleShowCountDownViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> timerTimeH1 = null;
        androidx.databinding.ObservableField<java.lang.String> timerTimeS1 = null;
        java.lang.String timerTimeM1Get = null;
        androidx.databinding.ObservableField<java.lang.String> timerTimeM1 = null;
        androidx.databinding.ObservableBoolean moduleShowRatingBar = null;
        com.prirevik.fd.base.adapter.BaseAdapter.ClickListener adapterClick = mAdapterClick;
        boolean androidxDatabindingViewDataBindingSafeUnboxModuleShowRatingBarGet = false;
        com.prirevik.fd.bean.TimerModule timer = mTimer;
        androidx.databinding.ObservableBoolean moduleShowCountDown = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModuleShowCountDownGet = false;
        com.prirevik.fd.kotlin.module.goodsdetail.v4.GoodsClickEventV4 click = mClick;

        // 0x28b is the union of the three timer masks. Each of those masks is one field's bit plus
        // timer 0x80 plus full 0x200. Example: a tick that sets only the second field gives 0x2,
        // which passes 0x282 but not 0x281 or 0x288.
        if ((dirtyFlags & 0x28bL) != 0) {


            if ((dirtyFlags & 0x281L) != 0) {

                    if (timer != null) {
                        // read timer.timeH1
                        timerTimeH1 = timer.getTimeH1();
                    }
                    // This runs even when the field is null, so slot 0 stops listening to the hour
                    // field of a previous timer. A null field leaves the hour text null.
                    updateRegistration(0, timerTimeH1);


                    if (timerTimeH1 != null) {
                        // read timer.timeH1.get()
                        timerTimeH1Get = timerTimeH1.get();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (timer != null) {
                        // read timer.timeS1
                        timerTimeS1 = timer.getTimeS1();
                    }
                    updateRegistration(1, timerTimeS1);


                    if (timerTimeS1 != null) {
                        // read timer.timeS1.get()
                        timerTimeS1Get = timerTimeS1.get();
                    }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    if (timer != null) {
                        // read timer.timeM1
                        timerTimeM1 = timer.getTimeM1();
                    }
                    updateRegistration(3, timerTimeM1);


                    if (timerTimeM1 != null) {
                        // read timer.timeM1.get()
                        timerTimeM1Get = timerTimeM1.get();
                    }
            }
        }
        if ((dirtyFlags & 0x234L) != 0) {


            // 0x224 combines rating flag 0x4, Goods 0x20 and full 0x200. A null Goods or a null
            // flag leaves the boolean false.
            if ((dirtyFlags & 0x224L) != 0) {

                    if (module != null) {
                        // read module.showRatingBar
                        moduleShowRatingBar = module.getShowRatingBar();
                    }
                    updateRegistration(2, moduleShowRatingBar);


                    if (moduleShowRatingBar != null) {
                        // read module.showRatingBar.get()
                        androidxDatabindingViewDataBindingSafeUnboxModuleShowRatingBarGet = moduleShowRatingBar.get();
                    }
                    // Records the chosen branch only in the local copy: 0x800 for visible, 0x400
                    // for gone.
                    if ((dirtyFlags & 0x224L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxModuleShowRatingBarGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                    // Example: a flag holding true gives View.VISIBLE. A false flag, a null flag
                    // or a null Goods gives View.GONE, which also frees the bar's layout space.
                    moduleShowRatingBarViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModuleShowRatingBarGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x230 combines countdown flag 0x10, Goods 0x20 and full 0x200. The same rule, where
            // false means GONE, then applies to timerContainer.
            if ((dirtyFlags & 0x230L) != 0) {

                    if (module != null) {
                        // read module.showCountDown
                        moduleShowCountDown = module.getShowCountDown();
                    }
                    updateRegistration(4, moduleShowCountDown);


                    if (moduleShowCountDown != null) {
                        // read module.showCountDown.get()
                        androidxDatabindingViewDataBindingSafeUnboxModuleShowCountDownGet = moduleShowCountDown.get();
                    }
                    if ((dirtyFlags & 0x230L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxModuleShowCountDownGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    moduleShowCountDownViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModuleShowCountDownGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each text write uses the same mask as its read above, so a view is touched only when its
        // string was reread in this pass.
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flashSaleHour, timerTimeH1Get);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flashSaleMinute, timerTimeM1Get);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flashSaleSecond, timerTimeS1Get);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            this.commentRatingBar.setVisibility(moduleShowRatingBarViewVISIBLEViewGONE);
        }
        // This runs only on a full rebind. The font and the three listeners depend on no variable,
        // because the listeners read the variables when tapped. addToCartBtn gets mCallback17
        // through BindingAdpUtils.singleClick rather than setOnClickListener.
        if ((dirtyFlags & 0x200L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.addToCartBtn, this.addToCartBtn.getResources().getString(R.string.text_font_gothicb));
            com.prirevik.fd.utils.BindingAdpUtils.singleClick(this.addToCartBtn, this.mCallback17);
            this.llCollect.setOnClickListener(this.mCallback15);
            this.timerContainer.setOnClickListener(this.mCallback16);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            this.timerContainer.setVisibility(moduleShowCountDownViewVISIBLEViewGONE);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback17;
    // runs on UI thread, cannot block
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. An id outside 1 to 3 falls
        // through with no action.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // module
                com.prirevik.fd.bean.Goods module = mModule;
                // adapterClick
                com.prirevik.fd.base.adapter.BaseAdapter.ClickListener adapterClick = mAdapterClick;
                // adapterClick != null
                boolean adapterClickJavaLangObjectNull = false;


                adapterClickJavaLangObjectNull = (adapterClick) != (null);
                // A null adapter listener makes the collect tap do nothing. module may still be
                // null and is passed on as it is.
                if (adapterClickJavaLangObjectNull) {


                    adapterClick.onFavoriteFlagClickByDetails(callbackArg_0, getRoot().getContext(), module);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.prirevik.fd.kotlin.module.goodsdetail.v4.GoodsClickEventV4 click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                // With no click handler, the timer tap is ignored.
                if (clickJavaLangObjectNull) {




                    click.flashSaleClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.prirevik.fd.kotlin.module.goodsdetail.v4.GoodsClickEventV4 click = mClick;
                // module
                com.prirevik.fd.bean.Goods module = mModule;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // module.mSelectedPosition != null
                boolean clickMSelectedPositionJavaLangObjectNull = false;
                // module.mSelectedPosition
                androidx.databinding.ObservableField<java.lang.Integer> clickMSelectedPosition = null;
                // module != null
                boolean moduleJavaLangObjectNull = false;
                // module.mSelectedPosition.get()
                int clickMSelectedPositionGet = 0;



                // The add to cart tap goes through only when click, module and
                // module.getMSelectedPosition() are all non-null. Any null ends the case with no
                // call.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    moduleJavaLangObjectNull = (module) != (null);
                    if (moduleJavaLangObjectNull) {


                        clickMSelectedPosition = module.getMSelectedPosition();

                        clickMSelectedPositionJavaLangObjectNull = (clickMSelectedPosition) != (null);
                        if (clickMSelectedPositionJavaLangObjectNull) {






                            java.lang.Integer clickMSelectedPositionValue = clickMSelectedPosition.get();
                            // A null value is no size chosen (-1): the tap still asks for a size.
                            clickMSelectedPositionGet = clickMSelectedPositionValue != null ? clickMSelectedPositionValue : -1;

                            // Example: a selection field holding 2 calls add2CartClick with the
                            // tapped view and 2.
                            click.add2CartClick(callbackArg_0, clickMSelectedPositionGet);
                        }
                    }
                }
                break;
            }
        }
    }
}
