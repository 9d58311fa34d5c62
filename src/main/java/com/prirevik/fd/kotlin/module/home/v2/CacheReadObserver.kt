/*
 * Restores a home-screen module from cached JSON and then starts its network load. onNext1
 * receives the cached string and uses readType to pick a Gson target type. It wraps the parsed
 * object in a MultiTypeRecyclerItemData tagged with a module item type and posts it to that
 * module's HomeViewModel LiveData. It then calls request in every case, so cached content is
 * queued before fresh data is asked for. A failed read skips parsing and request alike and only
 * runs onError, and each observer serves one fixed readType.
 */
package com.prirevik.fd.kotlin.module.home.v2

import com.prirevik.common.util.L
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.MyObserver
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.bean.BannerCacheData
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.HomeModuleBeanWrapper
import com.prirevik.fd.bean.IndexThemeBean
import com.prirevik.fd.bean.KeyWordsCache
import com.prirevik.fd.bean.SaleListData
import com.prirevik.fd.bean.TopPicksModuleData
import com.google.gson.reflect.TypeToken

/**
 * Parses a cached home module JSON according to [readType], posts it to the matching
 * LiveData and then runs [request] to load fresh data.
 */
class CacheReadObserver(
    private val onError: () -> Unit,
    private val model: HomeViewModel,
    private val readType: Int,
    private val request: () -> Unit
) : MyObserver<String>() {
    /**
     * A failed cache read runs only the onError callback; request is not invoked on this path,
     * unlike every outcome of onNext1.
     */
    override fun onError1(code: Int, msg: String) {
        onError.invoke()
    }

    /**
     * Handles a delivered cache string; the raw JSON is logged verbosely before any parsing, so
     * even content that later fails to parse shows up in the log.
     */
    override fun onNext1(paramT: String) {
        L.v("asynReadCache $paramT")
        // An empty string skips parsing and posting entirely, but control still falls through to
        // request below.
        paramT.takeIf { it.isNotEmpty() }?.let {
            try {
                // readType chooses both the Gson target and the LiveData, and a value not listed
                // here posts nothing. Item types mostly follow the leading digits, e.g. 3001 gives
                // 3, but 7001, 8001, 9001 and 10001 give 8, 9, 10 and 12.
                when (readType) {
                    // The banner cache is a plain class parsed by Class, and only its data list is
                    // posted, as item type 1; a null object or null data posts nothing.
                    1001 -> {
                        val keyWordsCache: BannerCacheData? = KApi.gson.fromJson(
                            it, BannerCacheData::class.java
                        )
                        keyWordsCache?.data?.let { bannerDataList ->
                            model.bannerLiveData.postValue(
                                MultiTypeRecyclerItemData(
                                    1,
                                    bannerDataList
                                )
                            )
                        }
                    }
                    // The wrapper is generic, so a TypeToken carries the full type to Gson; the
                    // whole wrapper, not its inner list, is posted as item type 2.
                    2001 -> {
                        val data: HomeModuleBeanWrapper<List<CommonExtraData?>?>? =
                            KApi.gson.fromJson<HomeModuleBeanWrapper<List<CommonExtraData?>?>?>(
                                it,
                                object :
                                    TypeToken<HomeModuleBeanWrapper<List<CommonExtraData?>?>?>() {}.type
                            )
                        data?.let {
                            model.navigationLiveData.postValue(
                                MultiTypeRecyclerItemData(
                                    2,
                                    data
                                )
                            )
                        }
                    }
                    // Top picks: the parsed wrapper is posted unchanged to topPicksLiveData as
                    // item type 3, and a null parse result posts nothing.
                    3001 -> {
                        val data: HomeModuleBeanWrapper<TopPicksModuleData>? =
                            KApi.gson.fromJson<HomeModuleBeanWrapper<TopPicksModuleData>?>(
                                it,
                                object :
                                    TypeToken<HomeModuleBeanWrapper<TopPicksModuleData?>>() {}.type
                            )
                        data?.let {
                            model.topPicksLiveData.postValue(
                                MultiTypeRecyclerItemData(
                                    3,
                                    data
                                )
                            )
                        }
                    }
                    // Daily recommend: the wrapper goes to dailyRecommendLiveData as item type 4.
                    4001 -> {
                        val data: HomeModuleBeanWrapper<SaleListData>? =
                            KApi.gson.fromJson<HomeModuleBeanWrapper<SaleListData>?>(
                                it,
                                object :
                                    TypeToken<HomeModuleBeanWrapper<SaleListData?>?>() {}.type
                            )
                        data?.let {
                            model.dailyRecommendLiveData.postValue(
                                MultiTypeRecyclerItemData(
                                    4,
                                    data
                                )
                            )
                        }
                    }
                    // Flash sale: the wrapper goes to flashSaleLiveData as item type 5.
                    5001 -> {
                        val data: HomeModuleBeanWrapper<FlashSalePageInfo>? =
                            KApi.gson.fromJson<HomeModuleBeanWrapper<FlashSalePageInfo>?>(
                                it,
                                object :
                                    TypeToken<HomeModuleBeanWrapper<FlashSalePageInfo?>>() {}.type
                            )
                        data?.let {
                            model.flashSaleLiveData.postValue(
                                MultiTypeRecyclerItemData(
                                    5,
                                    data
                                )
                            )
                        }
                    }
                    // 7001 and 8001 parse the same BannerModuleData wrapper; only the target
                    // LiveData and the item type (8 here, 9 for 8001) differ.
                    7001 -> {
                        val data: HomeModuleBeanWrapper<BannerModuleData?>? =
                            KApi.gson.fromJson<HomeModuleBeanWrapper<BannerModuleData?>>(
                                it,
                                object :
                                    TypeToken<HomeModuleBeanWrapper<BannerModuleData?>>() {}.type
                            )
                        data?.let { banner ->
                            model.halfBannerLiveData.postValue(
                                MultiTypeRecyclerItemData(
                                    8,
                                    banner
                                )
                            )
                        }
                    }
                    // Same parse as 7001, posted to oneWithThreeLiveData as item type 9 instead.
                    8001 -> {
                        val data: HomeModuleBeanWrapper<BannerModuleData?>? =
                            KApi.gson.fromJson<HomeModuleBeanWrapper<BannerModuleData?>>(
                                it,
                                object :
                                    TypeToken<HomeModuleBeanWrapper<BannerModuleData?>>() {}.type
                            )
                        data?.let { banner ->
                            model.oneWithThreeLiveData.postValue(
                                MultiTypeRecyclerItemData(
                                    9,
                                    banner
                                )
                            )
                        }
                    }
                    // Like the banner cache, keywords are parsed by Class and only the data field
                    // is posted, as item type 10; a null object or field posts nothing.
                    9001 -> {
                        val data: KeyWordsCache? =
                            KApi.gson.fromJson(it, KeyWordsCache::class.java)
                        data?.data?.let { keyWords ->
                            model.keyWordsLiveData.postValue(
                                MultiTypeRecyclerItemData(
                                    10,
                                    keyWords
                                )
                            )
                        }
                    }
                    // Theme: the wrapper goes to mIndexThemeLiveData as item type 12.
                    10001 -> {
                        val data: HomeModuleBeanWrapper<IndexThemeBean>? =
                            KApi.gson.fromJson<HomeModuleBeanWrapper<IndexThemeBean>>(
                                it,
                                object :
                                    TypeToken<HomeModuleBeanWrapper<IndexThemeBean>?>() {}.type
                            )
                        data?.let { controller ->
                            model.mIndexThemeLiveData.postValue(
                                MultiTypeRecyclerItemData(
                                    12,
                                    controller
                                )
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // Any parse or cast error is printed and swallowed, so a corrupt cache entry posts
                // nothing but still lets request run.
                e.printStackTrace()
            }

        }
        // Starts the fresh load after any cached value has been handed to postValue, which
        // delivers to observers later on the main thread.
        request.invoke()
    }
}
