package com.prirevik.fd.bean

/** A filter or sort option of a goods list, handed on to the filter screen as it came. */
class FilterSortBean
