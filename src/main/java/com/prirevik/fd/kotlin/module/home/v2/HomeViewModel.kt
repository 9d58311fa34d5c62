package com.prirevik.fd.kotlin.module.home.v2

import android.util.SparseIntArray

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.BannerCacheData
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.HomeConfig
import com.prirevik.fd.bean.HomeKeyWords
import com.prirevik.fd.bean.HomeModuleBeanWrapper
import com.prirevik.fd.bean.HomeModuleData
import com.prirevik.fd.bean.KeyWordsCache
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.runWithLifecycle
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.KFileUtils

import java.util.ArrayList

class HomeViewModel : BaseVM() {

    private var startTime: Long = 0
    private var bestStartTime: Long = 0
    private var topPickTime: Long = 0

    private val mInterfaceRequestCountMap: SparseIntArray by lazy { SparseIntArray() }
    private var mRequestEnableNum = 3
    private val perRequestDelay: Long = 3000

    private val mDataList = arrayListOf<MultiTypeRecyclerItemData>()
    val indexDataLiveData: MutableLiveData<List<MultiTypeRecyclerItemData>> by lazy { MutableLiveData<List<MultiTypeRecyclerItemData>>() }

    private val mBannerDataList = arrayListOf<HomeModuleBeanWrapper<BannerModuleData>>()
    val bannerLiveData: MutableLiveData<MultiTypeRecyclerItemData> by lazy { MutableLiveData<MultiTypeRecyclerItemData>() }

    val navigationLiveData: MutableLiveData<MultiTypeRecyclerItemData> by lazy { MutableLiveData<MultiTypeRecyclerItemData>() }
    val topPicksLiveData: MutableLiveData<MultiTypeRecyclerItemData> by lazy { MutableLiveData<MultiTypeRecyclerItemData>() }
    val dailyRecommendLiveData: MutableLiveData<MultiTypeRecyclerItemData> by lazy { MutableLiveData<MultiTypeRecyclerItemData>() }
    val flashSaleLiveData: MutableLiveData<MultiTypeRecyclerItemData> by lazy { MutableLiveData<MultiTypeRecyclerItemData>() }
    val halfBannerLiveData: MutableLiveData<MultiTypeRecyclerItemData> by lazy { MutableLiveData<MultiTypeRecyclerItemData>() }
    val oneWithThreeLiveData: MutableLiveData<MultiTypeRecyclerItemData> by lazy { MutableLiveData<MultiTypeRecyclerItemData>() }

    val mIndexThemeLiveData: MutableLiveData<MultiTypeRecyclerItemData> by lazy { MutableLiveData<MultiTypeRecyclerItemData>() }
    private val mKeyWordsDataList = arrayListOf<HomeModuleBeanWrapper<HomeKeyWords>>()
    val keyWordsLiveData: MutableLiveData<MultiTypeRecyclerItemData> by lazy { MutableLiveData<MultiTypeRecyclerItemData>() }

    val bestSellingTitleLiveData: MutableLiveData<MultiTypeRecyclerItemData> by lazy { MutableLiveData<MultiTypeRecyclerItemData>() }
    val bestSellingLiveData: MutableLiveData<List<MultiTypeRecyclerItemData>> by lazy { MutableLiveData<List<MultiTypeRecyclerItemData>>() }
    val mBestSellingDataList: ArrayList<Goods> by lazy { ArrayList<Goods>() }
    val mBestSellingCategoryListLiveData: MutableLiveData<MultiTypeRecyclerItemData> by lazy { MutableLiveData<MultiTypeRecyclerItemData>() }
    val mFlashSaleDataList: ArrayList<Goods> by lazy { ArrayList<Goods>() }
    val mTopPicksDataList: ArrayList<Goods> by lazy { ArrayList<Goods>() }
    var mTopPicksDataListMap = hashMapOf<String, ArrayList<Goods>>()
    val mOneWithThreeDataList: ArrayList<Goods> by lazy { ArrayList<Goods>() }
    val loadMoreEnableLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val loadingStatusLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val bannerOnTopOthers: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    var topPicksPage = 1
    private var bestSellingPage = 1

