/*
 * Packages a banner load as a no-argument function, calling getIndexBannerInfo with the stored
 * module, index and 1.
 */
package com.prirevik.fd.kotlin.module.home.v2

import com.prirevik.fd.bean.HomeModuleData

internal class RequestBannerInfo(
    private val module: HomeModuleData,
    private val index: Int,
    private val viewModel: HomeViewModel,
    private val refresh: Boolean?
) : () -> Unit {
    override fun invoke() {
        viewModel.getIndexBannerInfo(module, index, 1)
    }
}
