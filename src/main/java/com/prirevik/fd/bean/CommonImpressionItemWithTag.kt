package com.prirevik.fd.bean

/** A [CommonImpressionItem] that also names the picture group and batch of the goods shown. */
data class CommonImpressionItemWithTag(
    val element_id: String?,
    val href: String?,
    val rank: String?,
    val element_name: String?,
    val element_type: String?,
    val name_en: String?,
    val picture_group: String?,
    val picture_batch: String?
)
