/*
 * Pages a list of prebuilt views held in a `Ref.ObjectRef`, re-reading `element` on every call, so
 * a list swapped into the ref is picked up by the next call. `instantiateItem` attaches the view
 * at a position to the container and returns that view as the page key. `isViewFromObject` matches
 * a view to that key by equality, and `destroyItem` detaches the view at the same index.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v4

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import kotlin.jvm.internal.Ref

internal class DescriptionPagerAdapter(private val itemFragmentViewList: Ref.ObjectRef<ArrayList<View>>) :
    PagerAdapter() {
    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view == o
    }

    override fun getCount(): Int {
        return (itemFragmentViewList.element as ArrayList<View>).size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return try {
            // Past the end of the list, a bare object is returned as the key; it equals no view,
            // so that page shows nothing.
            if (position < (itemFragmentViewList.element as ArrayList<View>).size) {
                val view: View = (itemFragmentViewList.element as ArrayList<View>)[position]
                container.addView(view)
                view
            } else {
                Any()
            }
        } catch (e: Exception) {
            Any()
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, o: Any) {
        try {
            // Failures, such as an index no longer in a shrunk list, are swallowed.
            container.removeView((itemFragmentViewList.element as ArrayList<View>)[position])
        } catch (e: Exception) {

        }
    }

}
