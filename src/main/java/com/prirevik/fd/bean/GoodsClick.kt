package com.prirevik.fd.bean

/** A goods click for tracking, with the list position the goods had. */
data class GoodsClick(
    val listUri: String?,
    val listType: String?,
    val goodsId: String?,
    val goodsImage: String?,
    val pagePosition: String?,
    val absolutePosition: String?,
    val pageSize: Int,
    val pageNo: Int,
    val elementId: String?,
    val elementUrl: String?,
    val pictureGroup: String?,
    val pictureBatch: String?
)
