/*
 * Packages a keywords load as a no-argument function, calling getKeyWordsInfo with the stored
 * module, index and 10.
 */
package com.prirevik.fd.kotlin.module.home.v2

import com.prirevik.fd.bean.HomeModuleData

internal class RequestKeyWordsInfo(
    private val module: HomeModuleData,
    private val index: Int,
    private val viewModel: HomeViewModel,
    private val refresh: Boolean?
) : () -> Unit {
    override fun invoke() {
        viewModel.getKeyWordsInfo(module, index, 10)
    }
}
