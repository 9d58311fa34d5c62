package com.prirevik.fd.bean.model;

/** The answer to an address save: the address id and, for a guest who registered with it, the new account. */
public class AddressResultBean {
    private int address_id;
    private String arUid;
    private int uid;
    private boolean partner;
    private String accessToken;

    public int getAddress_id() { return address_id; }
    public String getArUid() { return arUid; }
    public int getUid() { return uid; }
    public boolean getPartner() { return partner; }
    public String getAccessToken() { return accessToken; }
}