    fun handleHomeConfigData(result: HomeConfig?, resTime: Long) {
        // The three timestamps are set before the null check, so any call, even with a null
        // config, makes responses still in flight from earlier requests fail their resTime check
        // and be dropped.
        startTime = resTime
        bestStartTime = resTime
        topPickTime = resTime
        result?.list?.also {
            // A null config or null module list leaves all lists and page counters as they were.
            if (mDataList.isNotEmpty()) mDataList.clear()
            if (mBestSellingDataList.isNotEmpty()) mBestSellingDataList.clear()
            if (mFlashSaleDataList.isNotEmpty()) mFlashSaleDataList.clear()
            if (mTopPicksDataList.isNotEmpty()) mTopPicksDataList.clear()
            if (mOneWithThreeDataList.isNotEmpty()) mOneWithThreeDataList.clear()
            topPicksPage = 1
            bestSellingPage = 1
            // Resetting the title to null stops a title from an older config being posted when the
            // new config has no best-selling module.
            mBestSellingTitleDataWrapper = null

            for (index in 0 until it.size) {
                val itemData = it[index]
                val wrapper = HomeModuleBeanWrapper<Any>().apply {
                    moduleData = itemData
                }
                when (itemData.type) {
                    in TYPE_BANNER..1999 -> mDataList.add(MultiTypeRecyclerItemData(1, wrapper))
                    TYPE_NAVIGATION -> mDataList.add(MultiTypeRecyclerItemData(2, wrapper))
                    TYPE_TOP_PICKS -> mDataList.add(MultiTypeRecyclerItemData(3, wrapper))
                    TYPE_DAILY_RECOMMEND -> mDataList.add(MultiTypeRecyclerItemData(4, wrapper))
                    TYPE_FLASH_SALE -> mDataList.add(MultiTypeRecyclerItemData(5, wrapper))
                    TYPE_BEST_SELLING -> {
                        mBestSellingTitleDataWrapper = wrapper
                        // One best-selling module adds two rows that share the same wrapper: row 6
                        // for the title and row 11 for the category list. If the config holds
                        // several best-selling modules, the wrapper from the last one is kept for
                        // the title.
                        mDataList.add(MultiTypeRecyclerItemData(6, wrapper))
                        mDataList.add(MultiTypeRecyclerItemData(11, wrapper))
                    }
                    TYPE_HALF_BANNER -> mDataList.add(MultiTypeRecyclerItemData(8, wrapper))
                    TYPE_ONE_WITH_THREE -> mDataList.add(MultiTypeRecyclerItemData(9, wrapper))
                    TYPE_KEY_WORDS -> mDataList.add(MultiTypeRecyclerItemData(10, wrapper))
                    TYPE_INDEX_THEME -> mDataList.add(MultiTypeRecyclerItemData(12, wrapper))
                }
            }
            // One row is added per recognised module, in config order. Unknown types are skipped
            // and add no row.
            indexDataLiveData.postValue(mDataList)
        }
    }

