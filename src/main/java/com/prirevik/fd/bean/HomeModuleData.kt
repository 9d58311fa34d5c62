package com.prirevik.fd.bean

import java.io.Serializable

/** One module of a home tab: its kind (type), its place (sortNum) and the id to request it by. */
class HomeModuleData(
    val type: Int = 0,
    val sortNum: Int = 0,
    val identifier: String? = null,
    val name: String? = null
) : Serializable
