package com.prirevik.fd.bean

/**
 * An entry that leads somewhere (a banner, a navigation button, a keyword banner): what it shows
 * and what RouteManager reads to open its target (href, type, route_sn, url, title).
 */
class CommonExtraData(
    val active: Boolean? = null,
    val color: String? = null,
    val event: String? = null,
    val goods_id: String? = null,
    val height: Int? = null,
    val width: Int? = null,
    val href: String? = null,
    val id: Int? = null,
    val title: String? = null,
    val type: String? = null,
    val url: String? = null,
    val route_sn: String? = null,
    val name: String? = null,
    val name_en: String? = null,
    val bgColor: String? = null,
    val docTitle: String? = null,
    val subtitle: String? = null
)
