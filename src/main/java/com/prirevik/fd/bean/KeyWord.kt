package com.prirevik.fd.bean

/** One keyword of a keyword module and where it leads. */
class KeyWord(val word: String? = null, val href: String? = null, val url: String? = null)
