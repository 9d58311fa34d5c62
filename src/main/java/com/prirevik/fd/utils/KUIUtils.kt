package com.prirevik.fd.utils

import com.prirevik.common.util.Utils

/** Screen sizes and sizes scaled from the 750 px wide design the layouts are drawn at. */
object KUIUtils {
    private const val DESIGN_WIDTH = 750f

    fun getScreenW(): Int = Utils.getApp().resources.displayMetrics.widthPixels

    fun getScreenH(): Int = Utils.getApp().resources.displayMetrics.heightPixels

    /** A size of the 750 px design, scaled to this screen's width. */
    fun rpSize(designPx: Int): Int = (designPx * getScreenW() / DESIGN_WIDTH + 0.5f).toInt()

    /** dp to pixels. */
    fun px(dp: Int): Int = (dp * Utils.getApp().resources.displayMetrics.density + 0.5f).toInt()
}
