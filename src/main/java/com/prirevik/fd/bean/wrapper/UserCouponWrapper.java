package com.prirevik.fd.bean.wrapper;

import com.prirevik.fd.bean.SummaryInfo;
import com.prirevik.fd.bean.model.OrderGoodsInfo;
import com.prirevik.fd.bean.model.UserCouponBean;
import com.prirevik.fd.extensions.StringExtensionsKt;

import java.io.Serializable;
import java.util.List;

/**
 * A coupon row of checkout with what the coupon takes off the current order. The row without a
 * coupon (bean null) stands for "use no coupon" and takes nothing off.
 */
public class UserCouponWrapper implements Serializable {
    private final UserCouponBean bean;
    private boolean enable;
    private float discountValue;
    private float discountUsdValue;

    public UserCouponWrapper(UserCouponBean bean) {
        this(bean, false);
    }

    /** enable: whether the row can be chosen before the order has been applied to it. */
    public UserCouponWrapper(UserCouponBean bean, boolean enable) {
        this.bean = bean;
        this.enable = enable;
    }

    public UserCouponBean getBean() { return bean; }

    public String getCouponCode() { return bean == null ? null : bean.getCoupon_code(); }

    /** What the coupon takes off, in the shown currency. */
    public float getDiscountValue() { return discountValue; }

    /** What the coupon takes off, in USD. */
    public float getDiscountUsdValue() { return discountUsdValue; }

    /**
     * Applies the coupon to goods worth subtotal (shown currency) and subtotalUsd, count pieces.
     * A "value" coupon takes its USD value off; any other takes its share of the subtotal. The
     * discount never exceeds the subtotal. A coupon row can be chosen once there are goods; the
     * row without a coupon keeps what it was built with. For example, 0.15 of US$40 takes US$6
     * off, and at an exchange rate of 2 (subtotal 80) that shows as 12.
     */
    public void refresh(float subtotal, int count, float subtotalUsd) {
        if (bean == null) {
            discountValue = 0f;
            discountUsdValue = 0f;
            return;
        }
        float rate = subtotalUsd > 0f ? subtotal / subtotalUsd : 1f;
        if ("value".equals(bean.getCoupon_config_coupon_type())) {
            discountUsdValue = StringExtensionsKt.parse2Float(bean.getCoupon_config_value_USD(), 0f);
        } else {
            discountUsdValue = subtotalUsd * StringExtensionsKt.parse2Float(bean.getCoupon_config_value(), 0f);
        }
        discountUsdValue = Math.max(0f, Math.min(discountUsdValue, subtotalUsd));
        discountValue = Math.min(discountUsdValue * rate, subtotal);
        enable = count > 0;
    }

    /**
     * Applies the coupon to the order's goods: the USD prices times the quantities of all goods
     * that are not gifts, less the summary's discount, at the given exchange rate.
     */
    public void refreshByOrders(List<OrderGoodsInfo> orders, double rate, SummaryInfo summaryInfo) {
        float subtotalUsd = 0f;
        int count = 0;
        if (orders != null) {
            for (OrderGoodsInfo goods : orders) {
                if (goods == null || goods.isIs_gift()) {
                    continue;
                }
                int number = StringExtensionsKt.parse2Int(goods.getGoods_number(), 1);
                subtotalUsd += StringExtensionsKt.parse2Float(goods.getShop_price_usd(), 0f) * number;
                count += number;
            }
        }
        float subtotal = (float) (subtotalUsd * rate);
        if (summaryInfo != null && summaryInfo.getDiscount() > 0f) {
            subtotal = Math.max(0f, subtotal - summaryInfo.getDiscount());
            subtotalUsd = rate > 0 ? (float) (subtotal / rate) : subtotal;
        }
        refresh(subtotal, count, subtotalUsd);
    }

    /** Orders rows by what they take off, the most first. */
    public int compareCoupon(UserCouponWrapper other) {
        return Float.compare(other.discountUsdValue, discountUsdValue);
    }

    /**
     * The position of the coupon that takes the most off the order among those that can be
     * chosen; the "no coupon" row when none takes anything off; -1 without a summary or a row to
     * choose. The earlier row wins a tie.
     */
    public static int getBestCouponPos(List<UserCouponWrapper> list, List<OrderGoodsInfo> orders, SummaryInfo summaryInfo) {
        if (list == null || summaryInfo == null) {
            return -1;
        }
        int best = -1;
        int noCoupon = -1;
        for (int i = 0; i < list.size(); i++) {
            UserCouponWrapper wrapper = list.get(i);
            if (wrapper.bean == null) {
                if (noCoupon == -1) {
                    noCoupon = i;
                }
                continue;
            }
            wrapper.refreshByOrders(orders, summaryInfo.getExchangeRate(), summaryInfo);
            if (wrapper.enable && wrapper.discountUsdValue > 0f
                    && (best == -1 || wrapper.discountUsdValue > list.get(best).discountUsdValue)) {
                best = i;
            }
        }
        return best != -1 ? best : noCoupon;
    }

    @Override
    public String toString() {
        return "UserCouponWrapper{code=" + getCouponCode() + ", discountUsd=" + discountUsdValue + '}';
    }
}
