/*
 * Builds a dialog anchored to the bottom of the screen, with one text row per choice, for coupons
 * or shipping methods. Each public method turns its beans into row strings. It passes them to the
 * private show together with a callback that maps the tapped row index back to the bean at the
 * same index. The rows and the caller's list must therefore stay in the same order. A tap
 * dismisses the dialog before the listener runs, and the dialog is returned even when it was never
 * shown.
 */
package com.prirevik.fd.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.model.UserCouponBean;
import com.prirevik.fd.bean.model.ValidShipmentsBean;
import com.prirevik.fd.bean.wrapper.UserCouponWrapper;

import java.util.ArrayList;
import java.util.List;

/** Choices that slide up from the bottom of the screen: one row each, the current one checked. */
public final class PopupUtil {

    /**
     * Receives the tapped index and the wrapper at that index, whose bean may be null for the "No
     * coupon" row.
     */
    public interface OnCouponSelected {
        void onSelected(int position, UserCouponWrapper wrapper);
    }

    /** [shippingPrice] in the selected currency, [shippingPriceUsd] in US dollars. */
    public interface OnShipMethodSelected {
        void onSelected(int position, String note, float shippingPrice, float shippingPriceUsd, int smId);
    }

    private interface OnRowSelected {
        void onSelected(int position);
    }

    private PopupUtil() {
    }

    /** The coupons to choose from ([selected] -1: none); a row with no coupon is "No coupon". */
    public static Dialog alertBottonUserCoupons(Activity activity, List<UserCouponWrapper> coupons, int selected,
                                                OnCouponSelected listener) {
        List<String> rows = new ArrayList<>();
        for (UserCouponWrapper wrapper : coupons) {
            UserCouponBean bean = wrapper.getBean();
            if (bean == null) {
                rows.add(activity.getString(R.string.app_checkout_no_coupon));
            } else {
                // A "value" coupon shows an amount through CommonUtil.formatDollarRule. Any other
                // type is read as a fraction and shown as a percentage: "0.15" gives 15%, and an
                // unparsable value gives 0%.
                String value = "value".equals(bean.getCoupon_config_coupon_type())
                        ? CommonUtil.formatDollarRule(bean.getCoupon_config_value())
                        : Math.round(StringUtils.toFloat(bean.getCoupon_config_value()) * 100) + "%";
                rows.add(bean.getCoupon_code() + "   -" + value);
            }
        }
        return show(activity, rows, selected, position -> listener.onSelected(position, coupons.get(position)));
    }

    /** The shipping methods: title, price and note of each. */
    public static Dialog alertBottomChooseShipMethod(Activity activity, List<ValidShipmentsBean> methods, int selected,
                                                     OnShipMethodSelected listener) {
        List<String> rows = new ArrayList<>();
        for (ValidShipmentsBean bean : methods) {
            // A missing description adds nothing; otherwise it goes on its own line under the
            // title and price.
            String note = bean.getSml_desc() == null ? "" : "\n" + bean.getSml_desc();
            rows.add(bean.getSml_title() + "   " + CommonUtil.getCurrencyValueWithDollar(bean.getShipping_orig()) + note);
        }
        return show(activity, rows, selected, position -> {
            ValidShipmentsBean bean = methods.get(position);
            // The listener gets the raw description, which may be null, not the "" used for the
            // row text.
            listener.onSelected(position, bean.getSml_desc(), bean.getShipping_orig(), bean.getShipping_orig_USD(),
                    bean.getSm_id());
        });
    }

    private static Dialog show(Activity activity, List<String> rows, int selected, OnRowSelected listener) {
        Dialog dialog = new Dialog(activity);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        int pad = CommonUtil.dip2px(activity, 16f);
        for (int i = 0; i < rows.size(); i++) {
            CheckedTextView row = new CheckedTextView(activity);
            row.setText(rows.get(i));
            // A selected index outside the rows, such as -1, checks no row.
            row.setChecked(i == selected);
            row.setCheckMarkDrawable(android.R.drawable.checkbox_on_background);
            // Every row carries the check mark, so texts line up, and unselected rows hide it with
            // zero alpha. mutate keeps that alpha from reaching other rows that share the same
            // drawable state.
            row.getCheckMarkDrawable().mutate().setAlpha(i == selected ? 255 : 0);
            row.setPadding(pad, pad, pad, pad);
            final int position = i;
            row.setOnClickListener(v -> {
                dialog.dismiss();
                listener.onSelected(position);
            });
            list.addView(row);
        }
        // The ScrollView lets a long list scroll inside the dialog.
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(list);
        dialog.setContentView(scroll);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background, bottom gravity and full width make the white list
            // sit flush at the bottom edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A finishing activity cannot take a new window, so the dialog is returned unshown.
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
}
