package com.prirevik.fd.bean

/** One theme: its picture and texts, and where it leads (a theme page or a url). */
class ThemeItemBean(
    val theme: String? = null,
    val title: String? = null,
    val subject: String? = null,
    val img: String? = null,
    val view: String? = null,
    /** "1" when the theme is a video. */
    val isVideo: String? = null,
    val url: String? = null,
    val href: String? = null,
    val event: String? = null
)
