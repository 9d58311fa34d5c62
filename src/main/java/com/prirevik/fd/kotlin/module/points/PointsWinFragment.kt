/*
 * Shows point-earning tasks in a two-column grid fed by a PointsViewModel shared with the host
 * activity, and shows a reward dialog after the user comes back from rating the app. doTransaction
 * sets up the refresh layout, adapter and decorator, observes winPoints, then starts the first
 * load through autoRefresh. Every refresh and the retry button call loadWinDatas, and the result
 * arrives back through the same observer. A rateApp message event raises isGo2GooglePlay, clears
 * any stored response and requests points; onNext stores the response, and a later onResume reads
 * it to show the dialog. onStop sets a flag so the list reloads on the next onResume.
 */
package com.prirevik.fd.kotlin.module.points

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.api.ApiTransformer
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.adapter.FDAdapterDataObserverForEmpty
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.PointsListResult
import com.prirevik.fd.bean.PointsListResultData
import com.prirevik.fd.bean.RateAppRewards
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.FragmentPointsWinBinding
import com.prirevik.fd.databinding.ItemPointsWinItemLayoutBinding
import com.prirevik.fd.databinding.ItemPointsWinTipsLayoutBinding
import com.prirevik.fd.databinding.ItemPointsWinTypeheadLayoutBinding
import com.prirevik.fd.extensions.isNotFinishing
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.setAutofixTextSize
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.SPUtils
import io.reactivex.disposables.Disposable

class PointsWinFragment : BaseFragment<FragmentPointsWinBinding>() {

    /**
     * Handlers handed to the adapter; each logs an analytics event before it navigates.
     */
    inner class ClickListener : BaseAdapter.ClickListener() {
        fun onMorePointsClick() {
            AnalyticsAssistUtil.logEvent("points_more")
            KActivityUtils.toRewardsActivity(mContext)
        }

        /**
         * The task's event is appended to the analytics key, so event "share" logs
         * "points_transit_share". A task with needUser "1" sends a logged-out user to login and
         * stops there; otherwise it routes through href only when href is non-empty.
         */
        fun onGoClick(data: PointsListResultData) {
            AnalyticsAssistUtil.logEvent("points_transit_" + data.event)
            if (TextUtils.equals(data.needUser, "1") && !UserInfoManager.get().isLoginIn()) {
                KActivityUtils.toFdLoginActivity(mContext)
                return
            }
            if (!TextUtils.isEmpty(data.href)) {
                RouteManager.parseHref(mContext, data.href!!)
            }

        }


    }

    /**
     * Scoped to the host activity, so other fragments of the same activity get this same
     * PointsViewModel; first access before the fragment is attached throws, because activity is
     * null then.
     */
    val mViewModel: PointsViewModel by lazy {
        ViewModelProviders.of(activity!!).get(PointsViewModel::class.java)
    }

    companion object {
        fun newInstance(): PointsWinFragment = PointsWinFragment()
    }

    override fun getLayoutResId() = R.layout.fragment_points_win

