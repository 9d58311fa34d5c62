package com.prirevik.fd.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fd.timerpick.TimePickerView;
import com.prirevik.fd.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** The card expiry month / year pickers of the card payment screen. */
public class TimerPickViewUtil {

    /** The picker with Clear and Apply. */
    public interface OnViewClick {
        void onClear();

        /** [text] is "MM/yyyy"; [month] runs 1 to 12. */
        void onApply(String text, int year, int month);
    }

    /**
     * The picker under the card keyboard's bar (previous, next, done). Each tap closes it and
     * reaches [listener]; done carries the picked month as a Date in the view's R.id.picker_date tag.
     */
    public TimePickerView showMYTimerPickViewNew(Activity activity, View.OnClickListener listener) {
        View bar = LayoutInflater.from(activity).inflate(R.layout.keyboard_head_checkout_layout, null, false);
        TimePickerView picker = new TimePickerView(activity, bar);
        View.OnClickListener click = v -> {
            if (v.getId() == R.id.tv_done) {
                v.setTag(R.id.picker_date, picker.getTime());
            }
            picker.dismiss();
            listener.onClick(v);
        };
        bar.findViewById(R.id.iv_previous).setOnClickListener(click);
        bar.findViewById(R.id.iv_next).setOnClickListener(click);
        bar.findViewById(R.id.tv_done).setOnClickListener(click);
        return picker;
    }

    /** The picker under a bar of Clear (left) and Apply (right); either closes it. */
    public TimePickerView showMYTimerPickView(Activity activity, OnViewClick listener) {
        LinearLayout bar = new LinearLayout(activity);
        int pad = CommonUtil.dip2px(activity, 12f);
        bar.setPadding(pad, pad, pad, pad);
        TextView clear = new TextView(activity);
        clear.setText(R.string.app_cart_clear);
        TextView apply = new TextView(activity);
        apply.setText(R.string.app_product_detail_confirm);
        apply.setGravity(Gravity.END);
        bar.addView(clear, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(apply, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        TimePickerView picker = new TimePickerView(activity, bar);
        clear.setOnClickListener(v -> {
            picker.dismiss();
            listener.onClear();
        });
        apply.setOnClickListener(v -> {
            picker.dismiss();
            Date date = picker.getTime();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            listener.onApply(new SimpleDateFormat("MM/yyyy", Locale.US).format(date),
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        });
        return picker;
    }
}
