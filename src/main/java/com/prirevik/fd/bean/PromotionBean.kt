package com.prirevik.fd.bean

import java.io.Serializable

/**
 * A promotion banner of the category screen. type 1 is a half-width card, type 2 a full-width
 * banner; width and height give the picture's aspect ratio.
 */
class PromotionBean(
    val name: String? = null,
    val nameEn: String? = null,
    val title: String? = null,
    val url: String? = null,
    val href: String? = null,
    val active: Boolean? = null,
    val type: Int? = null,
    val width: Int? = null,
    val height: Int? = null
) : Serializable
