package com.prirevik.fd.bean

/** A home module together with the content loaded for it (null while it is not loaded). */
class HomeModuleBeanWrapper<T> {
    var moduleData: HomeModuleData? = null
    var moduleContentData: T? = null
}

/**
 * Whether two wrappers stand for the same home module: the same module type and identifier.
 * A wrapper without module data matches nothing.
 */
fun isSameType(first: HomeModuleBeanWrapper<*>?, second: HomeModuleBeanWrapper<*>?): Boolean {
    val a = first?.moduleData ?: return false
    val b = second?.moduleData ?: return false
    return a.type == b.type && a.identifier == b.identifier
}

@JvmName("isSameTypeAs")
fun HomeModuleBeanWrapper<*>.isSameType(other: HomeModuleBeanWrapper<*>?): Boolean = isSameType(this, other)