    fun requestModuleInterface(result: HomeConfig?, isRefresh: Boolean? = false) {
        result?.list?.also {
            // These lists gather responses from several modules, so they are cleared before a new
            // round of requests is started.
            if (mBannerDataList.isNotEmpty()) {
                mBannerDataList.clear()
            }
            if (mKeyWordsDataList.isNotEmpty()) {
                mKeyWordsDataList.clear()
            }
            if (it.size > 0) {
                // The top banner is pinned only when the very first module is type 1004 with
                // sortNum 0. An empty module list always posts false.
                if(it[0].sortNum == 0 && 1004 == it[0].type){//顶部banner
                    bannerOnTopOthers.postValue(true)
                }else{
                    bannerOnTopOthers.postValue(false)
                }
            }else{
                bannerOnTopOthers.postValue(false)
            }
            var canLoadmore = false
            for (index in 0 until it.size) {
                val itemData = it[index]
                when (itemData.type) {
                    in TYPE_BANNER..1999 -> {
                        readModuleCache(
                            "banner_cache.txt",
                            TYPE_BANNER,
                            isRefresh,
                            { getIndexBannerInfo(itemData, index, 1) }
                        )
                    }
                    TYPE_NAVIGATION -> {
                        readModuleCache(
                            "secondary_nav_cache.txt",
                            TYPE_NAVIGATION,
                            isRefresh,
                            { getIndexNavigationInfo(itemData, startTime) }
                        )
                    }
                    TYPE_TOP_PICKS -> {
                        readModuleCache(
                            "top_pick_cache.txt",
                            TYPE_TOP_PICKS,
                            isRefresh,
                            { getIndexTopPicksInfo(itemData, topPickTime) }
                        )
                    }
                    TYPE_DAILY_RECOMMEND -> {
                        readModuleCache(
                            "daily_recommend_cache.txt",
                            TYPE_DAILY_RECOMMEND,
                            isRefresh,
                            { getIndexDailyRecommendInfo(itemData, startTime) }
                        )
                    }
                    TYPE_FLASH_SALE -> {
                        readModuleCache(
                            "flash_sale_cache.txt",
                            TYPE_FLASH_SALE,
                            isRefresh,
                            { getIndexFlashSaleInfo(itemData, startTime) }
                        )
                    }
                    TYPE_BEST_SELLING -> {
                        // Load-more is enabled only when the config contains a best-selling
                        // module. The value is posted once, after every module has been
                        // dispatched.
                        canLoadmore = true
                        getIndexBestSellingInfo(bestStartTime)
                        getIndexBestSellingCategoryInfo(itemData)
                    }
                    TYPE_HALF_BANNER -> {
                        readModuleCache(
                            "home_half_banner_cache.txt",
                            TYPE_HALF_BANNER,
                            isRefresh, { getIndexBannerInfo(itemData, index, 8) }
                        )
                    }
                    TYPE_ONE_WITH_THREE -> {
                        readModuleCache(
                            "home_one_with_three.txt",
                            TYPE_ONE_WITH_THREE,
                            isRefresh, { getIndexBannerInfo(itemData, index, 9) }
                        )
                    }
                    TYPE_KEY_WORDS -> {
                        readModuleCache(
                            "home_key_words.txt",
                            TYPE_KEY_WORDS,
                            isRefresh, { getKeyWordsInfo(itemData, index, 10) }
                        )
                    }
                    TYPE_INDEX_THEME -> {
                        readModuleCache(
                            "home_index_theme.txt",
                            TYPE_INDEX_THEME,
                            isRefresh, { getIndexThemeInfo(itemData, index, 12) }
                        )
                    }
                }
            }
            loadMoreEnableLiveData.postValue(canLoadmore)
        }
    }

    /**
     * 刷新时直接请求,否则先读取模块缓存
     */
    private fun readModuleCache(fileName: String, type: Int, isRefresh: Boolean?, call: () -> Unit) {
        // Only an explicit true requests at once. With false or null, the request is sent from the
        // callback of the async cache read, so it always waits for that read to finish.
        if (isRefresh == true) {
            call()
        } else {
            KFileUtils.asynReadCache(fileName) {
                call()
            }
        }
    }

    /**
     * 获取首页热销信息
     */
    private fun getIndexBestSellingInfo(resTime: Long) {
        // bestStartTime is set again here, so the check in nextHandler compares against this
        // request's own time.
        bestStartTime = resTime
        loadingStatusLiveData.postValue(true)
        KApi.instance.netPageService.getIndexBestSellingInfo(
            pageNo = 1,
            pageSize = 12,
            styleId = FDApplication.getInstance().userStyleId
        ).runWithLifecycle(
            lifecycle = this@HomeViewModel.bindUntilEvent(Lifecycle.Event.ON_DESTROY),
            errorHandler = { code, message ->
                loadingStatusLiveData.postValue(false)
            },
            nextHandler = {
                loadingStatusLiveData.postValue(false)
                if (resTime == bestStartTime) {
                    // The title is posted only if this is still the latest best-selling request
                    // and the config supplied a best-selling module.
                    mBestSellingTitleDataWrapper?.let { wrapper ->
                        bestSellingTitleLiveData.postValue(MultiTypeRecyclerItemData(6, wrapper))
                    }
                }
            }
        )
    }

