/*
 * Shows the lucky draw's winners in a vertical list. initView attaches a WinnerListAdapter first,
 * then asks netPageService for the winners. On an answer it hands the adapter a mutable copy and
 * redraws every row; on a failure it only shows the message in a toast, and the list stays empty.
 */
package com.prirevik.fd.kotlin.module.luckydraw

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.BaseActivity
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.utils.CommonUtil

/** The lucky draw: the list of its winners (who won which prize, and when). */
class KLuckyDrawActivity : BaseActivity() {

    /**
     * Shares the points list layout; only its points_list RecyclerView is used, here for the
     * winners.
     */
    override fun getLayoutId() = R.layout.activity_points_list

    override fun initUiSearchBar() {
        super.initUiSearchBar()
        mUiSearchBar.setTitle(getString(R.string.lucky_draw_winners))
    }

    override fun initView() {
        val adapter = WinnerListAdapter(this)
        findViewById<RecyclerView>(R.id.points_list).let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        KApi.instance.netPageService.getLuckyDrawWinners().runWithContext(this, { _, msg ->
            CommonUtil.ToastS(msg)
        }) {
            adapter.setWinnerList(it.toMutableList())
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        fun launchActivity(context: Context) {
            context.startActivity(Intent(context, KLuckyDrawActivity::class.java))
        }
    }
}
