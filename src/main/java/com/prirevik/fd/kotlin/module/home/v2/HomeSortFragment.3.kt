package com.prirevik.fd.kotlin.module.home.v2

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.databinding.FragmentHomeSortBinding
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.RecyclerViewItemShowUtils

// This file shows part 3 of the HomeSortFragment class. This part sets up the
// view in initView: the adapter and its decorator, the recycler view's layout,
// decoration and scroll handling, and the back-to-top button.
// Members used here, declared in other parts:
//   private val layoutMap: Map<Int, Int>
//   private fun convertData(binding: ViewDataBinding, position: Int, viewType: Int, data: Any)
class HomeSortFragment : BaseFragment<FragmentHomeSortBinding>() {

    var mAdapter: BaseMultiTypeAdp? = null

    private val topPicksSpanCount: Int

    val viewItemShowUtils = RecyclerViewItemShowUtils()

    private var mRecyclerViewItemShowUtils: RecyclerViewItemShowUtils? = null

    private var mBestSellingHelper: HomeBestSellingTabCategoryHelper? = null

    private var mHomeVM: HomeViewModel? = null

    private var mIsLoading = false

    private var mStartTime = System.currentTimeMillis()

    override fun initView() {
        mAdapter = BaseMultiTypeAdp(mContext, layoutMap, null)
        mRecyclerViewItemShowUtils = RecyclerViewItemShowUtils()
        // Only BindingViewHolder items are bound through convertData; other holders get no data.
        mAdapter?.setMDecorator { holder, position, itemViewType, data ->
            if (holder is BindingViewHolder<*>) {
                convertData(holder.binding, position, itemViewType, data)
            }
        }

        if (activity is MainActivity) {
            val activity = activity as MainActivity
            activity.setMHomeSortRecyclerView(mBinding?.contentContainerRv!!)
        }

        mBinding?.contentContainerRv?.apply {
            setHasFixedSize(true)
            itemAnimator = null
            layoutManager = GridLayoutManager(mContext, topPicksSpanCount)
            // Only the decoration at index 0 is dropped, so a repeated initView does not stack a
            // second BestSellingItemDecoration.
            if (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            addItemDecoration(
                BestSellingItemDecoration(
                    topPicksSpanCount,
                    layoutMap,
                    mContext
                )
            )
            adapter = mAdapter

            // setting splitting to false to disable concurrent multi touch
            setMotionEventSplittingEnabled(false)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = recyclerView.layoutManager
                    // GridLayoutManager extends LinearLayoutManager, so this branch runs for the
                    // grid set on the view.
                    if (layoutManager is LinearLayoutManager) {
                        // The back-to-top button stays hidden while the last visible position is 8
                        // or less, so within roughly the first nine items.
                        if (8 >= layoutManager.findLastVisibleItemPosition()) {
                            mBinding?.ivToTop!!.visibility = View.GONE
                        } else {
                            mBinding?.ivToTop!!.visibility = View.VISIBLE
                        }
                        // Marks a load-more start once 8 or fewer items remain past the last
                        // visible one, e.g. 40 items with position 32 visible. It only runs when
                        // no load is in progress and load-more is enabled.
                        if (((recyclerView.adapter?.itemCount ?: 0)
                                    - layoutManager.findLastVisibleItemPosition()) <= 8
                            && !mIsLoading
                            && mHomeVM?.loadMoreEnableLiveData?.getValue() == true) {
                            mStartTime = System.currentTimeMillis()
                        }

                        mBestSellingHelper?.handleStickTopView()

                        // at the top, pass the first item's offset to the parent fragment
                        if (layoutManager.findFirstVisibleItemPosition() == 0) {
                            // While item 0 is visible, its negated top is the non-negative
                            // distance scrolled past the list start.
                            if (parentFragment is HomeFragment) {
                                (parentFragment as HomeFragment).scroll(
                                    -layoutManager.findViewByPosition(0)?.top!!
                                )
                            }
                        }
                    }
                    if (activity is MainActivity) {
                        viewItemShowUtils.track()
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)


                    if (activity is MainActivity) {
                        val mainActivity = activity as MainActivity

                        // Impressions are gathered on every scroll state change, not on each
                        // scroll offset.
                        mRecyclerViewItemShowUtils?.getVisibleViewsAndImpression(
                            mainActivity.screenReferrer,
                            mainActivity.uri,
                            "homepage",
                            "best_selling",
                            recyclerView,
                            1f
                        )
                    }
                }
            })
        }
        mBinding?.ivToTop!!.setOnClickListener {
            // This jumps straight to the first item, without a smooth scroll.
            mBinding?.contentContainerRv?.scrollToPosition(0)
        }
    }
}
