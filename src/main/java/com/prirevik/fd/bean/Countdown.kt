package com.prirevik.fd.bean

/**
 * A goods' flash-sale countdown. Times are in seconds; the goods detail replaces now_time with the
 * device clock when it starts the countdown.
 */
class Countdown(val end_time: Long = 0L, var now_time: Long = 0L) {
    /** Seconds from the device clock to the end of the sale; 0 or less once it has ended. */
    val remainTime: Long
        get() = end_time - System.currentTimeMillis() / 1000
}
