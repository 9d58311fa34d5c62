// Stand-in for the time picker library's com.fd.timerpick.TimePickerView (not served here): a
// month / year picker shown as a dialog at the bottom of the screen, under an optional bar of the
// caller's own buttons. The years run from this year for 20 years (card expiry dates).
package com.fd.timerpick;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimePickerView {
    private static final int YEARS = 20;

    private final Dialog mDialog;
    private final NumberPicker mMonth;
    private final NumberPicker mYear;

    public TimePickerView(Context context, View topBar) {
        Calendar now = Calendar.getInstance();
        mMonth = new NumberPicker(context);
        mMonth.setMinValue(1);
        mMonth.setMaxValue(12);
        mMonth.setFormatter(value -> String.format(Locale.US, "%02d", value));
        mMonth.setValue(now.get(Calendar.MONTH) + 1);
        mYear = new NumberPicker(context);
        mYear.setMinValue(now.get(Calendar.YEAR));
        mYear.setMaxValue(now.get(Calendar.YEAR) + YEARS - 1);
        mYear.setValue(now.get(Calendar.YEAR));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        wheels.addView(mMonth, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(mYear, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        if (topBar != null) {
            panel.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        panel.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(panel);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** The picked month: its first day, at midnight. */
    public Date getTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mYear.getValue(), mMonth.getValue() - 1, 1);
        return calendar.getTime();
    }

    public void show() {
        mDialog.show();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
