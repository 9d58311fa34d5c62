/*
 * Supplies new-zone coupon item text colours: the title and first content line share one colour
 * resource, and the second content line uses another.
 */
package com.prirevik.android.bridge

import com.prirevik.android.R
import com.prirevik.appdiff.bridge.NewZoneActivityBridge

class NewZoneActivityBridgeImpl: NewZoneActivityBridge {

    override fun tvCouponItemTitleTextColor(): Int {
        return R.color.color_f76b5c
    }

    override fun tvCouponItemContent1TextColor(): Int {
        return R.color.color_f76b5c
    }

    override fun tvCouponItemContent2TextColor(): Int {
        return R.color.color_222222
    }

}