    /**
     * 获取首页 热销分类信息
     */
    private fun getIndexBestSellingCategoryInfo(itemData: HomeModuleData?) {
        KApi.instance.netPageService.getIndexBestSellingCategoryData(
        ).runWithLifecycle(
            lifecycle = this@HomeViewModel.bindUntilEvent(Lifecycle.Event.ON_DESTROY),
            errorHandler = { code, message ->
                mBestSellingCategoryListLiveData.postValue(
                    MultiTypeRecyclerItemData(
                        11, Any()
                    )
                )
            },
            nextHandler = {
                val wrapper = HomeModuleBeanWrapper<Any>().apply {
                    moduleData = itemData
                    moduleContentData = it
                }
                mBestSellingCategoryListLiveData.postValue(
                    MultiTypeRecyclerItemData(
                        11, wrapper
                    )
                )
            }
        )
    }

    /**
     *  获取首页 搜索栏供选标签
     */
    private fun getKeyWordsInfo(
        itemData: HomeModuleData?,
        index: Int,
        moduleType: Int?
    ) {
        itemData?.let {
            KApi.instance.netPageService.getIndexKeyWords(
                identifier = itemData.identifier
            ).runWithLifecycle(
                lifecycle = this@HomeViewModel.bindUntilEvent(Lifecycle.Event.ON_DESTROY),
                errorHandler = { _, _ -> },
                nextHandler = { result ->
                    val wrapper = HomeModuleBeanWrapper<HomeKeyWords>().apply {
                        moduleData = itemData
                        moduleContentData = result
                    }
                    mKeyWordsDataList.add(wrapper)
                    val json =
                        JSONUtils.object2JSON(
                            KeyWordsCache(mKeyWordsDataList)
                        )
                    KFileUtils.aysnWriteCache(json, "home_key_words.txt")
                    keyWordsLiveData.postValue(
                        MultiTypeRecyclerItemData(10, mKeyWordsDataList)
                    )
                }
            )
        }
    }

    /**
     * 获取首页 首页主题
     */
    private fun getIndexThemeInfo(
        itemData: HomeModuleData?,
        index: Int,
        itemType: Int
    ) {
        itemData?.let {
            KApi.instance.netPageService.getIndexTheme(
                id = itemData.identifier
            ).runWithLifecycle(
                lifecycle = this@HomeViewModel.bindUntilEvent(Lifecycle.Event.ON_DESTROY),
                errorHandler = { code, msg ->
                    loadingStatusLiveData.postValue(false)
                },
                nextHandler = { result ->
                    loadingStatusLiveData.postValue(false)
                    val wrapper = HomeModuleBeanWrapper<Any>().apply {
                        moduleData = itemData
                        moduleContentData = result
                    }
                    val json =
                        JSONUtils.object2JSON(
                            wrapper
                        )
                    KFileUtils.aysnWriteCache(json, "home_index_theme.txt")
                    mIndexThemeLiveData.postValue(
                        MultiTypeRecyclerItemData(12, wrapper)
                    )
                }
            )
        }
    }

