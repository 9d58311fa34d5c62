/*
 * Handles a failed navigation request. Failures from an older load are ignored. Others post a call
 * to getIndexNavigationInfo after perRequestDelay while the count under key 2001 is below
 * mRequestEnableNum; once the limit is reached, nothing further is posted.
 */
package com.prirevik.fd.kotlin.module.home.v2

import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.bean.HomeModuleData

class NavigationRetry(
    val item:HomeModuleData,
    val viewModel:HomeViewModel,
    val time:Long,
    val module:HomeModuleData
):Function2<Int,String,Unit>{
    override fun invoke(p1: Int, p2: String) {
        // a newer load has started, drop this failure
        if (time != viewModel.startTime){
            return
        }
        val index = viewModel.mInterfaceRequestCountMap.get(2001, 1)
        if (index<viewModel.mRequestEnableNum){
            viewModel.mInterfaceRequestCountMap.put(2001, index +1)
            DispatcherManager.get().postToMainThread({
                // The retry uses item rather than module, together with the start time read when
                // the posted block runs.
                viewModel.getIndexNavigationInfo(item,viewModel.startTime)
            },viewModel.perRequestDelay)
        }
    }
}
