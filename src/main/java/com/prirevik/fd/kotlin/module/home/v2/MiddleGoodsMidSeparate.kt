/*
 * Supplies a 10dp spacing, converted to pixels, each time it is invoked.
 */
package com.prirevik.fd.kotlin.module.home.v2

import com.scwang.smartrefresh.layout.util.DensityUtil

internal object MiddleGoodsMidSeparate : () -> Int {
    override fun invoke(): Int {
        return DensityUtil.dp2px(10f)
    }
}
