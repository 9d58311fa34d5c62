package com.prirevik.fd.utils

/**
 * Taps on the error and empty views NODataUtil shows (and on layouts bound to a `click` of this
 * type). Each caller overrides the one it handles.
 */
open class ClickEvent {
    /** The network error view's retry. */
    open fun onNetClick() {}

    /** The empty view's button. */
    open fun onEmptyClick() {}

    /** The no-data view. */
    open fun onNoDataClick() {}
}
