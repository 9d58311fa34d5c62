package com.prirevik.fd.bean

/** A click for tracking: what was clicked, in which module, and at which position. */
data class CommonClick(
    val taType: String?,
    val typeid: String?,
    val id: String?,
    val module: String?,
    val docTitle: String?,
    val moduleName: String?,
    val position: String?,
    val url: String?,
    val seqId: String?
)
