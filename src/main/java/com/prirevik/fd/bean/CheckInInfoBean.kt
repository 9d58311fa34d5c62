package com.prirevik.fd.bean

/** The user's check-in state: days checked in this cycle, whether today is done, and the cycle. */
class CheckInInfoBean(
    val check_in_count: Int = 0,
    private val is_checked: Boolean = false,
    val cycle_data: CycleData? = null
) {
    fun is_checked(): Boolean = is_checked

    /** A check-in cycle: its start and end ("yyyy-MM-dd HH:mm:ss") and its days. */
    class CycleData(
        val cycleStartTime: String = "",
        val cycleEndTime: String = "",
        val cycleArray: List<CycleArray>? = null
    )
}
