package com.prirevik.fd.bean

/** One shown entry of a content module (a theme), for impression tracking. */
data class CommonImpression(
    val module: String?,
    val href: String?,
    val event: String?,
    val name: String?,
    val posIdx: String?
)
