package com.prirevik.fd.bean

/** Content of the daily-recommend module. */
class SaleListData(val goodsList: ArrayList<Goods> = ArrayList())
