/*
 * Shows the subcategories of one top-level category in a three-column image grid, opens a
 * subcategory's route on tap, and sends impression and click tracking. newInstance packs the
 * category name, route sn and child list into the fragment arguments. doTransaction reads them
 * back, builds a multi-type adapter whose decorator sends each bound row to convertData, fills it
 * from getData, and reports one batch impression. A tap goes through detailCategoryClick, which
 * routes through doClickJumpData and logs a click with the cell's 1-based position.
 */
package com.prirevik.fd.kotlin.module.newcategory

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CategoryChildBean
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.MiddleData
import com.prirevik.fd.databinding.FragmentCategoryListBinding
import com.prirevik.fd.databinding.ItemCategoryV2GoodsBinding
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.third.glide.GlideApp
import com.prirevik.fd.third.glide.transformation.GlideRoundTransform
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.widget.GridItemDecoration
import java.io.Serializable

class CategoryListFrag : BaseFragment<FragmentCategoryListBinding>() {
    /**
     * Returned by getLayoutResId so BaseFragment inflates this layout into mBinding.
     */
    private val layoutResId: Int = R.layout.fragment_category_list

    private var firstCategoryName: String? = null

    private var firstCategoryRouteSn: String? = null

    /**
     * Read from the ARG_DATA argument and used both to fill the grid and to build the impression
     * batch.
     */
    private var mCategoryChild: MutableList<CategoryChildBean>? = null
    private var mDetailAdapter: BaseMultiTypeAdp? = null

    override fun getLayoutResId(): Int = layoutResId

    override fun doTransaction() {

        // The "" default plus the elvis keeps both names non-null, so the tracking paths never
        // contain "null" for them.
        arguments?.let { bundle ->
            mCategoryChild = bundle.getSerializable(ARG_DATA) as MutableList<CategoryChildBean>?
            firstCategoryName = bundle.getString(ARG_NAME, "") ?: ""
            firstCategoryRouteSn = bundle.getString(ARG_ROUTE_SN, "") ?: ""
        }

        val binding = mBinding.categoryDetailRv
        // The adapter is created only on the first pass, and later passes reuse it with its
        // decorator already set.
        if (mDetailAdapter == null) {

            // Maps the single view type to its row layout.
            val map = mapOf(Pair(TYPE_CATEGORY_CONTENT, R.layout.item_category_v2_goods))
            mDetailAdapter = BaseMultiTypeAdp(mContext, map, null).also {
                // The decorator runs for each bound row, and only binding holders are forwarded,
                // together with that row's payload from root.mData.
                it.setMDecorator { holder, pos, viewType, root ->
                    if (holder is BindingViewHolder<*>) {
                        convertData(holder.binding, pos, viewType, root.mData)
                    }
                }
            }
        }

        binding.adapter = mDetailAdapter
        // A span count of 3 puts three subcategory cells in each row.
        val manager = GridLayoutManager(mContext, 3)

        manager.orientation = LinearLayoutManager.VERTICAL
        binding.layoutManager = manager
        val decoration = GridItemDecoration(binding.context, binding.resources.getDimension(R.dimen.px_10).toInt(), 0)
        binding.addItemDecoration(decoration)

        mDetailAdapter?.addAll(getData())
        //批量埋点曝光
        val commonImpressionItemList = mutableListOf<CommonImpressionItem>()
        mCategoryChild!!.withIndex().forEach {
            commonImpressionItemList.add(CommonImpressionItem(
                    "subcategory/${it.value.name}/r${it.value.route_sn}",
                    it.value.picture.toString(),
                    (it.index + 1).toString(),
                    "subcategory", "picture",
                    it.value.name_en.toString()
            ))
        }

        // Sends the whole batch in one call, under a page path built from the parent category's
        // name and route sn.
        TrackerUtils.commonImpression(AppCommon(
                "categrory",
                "",
                ""
        ), "category_sorts/category/$firstCategoryName/$firstCategoryRouteSn",
                "category_sorts", commonImpressionItemList)
    }

