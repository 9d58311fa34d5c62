package com.prirevik.fd.bean

/** Width and height of a banner picture, for its aspect ratio. */
class Size(val width: Int = 0, val height: Int = 0)
