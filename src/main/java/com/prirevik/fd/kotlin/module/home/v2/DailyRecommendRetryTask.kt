/*
 * Reruns the daily recommend request for the owner's module, passing the start time the view model
 * holds when the task runs.
 */
package com.prirevik.fd.kotlin.module.home.v2

class DailyRecommendRetryTask(val owner:DailyRecommendRetry):Runnable {
    override fun run() {
        owner.viewModel.getIndexDailyRecommendInfo(owner.module,owner.viewModel.startTime)
    }
}
