package com.prirevik.fd.bean

/** A notification switch as the server holds it: true when open. */
data class SwitchStatus(val result: Boolean)
