package com.prirevik.fd.base.adapter

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.PagerAdapter

/**
 * Pages of a ViewPager, one fragment per item of [mDatas]. A page's fragment is kept in [fm] under
 * the tag [makeFragmentName] (pager id, position): when the page comes back, or the items change,
 * the existing fragment is reused and told its item through [notifyFragmentUpdate]; otherwise
 * [createFragment] makes it.
 */
abstract class NavigationAdapter<T>(private val fm: FragmentManager) : PagerAdapter() {

    val mDatas: MutableList<T> = ArrayList()

    /** The id of the pager the pages are added to, known once it has asked for a page. */
    var containerId: Int? = null
        private set

    private var mCurTransaction: FragmentTransaction? = null
    private var mCurrentPrimaryItem: Fragment? = null

    abstract fun createFragment(data: T, position: Int): Fragment

    /** The page at [position] is shown again, or its item changed. */
    open fun notifyFragmentUpdate(fragment: Fragment, position: Int) {
    }

    fun makeFragmentName(viewId: Int, position: Int): String = "android:switcher:$viewId:$position"

    /** Shows [list] as the pages instead of the current ones. */
    fun addAll(list: List<T>) {
        mDatas.clear()
        mDatas.addAll(list)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = mDatas.size

    // A page whose fragment is still added keeps it (and its view; the subclass tells it the new
    // item), as detaching it would drop the views of the fragments it hosts; a removed one goes.
    override fun getItemPosition(`object`: Any): Int = if ((`object` as Fragment).isAdded) POSITION_UNCHANGED else POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        containerId = container.id
        val transaction = mCurTransaction ?: fm.beginTransaction().also { mCurTransaction = it }
        val name = makeFragmentName(container.id, position)
        var fragment = fm.findFragmentByTag(name)
        if (fragment != null) {
            transaction.attach(fragment)
            notifyFragmentUpdate(fragment, position)
        } else {
            fragment = createFragment(mDatas[position], position)
            transaction.add(container.id, fragment, name)
        }
        if (fragment !== mCurrentPrimaryItem) {
            fragment.setMenuVisibility(false)
        }
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val fragment = `object` as Fragment
        val transaction = mCurTransaction ?: fm.beginTransaction().also { mCurTransaction = it }
        transaction.detach(fragment)
        if (fragment === mCurrentPrimaryItem) {
            mCurrentPrimaryItem = null
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        val fragment = `object` as Fragment
        if (fragment !== mCurrentPrimaryItem) {
            mCurrentPrimaryItem?.setMenuVisibility(false)
            fragment.setMenuVisibility(true)
            mCurrentPrimaryItem = fragment
        }
    }

    override fun finishUpdate(container: ViewGroup) {
        mCurTransaction?.commitNowAllowingStateLoss()
        mCurTransaction = null
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = (`object` as Fragment).view === view
}
