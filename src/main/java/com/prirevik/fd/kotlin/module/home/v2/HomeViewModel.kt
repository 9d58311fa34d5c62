/*
 * Builds and loads the home page from a server config of modules. handleHomeConfigData maps each
 * config entry to a recycler row, using a view type number per module type, and posts the ordered
 * row list. requestModuleInterface then walks the same entries and fetches each module's content,
 * reading the module's cache file first unless this is a refresh. Each successful fetch wraps the
 * content with its config entry, writes that to the module's cache file, and posts it to that
 * module's LiveData. Call handleHomeConfigData before requestModuleInterface for a given config:
 * it resets the lists, the pages and the timestamps that the module handlers compare against to
 * drop stale responses.
 */
package com.prirevik.fd.kotlin.module.home.v2

import android.util.SparseIntArray

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.MyObserver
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

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

class HomeViewModel : BaseVM() {

    /**
     * Response time of the latest config. The navigation, daily-recommend and flash-sale handlers
     * compare their own resTime against it and drop the result when they differ, so a reply to an
     * older config load is never posted.
     */
    internal var startTime: Long = 0
    /**
     * Set from the config response time and passed to getIndexBestSellingInfo, which stores its
     * argument here again before sending the request.
     */
    internal var bestStartTime: Long = 0
    /**
     * Set from the config response time, then overwritten with the resTime of each
     * getIndexTopPicksInfo call.
     */
    internal var topPickTime: Long = 0

    internal val mInterfaceRequestCountMap: SparseIntArray by lazy(InterfaceRequestCountMapFactory)
    internal var mRequestEnableNum = 3
    internal val perRequestDelay: Long = 3000

    /**
     * Rebuilt from scratch by handleHomeConfigData. The same list instance is posted each time, so
     * observers receive the live list, not a snapshot.
     */
    private val mDataList = arrayListOf<MultiTypeRecyclerItemData>()
    val indexDataLiveData: MutableLiveData<List<MultiTypeRecyclerItemData>> by lazy(IndexDataLiveDataFactory)

    /**
     * Collects one wrapper per banner response with moduleType 1. It is cleared at the start of
     * requestModuleInterface, and the whole list is cached and posted after each response, so the
     * banner row shows every banner loaded so far.
     */
    private val mBannerDataList = arrayListOf<HomeModuleBeanWrapper<BannerModuleData>>()
    val bannerLiveData: MutableLiveData<MultiTypeRecyclerItemData> by lazy(BannerLiveDataInit)

    val navigationLiveData: MutableLiveData<MultiTypeRecyclerItemData> by lazy(NavigationLiveDataFactory)
    val topPicksLiveData: MutableLiveData<MultiTypeRecyclerItemData> by lazy(TopPicksLiveDataFactory)
    val dailyRecommendLiveData: MutableLiveData<MultiTypeRecyclerItemData> by lazy(DailyRecommendLiveDataInit)
    val flashSaleLiveData: MutableLiveData<MultiTypeRecyclerItemData> by lazy(FlashSaleLiveDataInit)
    val halfBannerLiveData: MutableLiveData<MultiTypeRecyclerItemData> by lazy(HalfBannerLiveDataFactory)
    val oneWithThreeLiveData: MutableLiveData<MultiTypeRecyclerItemData> by lazy(OneWithThreeLiveDataFactory)

    val mIndexThemeLiveData: MutableLiveData<MultiTypeRecyclerItemData> by lazy(IndexThemeLiveDataFactory)
    /**
     * Works like mBannerDataList for keyword modules: cleared per requestModuleInterface, appended
     * per response, then cached and posted whole.
     */
    private val mKeyWordsDataList = arrayListOf<HomeModuleBeanWrapper<HomeKeyWords>>()
    val keyWordsLiveData: MutableLiveData<MultiTypeRecyclerItemData> by lazy(KeyWordsLiveDataFactory)

