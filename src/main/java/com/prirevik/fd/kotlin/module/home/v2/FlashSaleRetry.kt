/*
 * Handles a failed flash sale request. Failures from an older load are ignored. Other failures
 * schedule a FlashSaleRetryTask after perRequestDelay until the count under key 5001 reaches
 * mRequestEnableNum, and then flashSaleLiveData receives null.
 */
package com.prirevik.fd.kotlin.module.home.v2

import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.bean.HomeModuleData

class FlashSaleRetry(
    val viewModel:HomeViewModel,
    val time:Long,
    val module:HomeModuleData
): Function2<Int, String, Unit> {
    override fun invoke(p1: Int, p2: String) {
        // a newer load has started, drop this failure
        if (time != viewModel.startTime){
            return
        }
        // For example, with mRequestEnableNum 2, a read of 1 stores 2 and retries once, and the
        // next failure reads 2 and posts null.
        val index = viewModel.mInterfaceRequestCountMap.get(5001, 1)
        if (index<viewModel.mRequestEnableNum){
            viewModel.mInterfaceRequestCountMap.put(5001, index +1)
            DispatcherManager.get().postToMainThread(FlashSaleRetryTask(this),viewModel.perRequestDelay)
        }else{
            viewModel.flashSaleLiveData.postValue(null)
        }
    }
}
