package com.prirevik.fd.bean

/** Content of the top-picks module. */
class TopPicksModuleData(val goods_list: ArrayList<Goods> = ArrayList())
