package com.prirevik.fd.bean

/** A screen view for tracking: its name and its uri. */
data class Screen(val screen_name: String?, val screen_uri: String?)
