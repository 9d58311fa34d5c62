package com.prirevik.fd.bean

/** Page part of every tracking event: the page, the page it was opened from, and its uri. */
data class AppCommon(val referrer: String?, val page_url: String?, val page_id: String?)
