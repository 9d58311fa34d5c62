/*
 * Lists coupons that can be bought with points and runs the exchange flow for them. Points, the
 * coupon list and the exchange result all come from a PointsViewModel scoped to the host activity.
 * A pull-to-refresh, started by itself at the end of doTransaction, reloads win data and coupons.
 * The coupon observer then fills the adapter or shows a no-network view, and a change in the
 * points total redraws every row. onExchangeClick checks login and balance, asks for confirmation
 * and calls exchangeCoupons, and a true exchangeResult opens a success dialog.
 */
package com.prirevik.fd.kotlin.module.points

import android.util.TypedValue
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager

import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.getCouponExchange
import com.prirevik.fd.bean.model.UserCouponBean
import com.prirevik.fd.databinding.FragmentPointsExchangeBinding
import com.prirevik.fd.databinding.ItemPointCouponLayoutBinding
import com.prirevik.fd.databinding.ItemPointsWinTipsLayoutBinding
import com.prirevik.fd.extensions.setAutofixTextSize
import com.prirevik.fd.extensions.transform2FirstUp
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.NODataUtil

class PointsExchangeFragment : BaseFragment<FragmentPointsExchangeBinding>() {

    /**
     * Taken from the activity's ViewModel store, so other fragments of the same activity share
     * this instance. The lazy body uses activity!!, so the first read must happen while attached,
     * as it does in doTransaction.
     */
    private val mViewModel by lazy{
        return@lazy ViewModelProviders.of(activity!!).get(PointsViewModel::class.java)
    }

    // view type 1120: win tips, view type 1135: coupon item
    private val mLayoutMap = mapOf<Int,Int>(
            1120 to R.layout.item_points_win_tips_layout,
            1135 to R.layout.item_point_coupon_layout
    )

    override fun getLayoutResId(): Int {
        return R.layout.fragment_points_exchange
    }

