package com.prirevik.fd.bean

/** One review of a goods. */
class ReviewBean(
    val nick: String? = null,
    val user_email: String? = null,
    val post_datetime: String? = null,
    val comment: String? = null,
    val rating: Float? = null,
    val img_url: List<String>? = null
)
