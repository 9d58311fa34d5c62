package com.prirevik.fd.bean

/** One day of a check-in cycle: its points and its pictures before and after it is checked. */
class CycleArray(
    val points: String = "0",
    val dark_picture: String = "",
    val light_picture: String = ""
)
