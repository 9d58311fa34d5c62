package com.prirevik.fd.bean

/** A [CommonClick] that also names the picture group and batch the clicked goods showed. */
data class CommonClickWithTag(
    val taType: String?,
    val typeid: String?,
    val id: String?,
    val module: String?,
    val docTitle: String?,
    val moduleName: String?,
    val position: String?,
    val url: String?,
    val seqId: String?,
    val picture_group: String?,
    val picture_batch: String?
)
