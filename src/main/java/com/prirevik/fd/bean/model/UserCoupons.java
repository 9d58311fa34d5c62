package com.prirevik.fd.bean.model;

import java.util.List;

/** The coupons the user holds. */
public class UserCoupons {
    private List<UserCouponBean> user_coupons;

    public List<UserCouponBean> getUser_coupons() { return user_coupons; }
}