    private fun convertData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any?) {
        when (viewType) {
            TYPE_CATEGORY_CONTENT -> {
                if (binding is ItemCategoryV2GoodsBinding && data is CategoryChildBean) {
                    binding.module = data
                    // Width is the screen width minus eight px_10 gaps, split three ways. For
                    // example, a 1080 px screen with px_10 at 10 px gives (1080 - 80) / 3 = 333,
                    // and the height is then 333 * 1.027 = 341.991, truncated to 341.
                    val goodsSortIW = (KUIUtils.getScreenW() - resources.getDimension(R.dimen.px_10).toInt() * 8) / 3
                    val goodsSortIH = (goodsSortIW * 1.027).toInt()
                    // On a screen narrower than the gaps, the size comes out zero or negative, and
                    // the layout's own size is kept.
                    if (goodsSortIH > 0 && goodsSortIW > 0) {
                        val goodsSortImg = binding.goodsSortImg
                        val lp = goodsSortImg.layoutParams

                        lp.width = goodsSortIW
                        lp.height = goodsSortIH
                        goodsSortImg.layoutParams = lp
                    }

                    // Loads the normalized picture URL with a placeholder and corners rounded by
                    // px_4.
                    GlideApp.with(mContext)
                            .load(UrlUtil.refactorUrl(data.picture))
                            .placeholder(R.drawable.flash_sale_default)
                            .transform(GlideRoundTransform(CommonUtil.getDimension(R.dimen.px_4).toInt()))
                            .into(binding.goodsSortImg)
                    // The listener captures this row's data and position at bind time.
                    binding.llCategoryItemParent.setOnClickListener {
                        detailCategoryClick(data, pos)
                    }
                }
            }
        }
    }

    /**
     * Wraps each child as a single-type item; a null list yields an empty list.
     */
    private fun getData(): MutableList<MultiTypeRecyclerItemData> {

        val def = mutableListOf<MultiTypeRecyclerItemData>()
        mCategoryChild?.forEach {
            def.add(MultiTypeRecyclerItemData(TYPE_CATEGORY_CONTENT, it))
        }
        return def
    }

    companion object {
        private val ARG_NAME = "name"
        private val ARG_ROUTE_SN = "route_sn"
        private val ARG_DATA = "data"
        // Only have one view type
        private const val TYPE_CATEGORY_CONTENT = 1

        /**
         * need to input category name for tracking
         */
        fun newInstance(firstCategoryName: String, firstCategoryRouteSn: String, data: MutableList<CategoryChildBean>?): BaseFragment<*> {
            val fragment = CategoryListFrag()

            // The Bundle keeps the values across fragment recreation, which is why they are read
            // from arguments rather than from fields.
            val arg = Bundle()
            arg.putString(ARG_NAME, firstCategoryName)
            arg.putString(ARG_ROUTE_SN, firstCategoryRouteSn)
            arg.putSerializable(ARG_DATA, data as Serializable)

            fragment.arguments = arg

            return fragment
        }
    }

    /**
     * orEmpty turns null name, picture, href and route sn into "" before routing, then the click
     * is tracked with the 1-based position.
     */
    private fun detailCategoryClick(data: CategoryChildBean, pos: Int) {

        doClickJumpData(MiddleData(data.name.orEmpty(),
                data.picture.orEmpty(),
                false,
                "original",
                data.href.orEmpty(),
                "", data.route_sn.orEmpty(), 0))

        TrackerUtils.commonClick(AppCommon(
                "categrory",
                "",
                ""
        ), CommonClick(
                "subcategory",
                "",
                data.name_en.toString(),
                "category_sorts/category/$firstCategoryName/r$firstCategoryRouteSn",
                "category_sorts",
                "subcategory/${data.name}/r${data.route_sn}",
                "picture",
                data.picture.toString(),
                (pos + 1).toString()
        ))
    }

    /**
     * A null MiddleData does nothing; otherwise it is converted to common data and handed to
     * RouteManager to open the target.
     */
    private fun doClickJumpData(data: MiddleData?) {
        data?.let {
            RouteManager.parseIntentHref(mContext, it.data2CommonData())
        }
    }
}
