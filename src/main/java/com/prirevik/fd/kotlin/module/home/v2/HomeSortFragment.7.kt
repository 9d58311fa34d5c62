package com.prirevik.fd.kotlin.module.home.v2

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.HomeKeyWords
import com.prirevik.fd.bean.HomeModuleBeanWrapper
import com.prirevik.fd.bean.KeyWord
import com.prirevik.fd.bean.isSameType
import com.prirevik.fd.databinding.FragmentHomeSortBinding
import com.prirevik.fd.databinding.ItemHomeKeyWordsBinding
import com.prirevik.fd.databinding.ItemHomeOneWithThreeBinding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.framework.base.adapter.RecyclerAdapter
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.widget.GridItemDecoration
import com.prirevik.fd.widget.banner.listener.OnBannerListener

/**
 * Home list fragment that binds the keyword row and the one-plus-three row (banner carousel with
 * paged goods), reporting impressions and clicks when hosted by MainActivity.
 */
class HomeSortFragment : BaseFragment<FragmentHomeSortBinding>() {

    private var mAdapter: BaseMultiTypeAdp? = null
    private var mClickEvent: ClickEvent? = null

    /**
     * Shared by the goods pager's scroll listener to report visible items.
     */
    private val viewItemShowUtils = RecyclerViewItemShowUtils()

    // column count of the keyword grid
    private val keyWordsSpanCount: Int

    private fun convertKeyWords(binding: ItemHomeKeyWordsBinding, baseData: HomeKeyWords) = with(baseData) {
        // Stays null when there is no banner, and the click handler then receives null.
        var bindData: CommonExtraData? = null
        val data = if (banner?.isEmpty() == true) {
            binding.clBannerContainer.visibility = View.GONE
            null
        } else {
            binding.clBannerContainer.visibility = View.VISIBLE
            banner?.firstOrNull()
        }
        try {
            data?.let {
                if (it.url.isNullOrEmpty()) {
                    (binding.ivRightBanner).setBackgroundColor(
                        CommonUtil.parseColor(
                            it.bgColor,
                            Color.GRAY
                        )
                    )
                } else {
                    PictureUtil.loadImageNoRoundCorner(
                        mContext,
                        UrlUtil.refactorUrl(it.url),
                        binding.ivRightBanner
                    )
                }
                // Banner fields are copied into CommonExtraData so the click handler can route
                // with them.
                bindData = CommonExtraData(
                    it.active,
                    null,
                    it.event,
                    null,
                    null,
                    null,
                    it.href,
                    it.id,
                    it.title,
                    it.type,
                    it.url,
                    it.route_sn,
                    null,
                    null,
                    it.bgColor,
                    it.docTitle,
                    it.subtitle
                )
                val tContext = activity
                if (tContext is MainActivity) {
                    val realId = getRealIdWithHref(bindData?.href ?: "", "")
                    TrackerUtils.commonImpression(
                        AppCommon(
                            "homepage",
                            tContext.screenReferrer, tContext.uri()
                        ),
                        "keyword_banner",
                        "keyword_banner",
                        listOf(
                            CommonImpressionItem(
                                realId,
                                it.url,
                                "1",
                                "keywordbanner",
                                "picture"
                            )
                        )
                    )
                }
                binding.tvMainTitle.text = it.docTitle ?: ""
            }
        } catch (e: Exception) {
        }
        size?.let {
            // Width is the screen minus two px_43 margins, e.g. 1080 - 2 * 43 = 994.
            val defaultWidth =
                CommonUtil.getScreenWidth() - resources.getDimension(R.dimen.px_43).toInt() * 2
            binding.ivRightBanner.resize(
                defaultWidth,
                "${it.width}_${it.height}"
            )
            (binding.ivRightBanner.layoutParams.height).let { height ->
                (binding.tvMainTitle.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // The title sits 20% down the banner, e.g. 100 px for a 500 px banner.
                    topMargin = (height * 0.2f).toInt()
                    binding.tvMainTitle.layoutParams = this
                }
            }
        }
        // Assigned on every bind so the click uses the latest bindData.
        binding.clBannerContainer.setOnClickListener { mClickEvent?.onKeyWordsBannerClick(bindData) }
        keyWordList?.takeIf { it.isNotEmpty() }?.let {
            val impList = arrayListOf<CommonImpressionItem>()
            // Positions are 1-based from the original list, so skipped null words leave gaps in
            // the numbering.
            it.forEachWithIndex { i, item ->
                item?.let {
                    impList.add(
                        CommonImpressionItem(
                            getRealIdWithHref(it.href ?: "", ""),
                            it.word,
                            "${i + 1}",
                            "keyword",
                            "text"
                        )
                    )
                }
            }
            val tContext = activity
            if (tContext is MainActivity) {
                TrackerUtils.commonImpression(
                    AppCommon(
                        "homepage",
                        tContext.screenReferrer, tContext.uri()
                    ),
                    "keyword_words",
                    "keyword_words",
                    impList
                )
            }
        }
        // The adapter and its item decoration are created on the first bind only, so decorations
        // are not added again on rebind.
        if (binding.rvKeyWordsContainer.adapter == null) {
            val keyWordsAdapter = QuickAdp(
                mContext, layoutResId = R.layout.item_key_words_detail, values = keyWordList,
                itemInit = keyWordsItemBinder()
            )
            with(binding.rvKeyWordsContainer) {
                layoutManager = GridLayoutManager(mContext, keyWordsSpanCount)
                adapter = keyWordsAdapter
                addItemDecoration(
                    GridItemDecoration(
                        mContext,
                        CommonUtil.getDimension(R.dimen.px_10).toInt(),
                        CommonUtil.getDimension(R.dimen.px_10).toInt()
                    )
                )
            }
        } else {
            // A null keyword list leaves the previously shown keywords in place.
            keyWordList?.let {
                (binding.rvKeyWordsContainer.adapter as? QuickAdp<*, *>)?.also { keyAdp ->
                    (keyAdp as? QuickAdp<KeyWord, *>)?.updateData(it)
                }
            }
        }
    }

