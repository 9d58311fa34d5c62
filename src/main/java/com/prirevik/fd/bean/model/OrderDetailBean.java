package com.prirevik.fd.bean.model;

import java.util.List;

/** An order as the order screen shows it: its number, status, lines and total. */
public class OrderDetailBean {
    private String order_sn;
    private String status_text;
    private List<OrderGoodsInfo> lines;
    private String order_amount;
    private String currency;

    public String getOrder_sn() { return order_sn; }
    public String getStatus_text() { return status_text; }
    public List<OrderGoodsInfo> getLines() { return lines; }
    public String getOrder_amount() { return order_amount; }
    public String getCurrency() { return currency; }
}
