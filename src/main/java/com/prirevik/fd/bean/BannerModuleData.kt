package com.prirevik.fd.bean

/** Content of a banner module: its pictures, the goods shown with them and the picture size. */
class BannerModuleData(
    val banner: List<CommonExtraData>? = null,
    val productsList: List<Goods>? = null,
    val size: Size? = null
)
