package com.prirevik.fd.bean.model;

import java.util.List;

/** The payment and shipping methods left after the address or payment changed. */
public class CheckoutMethodBean {
    private List<ValidPaymentsBean> validPayments;
    private List<ValidShipmentsBean> validShipments;

    public List<ValidPaymentsBean> getValidPayments() { return validPayments; }
    public List<ValidShipmentsBean> getValidShipments() { return validShipments; }
}
