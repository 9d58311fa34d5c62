package com.prirevik.fd.base.quickpullload

import android.view.View
import androidx.databinding.ViewDataBinding
import com.prirevik.fd.BR
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.PullLoadBO
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.extensions.runWithContext as runRequest
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.NODataUtil
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.components.support.RxFragmentActivity
import io.reactivex.Observable

/**
 * A product list's requests (a "PL"): [pull] loads the first page (the rows replace the list),
 * [load] the page after the cursor (the rows are added); each request lives until [T]'s event of
 * [mContext], the screen that holds the list (QuickPullLoadFrag). A failed first page shows the
 * list's network error view ([handleNetError]); [notify] hears when each request ends.
 */
abstract class QuickPLAction<T>(private val notify: QuickPLActionNotify, context: LifecycleProvider<T>) :
    BasePullLoadPresenter<T>(context) {

    /** The rows' click handler (`click` of the item layouts). */
    lateinit var mClickListener: BaseAdapter.ClickListener

    /** The list's filter button, when it has one. */
    var filterView: View? = null

    /** The list's own ends of a pull to refresh and of a load more. */
    private var mPullDone: (() -> Unit)? = null
    private var mLoadDone: (() -> Unit)? = null

    abstract fun pull(event: T, callback: (() -> Unit)?)

    abstract fun load(event: T, after: String)

    /** The list pulled to refresh: the first page until the screen's end. */
    override fun pull(b: (() -> Unit)?) {
        mPullDone = b
        pull(destroyEvent(), null)
    }

    override fun load(after: String, b: (() -> Unit)?) {
        mLoadDone = b
        load(destroyEvent(), after)
    }

    @Suppress("UNCHECKED_CAST")
    private fun destroyEvent(): T =
        (if (mContext is RxFragmentActivity) ActivityEvent.DESTROY else FragmentEvent.DESTROY) as T

    /**
     * Sends [observable] until [event]; its data becomes rows through [block], which replace the
     * list's rows, or follow them when [isLoadMore].
     */
    @Suppress("UNCHECKED_CAST")
    fun <R> runWithContext(observable: Observable<BaseResponse<R>>, event: T, isLoadMore: Boolean, block: (R) -> PullLoadBO) {
        observable.runRequest(mContext as LifecycleProvider<Any>, event as Any, { _, msg ->
            if (isLoadMore) {
                CommonUtil.ToastS(msg)
            } else {
                handleNetError()
            }
            finished(isLoadMore, false)
        }) {
            NODataUtil.dismiss(getEmptyTarget())
            refreshData(block(it), isLoadMore)
            finished(isLoadMore, true)
        }
    }

    @JvmName("runObservableWithContext")
    fun <R> Observable<BaseResponse<R>>.runWithContext(event: T, isLoadMore: Boolean, block: (R) -> PullLoadBO) {
        runWithContext(this, event, isLoadMore, block)
    }

    private fun finished(isLoadMore: Boolean, success: Boolean) {
        val done = if (isLoadMore) mLoadDone else mPullDone
        if (isLoadMore) mLoadDone = null else mPullDone = null
        done?.invoke()
        notify.onPullLoadFinished(isLoadMore, success)
    }

    /** Fills a row: its click handler; the lists add the rest. [data] is the row. */
    open fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        binding.setVariable(BR.click, mClickListener)
    }

    /** Where the empty and error views go. */
    open fun getEmptyTarget(): View? = null

    fun stick2Top() {
        mManager?.mRecyclerView?.scrollToPosition(0)
    }

    /** The filter button was tapped. */
    open fun onFilterClick() {
    }
}
