package com.prirevik.fd.base.quickpullload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.prirevik.fd.R
import com.prirevik.fd.utils.NODataUtil
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.components.support.RxFragment

/**
 * A product list: the list (pull to refresh, load more at its end, two goods a row) of the
 * requests its screen ([QuickPullLoadActivity]) makes for it ([mAction]), and the filter button
 * when the screen has a filter. A first page without goods shows "no item found".
 */
class QuickPullLoadFrag : RxFragment(), QuickPLActionNotify {

    var mQucikPullLoadManager: QucikPullLoadManager<FragmentEvent>? = null
    var mAction: QuickPLAction<FragmentEvent>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_quick_pull_load, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val host = activity as QuickPullLoadActivity
        val action = host.createAction(this)
        mAction = action
        val list = view.findViewById<FrameLayout>(R.id.idSwipeRefreshLayout)
        val manager = QucikPullLoadManager(requireActivity(), action, object : RecyclerItemConverter {
            // The lists read the row itself (its view type and data).
            override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
                mQucikPullLoadManager?.mAdp?.mDataList?.getOrNull(pos)?.let {
                    action.convertRecyclerItemData(binding, pos, viewType, it)
                }
            }

            // A banner takes the whole row, goods one column each.
            override fun getSpanSize(viewType: Int, spanCount: Int): Int = if (viewType == VIEW_TYPE_BANNER) spanCount else 1
        })
        mQucikPullLoadManager = manager
        manager.setupWithSwipeRefreshLayout(list, list, true)
        manager.setRecyclerViewSpanCount(2)
        if (host.hasFilter) {
            val filter = view.findViewById<View>(R.id.tv_filter)
            filter.visibility = View.VISIBLE
            filter.setOnClickListener { action.onFilterClick() }
            action.filterView = filter
        }
        manager.pull()
    }

    override fun onPullLoadFinished(isLoadMore: Boolean, success: Boolean) {
        if (isLoadMore || !success) return
        // A new first page may have pages after it again.
        mQucikPullLoadManager?.setEnableLoadMore(true)
        if (mAction?.mDatas.isNullOrEmpty()) {
            NODataUtil.show(view?.findViewById(R.id.idSwipeRefreshLayout), R.layout.layout_page_no_item_found, null)
        }
    }

    companion object {
        private const val VIEW_TYPE_BANNER = 1010
    }
}
