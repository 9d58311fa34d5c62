/*
 * Holds the checkout choices as a mutable bean: callers fill it through the setters, then read it
 * back through the getters or print it with toString. No setter checks its value. Until they are
 * set, the ids and flags stay at 0, and the coupon code and rec_ids stay null.
 */
package com.prirevik.fd.bean.model;

import java.util.List;

import javax.inject.Inject;

/** The choices checkout sends to create the order. Flags are 1 for yes and 0 for no. */
public class OrderParams {
    private String coupon_code;
    private int shipping_method_id;
    private int use_insurance_fee;
    private int use_points;
    private int useBalance;
    private int shipping_address_id;
    private int payment_method_id;
    /**
     * The setter stores the caller's list reference, and the getter returns that same reference.
     */
    private List<Integer> rec_ids;

    /**
     * This no-argument constructor lets a javax.inject injector build an empty instance, which
     * callers then fill through the setters.
     */
    @Inject
    public OrderParams() {
    }

    public String getCoupon_code() { return coupon_code; }
    public void setCoupon_code(String coupon_code) { this.coupon_code = coupon_code; }
    public int getShipping_method_id() { return shipping_method_id; }
    public void setShipping_method_id(int shipping_method_id) { this.shipping_method_id = shipping_method_id; }
    public int getUse_insurance_fee() { return use_insurance_fee; }
    public void setUse_insurance_fee(int use_insurance_fee) { this.use_insurance_fee = use_insurance_fee; }
    public int getUse_points() { return use_points; }
    public void setUse_points(int use_points) { this.use_points = use_points; }
    public int getUseBalance() { return useBalance; }
    public void setUseBalance(int useBalance) { this.useBalance = useBalance; }
    public int getShipping_address_id() { return shipping_address_id; }
    public void setShipping_address_id(int shipping_address_id) { this.shipping_address_id = shipping_address_id; }
    public int getPayment_method_id() { return payment_method_id; }
    public void setPayment_method_id(int payment_method_id) { this.payment_method_id = payment_method_id; }
    public List<Integer> getRec_ids() { return rec_ids; }
    public void setRec_ids(List<Integer> rec_ids) { this.rec_ids = rec_ids; }

    @Override
    public String toString() {
        // Prints every field. The coupon code is wrapped in quotes, so an unset code shows as
        // 'null'.
        return "OrderParams{coupon_code='" + coupon_code + "', shipping_method_id=" + shipping_method_id
                + ", use_insurance_fee=" + use_insurance_fee + ", use_points=" + use_points
                + ", useBalance=" + useBalance + ", shipping_address_id=" + shipping_address_id
                + ", payment_method_id=" + payment_method_id + ", rec_ids=" + rec_ids + '}';
    }
}
