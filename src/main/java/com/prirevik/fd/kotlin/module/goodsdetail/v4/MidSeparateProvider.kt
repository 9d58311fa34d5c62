/*
 * Supplies a fixed separator height of 10 dp, converted to pixels on each call.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v4

import com.scwang.smartrefresh.layout.util.DensityUtil

object MidSeparateProvider: () -> Int {
  override fun invoke(): Int {
    return DensityUtil.dp2px(10f)
  }
}
