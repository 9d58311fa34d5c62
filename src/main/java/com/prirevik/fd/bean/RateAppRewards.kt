package com.prirevik.fd.bean

/** The points given for rating the app, as a number in text. */
class RateAppRewards(val getPoint: String? = null)
