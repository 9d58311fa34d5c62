package com.prirevik.fd.kotlin.module.home.v2

import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.CommonImpression
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.HomeConfig
import com.prirevik.fd.bean.HomeKeyWords
import com.prirevik.fd.bean.HomeModuleBeanWrapper
import com.prirevik.fd.bean.HomeModuleData
import com.prirevik.fd.bean.IndexThemeBean
import com.prirevik.fd.bean.ThemeItemBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.FragmentHomeSortBinding
import com.prirevik.fd.databinding.ItemHomeBannerBinding
import com.prirevik.fd.databinding.ItemHomeBestSellingTitleBinding
import com.prirevik.fd.databinding.ItemHomeDailyRecommendedBinding
import com.prirevik.fd.databinding.ItemHomeFlashSaleV2Binding
import com.prirevik.fd.databinding.ItemHomeHalfBannerBinding
import com.prirevik.fd.databinding.ItemHomeIndexThemeBinding
import com.prirevik.fd.databinding.ItemHomeKeyWordsBinding
import com.prirevik.fd.databinding.ItemHomeOneWithThreeBinding
import com.prirevik.fd.databinding.ItemHomeSecondaryNavigationBinding
import com.prirevik.fd.databinding.ItemHomeTabBestSellingBinding
import com.prirevik.fd.databinding.ItemHomeTopPicksBinding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.framework.base.adapter.RecyclerAdapter
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.ScreenUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.utils.UrlUtil

class HomeSortFragment : BaseFragment<FragmentHomeSortBinding>() {

    /**
     * Start time passed to the VM with each config or flash-sale request. It is reset on every
     * refresh.
     */
    private var mStartTime: Long = System.currentTimeMillis()
    private val mFlashSaleObserver: FlashSaleObserver =
        FlashSaleObserver(this)

    private var anim: RotateAnimation? = null
    private var tgtView: View? = null

    private var mBestSellingHelper: HomeBestSellingTabCategoryHelper? = null
    private var mHomeConfig: HomeConfig? = null
    private var mHomeVM: HomeViewModel? = null

    //itemAdapter
    var mAdapter: BaseMultiTypeAdp? = null

    val keyWordsSpanCount = 2

    /**
     * Converted to px once, on first access, so screen density must be available by then.
     */
    private val mMiddleGoodsTargetWidthDelegate: Lazy<Number> = lazy<Number> {
        ScreenUtils.dp2px(6f)
    }

    private val mMiddleGoodsMidSeparateDelegate: Lazy<Number> = lazy<Number> {
        ScreenUtils.dp2px(24f)
    }

    private fun convertIndexTheme(binding: ItemHomeIndexThemeBinding, data: HomeModuleBeanWrapper<*>, position: Int) {
        val itemData = data.moduleContentData
        binding.tvThemeTitle.text = data.moduleData?.name?:""
        if (itemData is IndexThemeBean) {
            val indexTheme = itemData
            itemData.themeList ?: return
            // Title is already set, so an empty theme list still shows the header but no items or
            // impressions.
            if (indexTheme.themeList.isNullOrEmpty()) return
            activity?.let {
                // Impressions are only reported when hosted by MainActivity, which supplies
                // referrer and uri.
                if (activity is MainActivity) {
                    val impressionList: MutableList<CommonImpression> = ArrayList()
                    forEachWithIndex(indexTheme.themeList) { index, theme ->
                        impressionList.add(CommonImpression(
                            "theme",
                            theme.href?: "",
                            theme.event?: "",
                            theme.event?: "",
                            posIdx = "(" + index.toString() +")"
                        )
                        )
                    }
                    TrackerUtils.commonImpression(
                        AppCommon("homepage", (activity as MainActivity).getScreenReferrer(), (activity as MainActivity).uri()),
                        "theme",
                        "theme",
                        impressionList
                    )
                }
            }
            val linearLayoutManager = LinearLayoutManager(mContext).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            binding.indexThemeContentRv.layoutManager = linearLayoutManager
            val rvAdapter = binding.indexThemeContentRv.adapter
            // Adapter and item decoration are created only on the first bind. Adding the
            // decoration on every rebind would stack the spacing. Later binds only swap the theme
            // list.
            if (rvAdapter == null) {
                val adapter = IndexThemeAdapter(activity, indexTheme, mContext, indexTheme.themeList,
                    intArrayOf(R.layout.item_index_theme_item), this, binding)
                binding.indexThemeContentRv.addItemDecoration(IndexThemeDecoration(indexTheme, this, binding))
                binding.indexThemeContentRv.adapter = adapter
            } else if (rvAdapter is RecyclerAdapter<*>) {
                (rvAdapter as RecyclerAdapter<ThemeItemBean>).replaceAll(indexTheme.themeList)
            }
        }
    }

