package com.prirevik.appdiff.bridge

/**
 * Text colours (colour resource ids) of the coupon items the new-zone screen shows.
 */
interface NewZoneActivityBridge {
    fun tvCouponItemTitleTextColor(): Int

    fun tvCouponItemContent1TextColor(): Int

    fun tvCouponItemContent2TextColor(): Int
}
