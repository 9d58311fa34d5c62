/*
 * Concrete countdown binding. setDateBean sets bit 0x8, and each of the timer's three observable
 * text fields, registered in slots 0 to 2, sets its own bit when it changes. Any set bit makes
 * executeBindings re-read the chain from dateBean through timer to the three fields, re-register
 * the three listeners and write all three texts. A missing bean or timer removes the listeners and
 * sets the three texts to null.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class ItemEndInTimeLayoutBindingImpl extends ItemEndInTimeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids map to array indexes 1 to 3 in hour, minute, second order, matching the casts in
        // the constructor.
        sViewsWithIds.put(R.id.time_hour, 1);
        sViewsWithIds.put(R.id.time_minute, 2);
        sViewsWithIds.put(R.id.time_second, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemEndInTimeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 = the root plus the three timer views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEndInTimeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, one per timer field, matching updateRegistration slots 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; it lies inside the 0x1f mask, so every text is
                // rebound.
                mDirtyFlags = 0x10L;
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
        // Any id other than dateBean returns false.
        if (com.prirevik.fd.BR.dateBean == variableId) {
            setDateBean((com.prirevik.fd.bean.FlashSalePageInfo.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDateBean(@Nullable com.prirevik.fd.bean.FlashSalePageInfo.DataBean DateBean) {
        this.mDateBean = DateBean;
        synchronized(this) {
            // Bit 0x8 is enough, since executeBindings treats every bit alike.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.prirevik.fd.BR.dateBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slots 0, 1, 2: dateBean.timer.timeH1, timeM1, timeS1
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == com.prirevik.fd.BR._all) {
            synchronized(this) {
                // The slot number becomes the bit: a minute change in slot 1 sets 1L << 1 = 0x2.
                // Field ids other than BR._all are ignored and return false.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.FlashSalePageInfo.DataBean dateBean = mDateBean;
        com.prirevik.fd.bean.TimerModule dateBeanTimer = null;
        androidx.databinding.ObservableField<java.lang.String> dateBeanTimerTimeH1 = null;
        androidx.databinding.ObservableField<java.lang.String> dateBeanTimerTimeM1 = null;
        androidx.databinding.ObservableField<java.lang.String> dateBeanTimerTimeS1 = null;
        // 0x1f covers all five bits, so the three texts are rebound together. Example: only the
        // minute field changes, the flags are 0x2, and the hour and second are also rewritten with
        // their current values.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (dateBean != null) {
                dateBeanTimer = dateBean.getTimer();
            }
            if (dateBeanTimer != null) {
                dateBeanTimerTimeH1 = dateBeanTimer.getTimeH1();
                dateBeanTimerTimeM1 = dateBeanTimer.getTimeM1();
                dateBeanTimerTimeS1 = dateBeanTimer.getTimeS1();
            }
            // Re-registered on each pass because a new bean or timer brings new field objects; a
            // null field leaves its slot without a listener.
            updateRegistration(0, dateBeanTimerTimeH1);
            updateRegistration(1, dateBeanTimerTimeM1);
            updateRegistration(2, dateBeanTimerTimeS1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeHour, dateBeanTimerTimeH1 != null ? dateBeanTimerTimeH1.get() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeMinute, dateBeanTimerTimeM1 != null ? dateBeanTimerTimeM1.get() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeSecond, dateBeanTimerTimeS1 != null ? dateBeanTimerTimeS1.get() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dateBean.timer.timeH1
        flag 1 (0x2L): dateBean.timer.timeM1
        flag 2 (0x4L): dateBean.timer.timeS1
        flag 3 (0x8L): dateBean
        flag 4 (0x10L): null
    flag mapping end*/
}
