package com.prirevik.fd.bean.model;

import java.util.List;

/** The user's addresses, with the points the user gets for adding one. */
public class AddressListBean {
    private List<AddAddrBean> address_list;
    private String getPoint;

    public List<AddAddrBean> getAddress_list() { return address_list; }
    public String getGetPoint() { return getPoint; }
}
