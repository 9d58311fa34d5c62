package com.prirevik.fd.bean

/** A group of points tasks. isFirst marks the first group of the list (screen state). */
class PointsListResult(
    val name: String? = null,
    val list: List<PointsListResultData>? = null
) {
    var isFirst: Boolean = false
}
