package com.prirevik.fd.base.presenter

/**
 * One row of a multi-type list: the view type picks the row's layout (BaseMultiTypeAdp's layout
 * map), the data is what the row shows. Lists replace a row's data in place, so both are vars.
 */
class MultiTypeRecyclerItemData(var mViewType: Int, var mData: Any?)
