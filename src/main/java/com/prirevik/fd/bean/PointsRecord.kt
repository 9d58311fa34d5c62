package com.prirevik.fd.bean

/** One change of the user's points: what it was for, how many points (spent ones negative), when. */
class PointsRecord(val title: String? = null, val points: Int = 0, val time: String? = null)
