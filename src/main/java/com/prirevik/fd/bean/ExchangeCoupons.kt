package com.prirevik.fd.bean

import com.prirevik.fd.bean.model.UserCouponBean

/** The coupons that can be bought with points. */
class ExchangeCoupons(val exchange_coupons: List<UserCouponBean>? = null)
