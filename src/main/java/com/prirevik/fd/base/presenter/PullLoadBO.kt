package com.prirevik.fd.base.presenter

import com.prirevik.fd.bean.Paging

/**
 * One loaded page of a pull/load list: how many rows the list can hold in all (Int.MAX_VALUE
 * while more pages follow), the page's rows, and its paging cursor.
 */
class PullLoadBO(val total: Int, val list: List<MultiTypeRecyclerItemData>, val paging: Paging?)
