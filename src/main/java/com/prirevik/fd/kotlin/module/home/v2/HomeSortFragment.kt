package com.prirevik.fd.kotlin.module.home.v2

import android.view.View
import android.view.animation.RotateAnimation
import androidx.lifecycle.Observer
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.HomeConfig
import com.prirevik.fd.databinding.FragmentHomeSortBinding
import com.prirevik.fd.extensions.dp
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.RecyclerViewItemShowUtils

class HomeSortFragment : BaseFragment<FragmentHomeSortBinding>() {
    private lateinit var mClickEvent: ClickEvent
    private lateinit var mAdapter: BaseMultiTypeAdp
    private lateinit var mHomeVM: HomeViewModel
    private lateinit var mBestSellingHelper: HomeBestSellingTabCategoryHelper
    private lateinit var mRecyclerViewItemShowUtils: RecyclerViewItemShowUtils
    private lateinit var mHomeConfig: HomeConfig

    var mCurPos = 0
    private var mIsLoading: Boolean = false
    private var tgtView: View? = null

    private var anim: RotateAnimation? = null

    /**
     * 布局映射
     */
    private val layoutMap = mapOf(
        1 to R.layout.item_home_banner, // 轮播
        2 to R.layout.item_home_secondary_navigation, //五大金刚位
        3 to R.layout.item_home_top_picks, //三个推荐位
        4 to R.layout.item_home_daily_recommended, //今日推荐
        5 to R.layout.item_home_flash_sale_v2, //限时购
        6 to R.layout.item_home_best_selling_title, //爆品title
        8 to R.layout.item_home_half_banner, //半大图
        9 to R.layout.item_home_one_with_three, //一大三小
        10 to R.layout.item_home_key_words, //关键字
        11 to R.layout.item_home_tab_best_selling,
        12 to R.layout.item_home_index_theme,
    )

    /**
     * Set when this fragment object is constructed, not when its view is created.
     */
    private var mStartTime = System.currentTimeMillis()
    val viewItemShowUtils = RecyclerViewItemShowUtils()
    /**
     * onChanged ignores every value it receives, so registering this observer has no visible
     * effect.
     */
    private val mFlashSaleObserver = object : Observer<Any?> {
        override fun onChanged(value: Any?) {
        }
    }

    private val secondaryNavSpanCount = 5 //二级导航
    private val topPicksSpanCount = 3 //三择列表
    private val dailyRecommendSpanCount = 3 //每日推荐列表
    val keyWordsSpanCount = 2 //关键字2列

    /**
     * NORMAL_RATIO makes items taller than the square ones, at 1 to 1.34.
     */
    private val SQUARE_RATIO = "h, 1:1"
    private val NORMAL_RATIO = "h, 1:1.34"

    /**
     * Worked numbers: this is 22dp, which is 66px at density 3. On a 1080px-wide screen the target
     * width below is then (1080 - 132) / 3 = 316px.
     */
    private val mMiddleGoodsMidSeparate: Int by lazy {
        16.dp + 6.dp
    }

    // Width of each of the three middle goods items after subtracting the two separators
    private val mMiddleGoodsTargetWidth: Int by lazy {
        (KUIUtils.getScreenW() - mMiddleGoodsMidSeparate * 2) / 3
    }
    
}