    /**
     * Dispatch by view type. A binding or data of the wrong class for its type is skipped
     * silently, leaving the item unbound.
     */
    private fun convertData(binding: ViewDataBinding?, position: Int, type: Int, data: Any?) {
        when (type) {
            2 -> {
                if (binding is ItemHomeSecondaryNavigationBinding && data is MultiTypeRecyclerItemData) {
                    val mapData: HomeModuleBeanWrapper<*> = data.mData as HomeModuleBeanWrapper<*>
                    convertNavigation(binding, mapData, position)
                }
            }
            1 -> {
                if (binding is ItemHomeBannerBinding && data is MultiTypeRecyclerItemData) {
                    (data.mData as? HomeModuleBeanWrapper<*>)?.let { convertBanner(binding, it, position) }
                }
            }
            3 -> {
                if (binding is ItemHomeTopPicksBinding && data is MultiTypeRecyclerItemData) {
                    (data.mData as? HomeModuleBeanWrapper<*>)?.let {  convertTopPicks(binding, it, position) }
                }
            }
            4 -> {
                if (binding is ItemHomeDailyRecommendedBinding && data is MultiTypeRecyclerItemData) {
                    (data.mData as? HomeModuleBeanWrapper<*>)?.let {  convertRecommend(binding, it, position) }
                }
            }
            5 -> {
                if (binding is ItemHomeFlashSaleV2Binding && data is MultiTypeRecyclerItemData) {
                    (data.mData as? HomeModuleBeanWrapper<*>)?.let { convertFlashSale(binding, it, position ) }
                }
            }
            8 -> {
                if (binding is ItemHomeHalfBannerBinding && data is MultiTypeRecyclerItemData) {
                    (data.mData as? HomeModuleBeanWrapper<*>)?.let { convertHalfBanner(binding, it, position) }
                }
            }
            6 -> {
                if (binding is ItemHomeBestSellingTitleBinding && data is MultiTypeRecyclerItemData) {
                    (data.mData as? HomeModuleBeanWrapper<*>)?.let { convertBestSellingTitle(binding, it, position) }
                }
            }
            11 -> {
                if (binding is ItemHomeTabBestSellingBinding && data is MultiTypeRecyclerItemData) {
                    (data.mData as? HomeModuleBeanWrapper<*>)?.let { convertTabBestSelling(binding, it.moduleContentData) }
                }
            }
            9 -> {
                if (binding is ItemHomeOneWithThreeBinding && data is MultiTypeRecyclerItemData) {
                    (data.mData as? HomeModuleBeanWrapper<*>)?.let { converOneWithThree(binding, it, position) }
                }
            }
            10 -> {
                if (binding is ItemHomeKeyWordsBinding && data is MultiTypeRecyclerItemData) {
                    data.mData?.let { module ->
                        val moduleContentData = (module as? HomeModuleBeanWrapper<*>)?.moduleContentData
                        if (moduleContentData is HomeKeyWords) {
                            convertKeyWords(binding, moduleContentData)
                        }
                    }
                }
            }
            12 -> {
                if (binding is ItemHomeIndexThemeBinding && data is MultiTypeRecyclerItemData) {
                    (data.mData as? HomeModuleBeanWrapper<*>)?.let { convertIndexTheme(binding, it, position) }
                }
            }
        }
    }


    /**
     * 闪购倒计时，监听计时器
     */
    private fun updateCountDownText(dateBean: FlashSalePageInfo.DataBean?, mDataWrapper: HomeModuleData?) {
        // setData must come before observe, which may deliver the current tick at once. The
        // observer is bound to this fragment's lifecycle.
        mFlashSaleObserver.setData(dateBean, mDataWrapper)
        TimerManager.get().timeLD.observe(
            this,
            mFlashSaleObserver
        )
    }

    /**
     * 闪购 ui时间 倒计时结束
     */
    fun flashSaleTimeOut(mDataWrapper: HomeModuleData?) {
        // Detach first so the expired countdown stops ticking while the new flash-sale info loads.
        TimerManager.get().timeLD.removeObserver(mFlashSaleObserver)
        // The VM request is stamped with a fresh start time.
        mStartTime = System.currentTimeMillis()
        mHomeVM?.getIndexFlashSaleInfo(mDataWrapper, mStartTime)
    }

