package com.prirevik.fd.base.quickpullload

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.widget.FDSmartRefreshLayout

/**
 * Puts a pull/load list into a screen: a refresh layout holding a grid of the presenter's rows
 * (its layout map), each row filled by [converter]. Pulling down refreshes through the
 * presenter's pull, reaching the end loads its next page.
 */
class QucikPullLoadManager<E>(
    private val activity: Activity,
    private val presenter: BasePullLoadPresenter<E>,
    private val converter: RecyclerItemConverter?
) {
    var mRecyclerView: RecyclerView? = null
    var mAdp: BaseMultiTypeAdp? = null
    private var mRefreshLayout: FDSmartRefreshLayout? = null
    private val mLayoutManager = GridLayoutManager(activity, 1)

    init {
        presenter.mManager = this
        mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val type = mAdp?.mDataList?.getOrNull(position)?.mViewType ?: return mLayoutManager.spanCount
                return converter?.getSpanSize(type, mLayoutManager.spanCount) ?: mLayoutManager.spanCount
            }
        }
    }

    /** Adds the list to [container]; [enableLoadMore] lets it load more pages from the start. */
    fun setupWithSwipeRefreshLayout(container: ViewGroup, emptyTarget: View, enableLoadMore: Boolean) {
        val refreshLayout = FDSmartRefreshLayout(activity)
        val recyclerView = RecyclerView(activity)
        recyclerView.layoutManager = mLayoutManager
        val adp = object : BaseMultiTypeAdp(activity, presenter.mLayoutMap, null) {
            // A row is the same row while it shows the same data in the same way.
            override fun getItemId(position: Int): Long =
                (mDataList[position].mViewType.toLong() shl 32) or
                        (System.identityHashCode(mDataList[position].mData).toLong() and 0xffffffffL)
        }
        adp.setMDecorator { holder, position, viewType, data ->
            val binding = (holder as? BindingViewHolder<*>)?.binding
            val item = data.mData
            if (binding != null && item != null) {
                converter?.convertRecyclerItemData(binding, position, viewType, item)
            }
        }
        refreshLayout.addView(recyclerView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        container.addView(refreshLayout, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        refreshLayout.setOnRefreshListener { presenter.pull { refreshLayout.finishRefresh() } }
        refreshLayout.setOnLoadMoreListener { presenter.loadMore { refreshLayout.finishLoadMore() } }
        refreshLayout.setEnableLoadMore(enableLoadMore)
        mRefreshLayout = refreshLayout
        mRecyclerView = recyclerView
        mAdp = adp
    }

    fun setCanRefresh(canRefresh: Boolean) {
        mRefreshLayout?.setEnableRefresh(canRefresh)
    }

    fun setRefreshLayoutEnableOverScrollDrag(enabled: Boolean) {
        mRefreshLayout?.setEnableOverScrollDrag(enabled)
    }

    fun setRecyclerViewSpanCount(spanCount: Int) {
        mLayoutManager.spanCount = spanCount
    }

    fun setRecyclerViewItemDecoration(decoration: RecyclerView.ItemDecoration) {
        mRecyclerView?.addItemDecoration(decoration)
    }

    fun setEnableLoadMore(enabled: Boolean) {
        mRefreshLayout?.setEnableLoadMore(enabled)
    }

    fun pull() {
        presenter.pull(null)
    }

    fun smooth2top() {
        mRecyclerView?.smoothScrollToPosition(0)
    }

    /** The presenter's rows changed: [list] was added after the others, or replaced them all. */
    fun onDataChanged(list: List<MultiTypeRecyclerItemData>, append: Boolean, hasMore: Boolean) {
        val adp = mAdp ?: return
        // Attached at the first rows, so the screen can still set the adapter up before.
        if (mRecyclerView?.adapter == null) mRecyclerView?.adapter = adp
        if (append) {
            adp.addAll(list, true)
            if (!hasMore) setEnableLoadMore(false)
        } else {
            adp.addAll(ArrayList(presenter.mDatas))
        }
    }

    fun onItemChanged(index: Int, item: MultiTypeRecyclerItemData) {
        val adp = mAdp ?: return
        if (index < adp.mDataList.size) {
            adp.mDataList[index] = item
            adp.notifyItemChanged(index)
        }
    }

    fun onCommonData(data: Any) {
        converter?.onCommonData(data)
    }
}
