package com.prirevik.fd.bean

import java.io.Serializable

/** A sub-category: its names, picture, route and where it leads. */
class CategoryChildBean(
    val name: String? = null,
    val name_en: String? = null,
    val route_sn: String? = null,
    val picture: String? = null,
    val href: String? = null
) : Serializable