    private fun showRotationAnim(doIt: Boolean) {
        if (doIt) {
            // One full turn about the view's centre every 1500 ms, repeated until stopped.
            anim = RotateAnimation(
                0f,
                360f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            anim?.duration = 1500
            anim?.repeatCount = Animation.INFINITE
            tgtView?.startAnimation(anim)
        } else {
            // Stopping waits 1000 ms before clearing. tgtView is then nulled, so a later start
            // does nothing until a new target view is assigned.
            tgtView?.postDelayed({
                tgtView?.clearAnimation()
                anim?.reset()
                anim?.cancel()
                tgtView = null
            }, 1000)
        }
    }

    /** 将 href 中的 m_jump 参数拼接到 id 之后 */
    fun getRealIdWithHref(href:String,mId: String) : String{
        return StringBuilder(mId).apply {
            val paramMap = UrlUtil.href2Params(href)
            if (paramMap["m_jump"] !=null){
                val options = "m_jump=${paramMap["m_jump"]}"
                if (!TextUtils.isEmpty(mId)){
                    append("?$options")
                }else{
                    // An empty id would otherwise leave the result starting with "?".
                    clear()
                    append(options)
                }
            }
        }.toString()
    }
    /**
     * Null config is ignored and keeps the current content. The list is scrolled to the top before
     * the new config is handed to the VM.
     */
    fun refreshData(data: HomeConfig?) {
        if (data != null) {
            mBinding.contentContainerRv.scrollToPosition(0)
            mHomeConfig = data
            mStartTime = System.currentTimeMillis()
            mHomeVM?.handleHomeConfigData(data, mStartTime)
        }
    }

    /**
     * Truncates the px value to Int.
     */
    private val mMiddleGoodsMidSeparate: Int
        get() {
            return mMiddleGoodsMidSeparateDelegate.value.toInt()
        }

    private val mMiddleGoodsTargetWidth: Int
        get() {
            return mMiddleGoodsTargetWidthDelegate.value.toInt()
        }

    private fun resetRefreshLayout() {
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_home_sort
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.switchCurrency -> {
                // Rebinds every item so currency-dependent content is redrawn.
                mAdapter?.notifyDataSetChanged()
            }
            EventType.bestSellingCountDownEnd -> { // tab 倒计时结束时，移除
                mBestSellingHelper?.countDownEndAndRemoveSaleTab()
            }
            else -> {}
        }
    }

    /*******************************View点击事件区************************************/
    inner class ClickEvent : BaseAdapter.ClickListener() {
        fun onKeyWordsBannerClick(data: CommonExtraData?){
            // A null item does nothing: no routing and no click tracking.
            data ?: return
            RouteManager.parseIntentHref(mContext, data)
            val mActivity = activity

            if (mActivity is MainActivity) {
                TrackerUtils.commonClick(
                    AppCommon("homepage",  mActivity.getScreenReferrer(), mActivity.uri()),
                    CommonClick(
                        "keywordbanner", "homepage", data.event, "keyword_banner",
                        "keyword_banner", getRealIdWithHref(data.href?:"",""),"banner", null, seqId = "1"
                    )
                )
            }

        }

        fun onKeyWordsWordsClick(data: CommonExtraData?, position: Int){
            // Routing happens for any host. Tracking happens only inside MainActivity.
            data ?: return
            RouteManager.parseIntentHref(mContext, data)
            val mActivity = activity
            // Position is 0-based in rows of keyWordsSpanCount. Position 5 gives column 5 % 2 + 1
            // = 2 and row 5 / 2 + 1 = 3, so seqId becomes "3_2" (row first, then column, both
            // 1-based).
            val seqIdI = (position % keyWordsSpanCount) + 1
            val seqIdJ = (position / keyWordsSpanCount) + 1
            if (mActivity is MainActivity) {
                TrackerUtils.commonClick(
                    AppCommon("homepage",  mActivity.getScreenReferrer(), mActivity.uri()),
                    CommonClick(
                        "keywordwords", "homepage", data.event, "keyword_words",
                        "keyword_words", getRealIdWithHref(data.href?:"",""),"button", null, seqId = "${seqIdJ}_${seqIdI}"
                    )
                )
            }
        }
    }
}
