package com.prirevik.fd.bean

/** The result of a screen's load: a status code (66 when it succeeded) and the data loaded. */
class BusinessStatus(val code: Int, val data: Any?)
