/*
 * Shows a static points-program screen. doTransaction tints the status bar over the included title
 * bar and binds a click holder whose finish callback closes the activity. It then hides the title
 * bar's cart and right text and fills in the purchase-rate line.
 */
package com.prirevik.fd.kotlin.module.points

import android.app.Activity
import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.ImageTitleBarClick
import com.prirevik.fd.databinding.ActivityMorepointBinding
import com.prirevik.fd.utils.CommonUtil
import com.gyf.immersionbar.ImmersionBar

/**
 * 其他积分功能
 */
class MorePointsActivity : BaseUI<ActivityMorepointBinding>() {

    private val layoutId = R.layout.activity_morepoint

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun doTransaction() {
        ImmersionBar.with(this as Activity).statusBarDarkFont(true, 0.3f).titleBar(mBinding.titlebar?.rlTitlebar).init()

        val click = ImageTitleBarClick().apply {
            mFinishClick = { finish() }
        }

        mBinding.titlebar?.apply {
            // binding variable id of the title bar click handler
            setVariable(26, click)
            title.text = getString(R.string.app_points_program)
            cart.visibility = View.GONE
            rightText.visibility = View.GONE
        }
        // Only the points label is localized; the "US$ 1=1" prefix is fixed text, so the rate
        // reads the same in every language.
        mBinding.tvMakepurchase.text = "US$ 1=1 ${CommonUtil.getText(R.string.app_acc_points)}"
    }
}