    val bestSellingTitleLiveData: MutableLiveData<MultiTypeRecyclerItemData> by lazy(BestSellingTitleLiveDataInit)
    val bestSellingLiveData: MutableLiveData<List<MultiTypeRecyclerItemData>> by lazy(BestSellingLiveDataInit)
    val mBestSellingDataList: ArrayList<Goods> by lazy(BestSellingDataListFactory)
    val mBestSellingCategoryListLiveData: MutableLiveData<MultiTypeRecyclerItemData> by lazy(BestSellingCategoryListLiveDataFactory)
    val mFlashSaleDataList: ArrayList<Goods> by lazy(FlashSaleDataListFactory)
    val mTopPicksDataList: ArrayList<Goods> by lazy(TopPicksDataListFactory)
    /**
     * Maps a top-pick topPickRouteSn to its goods list; getTopPicksItemGoods fills it, and a later
     * response for the same key replaces the entry.
     */
    var mTopPicksDataListMap = hashMapOf<String, ArrayList<Goods>>()
    val mOneWithThreeDataList: ArrayList<Goods> by lazy(OneWithThreeDataListFactory)
    val loadMoreEnableLiveData: MutableLiveData<Boolean> by lazy(LoadMoreEnableLiveDataFactory)
    val loadingStatusLiveData: MutableLiveData<Boolean> by lazy(LoadingStatusLiveDataFactory)
    /**
     * True only while the first config module is a top banner (sortNum 0, type 1004).
     * getIndexBannerInfo sets it back to false when that banner comes back empty.
     */
    val bannerOnTopOthers: MutableLiveData<Boolean> by lazy(BannerOnTopOthersInit)
    /**
     * Page counters; handleHomeConfigData resets both to 1, and topPicksPage is sent as pageNum by
     * getIndexTopPicksInfo.
     */
    var topPicksPage = 1
    internal var bestSellingPage = 1

