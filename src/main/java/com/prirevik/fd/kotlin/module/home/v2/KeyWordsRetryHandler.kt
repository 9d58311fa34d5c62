/*
 * Retries a failed keyword request by posting getKeyWordsInfo to the main thread after
 * perRequestDelay, while a retry count kept per module type stays below mRequestEnableNum.
 */
package com.prirevik.fd.kotlin.module.home.v2

import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.bean.HomeModuleData

internal class KeyWordsRetryHandler(
    private val item: HomeModuleData, private val viewModel: HomeViewModel, private val itemIndex: Int,
    private val itemType: Int?, private val moduleData: HomeModuleData
) : (Int, String) -> Unit {
    override fun invoke(index: Int, msg: String) {
        val key = item.type + 9001
        // A missing key reads as 1, so with mRequestEnableNum 3 the first failure stores 2 and
        // retries, the second stores 3 and retries, and the third gives up.
        val count = viewModel.mInterfaceRequestCountMap[key, 1]
        if (count < viewModel.mRequestEnableNum) {
            viewModel.mInterfaceRequestCountMap.put(key, count + 1)
            DispatcherManager.get().postToMainThread(Runnable {
                //重试自己
                viewModel.getKeyWordsInfo(item, itemIndex, itemType)
            }, viewModel.perRequestDelay)
        }
    }
}
