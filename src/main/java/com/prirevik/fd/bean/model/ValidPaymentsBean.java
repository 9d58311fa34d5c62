package com.prirevik.fd.bean.model;

/** A payment method the order can use. */
public class ValidPaymentsBean {
    private int payment_id;
    private String acct_name;

    public int getPayment_id() { return payment_id; }
    public String getAcct_name() { return acct_name; }
}