    @SuppressLint("CheckResult")
    override fun doTransaction() {
        mBinding.refreshLayout.setEnableLoadMore(false)//不支持上拉加载
        mBinding.refreshLayout.setEnableOverScrollDrag(false)//关闭越界拖动
        mBinding.refreshLayout.setEnableOverScrollBounce(false)//关闭越界回弹
        // The adapter picks each row's layout from mLayoutMap by view type.
        val adp = BaseMultiTypeAdp(
            activity!!, mLayoutMap, ClickListener()
        )
        // Shows activity_emptylayout over the list when the adapter holds no items; the trailing
        // callback does nothing.
        adp.registerAdapterDataObserver(
            FDAdapterDataObserverForEmpty(
                mBinding.recyclerView, mBinding.recyclerView,
                R.layout.activity_emptylayout, 0
            ) {}
        )
        // Fills each recycled row by view type; type 1140 has no branch here, so those rows are
        // left as the adapter inflates them.
        adp.setMDecorator { holder, position, viewType, data ->
            if (holder is BindingViewHolder<*>) {
                when (viewType) {
                    1120 -> {//注释tips
                        val binding = holder.binding
                        if (binding is ItemPointsWinTipsLayoutBinding && data.mData is String) {
                            binding.tvTips.text = CommonUtil.getText(R.string.app_points_task_require)
                            //设置所需积分的字体大小,达到紧凑效果
                            binding.tvTips.setAutofixTextSize(R.dimen.px_32, R.dimen.px_27)
                        }

                    }
                    // Category head: the first head gets no background and a zero top margin, and
                    // every other head gets a top margin of px_29.
                    1125 -> {//分类head
                        val binding = holder.binding
                        if (binding is ItemPointsWinTypeheadLayoutBinding
                            && data.mData is PointsListResult
                        ) {
                            val pointsStrategyTypeEntity = (data.mData as PointsListResult)
                            binding.tvCategory.text = pointsStrategyTypeEntity.name
                            //第一个head去掉背景
                            binding.vBg.isSelected = !pointsStrategyTypeEntity.isFirst
                            binding.clContainer.layoutParams.apply {
                                if (this is ViewGroup.MarginLayoutParams) {
                                    topMargin =
                                        if (pointsStrategyTypeEntity.isFirst) 0 else Utils.getApp()
                                            .resources.getDimensionPixelSize(
                                                R.dimen.px_29
                                            )
                                    // Assigning layoutParams back makes the view lay out again
                                    // with the new margin. The margin is set in both cases, so a
                                    // recycled head does not keep the margin of the row it showed
                                    // before.
                                    binding.clContainer.layoutParams = this
                                }
                            }
                        }
                    }
                    1130 -> {//item
                        val binding = holder.binding
                        if (binding is ItemPointsWinItemLayoutBinding
                            && data.mData is PointsListResultData
                        ) {
                            val pointsStrategy = data.mData as PointsListResultData
                            binding.module = pointsStrategy
                            binding.vm = mViewModel
                            PictureUtil.loadImage(
                                activity,
                                pointsStrategy.icon,
                                binding.ivIcon
                            )
                            // Elvis binds tighter than ==, so a null is_completed counts as 0,
                            // meaning not completed. A completed task only hides the point icon.
                            if (pointsStrategy.is_completed
                                    ?: 0 == 1
                            ) {//已经完成
                                binding.ivPointdata.visibility = View.GONE
                            } else {
                                // A null or zero totalPoint shows the "go" text without the icon,
                                // while totalPoint 20 shows "20" with the icon.
                                if (pointsStrategy.totalPoint ?: 0 == 0) {
                                    binding.tvPoints.text = CommonUtil.getText(R.string.app_acc_go)
                                    binding.ivPointdata.visibility = View.GONE
                                } else {
                                    binding.tvPoints.text =
                                        pointsStrategy.totalPoint.toString()
                                    binding.ivPointdata.visibility = View.VISIBLE
                                }
                                //设置所需积分的字体大小,达到紧凑效果
                                binding.tvPoints.setAutofixTextSize(R.dimen.px_46, R.dimen.px_27)
                            }
                            // The background's selected state marks the last task of its group.
                            binding.vBg.isSelected = pointsStrategy.isLast
                        }

                    }
                }
            }
        }
        // Two columns; no span size lookup is set here, so every row takes one column.
        val manager = GridLayoutManager(mContext, 2)
        mBinding.recyclerView.layoutManager = manager
        mBinding.recyclerView.adapter = adp
        // A null list means the load failed. The network-error layout then covers the refresh
        // layout, and its retry loads again; a non-null list clears that layout and is appended to
        // the adapter. finishRefresh runs first, so the spinner stops in both cases.
        mViewModel.winPoints
            .observe(this, Observer<List<MultiTypeRecyclerItemData>> { winPointsList ->
                mBinding.refreshLayout.finishRefresh()
                if (null == winPointsList) {
                    NODataUtil.showNoNet(
                        mBinding.refreshLayout,
                        R.layout.activity_neterror_layout,
                        object : ClickEvent() {
                            override fun onNetClick() {
                                mViewModel.loadWinDatas()
                            }
                        })
                } else {
                    NODataUtil.dismiss(mBinding.refreshLayout)
                    (mBinding.recyclerView.adapter as BaseMultiTypeAdp).addAll(winPointsList)

                }
            })
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.loadWinDatas()
        }
        // Fires the refresh listener, which makes the first call to loadWinDatas.
        mBinding.refreshLayout.autoRefresh()
    }

    //页面停止后再次可见时重新加载数据
    private var mIsNeedLoad: Boolean = false


    /**
     * Reloads after a stop, then checks for a pending rate-app reward.
     */
    override fun onResume() {
        super.onResume()
        // The flag is cleared before loading, so a single stop causes a single reload.
        if (mIsNeedLoad) {
            mIsNeedLoad = false
            mViewModel.loadWinDatas()
        }
        //获取google play返回后的评论积分
        if (isGo2GooglePlay && null != mRateAppRewardsBaseResponse) {
            // The dialog needs both the jump flag and a stored response. If the response has not
            // arrived by this resume, the flag stays true and a later resume checks again. Once
            // both are present, the flag is cleared here, so one jump shows at most one dialog.
            isGo2GooglePlay = false
            var getPoint: String? = null
            if (mRateAppRewardsBaseResponse!!.data != null) {
                if (mRateAppRewardsBaseResponse != null && mRateAppRewardsBaseResponse!!.data != null) {
                    getPoint =
                        mRateAppRewardsBaseResponse!!.data!!.getPoint
                }
                // A dialog appears only when getPoint is non-null and parse2Int with default 0
                // turns it into a number above zero; a value of 0 shows nothing.
                if (getPoint != null && getPoint.parse2Int(0) > 0) {
                    val context = context
                    if (context != null) {
                        val string = context.resources.getString(R.string.app_rate_success_tip)
                        // Puts the awarded points into the success text template.
                        val content = String.format(string, getPoint)
                        val titleStr = context.resources.getString(R.string.app_ok)
                        val leftStr = getString(R.string.app_signup_success_window_button1)
                        // When the callback receives true, the list reloads so it reflects the new
                        // points.
                        val rateSuccessDialog = DialogFactory.createDialogStyleABCD(
                            context,
                            null,
                            content,
                            titleStr,
                            leftStr,
                            false,
                            null,
                            null, null,
                            context.resources.getColor(R.color.color_f88980), false
                        ) {
                            if (it) {
                                mViewModel.loadWinDatas()
                            }
                        }
                        // The dialog is shown only while the context is not finishing.
                        if (context.isNotFinishing) {
                            rateSuccessDialog.show(
                                childFragmentManager,
                                "getPoint"
                            )
                        }
                    }
                }
            }
        }
    }

    //是否已跳转到googleplay
    private var isGo2GooglePlay: Boolean = false
    //上送返回的积分
    private var mRateAppRewardsBaseResponse: BaseResponse<RateAppRewards>? = null

    /**
     * rateApp is the only event handled; every other event is ignored.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.rateApp -> {//跳转到googleplay
                isGo2GooglePlay = true
                // Drops any earlier response, so onResume can only use the reply to this request.
                mRateAppRewardsBaseResponse = null
                rateAppGetPoints()
            }
            else -> {}
        }
    }

    /**
     * rateApp上传评论.请求积分
     */
    private fun rateAppGetPoints() {
        // Points are requested only for a logged-in user. A logged-out user gets no response, so
        // no dialog appears even though isGo2GooglePlay is true.
        if (UserInfoManager.get().isLoginIn()) {//获取积分
            KApi.instance.netPageService.shareUrlGetPoints(
                LanguageManager.get().selectedLanguageValueForWeb, "rateApp"
            )
                .compose(ApiTransformer.defaultSchedulers())
                .subscribe(object : io.reactivex.Observer<BaseResponse<RateAppRewards>> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    // Keeps the response for onResume and sets the "rate_app" preference to true.
                    // Errors are ignored, so after a failure the response stays null and no dialog
                    // is shown.
                    override fun onNext(rateAppRewardsBaseResponse: BaseResponse<RateAppRewards>) {
                        mRateAppRewardsBaseResponse = rateAppRewardsBaseResponse;
                        SPUtils.putBoolean("rate_app", true)
                    }

                    override fun onError(e: Throwable) {
                    }
                })
        }
    }

    /**
     * Any stop, such as leaving for the store or another screen, marks the list for reload on the
     * next onResume.
     */
    override fun onStop() {
        super.onStop()
        mIsNeedLoad = true
    }

    /**
     * The keys are the view types that the decorator's when block matches; 1140 appears only here.
     */
    private val mLayoutMap: Map<Int, Int?> = mapOf(
        Pair(1120, R.layout.item_points_win_tips_layout),//注释tips
        Pair(1125, R.layout.item_points_win_typehead_layout),//中间分类head
        Pair(1130, R.layout.item_points_win_item_layout),//赢取积分
        Pair(1140, R.layout.item_points_win_program_layout)//尾部推荐项目
    )
}
