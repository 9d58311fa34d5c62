/*
 * Observes a Long tick stream. On each tick it passes the stored Countdown's remainTime to the
 * stored TimerModule's onTimeChanged, with a callback that calls model.flashSaleTimeOut. Ticks do
 * nothing until setData supplies a timerModule.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v4

import androidx.lifecycle.Observer
import com.prirevik.fd.bean.Countdown
import com.prirevik.fd.bean.TimerModule

class FlashSaleObserver(private val model: GoodsDetailModelV4) : Observer<Long> {
    private var time: Countdown? = null
    private var timerModule: TimerModule? = null
    override fun onChanged(t: Long?) {
        timerModule?.run {
            onTimeChanged(time?.remainTime) {
                model.flashSaleTimeOut()
            }
        }
    }

    fun setData(timerModule: TimerModule?, time: Countdown) {
        this.time = time
        this.timerModule = timerModule
    }
}
