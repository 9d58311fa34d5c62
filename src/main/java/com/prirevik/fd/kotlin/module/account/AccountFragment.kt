package com.prirevik.fd.kotlin.module.account

import android.content.Intent
import androidx.databinding.ObservableField
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.UserProfile
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.FragmentAccountBinding
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.usercenter.settings.AccountSettingsAty
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import org.greenrobot.eventbus.EventBus

/**
 * The account tab: the user's name (a guest sees the sign-in prompt), points, coupon count and
 * order counts from the server ([AccModule]), and the entries of [AccClickEvent]. Entries that
 * need a user send a guest to sign in first; those the app has no screen for open the shop's
 * site page in the web screen. The tab reloads when it is shown, pulled, and on the events that
 * change what it shows.
 */
class AccountFragment : BaseFragment<FragmentAccountBinding>() {

    private val module = AccModule()

    override fun getLayoutResId() = R.layout.fragment_account

    override fun initView() {
        mBinding.module = module
        mBinding.click = AccClickEvent()
        mBinding.refreshLayout.setOnRefreshListener { refresh() }
    }

    override fun doTransaction() = refresh()

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) refresh()
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.FdLoginIn, EventType.FdLoingOut, EventType.nativeAccRefresh, EventType.switchCountry -> refresh()
            // The settings' sign-out: every screen that shows the user hears the user is gone.
            EventType.onSignOutClick -> EventBus.getDefault().post(MessageEvent(EventType.FdLoingOut, "", TAG))
            else -> Unit
        }
    }

    private fun refresh() {
        if (!UserInfoManager.get().isLoginIn) {
            module.show(getString(R.string.settings_sign_in), UserProfile())
            mBinding.refreshLayout.finishRefresh()
            return
        }
        KApi.instance.netPageService.getUserProfile().runWithContext(this, { _, msg ->
            mBinding.refreshLayout.finishRefresh()
            CommonUtil.ToastS(msg)
        }) {
            mBinding.refreshLayout.finishRefresh()
            module.show(it.user_name, it)
        }
    }

    class AccModule {
        val mUserName = ObservableField<String>()
        val mPoints = ObservableField<Int>()
        val mCouponAmount = ObservableField<Int>()
        val mUnPaidAmount = ObservableField<Int>()
        val mPreparingAmount = ObservableField<Int>()
        val mShippedAmount = ObservableField<Int>()
        val mCommentAmount = ObservableField<Int>()

        fun show(name: String?, profile: UserProfile) {
            mUserName.set(name)
            mPoints.set(profile.points)
            mCouponAmount.set(profile.coupon_count)
            mUnPaidAmount.set(profile.unpaid)
            mPreparingAmount.set(profile.preparing)
            mShippedAmount.set(profile.shipped)
            mCommentAmount.set(profile.comments)
        }
    }

    inner class AccClickEvent {
        fun settingsClick() {
            startActivity(Intent(mContext, AccountSettingsAty::class.java).putExtra("extra_bundle_0", "account"))
        }

        fun signInClick() {
            if (!UserInfoManager.get().isLoginIn) KActivityUtils.toFdLoginActivity(mContext)
        }

        fun profileClick(type: Int) = withUser { page("/user/account") }

        fun allClick() = withUser { page(ORDERS) }

        fun unPaidClick() = withUser { page("$ORDERS?type=unpaid") }

        fun orderPreparingClick() = withUser { page("$ORDERS?type=processing") }

        fun shippedClick() = withUser { page("$ORDERS?type=shipped") }

        fun commentClick() = withUser { page("$ORDERS?type=review") }

        fun couponClick() = withUser { KActivityUtils.toCouponActivity(mContext) }

        /** 0: the points screen's win tab, 1: its exchange tab (it asks a guest to sign in itself). */
        fun pointsClick(type: Int) = KActivityUtils.toRewardsActivity(mContext, type)

        fun diamondPointsClick() = startActivity(ActivityUtil.intentFor(mContext, MORE_POINTS))

        /** The check-in screen asks a guest to sign in itself. */
        fun checkinClick() = RouteManager.parseHref(mContext, "fd://check_in")

        fun favClick() = withUser { page("/user/wishlist") }

        fun shipAddrClick() = withUser { ActivityUtil.toAddressEditAty(mContext, 0) }

        fun myWalletClick() = withUser { page("/user/wallet") }

        fun buyerShowClick() = withUser { page("/user/styles") }

        fun inquiriesClick() = withUser { page("/user/inquiries") }

        fun helpCenterClick() = page("/help")

        fun supportClick() = page("/support")

        private inline fun withUser(open: () -> Unit) {
            if (UserInfoManager.get().isLoginIn) open() else KActivityUtils.toFdLoginActivity(mContext)
        }

        private fun page(path: String) = ActivityUtil.toWebActivity(mContext, path, null, "account")
    }

    companion object {
        private const val ORDERS = "/user/orders"
        private const val MORE_POINTS = "com.prirevik.fd.kotlin.module.points.MorePointsActivity"
    }
}
