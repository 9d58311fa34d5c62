package com.prirevik.fd.bean.model;

/** A shipping method the order can use, with its price in the shown currency and in USD. */
public class ValidShipmentsBean {
    private int sm_id;
    private String sml_title;
    private String sml_desc;
    private float shipping_orig;
    private float shipping_orig_USD;

    public int getSm_id() { return sm_id; }
    public String getSml_title() { return sml_title; }
    public String getSml_desc() { return sml_desc; }
    public float getShipping_orig() { return shipping_orig; }
    public float getShipping_orig_USD() { return shipping_orig_USD; }
}
