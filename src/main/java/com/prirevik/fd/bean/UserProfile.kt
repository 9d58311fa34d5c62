package com.prirevik.fd.bean

/** The signed-in user as the account tab shows them: name, points, coupons and order counts. */
class UserProfile(
    val user_name: String? = null,
    val points: Int = 0,
    val coupon_count: Int = 0,
    val unpaid: Int = 0,
    val preparing: Int = 0,
    val shipped: Int = 0,
    val comments: Int = 0
)
