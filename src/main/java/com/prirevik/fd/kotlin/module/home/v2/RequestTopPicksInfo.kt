/*
 * Packages a top-picks load as a no-argument function; it reads topPickTime, not startTime, at the
 * moment it is invoked.
 */
package com.prirevik.fd.kotlin.module.home.v2

import com.prirevik.fd.bean.HomeModuleData

internal class RequestTopPicksInfo(
    private val module: HomeModuleData,
    private val viewModel: HomeViewModel,
    private val refresh: Boolean?
) : () -> Unit {
    override fun invoke() {
        viewModel.getIndexTopPicksInfo(module, viewModel.topPickTime)
    }
}