    /**
     * Timestamps are updated even when result or its list is null. In that case the rows, lists
     * and pages keep their old values and nothing is posted.
     */
    fun handleHomeConfigData(result: HomeConfig?, resTime: Long) {
        startTime = resTime
        bestStartTime = resTime
        topPickTime = resTime
        result?.list?.also {
            if (mDataList.isNotEmpty()) mDataList.clear()
            if (mBestSellingDataList.isNotEmpty()) mBestSellingDataList.clear()
            if (mFlashSaleDataList.isNotEmpty()) mFlashSaleDataList.clear()
            if (mTopPicksDataList.isNotEmpty()) mTopPicksDataList.clear()
            if (mOneWithThreeDataList.isNotEmpty()) mOneWithThreeDataList.clear()
            topPicksPage = 1
            bestSellingPage = 1
            // Cleared so that a config without a best-selling module keeps no title from the
            // previous config.
            mBestSellingTitleDataWrapper = null

            // Example: module types [1004, 2001, 6001] produce rows with view types [1, 2, 6, 11].
            // Any type 1001–1999 maps to 1, and a type matched by no branch, such as 2002, adds no
            // row.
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
                    // Best selling adds two rows that share one wrapper: 6 for the title and 11
                    // for the category list. mBestSellingCategoryListLiveData later posts the
                    // content for row 11.
                    TYPE_BEST_SELLING -> {
                        mBestSellingTitleDataWrapper = wrapper
                        mDataList.add(MultiTypeRecyclerItemData(6, wrapper))
                        mDataList.add(MultiTypeRecyclerItemData(11, wrapper))
                    }
                    TYPE_HALF_BANNER -> mDataList.add(MultiTypeRecyclerItemData(8, wrapper))
                    TYPE_ONE_WITH_THREE -> mDataList.add(MultiTypeRecyclerItemData(9, wrapper))
                    TYPE_KEY_WORDS -> mDataList.add(MultiTypeRecyclerItemData(10, wrapper))
                    TYPE_INDEX_THEME -> mDataList.add(MultiTypeRecyclerItemData(12, wrapper))
                }
            }
            indexDataLiveData.postValue(mDataList)
        }
    }

    /**
     * isRefresh is nullable; readModuleCache treats null like false. The banner and keyword lists
     * are cleared here rather than in handleHomeConfigData because their responses append to them.
     */
    fun requestModuleInterface(result: HomeConfig?, isRefresh: Boolean? = false) {
        result?.list?.also {
            if (mBannerDataList.isNotEmpty()) {
                mBannerDataList.clear()
            }
            if (mKeyWordsDataList.isNotEmpty()) {
                mKeyWordsDataList.clear()
            }
            // The top banner is recognised only by position and type. An empty list, or a first
            // module with another sortNum or type, posts false.
            if (it.size > 0) {
                if(it[0].sortNum == 0 && 1004 == it[0].type){//顶部banner
                    bannerOnTopOthers.postValue(true)
                }else{
                    bannerOnTopOthers.postValue(false)
                }
            }else{
                bannerOnTopOthers.postValue(false)
            }
            // Stays false unless the config has a best-selling module. It is posted once, after
            // every module's load has been started.
            var canLoadmore = false
            for (index in 0 until it.size) {
                val itemData = it[index]
                when (itemData.type) {
                    in TYPE_BANNER..1999 -> {
                        readModuleCache(
                            "banner_cache.txt",
                            TYPE_BANNER,
                            isRefresh,
                            RequestBannerInfo(itemData, index, this, isRefresh)
                        )
                    }
                    TYPE_NAVIGATION -> {
                        readModuleCache(
                            "secondary_nav_cache.txt",
                            TYPE_NAVIGATION,
                            isRefresh,
                            RequestNavigationInfo(itemData, this, isRefresh)
                        )
                    }
                    TYPE_TOP_PICKS -> {
                        readModuleCache(
                            "top_pick_cache.txt",
                            TYPE_TOP_PICKS,
                            isRefresh,
                            RequestTopPicksInfo(itemData, this, isRefresh)
                        )
                    }
                    TYPE_DAILY_RECOMMEND -> {
                        readModuleCache(
                            "daily_recommend_cache.txt",
                            TYPE_DAILY_RECOMMEND,
                            isRefresh,
                            RequestDailyRecommendInfo(itemData, this, isRefresh)
                        )
                    }
                    TYPE_FLASH_SALE -> {
                        readModuleCache(
                            "flash_sale_cache.txt",
                            TYPE_FLASH_SALE,
                            isRefresh,
                            RequestFlashSaleInfo(itemData, this, isRefresh)
                        )
                    }
                    // Best selling skips the cache and always requests page 1 at once. It reads
                    // bestStartTime, so handleHomeConfigData must already have stored the time for
                    // this config.
                    TYPE_BEST_SELLING -> {
                        canLoadmore = true
                        getIndexBestSellingInfo(bestStartTime)
                        getIndexBestSellingCategoryInfo(itemData)
                    }
                    TYPE_HALF_BANNER -> {
                        readModuleCache(
                            "home_half_banner_cache.txt",
                            TYPE_HALF_BANNER,
                            isRefresh, RequestHalfBannerInfo(itemData, index, this, isRefresh)
                        )
                    }
                    TYPE_ONE_WITH_THREE -> {
                        readModuleCache(
                            "home_one_with_three.txt",
                            TYPE_ONE_WITH_THREE,
                            isRefresh, RequestOneWithThreeInfo(itemData, index, this, isRefresh)
                        )
                    }
                    TYPE_KEY_WORDS -> {
                        readModuleCache(
                            "home_key_words.txt",
                            TYPE_KEY_WORDS,
                            isRefresh, RequestKeyWordsInfo(itemData, index, this, isRefresh)
                        )
                    }
                    TYPE_INDEX_THEME -> {
                        readModuleCache(
                            "home_index_theme.txt",
                            TYPE_INDEX_THEME,
                            isRefresh, RequestThemeInfo(itemData, index, this, isRefresh)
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
        // Only an explicit true requests at once. With false or null, the cached module is posted
        // first and the request is sent after the async cache read, whether it succeeds or fails.
        if (isRefresh == true) {
            call()
        } else {
            KFileUtils.asynReadCache(fileName, CacheReadObserver(call, this, type, call))
        }
    }

    /**
     * 获取首页热销信息
     */
    private fun getIndexBestSellingInfo(resTime: Long) {
        bestStartTime = resTime
        // Loading is switched on before the request. The error handler switches it off; what
        // happens on success is left to BestSellingHandler.
        loadingStatusLiveData.postValue(true)
        // Always requests the first page of 12 items, filtered by the user's style id.
        KApi.instance.netPageService.getIndexBestSellingInfo(
            pageNo = 1,
            pageSize = 12,
            styleId = FDApplication.getInstance().userStyleId
        ).runWithLifecycle(
            lifecycle = this@HomeViewModel.bindUntilEvent(Lifecycle.Event.ON_DESTROY),
            errorHandler = { code, message ->
                loadingStatusLiveData.postValue(false)
            },
            nextHandler = BestSellingHandler(this, resTime)
        )
    }

    /**
     * 获取首页 热销分类信息
     */
    private fun getIndexBestSellingCategoryInfo(itemData: HomeModuleData?) {
        // The category request takes no arguments. The itemData passed in only labels the posted
        // wrapper.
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
    internal fun getKeyWordsInfo(
        itemData: HomeModuleData?,
        index: Int,
        moduleType: Int?
    ) {
        // A null itemData sends no request.
        itemData?.let {
            KApi.instance.netPageService.getIndexKeyWords(
                identifier = itemData.identifier
            ).runWithLifecycle(
                lifecycle = this@HomeViewModel.bindUntilEvent(Lifecycle.Event.ON_DESTROY),
                errorHandler = KeyWordsRetryHandler(itemData, this, index, moduleType, itemData),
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
                    writeCache(KeyWordsCacheWriter(json, "home_key_words.txt"), KeyWordsCacheObserver())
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
    internal fun getIndexThemeInfo(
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
                    writeCache(ThemeCacheWriter<String, String>(json, "home_index_theme.txt"), ThemeCacheObserver())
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
    internal fun getIndexBannerInfo(
        itemData: HomeModuleData?,
        index: Int,
        moduleType: Int?
    ) {
        // moduleType picks where the reply goes: 1 appends to the banner list, 9 fills the
        // one-with-three list, 8 posts a half banner. Any other value still runs the position
        // numbering but caches and posts nothing.
        itemData?.also {
            KApi.instance.netPageService.getIndexBannerInfo(
                identifier = itemData.identifier
            ).runWithLifecycle(
                lifecycle = this@HomeViewModel.bindUntilEvent(Lifecycle.Event.ON_DESTROY),
                errorHandler = BannerInfoRetryLambda(itemData, this, index, moduleType, itemData),
                nextHandler = { result ->
                    // 第一个模块是顶部banner但没有banner数据时,取消置顶
                    if (0 == index && itemData.type == 1004){
                        // Only index 0 with type 1004 can undo the top-banner flag. A null or
                        // empty banner list posts false; a non-empty one leaves the true posted by
                        // requestModuleInterface.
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
                            mBannerDataList.add(wrapper)
                            val json =
                                JSONUtils.object2JSON(
                                    BannerCacheData(mBannerDataList)
                                )
                            writeCache(BannerCacheWriter1(json, "banner_cache.txt"), BannerCacheObserver1())
                            bannerLiveData.postValue(
                                MultiTypeRecyclerItemData(1, mBannerDataList)
                            )
                        }
                        9 -> {
                            // Cleared before refilling so the list holds only this reply's
                            // products; a null productsList leaves it empty.
                            mOneWithThreeDataList.clear()
                            result.productsList?.let { mOneWithThreeDataList.addAll(it) }
                            result.productsList?.forEachWithIndex(BannerGoodsTrackLambda(result))
                            val json =
                                JSONUtils.object2JSON(
                                    wrapper
                                )
                            writeCache(BannerCacheWriter2(json, "home_one_with_three.txt"), BannerCacheObserver2())
                            oneWithThreeLiveData.postValue(
                                MultiTypeRecyclerItemData(9, wrapper)
                            )
                        }
                        8 -> {
                            val json =
                                JSONUtils.object2JSON(
                                    wrapper
                                )
                            writeCache(BannerCacheWriter3(json, "home_half_banner_cache.txt"), BannerCacheObserver3())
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
    internal fun getIndexNavigationInfo(
        itemData: HomeModuleData?,
        resTime: Long
    ) {
        // A null itemData sends nothing. The reply is also ignored when null or when resTime no
        // longer equals startTime, and then neither the cache nor the LiveData is touched.
        itemData?.also {
            KApi.instance.netPageService.getIndexNavigationInfo(
                identifier = itemData.identifier
            ).runWithLifecycle(
                lifecycle = this@HomeViewModel.bindUntilEvent(Lifecycle.Event.ON_DESTROY),
                errorHandler = NavigationRetry(itemData, this, resTime, itemData),
                nextHandler = { result ->
                    result?.also {
                        if (resTime == startTime) {
                            val wrapper = HomeModuleBeanWrapper<Any>().apply {
                                moduleData = itemData
                                moduleContentData = it
                            }
                            val json =
                                JSONUtils.object2JSON(
                                    wrapper
                                )
                            writeCache(NavigationCacheWriter<String, String>(json, "secondary_nav_cache.txt"), NavigationCacheObserver())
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
            // Records this request's time and marks top picks as loading before the call. Whether
            // and when the flag is cleared is left to the two handlers.
            topPickTime = resTime
            isTopPicksDataLoading = true
            // Requests the page held in topPicksPage, so callers that page forward must raise it
            // before calling.
            KApi.instance.netPageService.getIndexTopPicksInfo(
                pageNum = topPicksPage,
                styleType = FDApplication.getInstance().userStyleId
            ).runWithLifecycle(
                lifecycle = this@HomeViewModel.bindUntilEvent(Lifecycle.Event.ON_DESTROY),
                errorHandler = TopPicksRetry(this, resTime, itemData),
                nextHandler = TopPicksLoadedHandler(this, resTime, itemData)
            )

        }
    }

    /**
     * 请求精选主题单个商品的商品列表
     */
    internal fun getTopPicksItemGoods(goodBean: Goods?) {
        goodBean?.also {
            // Items are keyed by topPickRouteSn, and the reply is stored under that same key.
            KApi.instance.netPageService.getIndexTopPicksGoodsInfo(
                routeSn = goodBean.topPickRouteSn
            ).runWithLifecycle(
                lifecycle = this@HomeViewModel.bindUntilEvent(Lifecycle.Event.ON_DESTROY),
                errorHandler = TopPicksGoodsErrorHandler,
                nextHandler = { result ->
                    if (null == mTopPicksDataListMap) {
                        mTopPicksDataListMap = hashMapOf()
                    }
                    result.goods_list?.also {
                        ArrayList<Goods>().let {  item ->
                            item.addAll(it)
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
    internal fun getIndexDailyRecommendInfo(
        itemData: HomeModuleData,
        resTime: Long
    ) {
        // Unlike the other module loaders, itemData is non-null here, and the cache is written
        // directly through KFileUtils.aysnWriteCache rather than writeCache.
        KApi.instance.netPageService.getIndexDailyRecommendInfo(
        ).runWithLifecycle(
            lifecycle = this@HomeViewModel.bindUntilEvent(Lifecycle.Event.ON_DESTROY),
            errorHandler = DailyRecommendRetry(this, resTime, itemData),
            nextHandler = { result ->
                if (resTime == startTime) {
                    result.goodsList?.forEachWithIndex { position, goods -> goods.position = position }
                    result.goodsList.forEachWithIndex(DailyRecommendTrackLambda(result))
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
            // The request takes no arguments; itemData and resTime only feed the handlers.
            KApi.instance.netPageService.getFlashSalePageInfoV3(
            ).runWithLifecycle(
                lifecycle = this@HomeViewModel.bindUntilEvent(Lifecycle.Event.ON_DESTROY),
                errorHandler = FlashSaleRetry(this, resTime, itemData),
                nextHandler = { result ->
                    if (resTime != startTime) return@runWithLifecycle
                    mFlashSaleDataList.clear()
                    result.data?.goodsList?.let { mFlashSaleDataList.addAll(it) }
                    result.data?.goodsList?.forEachWithIndex { position, goods -> goods.position = position }
                    result.data?.goodsList?.forEachWithIndex(FlashSaleTrackLambda(result))
                    val wrapper = HomeModuleBeanWrapper<Any>().apply {
                        moduleData = itemData
                        moduleContentData = result
                    }
                    writeCache(FlashSaleCacheWriter<String, String>(
                        JSONUtils.object2JSON(
                            wrapper
                        ), "flash_sale_cache.txt"
                    ), FlashSaleCacheObserver())
                    flashSaleLiveData.postValue(MultiTypeRecyclerItemData(5, wrapper))
                }
            )
        }
    }

    /** Writes a module's cache off the main thread: [writer] writes the file, [observer] logs the outcome. */
    private fun writeCache(writer: Function<String, String>, observer: MyObserver<String>) {
        // The single emitted value only starts the chain, and the writer receives it as its input.
        // map runs the writer on the io scheduler, and the observer is called on the main thread.
        Observable.just("1")
            .map(writer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Set by handleHomeConfigData to the best-selling config entry's wrapper, or null when the
     * config has none.
     */
    internal var mBestSellingTitleDataWrapper: HomeModuleBeanWrapper<Any>? = null
    /**
     * Set to true when a top-picks page request starts.
     */
    var isTopPicksDataLoading = false

    companion object {
        /**
         * Banner modules match any type from TYPE_BANNER through 1999 in both loops, and 1004
         * within that range marks the top banner. Every other type must match its constant
         * exactly.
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
