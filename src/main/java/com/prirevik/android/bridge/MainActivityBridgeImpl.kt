/*
 * Supplies the main screen's coupon item text colours: the title and both content lines all
 * resolve to the same white colour resource.
 */
package com.prirevik.android.bridge

import com.prirevik.android.R
import com.prirevik.appdiff.bridge.MainActivityBridge

class MainActivityBridgeImpl: MainActivityBridge {

    override fun tvCouponItemTitleTextColor(): Int {
        return R.color.white
    }

    override fun tvCouponItemContent1TextColor(): Int {
        return R.color.white
    }

    override fun tvCouponItemContent2TextColor(): Int {
        return R.color.white
    }

}
