/*
 * Runnable that starts the guide animation, passing a callback that notifies the model when it
 * ends.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v4

internal class GuideGifShowTask(private val activity: GoodsDetailActivityV4) : Runnable {

    override fun run() {
        // If the model or its helper is null, nothing plays and the callback never runs.
        activity.mModel?.mGoodsDetailGuideScrollHelperV4?.startGuideAnim {
            //动画播放结束后
            activity.mModel?.guideAnimEndCall()
        }
    }

}
