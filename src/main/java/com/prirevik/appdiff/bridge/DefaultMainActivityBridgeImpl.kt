package com.prirevik.appdiff.bridge

import com.prirevik.fd.R

/**
 * The colours used until the app module sets its own: dark title and first line, grey second line.
 */
class DefaultMainActivityBridgeImpl : MainActivityBridge {
    override fun tvCouponItemTitleTextColor(): Int = R.color.color_222222

    override fun tvCouponItemContent1TextColor(): Int = R.color.color_222222

    override fun tvCouponItemContent2TextColor(): Int = R.color.color_999999
}
