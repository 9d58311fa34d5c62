package com.prirevik.fd.bean

/**
 * A filter or sort choice of a goods list, as the list's answer gives it: its [name], the [key]
 * the list's filter uses for it and its [options]. A chosen option is sent as "key:value"
 * (several joined by ",").
 */
class FilterSortBean(val name: String? = null, val key: String? = null, val options: ArrayList<Option>? = null) {
    class Option(val name: String? = null, val value: String? = null)
}
