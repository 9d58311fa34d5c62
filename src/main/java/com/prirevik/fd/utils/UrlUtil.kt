package com.prirevik.fd.utils

import android.net.Uri

/**
 * URLs and hrefs.
 *
 * The one href form (RouteManager reads it; the shop's data writes its links in it):
 * - a web page: an absolute `http(s)://...` URL, opened in the web screen;
 * - an app screen: `fd://<page>?<key>=<value>&...` with the page names RouteManager lists
 *   (e.g. `fd://goods_detail?vid=102&is_shoe=0`, `fd://weekhot?activity_name=summer`);
 * - either may carry `m_jump=<code>`, a tracking code (HomeSortFragment.getRealIdWithHref).
 * Values are URL-encoded (`%20`, `%26`, ...).
 */
object UrlUtil {
    const val SCHEME = "fd"

    /** An image or video URL ready to load: a scheme-less `//host/path` gets https. */
    @JvmStatic
    fun refactorUrl(url: String?): String {
        val u = url?.trim() ?: return ""
        return if (u.startsWith("//")) "https:$u" else u
    }

    /** The query parameters of an href, decoded, in order; an href without a query gives none. */
    @JvmStatic
    fun href2Params(href: String?): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        val query = href?.substringAfter('?', "") ?: ""
        for (pair in query.substringBefore('#').split('&')) {
            if (pair.isEmpty()) continue
            val key = Uri.decode(pair.substringBefore('='))
            map[key] = Uri.decode(pair.substringAfter('=', ""))
        }
        return map
    }
}
