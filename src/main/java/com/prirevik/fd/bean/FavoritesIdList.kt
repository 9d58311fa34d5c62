package com.prirevik.fd.bean

/** The user's favourite goods: their virtual_goods_id, as strings. */
class FavoritesIdList(val favoritesList: ArrayList<String>? = null)
