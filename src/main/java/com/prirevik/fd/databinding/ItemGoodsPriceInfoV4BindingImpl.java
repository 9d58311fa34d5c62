/*
 * Fills the price-info item's views from a Goods module and a TimerModule, and forwards taps on
 * the countdown area to a GoodsClickEventV4. Each setter and each change in a watched timer field
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits in one step and refreshes only the views whose inputs changed. The countdown hour, minute
 * and second strings are ObservableFields registered in three observer slots, so onFieldChange can
 * mark just the matching text as dirty. The click handler is read at tap time.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class ItemGoodsPriceInfoV4BindingImpl extends ItemGoodsPriceInfoV4Binding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression take slots 8 to 13 of the bindings
        // array; slots 1 to 7 hold the views with expressions, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shopPrice, 8);
        sViewsWithIds.put(R.id.flash_sale_flag_iv, 9);
        sViewsWithIds.put(R.id.dot_top1, 10);
        sViewsWithIds.put(R.id.dot_bottom1, 11);
        sViewsWithIds.put(R.id.dot_top2, 12);
        sViewsWithIds.put(R.id.dot_bottom2, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // bit set of the bindings that still have to be applied
    private long mDirtyFlags = -1L;
    /**
     * A single click listener with source id 1 routes taps back into _internalCallbackOnClick; it
     * is attached to timerContainer only during a full refresh.
     */
    private final android.view.View.OnClickListener mCallback194;

    public ItemGoodsPriceInfoV4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves 14 view slots from the layout before delegating, so the slot numbers used below
        // must match the ones mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemGoodsPriceInfoV4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed to the base is the number of observer slots, one each for the timer's hour,
        // second and minute fields.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            );
        // Each bound view has its tag cleared once it is located, and setRootTag then ties the
        // root to this binding.
        this.flashSaleHour.setTag(null);
        this.flashSaleMinute.setTag(null);
        this.flashSaleSecond.setTag(null);
        this.goodsName.setTag(null);
        this.marketPrice.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timerContainer.setTag(null);
        this.tvMonthsale.setTag(null);
        setRootTag(root);
        // listeners
        mCallback194 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Marking everything dirty here makes the first executeBindings pass fill every view and
        // attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 means everything: each mask in executeBindings that depends on the
                // module or the timer includes it, so a full pass recomputes all values even
                // though the per-input bits 0x1 to 0x20 stay clear.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, including the initial -1, means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 22, 10 and 31 are the ones this class pairs with module, timer and clickEvent; any
        // other id is ignored and reported by returning false.
        if (22 == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (10 == variableId) {
            setTimer((com.prirevik.fd.bean.TimerModule) variable);
        }
        else if (31 == variableId) {
            setClickEvent((com.prirevik.fd.kotlin.module.goodsdetail.v4.GoodsClickEventV4) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            // Bit 0x8 marks the module as changed; the rebind that follows refreshes the name,
            // prices, sales text and countdown visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setTimer(@Nullable com.prirevik.fd.bean.TimerModule Timer) {
        this.mTimer = Timer;
        synchronized(this) {
            // Bit 0x10 forces all three timer fields to be read again, which also re-registers the
            // observers in case the new TimerModule holds different ObservableField instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setClickEvent(@Nullable com.prirevik.fd.kotlin.module.goodsdetail.v4.GoodsClickEventV4 ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x20 appears in none of executeBindings' masks, so a new click handler changes
            // no view; the click callback reads mClickEvent at tap time instead.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observer slots 0, 1 and 2 were registered in executeBindings for the hour, second and
        // minute fields, in that order, so the seconds field uses slot 1 and the minutes field
        // slot 2.
        switch (localFieldId) {
            case 0 :
                return onChangeTimerTimeH1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTimerTimeS1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTimerTimeM1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimerTimeH1(androidx.databinding.ObservableField<java.lang.String> TimerTimeH1, int fieldId) {
        // Only fieldId 0 is handled: an hour change sets bit 0x1 and returns true so that a rebind
        // follows, while any other id leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimerTimeS1(androidx.databinding.ObservableField<java.lang.String> TimerTimeS1, int fieldId) {
        // Same pattern for the seconds field, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimerTimeM1(androidx.databinding.ObservableField<java.lang.String> TimerTimeM1, int fieldId) {
        // Same pattern for the minutes field, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so any change that arrives while views are
        // being written sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.Goods module = mModule;
        com.prirevik.fd.bean.TimerModule timer = mTimer;
        com.prirevik.fd.bean.Countdown moduleCountdown = null;
        java.lang.String moduleMonthSales = null;
        java.lang.String moduleName = null;
        long moduleCountdownEndTime = 0;
        long moduleCountdownNowTime = 0;
        boolean moduleMonthSalesJavaLangObjectNull = false;
        boolean boolean_countdownNowTimeCountdownEndTime = false;
        int timerContainerVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> timerTimeH1 = null;
        androidx.databinding.ObservableField<java.lang.String> timerTimeS1 = null;
        androidx.databinding.ObservableField<java.lang.String> timerTimeM1 = null;
        java.lang.String timerTimeH1ZzzGet = null;
        java.lang.String timerTimeS1ZzzGet = null;
        java.lang.String timerTimeM1ZzzGet = null;
        int moduleMonthSalesLength = 0;
        boolean moduleMonthSalesLengthInt0 = false;
        boolean moduleMonthSalesNotEmpty = false;
        boolean moduleFromPartnerRecommend = false;
        boolean moduleFromPartnerRecommendNot = false;
        boolean showMonthSales = false;

        // Mask 0x48 covers a module change or a full refresh; a null module leaves the name and
        // sales text null and both countdown times at 0.
        if ((dirtyFlags & 0x48L) != 0) {

                if (module != null) {
                    // read module.countdown
                    moduleCountdown = module.getCountdown();
                    // read module.monthSales
                    moduleMonthSales = module.getMonthSales();
                    // read module.name
                    moduleName = module.getName();
                }

                if (moduleCountdown != null) {
                    // read module.countdown.end_time
                    moduleCountdownEndTime = moduleCountdown.getEnd_time();
                    // read module.countdown.now_time
                    moduleCountdownNowTime = moduleCountdown.getNow_time();
                }

                // read module.monthSales != null
                moduleMonthSalesJavaLangObjectNull = (moduleMonthSales) != (null);
            // The bits set from here on (0x80 to 0x1000) live only in the local copy and record
            // which side of each condition was taken, which gates the later reads.
            if((dirtyFlags & 0x48L) != 0) {
                if(moduleMonthSalesJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read module.countdown.now_time < module.countdown.end_time
                boolean_countdownNowTimeCountdownEndTime = (moduleCountdownNowTime) < (moduleCountdownEndTime);
            // The countdown is shown only while now_time is below end_time: now 100 and end 160
            // give VISIBLE, while equal times or a missing countdown (0 and 0) give GONE.
            if((dirtyFlags & 0x48L) != 0) {
                if(boolean_countdownNowTimeCountdownEndTime) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read module.countdown.now_time < module.countdown.end_time ? View.VISIBLE : View.GONE
                timerContainerVisibility = ((boolean_countdownNowTimeCountdownEndTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x57 joins the timer bits 0x1, 0x2, 0x4 and 0x10 with the full-refresh bit; each
        // field below has its own mask, so an hour tick reads only the hour again.
        if ((dirtyFlags & 0x57L) != 0) {

            if ((dirtyFlags & 0x51L) != 0) {

                    if (timer != null) {
                        // read timer.timeH1
                        timerTimeH1 = timer.getTimeH1();
                    }
                    // Registration runs even when the field is null, which drops any observer left
                    // on a field from a previous TimerModule.
                    updateRegistration(0, timerTimeH1);

                    if (timerTimeH1 != null) {
                        // read timer.timeH1.get()
                        timerTimeH1ZzzGet = timerTimeH1.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (timer != null) {
                        // read timer.timeS1
                        timerTimeS1 = timer.getTimeS1();
                    }
                    updateRegistration(1, timerTimeS1);

                    if (timerTimeS1 != null) {
                        // read timer.timeS1.get()
                        timerTimeS1ZzzGet = timerTimeS1.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (timer != null) {
                        // read timer.timeM1
                        timerTimeM1 = timer.getTimeM1();
                    }
                    updateRegistration(2, timerTimeM1);

                    if (timerTimeM1 != null) {
                        // read timer.timeM1.get()
                        timerTimeM1ZzzGet = timerTimeM1.get();
                    }
            }
        }
        // The length is read only when monthSales is non-null (bit 0x1000); otherwise it stays 0
        // and the non-empty test below is false.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (moduleMonthSales != null) {
                    // read module.monthSales.length()
                    moduleMonthSalesLength = moduleMonthSales.length();
                }

                // read module.monthSales.length() != 0
                moduleMonthSalesLengthInt0 = (moduleMonthSalesLength) != (0);
        }
        // monthSales counts as non-empty only when it is non-null with a length above 0, so an
        // empty string gives false.
        if ((dirtyFlags & 0x48L) != 0) {

                // read (module.monthSales != null) ? (module.monthSales.length() != 0) : (false)
                moduleMonthSalesNotEmpty = ((moduleMonthSalesJavaLangObjectNull) ? (moduleMonthSalesLengthInt0) : (false));
            if((dirtyFlags & 0x48L) != 0) {
                if(moduleMonthSalesNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // fromPartnerRecommend is read only when sales text exists (bit 0x100); otherwise it is
        // left unread.
        if ((dirtyFlags & 0x100L) != 0) {

                if (module != null) {
                    // read module.fromPartnerRecommend
                    moduleFromPartnerRecommend = module.getFromPartnerRecommend();
                }

                // read !module.fromPartnerRecommend
                moduleFromPartnerRecommendNot = !moduleFromPartnerRecommend;
        }
        // Sales are shown only for non-empty monthSales and a module not from partner recommend:
        // "12" with the flag false is shown, while the same text with the flag true, or an empty
        // string, is hidden.
        if ((dirtyFlags & 0x48L) != 0) {

                // read monthSales not empty ? !module.fromPartnerRecommend : false
                showMonthSales = ((moduleMonthSalesNotEmpty) ? (moduleFromPartnerRecommendNot) : (false));
        }
        // Each countdown text is written only under its own field bit, the timer bit or a full
        // refresh, matching the masks used when reading it.
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flashSaleHour, timerTimeH1ZzzGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flashSaleMinute, timerTimeM1ZzzGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flashSaleSecond, timerTimeS1ZzzGet);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The market price is written from the whole module by BindingAdpUtils, and the sales
            // text is set before show decides whether tvMonthsale is displayed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, moduleName);
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.marketPrice, module);
            this.timerContainer.setVisibility(timerContainerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthsale, moduleMonthSales);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.tvMonthsale, showMonthSales);
        }
        // The listener and the font depend on no variable, so they are applied only on a full
        // refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            this.timerContainer.setOnClickListener(mCallback194);
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.tvMonthsale, this.tvMonthsale.getResources().getString(R.string.text_font_din_bold));
        }
    }

    /**
     * sourceId is not checked because only one callback, id 1, is created; a null click handler
     * makes the tap do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickEvent
        com.prirevik.fd.kotlin.module.goodsdetail.v4.GoodsClickEventV4 clickEvent = mClickEvent;
        // clickEvent != null
        boolean clickEventJavaLangObjectNull = false;

        clickEventJavaLangObjectNull = (clickEvent) != (null);
        if (clickEventJavaLangObjectNull) {




            clickEvent.flashSaleClick();
        }
    }
}
