/*
 * Shows a daily check-in screen: it loads the user's check-in cycle from the server, draws one
 * cell per cycle day in a seven-column grid, and lets a logged-in user check in or turn a check-in
 * reminder on or off. doTransaction wires the title bar, the check-in button and the reminder
 * switch, then fetches the data through requestCheckInInfo, or shows a retry view that calls it
 * when offline. A successful check-in, a returning login and onResume each call back into
 * requestCheckInInfo or checkRemindSwitch, so the screen follows the server's state. The reminder
 * switch's tag holds the last state the server confirmed, and a click sends a request only when
 * the new value differs from that tag.
 */
package com.prirevik.fd.kotlin.module.checkin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.CheckInInfoBean
import com.prirevik.fd.bean.CycleArray
import com.prirevik.fd.bean.TitleBarClick
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.databinding.ActivityCheckInBinding
import com.prirevik.fd.databinding.ItemCheckinDayPointBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.livedata.FDLiveDataMgr
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.third.glide.GlideApp
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.widget.FullGridLayoutManager
import com.prirevik.fd.widget.KDialogGetPoints
import com.prirevik.fd.base.FDApplication
import com.trello.rxlifecycle2.android.ActivityEvent

class KCheckInActivity : BaseUI<ActivityCheckInBinding>() {

    private val layoutId: Int = R.layout.activity_check_in
    /**
     * Sent with the login screen launch so onActivityResult can recognise that screen's result.
     */
    private val REQUEST_CODE = 10002

    private lateinit var mAdapter: QuickAdp<CycleArray, ItemCheckinDayPointBinding>
    private var isChangedBySystem = false

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun doTransaction() {
        //toolbar
        val click = TitleBarClick()
        click.mFinishClick = {
            finish()
        }
        mBinding.titlebar?.run {
            // binding variable id of the title bar click handler
            setVariable(26, click)
            title.visibility = View.VISIBLE
            title.text = getString(R.string.app_notification_check_in)
            icetSearch.visibility = View.GONE
            // The menu view also closes the screen, matching the finish handler given to the title
            // bar binding.
            menu.setOnClickListener {
                finish()
            }
        }

        // Only logged-in users check in directly. Others go to the login screen, and
        // onActivityResult refreshes the page when it returns RESULT_OK.
        mBinding.checkinCheckBtn.setOnClickListener {
            if (UserInfoManager.get().isLoginIn()) {
                AnalyticsAssistUtil.logEvent("checkin_login_click")
                doCheckIn()
            } else {
                AnalyticsAssistUtil.logEvent("checkin_unlogin_click")
                AnalyticsAssistUtil.logEvent("sign_channel_account")
                KActivityUtils.toFdLoginActivity(this, REQUEST_CODE)
            }
        }
        // The layouts are chosen from the login state at creation. onActivityResult switches them
        // to the logged-in set after a successful login.
        if (UserInfoManager.get().isLoginIn()) {
            mBinding.loginTitleLayout.visibility = View.VISIBLE
            mBinding.unloginTitleLayout.visibility = View.GONE
            mBinding.checkinRemindLayout.visibility = View.VISIBLE
        } else {
            mBinding.unloginTitleLayout.visibility = View.VISIBLE
            mBinding.loginTitleLayout.visibility = View.GONE
            mBinding.checkinRemindLayout.visibility = View.GONE
        }

        mBinding.checkinRemindSwitch.setOnClickListener {
            // The switch has already toggled itself by the time the click listener runs, so this
            // is the state the user asked for.
            val isChecked = mBinding.checkinRemindSwitch.isChecked
            if (isChecked) {
                AnalyticsAssistUtil.logEvent("checkin_remind_on")
            } else {
                AnalyticsAssistUtil.logEvent("checkin_remind_off")
            }
            // With notifications disabled, a dialog offers the system settings and the switch is
            // set back to its previous value, so no request is sent.
            if (!CommonUtil.checkNotificationEnable(mContext)) {
                val fd = DialogFactory.createDialogStyleABCD(mContext, null, mContext.getString(R.string.app_not_notificated), mContext.getString(R.string.app_not_now), mContext.getString(R.string.app_go_setting)) { clickOK ->
                    if (clickOK) {
                        CommonUtil.goToSystemSetting(mContext)
                    }
                }
                // Skips showing the dialog fragment when the activity is already closing.
                if (!mContext.isFinishing) {
                    fd.show(mContext.supportFragmentManager, "")
                }
                mBinding.checkinRemindSwitch.isChecked = !isChecked
            } else {
                isChangedBySystem = false
                // A null tag means checkRemindSwitch has not loaded the server state yet, so
                // nothing is sent. Example: the tag is true and the user unchecks, so false
                // differs from true and "close" is sent with type "4".
                if (null != mBinding.checkinRemindSwitch.tag && mBinding.checkinRemindSwitch.tag != isChecked) {
                    showProgress()
                    KApi.instance.netPageService.setSwitchStatus(
                            status = (if (isChecked) "open" else "close"),
                            type = "4")
                            .runWithContext(this, ActivityEvent.DESTROY,
                                    onError = { _, msg ->
                                        hideProgress()
                                        CommonUtil.ToastS(msg)
                                    }) { body ->
                                hideProgress()
                                // The tag moves to the new state only after the server accepts the
                                // change.
                                mBinding.checkinRemindSwitch.tag = isChecked
                                (if (isChecked) R.string.app_check_in_remind_tips else R.string.app_remind_canceled).let {
                                    CommonUtil.ToastS(mContext.getString(it))
                                }
                            }
                }
            }
        }

        // Offline, the no-network layout fills contentContainer and its retry calls
        // requestCheckInInfo. The success path dismisses that layout.
        if (!CommonUtil.isNetworkAvailable()) {
            NODataUtil.showNoNet(mBinding.contentContainer, R.layout.activity_neterror_layout, object : ClickEvent() {
                override fun onNetClick() {
                    requestCheckInInfo()
                }
            })
        } else {
            requestCheckInInfo()
        }
    }

