package com.prirevik.fd.bean

/** Paging of a list response: the cursor of the next page, if there is one. */
class Paging(val cursors: Cursors? = null) {
    class Cursors(val after: String? = null)
}
