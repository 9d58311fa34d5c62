package com.prirevik.fd.bean

import java.io.Serializable

/** A first-level category with its sub-categories. */
class CategoryV2(
    val name: String? = null,
    val name_en: String? = null,
    val route_sn: String? = null,
    val picture: String? = null,
    val children: MutableList<CategoryChildBean>? = null
) : Serializable
