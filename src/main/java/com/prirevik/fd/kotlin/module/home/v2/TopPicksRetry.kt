/*
 * Handles a failed top picks request. Failures from an older load are ignored. Others schedule a
 * TopPicksRetryTask after perRequestDelay until the count under key 3001 reaches
 * mRequestEnableNum, and then topPicksLiveData receives null.
 */
package com.prirevik.fd.kotlin.module.home.v2

import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.bean.HomeModuleData

class TopPicksRetry(
    val viewModel:HomeViewModel,
    val time:Long,
    val module:HomeModuleData
):Function2<Int,String,Unit>{
    override fun invoke(p1: Int, p2: String) {
        // The flag is cleared before the staleness check, so even a failure from an older load
        // ends the loading state.
        viewModel.isTopPicksDataLoading=false
        // a newer load has started, drop this failure
        if (time != viewModel.startTime){
            return
        }
        val index = viewModel.mInterfaceRequestCountMap.get(3001, 1)
        if (index<viewModel.mRequestEnableNum){
            viewModel.mInterfaceRequestCountMap.put(3001, index +1)
            DispatcherManager.get().postToMainThread(TopPicksRetryTask(this),viewModel.perRequestDelay)
        }else{
            viewModel.topPicksLiveData.postValue(null)
        }
    }
}
