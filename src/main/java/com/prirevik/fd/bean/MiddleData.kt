package com.prirevik.fd.bean

/** A tapped category or promotion entry on its way to RouteManager. */
class MiddleData(
    val name: String,
    val picture: String,
    val active: Boolean,
    val type: String,
    val href: String,
    val event: String,
    val route_sn: String,
    val id: Int
) {
    /** The same entry in the form RouteManager opens: the name becomes the title, the picture the url. */
    fun data2CommonData(): CommonExtraData = CommonExtraData(
        active = active,
        event = event,
        href = href,
        id = id,
        title = name,
        type = type,
        url = picture,
        route_sn = route_sn
    )
}