    /**
     * Reads the reminder state again whenever the screen returns, for example after the user comes
     * back from the system settings the dialog opened.
     */
    override fun onResume() {
        super.onResume()
        if (UserInfoManager.get().isLoginIn()) {
            checkRemindSwitch()
        }
    }

    /**
     * Fetches the check-in info and rebuilds the whole screen, including a new grid adapter. It
     * runs on start, after each check-in and after a login.
     */
    private fun requestCheckInInfo() {
        showProgress()
        KApi.instance.netPageService.getCheckInInfo()
                .runWithContext(this, ActivityEvent.DESTROY,
                        onError = { code, msg ->
                            hideProgress()
                            CommonUtil.ToastS(msg)
                        }) { checkInInfoBean: CheckInInfoBean ->
                    hideProgress()
                    NODataUtil.dismiss(mBinding.contentContainer)
                    // check_in_count is also the number of grid cells drawn as reached further
                    // down.
                    mBinding.checkinDayTxt2.text = "" + checkInInfoBean.check_in_count
                    // Once today's check-in is done, the button turns gray, is disabled and shows
                    // the received text. Otherwise it stays enabled with the coloured background.
                    mBinding.checkinCheckBtn.setBackgroundResource(if (checkInInfoBean.is_checked()) R.drawable.rounder_corner_rect_gray_bg else R.drawable.rounder_corner_f88980_bg)
                    mBinding.checkinCheckBtn.isEnabled = !checkInInfoBean.is_checked()
                    mBinding.checkinCheckBtn.text = if (checkInInfoBean.is_checked()) resources.getString(R.string.app_check_in_received_button) else resources.getString(R.string.app_notification_check_in)
                    checkInInfoBean.cycle_data?.let { data ->
                        var cycleStartTime = data.cycleStartTime
                        var cycleEndTime = data.cycleEndTime
                        // Keeps only the date part and swaps dashes for dots. Example: a
                        // "yyyy-MM-dd HH:mm:ss" value becomes "yyyy.MM.dd". The end time is
                        // handled the same way.
                        if (cycleStartTime.contains(" ")) {
                            cycleStartTime = cycleStartTime.split(" ")[0]
                        }
                        if (cycleStartTime.contains("-")) {
                            cycleStartTime = cycleStartTime.replace("-", ".")
                        }
                        if (cycleEndTime.contains(" ")) {
                            cycleEndTime = cycleEndTime.split(" ")[0]
                        }
                        if (cycleEndTime.contains("-")) {
                            cycleEndTime = cycleEndTime.replace("-", ".")
                        }
                        // Both the logged-in and logged-out labels get the same range because
                        // either layout may be showing.
                        mBinding.checkinLoginedTimeRange.text = resources.getString(R.string.app_check_in_time) + cycleStartTime + "-" + cycleEndTime
                        mBinding.checkinUnloginTimeRange.text = resources.getString(R.string.app_check_in_time) + cycleStartTime + "-" + cycleEndTime
                        mAdapter = QuickAdp<CycleArray, ItemCheckinDayPointBinding>(this,
                                R.layout.item_checkin_day_point,
                                data.cycleArray) { binding, position, model, isSelected ->
                            if (model is CycleArray) {
                                binding.pointsGetTxt.text = "+" + model.points
                                // A reward above 5 gets the larger px_54 text size. So "+10" is
                                // drawn bigger than "+5", which uses px_42.
                                if (model.points.toInt() > 5) {
                                    binding.pointsGetTxt.textSize = CommonUtil.px2sp(this@KCheckInActivity, resources.getDimension(R.dimen.px_54))
                                } else {
                                    binding.pointsGetTxt.textSize = CommonUtil.px2sp(this@KCheckInActivity, resources.getDimension(R.dimen.px_42))
                                }
                                var url: String
                                // Logged-out users see every day in gray with the dark picture.
                                if (!UserInfoManager.get().isLoginIn()) {
                                    binding.pointsGetTxt.setTextColor(resources.getColor(R.color.color_999999))
                                    url = model.dark_picture
                                } else {
                                    // position starts at zero. With check_in_count 3, cells 0 to 2
                                    // (days 1 to 3) get the highlight colour and light picture,
                                    // and day 4 onward stays dark.
                                    if (position < checkInInfoBean.check_in_count) {
                                        binding.pointsGetTxt.setTextColor(resources.getColor(R.color.color_f88980))
                                        url = model.light_picture
                                    } else {
                                        binding.pointsGetTxt.setTextColor(resources.getColor(R.color.color_999999))
                                        url = model.dark_picture
                                    }
                                }
                                // Day labels start at 1, so position 0 is shown as day 1.
                                binding.pointsDay.text = "" + (position + 1)
                                GlideApp.with(this).asBitmap()
                                        .load(url)
                                        .placeholder(R.drawable.checkin_unchecked_lower_point_icon)
                                        .into(binding.pointsImg)
                            }
                        }
                        // Seven cells per row, one cell for each entry in cycleArray.
                        mBinding.checkinCheckDaysRv.layoutManager = FullGridLayoutManager(this, 7)
                        mBinding.checkinCheckDaysRv.adapter = mAdapter
                    }

                }


    }

