/*
 * Packages a theme load as a no-argument function, calling getIndexThemeInfo with the stored
 * module, index and 12.
 */
package com.prirevik.fd.kotlin.module.home.v2

import com.prirevik.fd.bean.HomeModuleData

internal class RequestThemeInfo(
    private val module: HomeModuleData,
    private val index: Int,
    private val viewModel: HomeViewModel,
    private val refresh: Boolean?
) : () -> Unit {
    override fun invoke() {
        viewModel.getIndexThemeInfo(module, index, 12)
    }
}
