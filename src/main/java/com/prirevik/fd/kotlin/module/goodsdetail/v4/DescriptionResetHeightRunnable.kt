/*
 * Runnable that resets the description pager's height by calling `resetHeight(0)`, so the reset
 * can be posted to run later.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v4

import com.prirevik.fd.databinding.ItemGoodsDescriptionV4Binding

internal class DescriptionResetHeightRunnable(private val binding: ItemGoodsDescriptionV4Binding) :
    Runnable {
    override fun run() {
        binding.viewPager?.resetHeight(0)
    }
}
