package com.prirevik.fd.bean

/** One element of a module that was shown, for impression tracking. */
data class CommonImpressionItem(
    val element_id: String? = null,
    val href: String? = null,
    val rank: String? = null,
    val element_name: String? = null,
    val element_type: String? = null,
    val name_en: String? = null
)