    /**
     * Adapter, observers and the refresh listener are all set up before autoRefresh on the last
     * line, so the first load finds them in place.
     */
    override fun doTransaction() {
        AnalyticsAssistUtil.logEvent("points_exchange_qty")
        // Load-more is off, so each refresh fetches the whole coupon list at once.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setEnableOverScrollDrag(false)
        mBinding.refreshLayout.setEnableOverScrollBounce(false)

        val adp = BaseMultiTypeAdp(activity!!, mLayoutMap,ClickListener())
        adp.setMDecorator { holder, index, type, data ->
            if (holder !is BindingViewHolder<*>) return@setMDecorator
            when(type){
                1135 -> {
                    // Rows whose binding or data do not match the coupon type are left untouched.
                    if (holder.binding !is ItemPointCouponLayoutBinding || data.mData !is UserCouponBean) return@setMDecorator
                    val bean = data.mData as UserCouponBean
                    val binding = holder.binding as ItemPointCouponLayoutBinding
                    binding.module = bean
                    // A missing total counts as 0, and an equal amount is enough. With a total of
                    // 500, a 600-point coupon is disabled and a 500-point coupon is enabled.
                    val isPointsEnough = (mViewModel.totalPoints.value ?: 0) >= bean.points
                    binding.tvPoints.text = "${bean.points}"
                    binding.couponCodeTipTextview.isEnabled = isPointsEnough
                    binding.couponCodeTextview.isEnabled = isPointsEnough
                    binding.couponCodeTimeTextview.isEnabled = isPointsEnough
                    binding.couponBg.setImageResource(if (isPointsEnough) R.drawable.coupon_bg_enable_new else R.drawable.coupon_bg_disable_new)
                    binding.discountCouponTv.setTextColor(if (isPointsEnough) CommonUtil.getColor(R.color.color_ff4761) else CommonUtil.getColor(
                            R.color.color_999999))
                    // With no coupon type, binding stops here, so face value, category, colours,
                    // code text and end time are not set for that row.
                    bean.coupon_config_coupon_type ?: return@setMDecorator
                    // "value" coupons show a formatted amount and hide the off flag. Any other
                    // type is read as a fraction, so "0.15" becomes "15%".
                    val value = if (bean.coupon_config_coupon_type == "value") {
                        binding.offFlag.visibility = View.GONE
                        CommonUtil.formatDollarRule(bean.coupon_config_value)
                    } else {
                        binding.offFlag.visibility = View.VISIBLE
                        "${((bean.coupon_config_value.toFloat())*100).toInt()}%"
                    }

                    //调整优惠券面额文字大小
                    var padding = context!!.resources.getDimension(R.dimen.px_90)
                    // The face-value text starts at px_90 and shrinks 1 px at a time until its
                    // measured width fits in px_375. The size is set before each measure because
                    // measureText uses the paint's current size.
                    val couponLength = context!!.resources.getDimension(R.dimen.px_375)
                    binding.couponCodeTipTextview.setTextSize(TypedValue.COMPLEX_UNIT_PX,padding)
                    while (binding.couponCodeTipTextview.paint.measureText(value) > couponLength){
                        // Stops before the size would reach 0, so text that never fits still ends
                        // the loop.
                        if (padding - 1 > 0){
                            padding -= 1
                            binding.couponCodeTipTextview.setTextSize(TypedValue.COMPLEX_UNIT_PX,padding)
                        }else{
                            break
                        }
                    }
                    binding.couponCodeTipTextview.text = value
                    binding.couponCodeTextview.text = ""
                    binding.couponCodeTypeTextview.text = bean.coupon_scope_use_category_name
                    // Colours are chosen in order: grey when points are short, else one colour for
                    // all-category coupons and another for the rest. typeTagView below follows the
                    // same order.
                    binding.couponCodeTypeTextview.setTextColor(if (!isPointsEnough) CommonUtil.getColor(
                            R.color.color_999999
                    ) else if (bean.isAllCategoryType()) CommonUtil.getColor(R.color.color_ff4761) else CommonUtil.getColor(
                            R.color.color_ffac19
                    ))
                    binding.typeTagView.setBackgroundColor(if (!isPointsEnough) CommonUtil.getColor(
                            R.color.color_adadad
                    ) else if (bean.isAllCategoryType()) CommonUtil.getColor(R.color.color_ff6c81) else CommonUtil.getColor(
                            R.color.color_ffbd47
                    ))
                    if (!isPointsEnough){
                        binding.tvPoints.setTextColor(CommonUtil.getColor(R.color.color_999999))
                        binding.ivPoints.setImageResource(R.drawable.exchange_hui_icon_point)
                    }else{
                        binding.tvPoints.setTextColor(CommonUtil.getColor(R.color.color_ff3900))
                        binding.ivPoints.setImageResource(R.drawable.exchange_icon_point)
                    }

                    // Replaces the empty text set a few lines above.
                    binding.couponCodeTextview.text = getCouponExchange(bean)

                    // PST is appended as fixed text, with no time-zone conversion here.
                    binding.couponCodeTimeTextview.text = "${bean.end} PST"
                }
                1120 -> {
                    // Tip rows need String data, but the text shown comes from a string resource,
                    // not from that data.
                    if (holder.binding !is ItemPointsWinTipsLayoutBinding || data.mData !is String) return@setMDecorator
                    (holder.binding as ItemPointsWinTipsLayoutBinding).apply{
                        tvTips.text = CommonUtil.getText(R.string.app_points_coupon_exchange_tip)
                        tvTips.setAutofixTextSize(R.dimen.px_32,R.dimen.px_27)
                    }
                }
            }
        }
        // Two spans, as in the win list: BaseMultiTypeAdp gives every row (tips, coupons) the
        // whole width, so the coupons stand one per line.
        val manager = GridLayoutManager(mContext,2)
        mBinding.recyclerView.layoutManager = manager
        mBinding.recyclerView.adapter = adp

        // finishRefresh runs first so the spinner stops whether the load failed or not. Null means
        // failure, and the retry in the error view repeats both loads as the refresh listener
        // does.
        mViewModel.exchangeCoupons.observe(this, Observer {
            mBinding.refreshLayout.finishRefresh()
            if (it == null) {
                NODataUtil.showNoNet(mBinding.refreshLayout, R.layout.activity_neterror_layout, object : ClickEvent() {
                    override fun onNetClick() {
                        mViewModel.loadWinDatas()
                        mViewModel.loadExchangeCoupons()
                    }
                })
            }else{
                NODataUtil.dismiss(mBinding.refreshLayout)
                with(mBinding.recyclerView.adapter as BaseMultiTypeAdp) { addAll(it) }
            }
        })

        // Enabled or disabled styling is computed at bind time from totalPoints, so a balance
        // change must rebind every row.
        mViewModel.totalPoints.observe(this, Observer {
            mBinding.recyclerView.adapter?.notifyDataSetChanged()
        })

        // Only true opens the success dialog, and false or null do nothing. The coupon screen
        // opens only when the dialog callback gets true.
        mViewModel.exchangeResult.observe(this, Observer {
            if (it == true){
                val fragment = DialogFactory.createDialogStyleABCD(mContext,null,CommonUtil.getText(R.string.app_points_exchange_success_tip)
                ,CommonUtil.getText(R.string.app_ok),CommonUtil.getText(R.string.app_signup_success_window_button1)){
                    if (it) {
                        KActivityUtils.toCouponActivity(mContext)
                    }
                }
                fragment.show(childFragmentManager, "check")
            }
        })

        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.loadWinDatas()
            mViewModel.loadExchangeCoupons()
        }
        mBinding.refreshLayout.autoRefresh()
    }

    companion object {
        fun newInstance():PointsExchangeFragment{
            return PointsExchangeFragment()
        }
    }

    /**
     * An inner class, so it can reach mViewModel, mContext and childFragmentManager of the
     * fragment.
     */
    inner class ClickListener: BaseAdapter.ClickListener(){
        fun onExchangeClick(data: UserCouponBean){
            AnalyticsAssistUtil.logEvent("points_exchange_click")
            // A signed-out user goes to login and gets no dialog.
            if (!UserInfoManager.get().isLoginIn()){
                KActivityUtils.toFdLoginActivity(mContext)
                return
            }
            // Returns silently only when the cost is above the balance. Equal is allowed, the same
            // rule as the >= in the decorator.
            if (data.points > (mViewModel.totalPoints.value ?: 0)){
                return
            }
            // Builds the face value the same way as the decorator, for use in the confirmation
            // text.
            val value = if (data.coupon_config_coupon_type == "value") {
                CommonUtil.formatDollarRule(data.coupon_config_value)
            } else {
                "${((data.coupon_config_value.toFloat())*100).toInt()}%"
            }
            // The format string receives the points cost, then the face value. exchangeCoupons is
            // called only when the callback gets true, and each answer is logged separately.
            val fragment = DialogFactory.createDialogStyleABCD(mContext,null,String.format(CommonUtil.getText(R.string.app_points_exchange_coupon),data.points,value)
                    ,CommonUtil.getText(R.string.app_cancel),CommonUtil.getText(R.string.app_points_exchange).transform2FirstUp(),false){
                if (it) {
                    AnalyticsAssistUtil.logEvent("points_exchange_w_yes")
                    mViewModel.exchangeCoupons(data)
                }else{
                    AnalyticsAssistUtil.logEvent("points_exchange_w_no")
                }
            }
            // The dialog-shown event is logged just before the dialog is shown.
            AnalyticsAssistUtil.logEvent("points_exchange_w_qty")
            fragment.show(childFragmentManager,"exchange")
        }
    }
}
