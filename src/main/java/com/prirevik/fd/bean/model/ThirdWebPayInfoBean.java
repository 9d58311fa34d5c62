package com.prirevik.fd.bean.model;

/** The page of a web payment provider to open for an order. */
public class ThirdWebPayInfoBean {
    private String url;

    public String getUrl() { return url; }
}
