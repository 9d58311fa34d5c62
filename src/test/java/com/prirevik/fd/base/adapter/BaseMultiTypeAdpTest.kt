package com.prirevik.fd.base.adapter

import android.app.Activity
import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseMultiTypeAdpTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun rows(vararg types: Int) = types.map { MultiTypeRecyclerItemData(it, "row $it") }

    @Test
    fun addAllReplacesOrAppendsAndRemoveTakesTheRowOfAViewType() {
        val adapter = BaseMultiTypeAdp(activity, emptyMap(), null)
        val removed = mutableListOf<Int>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                removed += positionStart
            }
        })

        adapter.addAll(rows(1, 2, 3))
        adapter.addAll(rows(1, 5, 3, 8))
        adapter.addAll(rows(6, 6), true)
        assertEquals(listOf(1, 5, 3, 8, 6, 6), adapter.mDataList.map { it.mViewType })

        // The empty flash sale row (view type 5) goes, wherever it sits.
        adapter.remove(5)
        adapter.remove(4)
        assertEquals(listOf(1, 3, 8, 6, 6), adapter.mDataList.map { it.mViewType })
        assertEquals(listOf(1), removed)

        // By index, only the data changes; the caller tells the list.
        adapter.removeByIndex(2)
        assertEquals(listOf(1, 3, 6, 6), adapter.mDataList.map { it.mViewType })
        assertEquals(listOf(1), removed)
    }
}
