package com.prirevik.fd.bean

/** The category screen's content: the first-level categories and the promotion banners. */
class CategoryPromotionBean(
    val category: List<CategoryV2>? = null,
    val promotion: MutableList<PromotionBean>? = null
)
