package com.prirevik.fd.bean

/** Colours and background picture of a title bar: the icon and text colour, the active colour. */
class Navigation(
    val color: String? = null,
    val color_active: String? = null,
    val picture: String? = null
)