    /**
     * Binds banner and goods when both are present, otherwise removes this module's row from the
     * list.
     */
    private fun converOneWithThree(binding: ItemHomeOneWithThreeBinding, wrapper: HomeModuleBeanWrapper<*>, position: Int) {
        // return@banner only leaves this block and falls through to removing the row; the plain
        // return below ends the method whenever banner content was not missing.
        run banner@ {
            (wrapper.moduleContentData as? BannerModuleData)?.run {
                if (banner.isNullOrEmpty() || productsList.isNullOrEmpty()) {
                    return@banner
                }
                val identifier = wrapper.moduleData?.identifier
                // Banner is bound before goods, both keyed by the module identifier.
                convertOneThreeBanner(binding, this, identifier)
                convertOneThreeGoods(this, binding, wrapper.moduleData?.identifier)
            }
            return
        }
        // banner or goods missing: look up this module's row in the list
        mAdapter?.mDataList?.let {
            var fetchIndex = -1
            for ((i, item) in it.withIndex()) {
                // view type 9 is the one-with-three row
                if (item.mData is HomeModuleBeanWrapper<*> && item.mViewType == 9) {
                    if ((item.mData as HomeModuleBeanWrapper<*>).isSameType(wrapper)) {
                        fetchIndex = i
                        break
                    }
                }
            }
            if (fetchIndex != -1) {
                // Removal is posted so the adapter's list is not changed while RecyclerView is
                // still binding this row.
                binding.root.post {
                    mAdapter?.run {
                        removeByIndex(fetchIndex)
                        notifyItemRemoved(fetchIndex)
                    }
                }
            }
        }
    }