    /**
     * 请求banner数据
     */
    private fun getIndexBannerInfo(
        itemData: HomeModuleData?,
        index: Int,
        moduleType: Int?
    ) {
        itemData?.also {
            KApi.instance.netPageService.getIndexBannerInfo(
                identifier = itemData.identifier
            ).runWithLifecycle(
                lifecycle = this@HomeViewModel.bindUntilEvent(Lifecycle.Event.ON_DESTROY),
                errorHandler = { _, _ -> },
                nextHandler = { result ->
                    // 第一个模块是顶部banner但没有banner数据时,取消置顶
                    if (0 == index && itemData.type == 1004){
                        if (result.banner.isNullOrEmpty())
                            bannerOnTopOthers.postValue(false)
                    }
                    //设置排序
                    result.productsList?.forEachWithIndex { position, goods -> goods.position = position }
                    val wrapper = HomeModuleBeanWrapper<BannerModuleData>().apply {
                        moduleData = itemData
                        moduleContentData = result
                    }
                    when (moduleType) {
                        1 -> {
                            // Banner responses from several modules accumulate here in the order
                            // they arrive, not in config order. The cache file and the posted row
                            // both hold the whole list. requestModuleInterface clears it at the
                            // start of each round.
                            mBannerDataList.add(wrapper)
                            val json =
                                JSONUtils.object2JSON(
                                    BannerCacheData(mBannerDataList)
                                )
                            KFileUtils.aysnWriteCache(json, "banner_cache.txt")
                            bannerLiveData.postValue(
                                MultiTypeRecyclerItemData(1, mBannerDataList)
                            )
                        }
                        9 -> {
                            // Clearing first keeps this list equal to the products from the latest
                            // one-with-three response only.
                            mOneWithThreeDataList.clear()
                            result.productsList?.let { mOneWithThreeDataList.addAll(it) }
                            val json =
                                JSONUtils.object2JSON(
                                    wrapper
                                )
                            KFileUtils.aysnWriteCache(json, "home_one_with_three.txt")
                            oneWithThreeLiveData.postValue(
                                MultiTypeRecyclerItemData(9, wrapper)
                            )
                        }
                        8 -> {
                            val json =
                                JSONUtils.object2JSON(
                                    wrapper
                                )
                            KFileUtils.aysnWriteCache(json, "home_half_banner_cache.txt")
                            halfBannerLiveData.postValue(
                                MultiTypeRecyclerItemData(8, wrapper)
                            )
                        }
                    }
                }
            )
        }
    }

    /**
     * 请求导航数据
     */
    private fun getIndexNavigationInfo(
        itemData: HomeModuleData?,
        resTime: Long
    ) {
        itemData?.also {
            KApi.instance.netPageService.getIndexNavigationInfo(
                identifier = itemData.identifier
            ).runWithLifecycle(
                lifecycle = this@HomeViewModel.bindUntilEvent(Lifecycle.Event.ON_DESTROY),
                errorHandler = { _, _ -> },
                nextHandler = { result ->
                    result?.also {
                        // Only the response to the latest config is used. If handleHomeConfigData
                        // ran again with a newer resTime while this request was pending, startTime
                        // no longer matches and the result is neither cached nor posted.
                        if (resTime == startTime) {
                            val wrapper = HomeModuleBeanWrapper<Any>().apply {
                                moduleData = itemData
                                moduleContentData = it
                            }
                            val json =
                                JSONUtils.object2JSON(
                                    wrapper
                                )
                            KFileUtils.aysnWriteCache(json, "secondary_nav_cache.txt")
                            navigationLiveData.postValue(
                                MultiTypeRecyclerItemData(2, wrapper)
                            )
                        }
                    }
                }
            )
        }
    }

    /**
     * 请求精选主题数据
     */
    fun getIndexTopPicksInfo(
        itemData: HomeModuleData?,
        resTime: Long
    ) {
        itemData?.also {
            // Each call moves topPickTime forward, so only the most recent top-picks request posts
            // a result. The loading flag is still cleared when a superseded response arrives.
            topPickTime = resTime
            isTopPicksDataLoading = true
            KApi.instance.netPageService.getIndexTopPicksInfo(
                pageNum = topPicksPage,
                styleType = FDApplication.getInstance().userStyleId
            ).runWithLifecycle(
                lifecycle = this@HomeViewModel.bindUntilEvent(Lifecycle.Event.ON_DESTROY),
                errorHandler = { _, _ -> isTopPicksDataLoading = false },
                nextHandler = { result ->
                    isTopPicksDataLoading = false
                    if (resTime == topPickTime) {
                        val wrapper = HomeModuleBeanWrapper<Any>().apply {
                            moduleData = itemData
                            moduleContentData = result
                        }
                        KFileUtils.aysnWriteCache(JSONUtils.object2JSON(wrapper), "top_pick_cache.txt")
                        topPicksLiveData.postValue(MultiTypeRecyclerItemData(3, wrapper))
                    }
                }
            )

        }
    }

