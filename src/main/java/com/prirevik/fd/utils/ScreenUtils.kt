/*
 * Display-metric helpers: dp to pixels, rounded to the nearest whole pixel, and the screen's
 * height in pixels.
 */
package com.prirevik.fd.utils

import com.prirevik.common.util.Utils

/** Screen measures. */
object ScreenUtils {

    fun dp2px(dp: Float): Int = (dp * Utils.getApp().resources.displayMetrics.density + 0.5f).toInt()

    fun getScreenHeight(): Int = Utils.getApp().resources.displayMetrics.heightPixels
}
