/*
 * Supplies HomeSortFragment pages for a list of HomeConfig entries. When the list changes, it
 * removes pages that no longer match a position and pushes new data into the pages that still
 * match, before the base class refresh runs.
 */
package com.prirevik.fd.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.prirevik.fd.bean.HomeConfig
import com.prirevik.fd.kotlin.module.home.v2.HomeSortFragment

class NavigationAdapter(private val fm: FragmentManager, configList: ArrayList<HomeConfig>?) :
    com.prirevik.fd.base.adapter.NavigationAdapter<HomeConfig>(fm) {
    private var mCurTransaction: FragmentTransaction? = null

    init {
        if (configList != null) {
            addAll(configList)
        }
    }

    /**
     * The arguments carry the entry at position and the position itself; with an empty list the
     * fragment gets no arguments.
     */
    override fun createFragment(data: HomeConfig, position: Int): Fragment {
        val fragment = HomeSortFragment()
        if (mDatas.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putSerializable("extra_bundle_0" , mDatas[position])
            bundle.putSerializable("extra_bundle_1", position)
            fragment.arguments = bundle
        }
        return fragment
    }

    override fun notifyDataSetChanged() {
        if (mCurTransaction == null) {
            mCurTransaction = fm.beginTransaction()
        }

        // Each fragment in the manager is matched to a position by comparing it with the fragment
        // found under that position's makeFragmentName tag; with containerId null nothing matches,
        // so every fragment is removed.
        fm.fragments.forEach {
            var index = -1
            containerId?.let { cid ->
                for (i in 0 until mDatas.size) {
                    if (fm.findFragmentByTag(makeFragmentName(cid, i)) == it) {
                        index = i
                        break
                    }
                }
            }
            //这里说明是以前的fragment,要移除
            if (index == -1) {
                mCurTransaction?.remove(it)
            }else if (it.isAdded && it is HomeSortFragment && index < mDatas.size) {
                it.refreshData(mDatas[index])
            }
        }
        // Removals commit at once, so the base refresh sees them; clearing the field makes the
        // next call begin a new transaction.
        mCurTransaction?.commitNowAllowingStateLoss()
        mCurTransaction = null
        super.notifyDataSetChanged()
    }

    override fun notifyFragmentUpdate(fragment: Fragment, position: Int) {
        if (fragment is HomeSortFragment && position < mDatas.size) {
            fragment.refreshData(mDatas[position])
        }
    }
}
