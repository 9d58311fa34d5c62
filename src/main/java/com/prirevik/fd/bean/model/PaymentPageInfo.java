package com.prirevik.fd.bean.model;

/** The payment page of an order: its billing address, its payment and the points multiplier. */
public class PaymentPageInfo {
    private AddAddrBean billing_address;
    private PaymentInfo payment_info;
    private int pointsMultiple;

    public AddAddrBean getBilling_address() { return billing_address; }
    public PaymentInfo getPayment_info() { return payment_info; }
    public int getPointsMultiple() { return pointsMultiple; }

    @Override
    public String toString() {
        return "PaymentPageInfo{payment_info=" + (payment_info == null ? null : payment_info.getOrder_sn())
                + ", pointsMultiple=" + pointsMultiple + '}';
    }
}
