package com.prirevik.fd.bean.model;

/**
 * The result of a paid order: the payment, the points multiplier, and what the success page
 * shows (a banner picture and coupon tips).
 */
public class PaymentinfoData {
    private PaymentInfo payment_info;
    private int pointsMultiple;
    public String bannerImage;
    private String couponTipsInfo;

    public PaymentInfo getPayment_info() { return payment_info; }
    public int getPointsMultiple() { return pointsMultiple; }
    public String getCouponTipsInfo() { return couponTipsInfo; }

    @Override
    public String toString() {
        return "PaymentinfoData{payment_info=" + (payment_info == null ? null : payment_info.getOrder_sn())
                + ", pointsMultiple=" + pointsMultiple + ", bannerImage='" + bannerImage + "'}";
    }
}
