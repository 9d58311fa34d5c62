package com.prirevik.fd.utils

import android.app.Activity
import com.prirevik.common.util.Utils

/** Screen measures. */
object ScreenUtils {

    fun dp2px(dp: Float): Int = (dp * Utils.getApp().resources.displayMetrics.density + 0.5f).toInt()

    fun getScreenHeight(): Int = Utils.getApp().resources.displayMetrics.heightPixels

    /** The status bar's height, from the system dimension; 0 when there is none. */
    fun statusBarHeight(activity: Activity?): Int {
        val res = (activity ?: Utils.getApp()).resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
