/*
 * Opens MainActivity on its category tab against ShopServerRule and checks the two linked lists:
 * categories on the left, and on the right a promotion header followed by one row per category
 * with a grid of its sub-categories. Helpers idle the main looper so layouts, scrolls and loads
 * finish before views are read, and loaded() waits for the three categories the server returns.
 * Clicks are checked through the intents they start. The last test points RequestManager at an
 * unreachable address to bring up the net error view, then back at the server for the retry.
 */
package com.prirevik.fd.module.category

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.prirevik.fd.R
import com.prirevik.fd.databinding.ItemCategoryDetailBinding
import com.prirevik.fd.databinding.ItemCategorySoftBinding
import com.prirevik.fd.framework.net.RequestManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.widget.adapter.MultipleItemBindingViewHolder
import com.prirevik.testing.ShopServerRule
import com.prirevik.testing.ShopServerRule.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CategoryFragmentV3Test {
    @get:Rule
    val shop = ShopServerRule()

    private fun openCategoryTab(): MainActivity {
        // SELECT_TAB opens MainActivity straight on the category tab.
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra(MainActivity.SELECT_TAB, MainActivity.TAB_CATEGORY)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    private val MainActivity.left get() = findViewById<RecyclerView>(R.id.category_sort_rv)
    private val MainActivity.right get() = findViewById<RecyclerView>(R.id.category_sort_detail_rv)

    private fun MainActivity.settle() {
        // Two seconds of looper time let pending loads, scrolls and layouts finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /** The binding of the row at position, scrolled into view. */
    private fun RecyclerView.binding(position: Int): ViewDataBinding {
        // Scrolling first makes sure the row is laid out, so the holder lookup finds it.
        scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return (findViewHolderForAdapterPosition(position) as MultipleItemBindingViewHolder).binding
    }

    private fun MainActivity.loaded(): MainActivity {
        // Three is the number of categories the server returns, so this waits for the full load
        // before settling.
        awaitMain { left.adapter?.itemCount == 3 }
        settle()
        return this
    }

    @Test
    fun categoryTabListsTheCategoriesAndTheSubCategoriesUnderThePromotions() {
        // The home tab's menu icon opens the category tab.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Starts from a MainActivity on its home tab; the intent the helper starts is fed back
        // with newIntent, so the same activity switches tab rather than a new one being built.
        KActivityUtils.toCategoryActivity(controller.get())
        controller.newIntent(shadowOf(controller.get()).nextStartedActivity)
        val activity = controller.get().loaded()
        assertEquals(listOf("Clothing", "Shoes", "Accessories"),
            (0..2).map { (activity.left.binding(it) as ItemCategorySoftBinding).tvCategorySoftName.text.toString() })
        // The first category starts selected.
        assertEquals(listOf(true, false, false), (0..2).map { activity.left.getChildAt(it).isSelected })

        // The promotion header, then one row per category with its sub-categories' grid.
        assertEquals(4, activity.right.adapter!!.itemCount)
        val promotions = activity.right.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<RecyclerView>(R.id.rvPromotionDetail)
        // The header holds its own nested list of three promotions.
        assertEquals(3, promotions.adapter!!.itemCount)
        val shoes = activity.right.binding(2) as ItemCategoryDetailBinding
        assertEquals("Shoes", shoes.categoryDetailName.text.toString())
        // Only laid-out children are counted, so all five sub-categories must be on screen.
        assertEquals(listOf("Sneakers", "Boots", "Sandals", "Loafers", "Pumps"),
            (0 until shoes.rvCategoryDetail.childCount).map {
                shoes.rvCategoryDetail.getChildAt(it).findViewById<android.widget.TextView>(R.id.goodsName).text.toString()
            })
    }

    @Test
    fun leftClickScrollsTheRightListToThatCategoryAndSelectsIt() {
        val activity = openCategoryTab().loaded()
        // Taps Shoes, the second entry on the left.
        activity.left.getChildAt(1).performClick()
        activity.settle()
        // Category 1 sits after the promotion header, now at the list's top.
        val right = activity.right.layoutManager as LinearLayoutManager
        // The header is at position 0 and Clothing at 1, which puts Shoes at 2; a top of 0 means
        // it sits flush with the list's top.
        assertEquals(2, right.findFirstVisibleItemPosition())
        assertEquals(0, right.findViewByPosition(2)!!.top)
        // The left selection moves to the tapped row.
        assertEquals(listOf(false, true, false), (0..2).map { activity.left.getChildAt(it).isSelected })
    }

    @Test
    fun promotionAndSubCategoryClicksRouteToTheirLists() {
        val activity = openCategoryTab().loaded()
        // The first promotion opens ActivityNameActivity with its activity_name and title.
        activity.right.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<RecyclerView>(R.id.rvPromotionDetail).getChildAt(0).performClick()
        val promotion = shadowOf(activity).nextStartedActivity
        assertEquals("com.prirevik.fd.module.activityname.ActivityNameActivity", promotion.component!!.className)
        assertEquals("summer", promotion.getStringExtra("activity_name"))
        assertEquals("Summer Sale", promotion.getStringExtra("title"))

        val shoes = activity.right.binding(2) as ItemCategoryDetailBinding
        // The second sub-category of Shoes, Boots, opens SearchActivity with its route_sn and
        // title.
        shoes.rvCategoryDetail.getChildAt(1).performClick()
        val list = shadowOf(activity).nextStartedActivity
        assertEquals("com.prirevik.fd.module.search.SearchActivity", list.component!!.className)
        assertEquals("boots", list.getStringExtra("route_sn"))
        assertEquals("Boots", list.getStringExtra("title"))
    }

    @Test
    fun netErrorViewRetryLoadsAgain() {
        // Port 1 on the local host makes the load fail, so the fragment shows its net error view.
        RequestManager.getInstance().setGlobalDomain("http://127.0.0.1:1/")
        val activity = openCategoryTab()
        awaitMain { activity.findViewById<View>(R.id.neterror_btn) != null }
        // The category list stays hidden while the error shows.
        assertEquals(View.GONE, activity.left.visibility)

        // Retrying after pointing back at the server loads the three categories again.
        RequestManager.getInstance().setGlobalDomain(shop.server().url())
        activity.findViewById<View>(R.id.neterror_btn).performClick()
        activity.loaded()
        assertEquals(View.VISIBLE, activity.left.visibility)
        // The retry button's parent, the error view, is hidden after the reload.
        assertEquals(View.GONE, (activity.findViewById<View>(R.id.neterror_btn).parent as View).visibility)
    }
}
