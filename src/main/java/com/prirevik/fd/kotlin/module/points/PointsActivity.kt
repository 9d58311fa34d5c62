/*
 * Shows the user's points balance above two tabs, one hosting PointsWinFragment and one
 * PointsExchangeFragment. doTransaction styles the bars, binds a PointsViewModel to the layout and
 * wires the toolbar, help and lucky-draw actions. It then builds the tabs and picks the starting
 * one from the intent. The balance text follows the view model's totalPoints, and a change in
 * login state runs loadWinDatas again. onTabSelect swaps the visible fragment inside fl_container,
 * adding it the first time and showing it afterwards.
 */
package com.prirevik.fd.kotlin.module.points

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirevik.common.util.FragmentUtils
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.databinding.ActivityMypointsBinding
import com.prirevik.fd.kotlin.module.luckydraw.KLuckyDrawActivity
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.widget.FDFontTextView
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar

class PointsActivity : BaseUI<ActivityMypointsBinding>() {

    /**
     * Login state captured when the activity is created and updated on each reload. The loginStatus
     * observer below reloads whenever the current state differs from this snapshot.
     */
    private var mIsLogin: Boolean = UserInfoManager.get().isLoginIn

    /**
     * Assigned in doTransaction; the loginStatus observer relies on that, since reading a lateinit
     * before assignment throws.
     */
    lateinit var mViewModel: PointsViewModel

    private val layoutId = R.layout.activity_mypoints

    /**
     * Indexed by tab position in onTabSelect, so this order must match the order tabs are added:
     * position 0 is the win fragment, 1 the exchange fragment.
     */
    private val mFragments by lazy {
        java.util.ArrayList<Fragment>().apply {
            add(PointsWinFragment.newInstance())
            add(PointsExchangeFragment())
        }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun doTransaction() {
        AnalyticsAssistUtil.logEvent("points_list_qty")

        ImmersionBar.with(this as Activity)
                .titleBar(mBinding.titlebar?.uiSearchBar).init()
        ImmersionBar.setTitleBar(this, mBinding.rlHead)

        val attach = intent?.getStringExtra("event")
        AnalyticsAssistUtil.logEvent(attach)
        // Activity-scoped, so the same instance survives configuration changes and is what the
        // layout reads through vm.
        mViewModel = ViewModelProviders.of(this).get(PointsViewModel::class.java)
        mBinding.vm = mViewModel
        mBinding.titlebar?.apply {

            uiSearchBar.setNeedFromConfig(false)
            uiSearchBar.setBackgroudAlph(0)
            uiSearchBar.setTitle(CommonUtil.getText(R.string.app_acc_points))
            uiSearchBar.findViewById<FDFontTextView>(R.id.title).setTextColor(Color.WHITE)
            uiSearchBar.setMenuImageResourceId(R.drawable.go_back_white, R.color.color_transparent, false)
            uiSearchBar.menuImageView.setImageResource(R.drawable.go_back_white)
            uiSearchBar.setMenuClickListener { finish() }
            // The records icon checks login state at tap time, opening PointsRecordsActivity for
            // signed-in users and the login screen otherwise.
            uiSearchBar.setRightImageResourceId(R.drawable.point_icon_list, true, R.color.color_transparent, false, View.OnClickListener {
                AnalyticsAssistUtil.logEvent("points_records")
                if (UserInfoManager.get().isLoginIn) {
                    ActivityUtil.toNewAty(mContext, PointsRecordsActivity::class.java)
                } else {
                    KActivityUtils.toFdLoginActivity(mContext)
                }
            })
        }

        // Guests see a fixed 50, the same value loadWinDatas posts to totalPoints when nobody is
        // signed in.
        if (!UserInfoManager.get().isLoginIn) {
            mBinding.tvPoints.text = "50"
        }

        val tab_1 = mBinding.tabLayout.newTab()
        tab_1.text = CommonUtil.getText(R.string.app_points_win_points)
        val tab_2 = mBinding.tabLayout.newTab()
        tab_2.text = CommonUtil.getText(R.string.app_points_exchange)

        mBinding.tabLayout.addTab(tab_1)
        mBinding.tabLayout.addTab(tab_2)

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // TabLayout selects the first tab during addTab, before this listener exists, so
            // selecting position 0 later arrives only as a reselect; routing reselects through
            // onTabSelect is what makes the default tab show its fragment.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    onTabSelect(tab.position)
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    onTabSelect(tab.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })

        // Out-of-range values fall back to the first tab: with two tabs, 1 stays 1, while 2 or -1
        // become 0.
        val tabIndex = intent?.getIntExtra("extra_bundle_0", 0) ?: 0
        val index = if (tabIndex < mBinding.tabLayout.tabCount && tabIndex >= 0) tabIndex else 0
        mBinding.tabLayout.getTabAt(index)?.select()

        mBinding.vm?.totalPoints?.observe(this, Observer {
            mBinding.tvPoints.text = it?.toString() ?: ""
        })

        mBinding.llLuckyDraw.setOnClickListener {
            AnalyticsAssistUtil.logEvent("points_banner")
            KLuckyDrawActivity.launchActivity(mContext)
        }
        mBinding.ivHelp.setOnClickListener {
            val title = mContext.getString(R.string.app_acc_my_points)
            val url = CommonUtil.getApiUrlForHttp("/v1/surface/mypoints")
            ActivityUtil.toNewWebActivity(mContext as Activity?, url, title, null)
            AnalyticsAssistUtil.logEvent("points_question")
        }
        // LiveData replays its last value on subscription and may repeat a state; comparing with
        // mIsLogin limits reloads to real sign-in or sign-out changes.
        UserInfoManager.get().loginStatus.observe(this, Observer {
            if (mIsLogin != UserInfoManager.get().isLoginIn) {
                mIsLogin = UserInfoManager.get().isLoginIn
                mViewModel.loadWinDatas()
            }
        })
    }

    /**
     * Fragments are tagged with their class simple name, so later selections find them by tag and
     * show them; a fragment the system restored under that tag is shown in place of the mFragments
     * instance.
     */
    private fun onTabSelect(position: Int) {
        FragmentUtils.hide(supportFragmentManager)
        val fragment = supportFragmentManager.findFragmentByTag(mFragments[position].javaClass.simpleName)
        val manager = supportFragmentManager.beginTransaction()
        if (fragment == null) {
            manager.add(R.id.fl_container, mFragments[position], mFragments[position].javaClass.simpleName)
        } else {
            manager.show(fragment)
        }
        // Allowing state loss avoids an exception when a tab is selected after state is saved, at
        // the cost of possibly dropping this change.
        manager.commitAllowingStateLoss()
    }
}
