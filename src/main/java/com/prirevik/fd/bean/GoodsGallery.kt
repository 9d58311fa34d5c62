package com.prirevik.fd.bean


/** One picture of a goods colour. */
class GoodsGallery(
    val img_id: Int = 0,
    val goods_id: Int = 0,
    val thumb_url: String? = "",
    val img_url: String? = "",
    val img_original: String? = "",
    var img_full_url: String? = ""
)
