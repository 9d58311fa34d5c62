package com.prirevik.appdiff.bridge

/**
 * Text colours (colour resource ids) of the coupon items the home screen shows.
 */
interface MainActivityBridge {
    fun tvCouponItemTitleTextColor(): Int

    fun tvCouponItemContent1TextColor(): Int

    fun tvCouponItemContent2TextColor(): Int
}
