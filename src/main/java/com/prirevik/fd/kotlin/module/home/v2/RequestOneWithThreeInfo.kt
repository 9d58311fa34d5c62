/*
 * Packages a one-with-three load as a no-argument function sharing getIndexBannerInfo, but passing
 * 9 instead of 1.
 */
package com.prirevik.fd.kotlin.module.home.v2

import com.prirevik.fd.bean.HomeModuleData

internal class RequestOneWithThreeInfo(
    private val module: HomeModuleData,
    private val index: Int,
    private val viewModel: HomeViewModel,
    private val refresh: Boolean?
) : () -> Unit {
    override fun invoke() {
        viewModel.getIndexBannerInfo(module, index, 9)
    }
}