    private fun convertOneThreeGoods(baseData: BannerModuleData, binding: ItemHomeOneWithThreeBinding,
                                     identifier: String? = "") {
        baseData.productsList?.let {
            // Goods bind only when the count is a non-zero multiple of three; otherwise the row
            // keeps whatever pages it showed before.
            if (it.isNotEmpty() && it.size % 3 == 0) {
                binding.vpHomeCvGoods.run {
                    // split the goods into pages of three
                    val pages = ArrayList<List<Goods>>(3)
                    // Six goods give two pages: indices 0..2 and 3..5.
                    for (page in 0 until it.size / 3) {
                        val group = ArrayList<Goods>()
                        val start = page * 3
                        var end = start + 3
                        if (end > it.size) {
                            end = it.size - 1
                        }
                        if (start <= end) {
                            group.addAll(it.subList(start, end))
                        }
                        pages.add(group)
                    }
                    // Adapter, layout manager, decoration, snap helper and scroll listener are set
                    // up once; later binds only replace the pages.
                    if (adapter == null) {
                        adapter = oneThreeGoodsAdapter(
                            activity,
                            pages, mContext, pages, intArrayOf(R.layout.fragment_one_three_v4),
                            bindItemClick = this@HomeSortFragment, bindItemBinding = binding
                        )
                        layoutManager = LinearLayoutManager(this@HomeSortFragment.context, RecyclerView.HORIZONTAL, false)
                        addItemDecoration(OneThreeGoodsItemDecoration(3, mContext))
                        PagerSnapHelper().also { p ->
                            onFlingListener = null
                            p.attachToRecyclerView(this)
                        }
                        // Every scroll step and state change re-runs item impression tracking.
                        binding.vpHomeCvGoods.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                super.onScrolled(recyclerView, dx, dy)
                                viewItemShowUtils.track()
                            }

                            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                super.onScrollStateChanged(recyclerView, newState)
                                viewItemShowUtils.track()
                            }
                        })
                    } else {
                        (adapter as? RecyclerAdapter<List<Goods>>)?.replaceAll(pages)
                    }
                }
            }
        }
    }

    private fun convertOneThreeBanner(binding: ItemHomeOneWithThreeBinding, baseData: BannerModuleData,
                                      identifier: String? = "") {
        with(binding.vpHomeBannerGuide) {
            // The tag holds the banner list last bound here, so rebinding an equal list skips
            // setup, resizing and impressions; impressions fire only when a different list
            // arrives.
            if (tag != baseData.banner) {
                // A null tag marks the first bind, so delay, loader and click listener are
                // attached once and not stacked on later binds.
                if (tag == null) {
                    setDelayTime(3000)
                    setImageLoader(oneThreeBannerLoader())
                    setOnBannerListener(object : OnBannerListener {
                        override fun OnBannerClick(i: Int) {
                            // The click reads the tag at click time, so routing follows whichever
                            // list was bound last; out-of-range or non-list tags are ignored.
                            val localCommonExtra = tag
                            if (localCommonExtra !is List<*> || i >= localCommonExtra.size) return
                            (localCommonExtra[i] as? CommonExtraData)?.also {
                                RouteManager.parseIntentHref(mContext, it)
                                baseData.banner?.get(i)?.also { data ->
                                    val tContext = activity
                                    if (tContext is MainActivity) {
                                        // The fallback id is the identifier plus the 1-based
                                        // position, e.g. "home_2"; a null identifier prints as
                                        // "null".
                                        val realId = getRealIdWithHref(data.href ?: "", "${identifier}_${i + 1}")
                                        TrackerUtils.commonClick(
                                            AppCommon(
                                                "homepage",
                                                tContext.screenReferrer, tContext.uri()
                                            ),
                                            CommonClick(
                                                "oneplusthreebanner",
                                                "homepage", data.event,
                                                "oneplusthree_banner",
                                                "oneplusthree_banner", realId, "banner",
                                                null, "${(i + 1)}"
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    })
                }
                baseData.size?.also {
                    // Height over width, e.g. 750x300 gives 0.4.
                    val aspectRatio = it.height.toFloat() / it.width.toFloat()
                    resize(aspectRatio)
                    // The projected banner height is the width left after two px_43 margins times
                    // the ratio, e.g. 994 * 0.4 = 397.6; at or below px_200 the indicator is
                    // hidden.
                    if ((KUIUtils.getScreenW() - mContext.resources.getDimension(R.dimen.px_43) * 2) * aspectRatio <= this@HomeSortFragment.resources.getDimension(R.dimen.px_200)) {
                        setIndicatorVisibility(View.GONE)
                    } else {
                        // Above that height, the indicator shows only when there is more than one
                        // banner.
                        setIndicatorVisibility(if ((baseData.banner?.size ?: 0) > 1) View.VISIBLE else View.GONE)
                    }
                }
                baseData.banner?.also {
                    update(it.map { item -> item.url })
                    // The tag is set after update so that the next bind's check and later clicks
                    // both see this list.
                    setTag(it)
                    // One banner reports a single impression at position 1; several report
                    // positions 1..n, skipping null entries while keeping their numbering.
                    if (it.size == 1) {
                        val tContext = activity
                        if (tContext is MainActivity) {
                            val realId = getRealIdWithHref(it.first().href?:"", "${identifier}_1")
                            TrackerUtils.commonImpression(
                                AppCommon(
                                    "homepage",
                                    tContext.screenReferrer, tContext.uri()
                                ),
                                "oneplusthree_banner",
                                "oneplusthree_banner",
                                listOf(
                                    CommonImpressionItem(
                                        realId,
                                        it.first().url,
                                        "1",
                                        "oneplusthreebanner",
                                        "picture"
                                    )
                                )
                            )
                        }
                    } else if (it.size > 1) {
                        val impList = arrayListOf<CommonImpressionItem>()
                        it.forEachWithIndex { i, item ->
                            item?.let {
                                val realId = getRealIdWithHref(item.href ?: "", "${identifier}_${i + 1}")
                                impList.add(
                                    CommonImpressionItem(
                                        realId,
                                        it.url,
                                        "${i + 1}",
                                        "oneplusthreebanner",
                                        "picture"
                                    )
                                )
                            }
                        }
                        val tContext = activity
                        if (tContext is MainActivity) {
                            TrackerUtils.commonImpression(
                                AppCommon(
                                    "homepage",
                                    tContext.screenReferrer, tContext.uri()
                                ),
                                "oneplusthree_banner",
                                "oneplusthree_banner",
                                impList
                            )
                        }
                    }
                }
            }
        }
    }


}
