package com.prirevik.fd.kotlin.module

/** A deep link split into its host (null opens home) and its path. */
data class DeepLinkData(val host: String?, val path: String?)
