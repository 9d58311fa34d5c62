/*
 * Reruns the flash sale request for the owner's module, using the start time current when the task
 * runs.
 */
package com.prirevik.fd.kotlin.module.home.v2

class FlashSaleRetryTask(val owner:FlashSaleRetry):Runnable {
    override fun run() {
        owner.viewModel.getIndexFlashSaleInfo(owner.module,owner.viewModel.startTime)
    }
}
