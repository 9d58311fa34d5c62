package com.prirevik.fd.bean

import java.io.Serializable

/** One home tab: its name and its modules in display order. */
class HomeConfig(val name: String? = null, val list: List<HomeModuleData>? = null) : Serializable
