package com.prirevik.fd.bean

/** A page of best-selling goods. */
class BestSelling(
    val data: ArrayList<Goods>? = null,
    val is_square: Boolean? = null,
    val paging: Paging? = null
)
