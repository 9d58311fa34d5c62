/*
 * Packages a daily-recommend load as a no-argument function; the view model's startTime is read
 * when invoked, not when built.
 */
package com.prirevik.fd.kotlin.module.home.v2

import com.prirevik.fd.bean.HomeModuleData

internal class RequestDailyRecommendInfo(
    private val module: HomeModuleData,
    private val viewModel: HomeViewModel,
    private val refresh: Boolean?
) : () -> Unit {
    override fun invoke() {
        viewModel.getIndexDailyRecommendInfo(module, viewModel.startTime)
    }
}
