package com.prirevik.fd.bean

/** The keyword modules as written to and read from the home cache. */
class KeyWordsCache(val data: List<HomeModuleBeanWrapper<HomeKeyWords>>? = null)
