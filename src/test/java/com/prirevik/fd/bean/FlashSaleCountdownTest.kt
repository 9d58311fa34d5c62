package com.prirevik.fd.bean

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A flash sale's countdown as the timer ticks: the time left shown, and the end reported. */
class FlashSaleCountdownTest {
    private fun now() = System.currentTimeMillis() / 1000

    @Test
    fun tickShowsTimeLeftUntilTheEnd() {
        val sale = FlashSalePageInfo.DataBean(start = now() - 60, end = now() + 3725)
        var ended = false
        sale.onTimeChanged { ended = true }
        assertFalse(ended)
        assertEquals("01", sale.timer.timeH1.get())
        assertEquals("02", sale.timer.timeM1.get())
        assertTrue(sale.timer.timeS1.get() in setOf("04", "05"))
    }

    @Test
    fun tickAfterTheEndReportsIt() {
        val sale = FlashSalePageInfo.DataBean(start = now() - 60, end = now() - 1)
        var ended = 0
        sale.onTimeChanged { ended++ }
        assertEquals(1, ended)
        assertEquals("00", sale.timer.timeS1.get())

        // a goods countdown ends the same way
        val timer = TimerModule()
        timer.onTimeChanged(Countdown(end_time = now() - 5).remainTime) { ended++ }
        assertEquals(2, ended)
    }
}
