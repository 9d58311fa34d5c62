package com.prirevik.fd.base.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.NODataUtil

/**
 * Watches a list's adapter: while it holds no more rows than [headerCount], [emptyLayoutId] is
 * shown in place of [emptyTarget] (a tap on it calls [onEmptyClick]); once rows arrive it goes.
 */
class FDAdapterDataObserverForEmpty(
    private val recyclerView: RecyclerView,
    private val emptyTarget: View,
    private val emptyLayoutId: Int,
    private val headerCount: Int,
    private val onEmptyClick: () -> Unit
) : RecyclerView.AdapterDataObserver() {

    override fun onChanged() = checkEmpty()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = checkEmpty()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = checkEmpty()

    private fun checkEmpty() {
        val count = recyclerView.adapter?.itemCount ?: return
        if (count <= headerCount) {
            NODataUtil.show(emptyTarget, emptyLayoutId, object : ClickEvent() {
                override fun onEmptyClick() = this@FDAdapterDataObserverForEmpty.onEmptyClick()
                override fun onNoDataClick() = this@FDAdapterDataObserverForEmpty.onEmptyClick()
            })
        } else {
            NODataUtil.dismiss(emptyTarget)
        }
    }
}
