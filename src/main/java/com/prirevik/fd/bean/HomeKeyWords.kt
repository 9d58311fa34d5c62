package com.prirevik.fd.bean

/** Content of a keyword module: a banner, its picture size and the keywords. */
class HomeKeyWords(
    val banner: List<CommonExtraData>? = null,
    val size: Size? = null,
    val keyWordList: List<KeyWord>? = null
)
