package com.prirevik.fd.extensions

/** Runs [action] with each item's index and the item, in order. */
inline fun <T> Iterable<T>.forEachWithIndex(action: (index: Int, item: T) -> Unit) {
    var index = 0
    for (item in this) action(index++, item)
}

/** The same over a list that may be null (then nothing runs). */
@JvmName("forEachWithIndexOf")
inline fun <T> forEachWithIndex(list: Iterable<T>?, action: (index: Int, item: T) -> Unit) {
    list?.forEachWithIndex(action)
}
