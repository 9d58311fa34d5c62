/*
 * Holds the signed-in account's ids, access token and liked style ids. Fields are filled through
 * setters, and only uid, accessToken and styleId have getters to read them back.
 */
package com.prirevik.fd.bean.model;

import java.util.List;

/** The signed-in account's credentials, and the style ids of what the user likes. */
public class Authentication {
    private String arUid;
    private int uid;
    private boolean isParener;
    private String accessToken;
    private List<String> styleId;

    public void setArUid(String arUid) { this.arUid = arUid; }
    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public void setIsParener(boolean isParener) { this.isParener = isParener; }
    public String getAccessToken() { return accessToken; }
    public void setAccessToken(String accessToken) { this.accessToken = accessToken; }
    public List<String> getStyleId() { return styleId; }
}
