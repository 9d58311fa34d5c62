package com.prirevik.fd.bean

import androidx.databinding.ObservableField
import java.util.Locale

/**
 * The hours, minutes and seconds a countdown shows, as two-digit texts. Screens call
 * [onTimeChanged] on every timer tick.
 */
class TimerModule {
    val timeH1 = ObservableField<String>()
    val timeM1 = ObservableField<String>()
    val timeS1 = ObservableField<String>()

    /**
     * Shows [remain] seconds as hours, minutes and seconds, e.g. 3725 as 01, 02, 05. Hours are not
     * capped at a day. A remaining time that is null, 0 or less shows 00:00:00 and calls [onEnd].
     */
    fun onTimeChanged(remain: Long?, onEnd: () -> Unit) {
        val left = remain ?: 0L
        if (left <= 0L) {
            timeH1.set("00")
            timeM1.set("00")
            timeS1.set("00")
            onEnd()
            return
        }
        timeH1.set(twoDigits(left / 3600))
        timeM1.set(twoDigits(left % 3600 / 60))
        timeS1.set(twoDigits(left % 60))
    }

    private fun twoDigits(value: Long) = String.format(Locale.US, "%02d", value)
}
