/*
 * Holds everything needed to repeat a banner request, and counts the retries in the view model's
 * shared map so the count persists across repeated failures.
 */
package com.prirevik.fd.kotlin.module.home.v2

import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.bean.HomeModuleData

/**
 * Error callback of the banner request: schedules a delayed retry while the
 * per-module request count is below the limit.
 */
internal class BannerInfoRetryLambda(private val bannerModule: HomeModuleData,
                            private val viewModel: HomeViewModel,
                            private val index: Int,
                            private val itemType: Int?,
                            private val module: HomeModuleData?
) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        // The count key is the module type plus 1001, so type 3 uses key 1004; a key not yet
        // stored reads as 1.
        val mapKey = bannerModule.type + 1001
        val count = viewModel.mInterfaceRequestCountMap.get(mapKey, 1)
        // With mRequestEnableNum 3, the first error stores 2 and retries, the second stores 3 and
        // retries, and every later error stops retrying.
        if (count < viewModel.mRequestEnableNum) {
            viewModel.mInterfaceRequestCountMap.put(mapKey, count + 1)
            val runnable = Runnable { viewModel.getIndexBannerInfo(bannerModule, index, itemType) }
            // The retry reruns getIndexBannerInfo with the same arguments on the main thread after
            // perRequestDelay.
            DispatcherManager.get().postToMainThread(runnable, viewModel.perRequestDelay)
        }

        // Runs whether or not a retry was scheduled: a non-zero code for the first module, when it
        // has type 1004, posts false to bannerOnTopOthers.
        if (code != 0 && index == 0 && module != null && module.type == 1004) {
            viewModel.bannerOnTopOthers.postValue(false)
        }
    }
}
