package com.prirevik.fd.bean

import com.prirevik.fd.bean.model.UserCouponBean

/** The new-user zone: its rules text (tips), the coupons it offers and its goods. */
class NewZonePageInfo(
    val tips: String? = null,
    val couponModel: NewZoneCouponModel? = null,
    val goods_list: List<Goods>? = null
)

/** The coupons the new-user zone offers. */
class NewZoneCouponModel(val couponList: List<UserCouponBean>? = null)
