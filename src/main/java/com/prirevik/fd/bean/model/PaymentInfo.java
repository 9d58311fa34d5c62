package com.prirevik.fd.bean.model;

import java.io.Serializable;

/**
 * An order's payment: its number, currency and amount, and the points it earns (single_points,
 * times pointsMultiple).
 */
public class PaymentInfo implements Serializable {
    private String order_sn;
    private String order_currency_code;
    private String order_currency_amount;
    private int single_points;
    private int pointsMultiple;

    public String getOrder_sn() { return order_sn; }
    public String getOrder_currency_code() { return order_currency_code; }
    public String getOrder_currency_amount() { return order_currency_amount; }
    public int getSingle_points() { return single_points; }
    public int getPointsMultiple() { return pointsMultiple; }
    public void setPointsMultiple(int pointsMultiple) { this.pointsMultiple = pointsMultiple; }
}
