package com.prirevik.fd.bean

/**
 * A tip shown over the goods pictures. name tells its kind ("view", "favorite", "sales"); text
 * holds the #number# (and #time#) to fill in; triggerSecond is when it shows.
 */
class GoodsDetailBarrage(val name: String? = null, val text: String? = null, val triggerSecond: Int? = null)
