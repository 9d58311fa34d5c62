/*
 * Hosts one NewZoneFragment under a title bar, and may show an exit-coupon dialog when the back
 * menu is tapped. That dialog appears at most once per calendar day for each login state, using
 * timestamps stored through SPUtils under two keys. The dialog's dismiss type decides whether the
 * screen goes back, starts login and then refreshes the view model, or opens the home activity.
 * Through NewZoneAndHomeStickContract, dispatchTouchEvent can pass a downward drag to
 * mHomeSortRecyclerView while isBestSellingToTop is true.
 */
package com.prirevik.fd.kotlin.module.newzone

import android.os.Bundle
import android.text.format.DateUtils
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.databinding.ActivityNewZoneLayoutBinding
import com.prirevik.fd.kotlin.module.newzone.fragment.NewZoneFragment
import com.prirevik.fd.kotlin.module.newzone.vm.NewZoneVM
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.login.Login2Activity
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.SPUtils
import com.gyf.immersionbar.ImmersionBar

class NewZoneActivity : BaseMvvmActivity<ActivityNewZoneLayoutBinding, NewZoneVM>(), NewZoneAndHomeStickContract {

    private var mTitle = ""
    /**
     * Position of the last ACTION_DOWN. ACTION_MOVE measures its distances from this point.
     */
    private var downX: Float = 0f
    private var downY: Float = 0f
    var mNeedTransformerToChild: Boolean = true
    override var mHomeSortRecyclerView: RecyclerView? = null
    override var isBestSellingToTop = false

    override fun getVM(): NewZoneVM = ViewModelProviders.of(this)
            .get(NewZoneVM::class.java)

    override fun getLayoutId(): Int = R.layout.activity_new_zone_layout

    override fun getExtra() {
        // If the intent is null or has no title extra, the default text is used.
        mTitle = intent?.getStringExtra(EXTRA_TITLE) ?: "Welcome to PrireVik"
    }

    override fun getResponseStatusTargetLayout(): View = vb.fragmentLayout

    override fun doTransaction() {
        initTitleLayout()
        // The fragment is added only when the container is empty. After a recreation, the restored
        // fragment is kept instead of being replaced by a second instance. commitAllowingStateLoss
        // avoids an exception when state is already saved, but then the transaction can be lost.
        if (supportFragmentManager.findFragmentById(R.id.fragment_layout) == null)
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_layout, NewZoneFragment.getInstance(), "NewZoneFragment")
                    .commitAllowingStateLoss()
    }

    private fun initTitleLayout() {
        vb.titleBar.run {
            ImmersionBar.with(this@NewZoneActivity)
                    .titleBar(uiSearchBar)
                    .statusBarDarkFont(true)
                    .init()
            findViewById<View>(R.id.align_line).visibility = View.GONE
            uiSearchBar.setTitle(mTitle)
            uiSearchBar.setMenuClickListener {
                //退出弹窗优惠券不为空时，并且当天没有弹登录后或者没登录的情况下才弹窗
                val couponList = vm.couponModel?.couponList
                // A null or empty coupon list skips both checks and goes back at once. For
                // example, a logged-in user whose login-key timestamp is today fails the first
                // check on login and the second on date, so the screen goes back.
                if (!couponList.isNullOrEmpty()) {
                    if (!DateUtils.isToday(SPUtils.getLong("new_zone_exit_coupon_no_login_dialog"))
                            && !UserInfoManager.get().isLoginIn) {
                        showExitCouponDialog()
                        return@setMenuClickListener
                    }
                    if (!DateUtils.isToday(SPUtils.getLong("new_zone_exit_coupon_is_login_dialog"))
                            && UserInfoManager.get().isLoginIn) {
                        showExitCouponDialog()
                        return@setMenuClickListener
                    }
                }
                onBackPressed()
            }
            // Records the click, then shows the rule dialog with vm.tips, or an empty string when
            // that is null. The dialog's callback does nothing.
            uiSearchBar.setRightImageResourceId(R.drawable.rule_icon, true) {
                vm.rulesTrackerClick()
                DialogFactory.createRuleDlg(this@NewZoneActivity, 4, false, vm.tips.value
                        ?: "") {
                }.show(supportFragmentManager, "GuessPriceDialog")
            }
        }
    }

    private fun showExitCouponDialog() {
        DialogFactory.createNewZoneExitCouponDialog(vm.couponModel?.couponList, object : BaseDialogVM.DialogCallback {
            override fun onDismiss(type: Int) {
                when (type) {
                    // Types 1 and 4 go back. Type 3 records the click and starts login, and type 5
                    // records it and opens home. Any other type is ignored.
                    1, 4 -> onBackPressed()
                    3 -> {
                        vm.exitCouponDialogTrackClick(true)
                        toLoginActivity()
                    }
                    5 -> {
                        vm.exitCouponDialogTrackClick(false)
                        ActivityUtil.toHomeActivity(this@NewZoneActivity)
                    }
                }
            }

            override fun onConfirm(type: Int) {
            }
        }).also {
            // The impression and the timestamp are recorded only when the dialog is really shown,
            // so a skipped dialog does not use up the day. The key depends on the current login
            // state and matches the keys checked in the menu listener.
            if (!isFinishing) {
                vm.exitCouponDialogTrackImpression(!UserInfoManager.get().isLoginIn)
                SPUtils.putLong(if (UserInfoManager.get().isLoginIn) "new_zone_exit_coupon_is_login_dialog"
                else "new_zone_exit_coupon_no_login_dialog", System.currentTimeMillis())
                it.show(supportFragmentManager, "NewZoneExitCouponDialog")
            }
        }
    }

    private fun toLoginActivity() {
        KActivityUtils.toFdLoginActivity(this, null, null, null, null, null, null, object : Login2Activity.OnLoginCallback {
            override fun onLogin(success: Boolean, loginData: Bundle) {
                // On success the view model refreshes with true. A failed login leaves the screen
                // as it is.
                if (success) vm.refresh(true)
            }
        })
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }

            MotionEvent.ACTION_MOVE -> {
                val x = ev.x
                val y = ev.y
                val distanceX = x - downX
                val disTanceY = y - downY
                // While the best-selling list is at the top, the first downward vertical move of a
                // gesture goes to mHomeSortRecyclerView. The flag stops further handoffs until
                // ACTION_UP or ACTION_CANCEL.
                if (isBestSellingToTop && Math.abs(disTanceY) > Math.abs(distanceX) && mNeedTransformerToChild) {
                    // Only a downward finger move qualifies. For example, down at (50,100) and a
                    // move to (55,130) gives dy=30 and dx=5, so the move is handed off. The
                    // activity consumes the move by returning true, even when
                    // mHomeSortRecyclerView is null. In that case the flag stays true, so later
                    // moves are tried again.
                    if (disTanceY > 0) {
                        mHomeSortRecyclerView?.let {
                            mNeedTransformerToChild = false
                            // The list is first allowed to intercept again, then the event is fed
                            // through its dispatch, intercept and touch paths, so it starts
                            // tracking the drag mid-gesture.
                            it.requestDisallowInterceptTouchEvent(false)
                            it.dispatchTouchEvent(ev)
                            it.onInterceptTouchEvent(ev)
                            it.onTouchEvent(ev)
                        }
                        return true
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mNeedTransformerToChild = true
            }
        }
        // Every event not consumed above follows the normal activity dispatch.
        return super.dispatchTouchEvent(ev)
    }


    companion object {
        /**
         * Intent key that getExtra reads for the title.
         */
        const val EXTRA_TITLE = "title"
    }
}
