package com.prirevik.fd.bean

/** The banner modules as written to and read from the home cache. */
class BannerCacheData(val data: ArrayList<HomeModuleBeanWrapper<BannerModuleData>>? = null)
