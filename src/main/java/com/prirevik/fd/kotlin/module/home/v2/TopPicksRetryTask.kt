/*
 * Reruns the top picks request for the owner's module, using the start time current when the task
 * runs.
 */
package com.prirevik.fd.kotlin.module.home.v2

class TopPicksRetryTask(val owner:TopPicksRetry):Runnable {
    override fun run() {
        owner.viewModel.getIndexTopPicksInfo(owner.module,owner.viewModel.startTime)
    }
}