    private fun doCheckIn() {
        // Offline, a toast is shown and no request is made.
        if (!CommonUtil.isNetworkAvailable(this)) {
            CommonUtil.ToastS(FDApplication.getInstance().resources.getString(R.string.home_no_internet))
            return
        }
        showProgress()
        KApi.instance.netPageService.doCheckIn()
                .runWithContext(this, ActivityEvent.DESTROY,
                        onError = { code, msg ->
                            hideProgress()
                            CommonUtil.ToastS(msg)
                        }) { body ->
                    hideProgress()
                    // After a successful check-in, null is posted to the points-refresh LiveData
                    // and a dialog shows the points earned. The info is then reloaded so the
                    // button switches to its checked state, and the nativeAccRefresh event is
                    // sent.
                    FDLiveDataMgr.getPointsRefreshLiveData().postValue(null)
                    KDialogGetPoints.showDialog(this, body.points)
                    requestCheckInInfo()
                    notifyEvent(EventType.nativeAccRefresh, "", "")
                }
    }

    private fun checkRemindSwitch() {
        // When notifications are allowed, the server state for type "4" sets both the checked
        // value and the tag. Otherwise the switch is forced off and the tag is left unchanged.
        if (CommonUtil.checkNotificationEnable(this)) {
            KApi.instance.netPageService.getSwitchStatus(type = "4")
                    .runWithContext(this, ActivityEvent.DESTROY,
                            onError = { code, msg ->
                                CommonUtil.ToastS(msg)
                            }) { body ->
                        mBinding.checkinRemindSwitch.let {
                            it.isChecked = body.result
                            it.tag = body.result
                        }
                    }

        } else {
            isChangedBySystem = true
            mBinding.checkinRemindSwitch.let {
                it.isChecked = false
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a successful login, the data is reloaded, the logged-in layouts are shown and the
        // reminder state is loaded, all without recreating the activity.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            requestCheckInInfo()
            mBinding.loginTitleLayout.visibility = View.VISIBLE
            mBinding.unloginTitleLayout.visibility = View.GONE
            mBinding.checkinRemindLayout.visibility = View.VISIBLE
            checkRemindSwitch()
        }
    }

    companion object {
        fun launchActivity(context: Context?) {
            // A null context starts nothing.
            context ?: return
            Intent(context, KCheckInActivity::class.java).let {
                context?.startActivity(it)
            }
        }
    }

    override fun getBackItemView(): View? {
        // The title bar's left container serves as the back item. Without a title bar, null is
        // returned.
        return if (null != mBinding.titlebar) {
            mBinding.titlebar?.leftcontainer
        } else {
            null
        }
    }
}