    /**
     * 请求精选主题单个商品的商品列表
     */
    private fun getTopPicksItemGoods(goodBean: Goods?) {
        goodBean?.also {
            KApi.instance.netPageService.getIndexTopPicksGoodsInfo(
                routeSn = goodBean.topPickRouteSn
            ).runWithLifecycle(
                lifecycle = this@HomeViewModel.bindUntilEvent(Lifecycle.Event.ON_DESTROY),
                errorHandler = { _, _ -> },
                nextHandler = { result ->
                    if (null == mTopPicksDataListMap) {
                        mTopPicksDataListMap = hashMapOf()
                    }
                    result.goods_list?.also {
                        ArrayList<Goods>().let {  item ->
                            item.addAll(it)
                            // A copy of the goods is stored under the product's route key. A later
                            // response for the same key replaces the earlier list.
                            mTopPicksDataListMap.put(goodBean.topPickRouteSn, item)
                        }
                    }
                }
            )
        }
    }

    /**
     * 请求每日推荐数据
     */
    private fun getIndexDailyRecommendInfo(
        itemData: HomeModuleData,
        resTime: Long
    ) {
        KApi.instance.netPageService.getIndexDailyRecommendInfo(
        ).runWithLifecycle(
            lifecycle = this@HomeViewModel.bindUntilEvent(Lifecycle.Event.ON_DESTROY),
            errorHandler = { _, _ -> },
            nextHandler = { result ->
                if (resTime == startTime) {
                    // Positions are assigned only on responses that pass the resTime check.
                    result.goodsList?.forEachWithIndex { position, goods -> goods.position = position }
                    val wrapper = HomeModuleBeanWrapper<Any>().apply {
                        moduleData = itemData
                        moduleContentData = result
                    }
                    val json =
                        JSONUtils.object2JSON(wrapper)
                    KFileUtils.aysnWriteCache(json, "daily_recommend_cache.txt")
                    dailyRecommendLiveData.postValue(
                        MultiTypeRecyclerItemData(4, wrapper)
                    )
                }

            }
        )
    }

    /**
     * 请求首页限时秒杀数据
     */
    fun getIndexFlashSaleInfo(
        itemData: HomeModuleData?,
        resTime: Long
    ) {
        itemData?.also {
            KApi.instance.netPageService.getFlashSalePageInfoV3(
            ).runWithLifecycle(
                lifecycle = this@HomeViewModel.bindUntilEvent(Lifecycle.Event.ON_DESTROY),
                errorHandler = { _, _ -> },
                nextHandler = { result ->
                    if (resTime != startTime) return@runWithLifecycle
                    result.data?.goodsList?.let { mFlashSaleDataList.addAll(it) }
                    result.data?.goodsList?.forEachWithIndex { position, goods -> goods.position = position }
                    val wrapper = HomeModuleBeanWrapper<Any>().apply {
                        moduleData = itemData
                        moduleContentData = result
                    }
                    KFileUtils.aysnWriteCache(
                        JSONUtils.object2JSON(
                            wrapper
                        ), "flash_sale_cache.txt"
                    )
                    flashSaleLiveData.postValue(MultiTypeRecyclerItemData(5, wrapper))
                }
            )
        }
    }

    private var mBestSellingTitleDataWrapper: HomeModuleBeanWrapper<Any>? = null
    var isTopPicksDataLoading = false

    companion object {
        /**
         * Each module type is N001. Banners match the whole 1001..1999 range; the other constants
         * are matched exactly.
         */
        const val TYPE_BANNER = 1001
        const val TYPE_NAVIGATION = 2001
        const val TYPE_TOP_PICKS = 3001
        const val TYPE_DAILY_RECOMMEND = 4001
        const val TYPE_FLASH_SALE = 5001
        const val TYPE_BEST_SELLING = 6001
        const val TYPE_HALF_BANNER = 7001
        const val TYPE_ONE_WITH_THREE = 8001
        const val TYPE_KEY_WORDS = 9001
        const val TYPE_INDEX_THEME = 10001
    }
}
