package com.prirevik.fd.bean

import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.presenter.PullLoadBO

/**
 * A page of a goods list: the entries with the next page cursor, whether the pictures are
 * square, and the list's filter and sort options.
 */
class ActivityPlist(
    val products_list: ProductsList? = null,
    val is_square: Boolean = false,
    val filter_sort: ArrayList<FilterSortBean>? = null
) {
    class ProductsList(val data: ArrayList<Goods>? = null, val paging: Paging? = null)
}

/** View type of the list entries that are not goods (goodsType other than 1): banners. */
private const val VIEW_TYPE_BANNER = 1010

/**
 * The rows of one page of a goods list: each goods as a [viewType] row. Entries of another kind
 * (goodsType other than 1) are banner rows, which head the list: only the first page
 * ([isFirst]) keeps them. [paging] receives the page's cursor. The total is open
 * (Int.MAX_VALUE) while there is a next page, else the rows of this page.
 */
fun ActivityPlist.convertFromDomain(
    viewType: Int,
    isFirst: Boolean = true,
    paging: ((Paging?) -> Unit)? = null
): PullLoadBO {
    val rows = ArrayList<MultiTypeRecyclerItemData>()
    products_list?.data?.forEach { goods ->
        if (goods.goodsType == 1) {
            rows.add(MultiTypeRecyclerItemData(viewType, goods))
        } else if (isFirst) {
            rows.add(MultiTypeRecyclerItemData(VIEW_TYPE_BANNER, goods))
        }
    }
    return pullLoadBO(rows, products_list?.paging, paging)
}

@JvmName("convertListFromDomain")
fun convertFromDomain(
    list: ActivityPlist,
    viewType: Int,
    isFirst: Boolean = true,
    paging: ((Paging?) -> Unit)? = null
): PullLoadBO = list.convertFromDomain(viewType, isFirst, paging)

/** The rows of one page of best-selling goods, as for [ActivityPlist.convertFromDomain]. */
fun convertFromDomain(page: BestSelling, viewType: Int, paging: ((Paging?) -> Unit)? = null): PullLoadBO {
    val rows = ArrayList<MultiTypeRecyclerItemData>()
    page.data?.forEach { rows.add(MultiTypeRecyclerItemData(viewType, it)) }
    return pullLoadBO(rows, page.paging, paging)
}

private fun pullLoadBO(
    rows: ArrayList<MultiTypeRecyclerItemData>,
    pagePaging: Paging?,
    paging: ((Paging?) -> Unit)?
): PullLoadBO {
    paging?.invoke(pagePaging)
    val hasNext = !pagePaging?.cursors?.after.isNullOrEmpty()
    return PullLoadBO(if (hasNext) Int.MAX_VALUE else rows.size, rows, pagePaging)
}
