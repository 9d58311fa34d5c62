package com.prirevik.fd.bean

/** The user's points balance and the groups of tasks that earn points. */
class MyPointsList(
    val pointsAvailable: Int? = null,
    val pointsListResult: List<PointsListResult>? = null
)
