package com.prirevik.fd.bean

/**
 * One points task: what it earns, where its button leads, whether it needs a signed-in user
 * (needUser "1") and whether it is done (is_completed 1). isLast marks the last task of its group
 * (screen state).
 */
class PointsListResultData(
    val title: String? = null,
    val icon: String? = null,
    val event: String? = null,
    val needUser: String? = null,
    val href: String? = null,
    val totalPoint: Int? = null,
    val is_completed: Int? = null
) {
    var isLast: Boolean = false
}
