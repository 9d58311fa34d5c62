package com.prirevik.fd.base.presenter

import com.prirevik.fd.base.quickpullload.QucikPullLoadManager
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.Paging
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.utils.CommonUtil
import com.trello.rxlifecycle2.LifecycleProvider
import io.reactivex.Observable

/**
 * The data side of a pull/load list: [pull] fills the rows ([mDatas]) from the first page, [load]
 * appends the page after the paging cursor; the list ([QucikPullLoadManager]) is told of each
 * change. [mLayoutMap] gives each view type its layout.
 */
abstract class BasePullLoadPresenter<E>(val mContext: LifecycleProvider<E>) {
    val mDatas: MutableList<MultiTypeRecyclerItemData> = ArrayList()
    open var mLayoutMap: Map<Int, Int> = emptyMap()
    var mManager: QucikPullLoadManager<E>? = null
    private var mAfter: String? = null

    protected val mCurlanguage: String
        get() = LanguageManager.get().selectedLanguageValueForWeb

    abstract fun pull(b: (() -> Unit)? = null)

    abstract fun load(after: String, b: (() -> Unit)?)

    /** Loads the next page, or only calls [b] when there is none. */
    fun loadMore(b: (() -> Unit)?) {
        val after = mAfter
        if (after.isNullOrEmpty()) {
            mManager?.setEnableLoadMore(false)
            b?.invoke()
        } else {
            load(after, b)
        }
    }

    /** Appends the rows [convert] makes of the answer of [observable]; then [b]. */
    fun <T> loadWith(observable: Observable<BaseResponse<T>>, b: (() -> Unit)?, convert: (T) -> PullLoadBO) {
        observable.runWithContext(mContext, { _, msg ->
            CommonUtil.ToastS(msg)
            b?.invoke()
        }) {
            refreshData(convert(it), true)
            b?.invoke()
        }
    }

    /** Shows the rows of [page], after the present ones when [append]. */
    fun refreshData(page: PullLoadBO, append: Boolean) {
        if (!append) mDatas.clear()
        mDatas.addAll(page.list)
        getPaging(page.paging)
        mManager?.onDataChanged(page.list, append, page.total > mDatas.size)
    }

    /** Shows [item] in place of the row of its view type, if the list has one. */
    fun refreshItem(item: MultiTypeRecyclerItemData) {
        val index = mDatas.indexOfFirst { it.mViewType == item.mViewType }
        if (index < 0) return
        mDatas[index] = item
        mManager?.onItemChanged(index, item)
    }

    /** Hands the page's data to the rows' converter (for what the rows share). */
    fun notifyCommonData(data: Any) {
        mManager?.onCommonData(data)
    }

    /** Keeps the cursor of the next page. */
    fun getPaging(paging: Paging?) {
        mAfter = paging?.cursors?.after
    }

    open fun handleNetError() {
    }
}
