package com.prirevik.fd.kotlin.module.home.v2

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.HomeConfig
import com.prirevik.fd.bean.HomeModuleBeanWrapper
import com.prirevik.fd.bean.SaleListData
import com.prirevik.fd.bean.TopPicksModuleData
import com.prirevik.fd.bean.isSameType
import com.prirevik.fd.databinding.FragmentHomeSortBinding

/**
 * Fragment for one home tab. It builds the module list from the tab's config, then fills or
 * removes each slot as its module data arrives, matching slots by view type.
 */
class HomeSortFragment : BaseFragment<FragmentHomeSortBinding>() {
    var mAdapter: BaseMultiTypeAdp? = null
    var mClickEvent: ClickEvent? = null

    private var mHomeVM: HomeViewModel? = null
    private var mCurPos: Int = 0
    private var mHomeConfig: HomeConfig? = null
    private var mStartTime: Long = System.currentTimeMillis()
    private var mIsLoading: Boolean = false

    override fun doTransaction() {
        // The ViewModel is scoped to this fragment, so each tab instance loads and holds its own
        // module data.
        mHomeVM = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        arguments?.let {
            // A missing or differently typed extra makes this cast throw. Without arguments no
            // config is handled and no module data is requested.
            val config = it.getSerializable("extra_bundle_0") as HomeConfig
            mHomeConfig = config
            mCurPos = it.getInt("extra_bundle_1")
            // The start time is taken again here, so the ViewModel receives the same timestamp
            // that this fragment keeps.
            mStartTime = System.currentTimeMillis()
            mHomeVM?.handleHomeConfigData(config, mStartTime)
        }
        mHomeVM?.bannerLiveData?.observe(this, Observer {
            it?.let { item ->
                if (item.mData != null && item.mData is List<*>) {
                    // Unchecked cast. Only elements that are HomeModuleBeanWrapper are used below.
                    val l = item.mData as List<Any>
                    mAdapter?.mDataList?.let { list ->
                        for (i in l.indices) {
                            val m = l[i]
                            if (m is HomeModuleBeanWrapper<*>) {
                                // Each incoming wrapper replaces only the first slot whose view
                                // type and module type both match. Entries that are not wrappers
                                // are skipped.
                                for (j in list.indices) {
                                    val o = list[j].mData
                                    if (item.mViewType == list[j].mViewType
                                            && o is HomeModuleBeanWrapper<*>
                                            && isSameType(o, m)
                                    ) {
                                        list[j].mData = m
                                        mAdapter?.notifyItemChanged(j)
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
        // view type 2: navigation module
        mHomeVM?.navigationLiveData?.observe(this, Observer { item ->
            mAdapter?.let {
                val data = it.mDataList
                data?.let {
                    for (i in it.indices) {
                        if (it[i].mViewType == 2) {
                            // A null result removes the slot only while it still has no content. A
                            // slot that was already filled keeps its old data.
                            if (null == item) {
                                val o = data[i].mData
                                if (o is HomeModuleBeanWrapper<*>
                                        && o.moduleContentData == null
                                ) {
                                    // The backing list is changed first and then the adapter is
                                    // notified at the same index, so the two stay in step.
                                    mAdapter?.removeByIndex(i)
                                    mAdapter?.notifyItemRemoved(i)
                                }
                            } else {
                                data[i].mData = item.mData
                                mAdapter?.notifyItemChanged(i)
                            }
                            // Stops right after the first slot of this view type. This is also
                            // required after a removal, because later indices have shifted and
                            // continuing the loop would skip or misread entries.
                            break
                        }
                    }
                }
            }
        })
        // view type 3: top picks module
        mHomeVM?.topPicksLiveData?.observe(this, Observer { item ->
            showRotationAnim(false)
            mAdapter?.let {
                val data = it.mDataList
                data?.let {
                    for (i in it.indices) {
                        if (it[i].mViewType == 3) {
                            if (null == item) {
                                val o = data[i].mData
                                if (o is HomeModuleBeanWrapper<*>
                                        && o.moduleContentData == null
                                ) {
                                    mAdapter?.removeByIndex(i)
                                    mAdapter?.notifyItemRemoved(i)
                                }
                            } else {
                                val o = item.mData
                                if (o is HomeModuleBeanWrapper<*>) {
                                    val moduleContentData = o.moduleContentData
                                    if (moduleContentData is TopPicksModuleData) {
                                        val list = moduleContentData.goods_list
                                        // A non-null result with no goods removes the slot even if
                                        // it was filled earlier. A payload of another content type
                                        // leaves the slot untouched.
                                        if (list.isNullOrEmpty()) {
                                            mAdapter?.removeByIndex(i)
                                            mAdapter?.notifyItemRemoved(i)
                                        } else {
                                            data[i].mData = o
                                            mAdapter?.notifyItemChanged(i)
                                        }
                                    }
                                }
                            }
                            break
                        }
                    }
                }
            }
        })
        // view type 4: daily recommend module
        mHomeVM?.dailyRecommendLiveData?.observe(this, Observer { item ->
            mAdapter?.let {
                val data = it.mDataList
                data?.let {
                    for (i in it.indices) {
                        if (it[i].mViewType == 4) {
                            if (null == item) {
                                val o = data[i].mData
                                if (o is HomeModuleBeanWrapper<*>
                                        && o.moduleContentData == null
                                ) {
                                    mAdapter?.removeByIndex(i)
                                    mAdapter?.notifyItemRemoved(i)
                                }
                            } else {
                                val o = item.mData
                                if (o is HomeModuleBeanWrapper<*>) {
                                    val moduleContentData = o.moduleContentData
                                    // Only SaleListData content is applied. Any other content type
                                    // leaves the slot as it was.
                                    if (moduleContentData is SaleListData) {
                                        val list = moduleContentData.goodsList
                                        if (list.isNullOrEmpty()) {
                                            mAdapter?.removeByIndex(i)
                                            mAdapter?.notifyItemRemoved(i)
                                        } else {
                                            data[i].mData = o
                                            mAdapter?.notifyItemChanged(i)
                                        }
                                    }
                                }
                            }
                            break
                        }
                    }
                }
            }
        })
        mHomeVM?.keyWordsLiveData?.observe(this, Observer { item ->
            if (item.mData != null && item.mData is List<*>) {
                // Same replacement rule as the banner update: only the first slot matching both
                // view type and module type changes for each wrapper.
                val l = item.mData as List<Any>
                mAdapter?.mDataList?.let { list ->
                    for (i in l.indices) {
                        val m = l[i]
                        if (m is HomeModuleBeanWrapper<*>) {
                            for (j in list.indices) {
                                val o = list[j].mData
                                if (item.mViewType == list[j].mViewType
                                        && o is HomeModuleBeanWrapper<*>
                                        && isSameType(o, m)
                                ) {
                                    list[j].mData = m
                                    mAdapter?.notifyItemChanged(j)
                                    break
                                }
                            }
                        }
                    }
                }
            }
        })
        mHomeVM?.oneWithThreeLiveData?.observe(this, Observer {
            it?.let { item ->
                mAdapter?.let {
                    val data = it.mDataList
                    data?.let {
                        for (i in it.indices) {
                            // Replaces the data of the first slot with the emitted view type,
                            // whatever the content is. A null emission is ignored.
                            if (it[i].mViewType == item.mViewType) {
                                it[i].mData = item.mData
                                mAdapter?.notifyItemChanged(i)
                                break
                            }
                        }
                    }
                }
            }
        })
        mHomeVM?.mIndexThemeLiveData?.observe(this, Observer {
            it?.let { item ->
                mAdapter?.let {
                    val data = it.mDataList
                    data?.let {
                        for (i in it.indices) {
                            if (it[i].mViewType == item.mViewType) {
                                it[i].mData = item.mData
                                mAdapter?.notifyItemChanged(i)
                                break
                            }
                        }
                    }
                }
            }
        })
        // view type 5: flash sale module
        mHomeVM?.flashSaleLiveData?.observe(this, Observer { item ->
            mAdapter?.let {
                val data = it.mDataList
                data?.let {
                    for (i in it.indices) {
                        if (it[i].mViewType == 5) {
                            if (null == item) {
                                val o = data[i].mData
                                if (o is HomeModuleBeanWrapper<*>
                                        && o.moduleContentData == null
                                ) {
                                    mAdapter?.removeByIndex(i)
                                    mAdapter?.notifyItemRemoved(i)
                                }
                            } else {
                                val o = item.mData
                                if (o is HomeModuleBeanWrapper<*>) {
                                    val moduleContentData = o.moduleContentData
                                    if (moduleContentData is FlashSalePageInfo) {
                                        val pageData = moduleContentData.data
                                        // A missing page body counts as an empty goods list, so
                                        // the slot is removed.
                                        val list = pageData?.goodsList
                                        if (list.isNullOrEmpty()) {
                                            mAdapter?.removeByIndex(i)
                                            mAdapter?.notifyItemRemoved(i)
                                        } else {
                                            data[i].mData = o
                                            mAdapter?.notifyItemChanged(i)
                                        }
                                    }
                                }
                            }
                            break
                        }
                    }
                }
            }
        })
        mHomeVM?.bestSellingTitleLiveData?.observe(this, Observer {
            it?.let { item ->
                mAdapter?.let {
                    val data = it.mDataList
                    data?.let {
                        for (i in it.indices) {
                            if (it[i].mViewType == item.mViewType) {
                                it[i].mData = item.mData
                                mAdapter?.notifyItemChanged(i)
                                break
                            }
                        }
                    }
                }
            }
        })
        mHomeVM?.bestSellingLiveData?.observe(this, Observer {
            // This only ends the refresh. The best selling data itself is not written into the
            // list here.
            resetRefreshLayout()
        })
        // view type 11: best selling category list
        mHomeVM?.mBestSellingCategoryListLiveData?.observe(this, Observer { item ->
            mAdapter?.let {
                val data = it.mDataList
                data?.let {
                    for (i in it.indices) {
                        if (it[i].mViewType == 11) {
                            // A payload that is not a wrapper leaves the slot unchanged, but the
                            // search still stops at the first match.
                            val o = item.mData
                            if (o is HomeModuleBeanWrapper<*>) {
                                data[i].mData = o
                                mAdapter?.notifyItemChanged(i)
                            }
                            break
                        }
                    }
                }
            }
        })
        // view type 8: half banner module
        mHomeVM?.halfBannerLiveData?.observe(this, Observer { item ->
            mAdapter?.let {
                val data = it.mDataList
                data?.let {
                    for (i in it.indices) {
                        if (it[i].mViewType == 8) {
                            if (null == item) {
                                val o = data[i].mData
                                if (o is HomeModuleBeanWrapper<*>
                                        && o.moduleContentData == null
                                ) {
                                    mAdapter?.removeByIndex(i)
                                    mAdapter?.notifyItemRemoved(i)
                                }
                            } else {
                                val o = item.mData
                                if (o is HomeModuleBeanWrapper<*>) {
                                    val moduleContentData = o.moduleContentData
                                    if (moduleContentData is BannerModuleData) {
                                        // A banner module with no banners removes its slot instead
                                        // of showing an empty row.
                                        val list = moduleContentData.banner
                                        if (list.isNullOrEmpty()) {
                                            mAdapter?.removeByIndex(i)
                                            mAdapter?.notifyItemRemoved(i)
                                        } else {
                                            data[i].mData = o
                                            mAdapter?.notifyItemChanged(i)
                                        }
                                    }
                                }
                            }
                            break
                        }
                    }
                }
            }
        })
        mHomeVM?.indexDataLiveData?.observe(this, Observer {
            it?.let {
                // The placeholders must be in the adapter before the module requests start. Every
                // module observer only updates or removes a slot that already exists and does
                // nothing when no slot has its view type.
                mAdapter?.addAll(it.toMutableList())
                mHomeVM?.requestModuleInterface(mHomeConfig)
            }
        })
        mHomeVM?.loadMoreEnableLiveData?.observe(this, Observer<Boolean> { })
        mHomeVM?.loadingStatusLiveData?.observe(this, Observer {
            it?.let {
                // Null emissions are ignored, so the last known loading state is kept.
                mIsLoading = it
            }
        })
        mHomeVM?.bannerOnTopOthers?.observe(this, Observer<Boolean> { })
        mClickEvent = ClickEvent()
    }
}
