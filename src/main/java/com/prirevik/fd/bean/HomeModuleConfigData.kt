package com.prirevik.fd.bean

/** The home page configuration: one [HomeConfig] per home tab. */
class HomeModuleConfigData(val config: List<HomeConfig>? = null)
