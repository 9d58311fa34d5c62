/*
 * Checks BaseMultiTypeAdp in two settings. On a bare adapter it checks the list operations, with
 * an AdapterDataObserver recording which removals get announced. Inside a laid-out RecyclerView it
 * checks the binding path, where a view type maps to a layout and the click object passed to the
 * constructor must be reachable from the bound views. Robolectric supplies a real Activity so the
 * adapter can inflate layouts.
 */
package com.prirevik.fd.base.adapter

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.bean.ImageTitleBarClick
import com.prirevik.fd.databinding.IncludeTitleBackWithImageBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseMultiTypeAdpTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Builds one row per view type given; the payload string only tells rows apart, and the view
     * type is what every assertion reads back.
     */
    private fun rows(vararg types: Int) = types.map { MultiTypeRecyclerItemData(it, "row $it") }

    @Test
    fun addAllReplacesOrAppendsAndRemoveTakesTheRowOfAViewType() {
        val adapter = BaseMultiTypeAdp(activity, emptyMap(), null)
        val removed = mutableListOf<Int>()
        // Only removals are recorded, and only their start position, so the later assertions show
        // both which index went and whether any notification was sent at all.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                removed += positionStart
            }
        })

        adapter.addAll(rows(1, 2, 3))
        // Without the flag this list replaces the earlier one, so the 2 disappears; the next call
        // passes true and appends instead.
        adapter.addAll(rows(1, 5, 3, 8))
        adapter.addAll(rows(6, 6), true)
        assertEquals(listOf(1, 5, 3, 8, 6, 6), adapter.mDataList.map { it.mViewType })

        // The empty flash sale row (view type 5) goes, wherever it sits.
        adapter.remove(5)
        // No row has view type 4, so the data stays the same and the observer hears nothing, which
        // keeps removed at the single start index 1 from removing type 5.
        adapter.remove(4)
        assertEquals(listOf(1, 3, 8, 6, 6), adapter.mDataList.map { it.mViewType })
        assertEquals(listOf(1), removed)

        // By index, only the data changes; the caller tells the list.
        adapter.removeByIndex(2)
        assertEquals(listOf(1, 3, 6, 6), adapter.mDataList.map { it.mViewType })
        assertEquals(listOf(1), removed)
    }

    @Test
    fun aClickInTheItemLayoutReachesTheListEvent() {
        var backClicked = false
        val click = ImageTitleBarClick().apply { mFinishClick = { backClicked = true } }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list, FrameLayout.LayoutParams(600, 800))
        // View type 7 is mapped to the title-bar layout, and the ImageTitleBarClick is the
        // adapter's third argument, which the bound layout's back button must reach.
        val adapter = BaseMultiTypeAdp(activity, mapOf(7 to R.layout.include_title_back_with_image), click)
        list.adapter = adapter

        adapter.addAll(rows(7))
        list.measure(600, 800)
        list.layout(0, 0, 600, 800)
        // Measuring, laying out and draining the main looper lets the RecyclerView create and bind
        // the holder for position 0 before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()

        val holder = list.findViewHolderForAdapterPosition(0) as BindingViewHolder<*>
        (holder.binding as IncludeTitleBackWithImageBinding).goBack.performClick()
        assertTrue(backClicked)
    }
}
