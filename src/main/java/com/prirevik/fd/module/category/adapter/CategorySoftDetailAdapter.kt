/*
 * Builds the category detail list. Each TYPE_CATEGORY row holds a nested three-column grid of its
 * categoryV2 children, while promotion rows get nothing bound here. Every category bind creates
 * and attaches a fresh CategoryGoodsAdapter, and all nested grids share one RecycledViewPool.
 * Spacing and margins are set from the row's position within data. Tapping a child builds a
 * MiddleData from it and routes it through RouteManager. It also sends a click event to
 * TrackerUtils with the parent category's name and name_en.
 */
package com.prirevik.fd.module.category.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.prirevik.fd.R
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CategoryChildBean
import com.prirevik.fd.bean.CategorySoft
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.MiddleData
import com.prirevik.fd.databinding.ItemCategoryDetailBinding
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.adapter.MultipleItemBindingQuickAdapter
import com.prirevik.fd.widget.adapter.MultipleItemBindingViewHolder

/**
 *
 *描述：详细分类一级列表
 *
 */
class CategorySoftDetailAdapter(
    var context: Context?,
    data: MutableList<CategorySoft>?
) : MultipleItemBindingQuickAdapter<CategorySoft, MultipleItemBindingViewHolder>(data) {
    /**
     * Registers the two view types with their layouts. Each CategorySoft's item type decides which
     * layout its row uses.
     */
    init {
        addItemType(CategorySoft.TYPE_CATEGORY, R.layout.item_category_detail)
        addItemType(CategorySoft.TYPE_PROMOTION, R.layout.item_promotion_detail)
    }

    /**二级列表复用池*/
    private val viewPool =
        RecyclerView.RecycledViewPool()

    override fun convert(
        helper: MultipleItemBindingViewHolder, b: ViewDataBinding,
        item: CategorySoft?
    ) {
        // Dispatches on the holder's view type. The binding type check means a category row is
        // bound only when its layout produced an ItemCategoryDetailBinding.
        when (helper.itemViewType) {
            CategorySoft.TYPE_CATEGORY -> {
                if (b is ItemCategoryDetailBinding) {
                    categoryDetail(b, helper, item)
                }
            }
            // Promotion rows and unknown types receive no binding from this adapter.
            CategorySoft.TYPE_PROMOTION -> {
            }
            else -> {
            }
        }

    }

    /**
     * 分类详情二级列表
     */
    fun categoryDetail(binding: ItemCategoryDetailBinding, helper: BaseViewHolder, item: CategorySoft?) {
        /*-----------二级列表-------------*/
        val categoryGoodsAdapter =
            CategoryGoodsAdapter(context, item?.categoryV2?.children)

        // The listener captures this row's item, so each grid reports its own first-level
        // category. The tapped child is read from the grid adapter's data, and anything that is
        // not a CategoryChildBean becomes null.
        categoryGoodsAdapter.setOnItemClickListener { adapter1, _, position ->
            detailCategoryClick(
                adapter1.data?.get(position) as? CategoryChildBean,
                position,
                item?.categoryV2?.name,
                item?.categoryV2?.name_en
            )
        }
        binding.rvCategoryDetail.adapter = categoryGoodsAdapter
        // One pool for all nested grids lets child views that leave one row's grid be reused by
        // another row's grid.
        binding.rvCategoryDetail.setRecycledViewPool(viewPool)
        val gridLayoutManager = GridLayoutManager(context, 3)
        gridLayoutManager.orientation = RecyclerView.VERTICAL
        binding.rvCategoryDetail.layoutManager = gridLayoutManager
        binding.rvCategoryDetail.setHasFixedSize(true)
        // The nested grid moves with the outer list rather than scrolling on its own.
        binding.rvCategoryDetail.isNestedScrollingEnabled = false
        // The row's RecyclerView is reused across binds. Checking the count stops a new decoration
        // from being stacked on every bind.
        if (binding.rvCategoryDetail.itemDecorationCount == 0) binding.rvCategoryDetail.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildAdapterPosition(view)
                // The column is position mod 3; for example, position 4 falls in column 1, the
                // middle, which gets px_5 on both sides. The outer columns get px_9 only on their
                // inner edge, and the sides swap under right-to-left layout.
                when (position % 3) {
                    0 -> {
                        if (CommonUtil.isRtl(context)) {
                            outRect.left = CommonUtil.getDimension(R.dimen.px_9).toInt()
                            outRect.right = 0
                        } else {
                            outRect.left = 0
                            outRect.right = CommonUtil.getDimension(R.dimen.px_9).toInt()
                        }
                    }
                    1 -> {
                        outRect.left = CommonUtil.getDimension(R.dimen.px_5).toInt()
                        outRect.right = CommonUtil.getDimension(R.dimen.px_5).toInt()
                    }
                    2 -> {
                        if (CommonUtil.isRtl(context)) {
                            outRect.right = CommonUtil.getDimension(R.dimen.px_9).toInt()
                            outRect.left = 0
                        } else {
                            outRect.right = 0
                            outRect.left = CommonUtil.getDimension(R.dimen.px_9).toInt()
                        }

                    }
                }
            }
        })
        val params: ConstraintLayout.LayoutParams =
            binding.rvCategoryDetail.layoutParams as ConstraintLayout.LayoutParams
        // Subtracting headerLayoutCount gives the index in data. The first data row hides its
        // title and both lines and has no top margin, while every other row shows them with a
        // px_30 top margin.
        if (helper.layoutPosition - headerLayoutCount == 0) {
            binding.categoryDetailName.visibility = View.GONE
            binding.line1.visibility = View.GONE
            binding.line2.visibility = View.GONE
            params.topMargin = 0
        } else {
            binding.categoryDetailName.visibility = View.VISIBLE
            binding.line1.visibility = View.VISIBLE
            binding.line2.visibility = View.VISIBLE
            params.topMargin = binding.rvCategoryDetail.context.resources.getDimension(R.dimen.px_30).toInt()
        }

        // The last data row gets a px_130 bottom margin, and all other rows get px_30.
        if (helper.layoutPosition - headerLayoutCount == data.size - 1) {
            params.bottomMargin = binding.rvCategoryDetail.context.resources.getDimension(R.dimen.px_130).toInt()
        } else {
            params.bottomMargin = binding.rvCategoryDetail.context.resources.getDimension(R.dimen.px_30).toInt()
        }

        binding.setVariable(28, item)
    }

    /**
     * 详细分类点击事件
     */
    private fun detailCategoryClick(data: CategoryChildBean?, pos: Int, firstCategoryName: String?, firstCategoryRouteSn: String?) {
        // Only the child's name, picture, href and route_sn are used, and any null field becomes
        // an empty string.
        doClickJumpData(
            MiddleData(data?.name.orEmpty(), data?.picture.orEmpty(), false, "original", data?.href.orEmpty(), "", data?.route_sn.orEmpty(), 0)
        )
        // The position is reported 1-based, so the third tile sends "3". A null name_en or picture
        // becomes the text "null" through toString, and string templates do the same for null
        // names.
        TrackerUtils.commonClick(
            AppCommon(
                "categrory", "", ""
            ), CommonClick(
                "subcategory",
                "",
                data?.name_en.toString(),
                "category_sorts/category/$firstCategoryName/r$firstCategoryRouteSn",
                "category_sorts",
                "subcategory/${data?.name}/r${data?.route_sn}",
                "picture",
                data?.picture.toString(),
                (pos + 1).toString()
            )
        )
    }

    /**
     * A null MiddleData does nothing. Otherwise it is converted with data2CommonData and handed to
     * RouteManager along with the adapter's mContext.
     */
    private fun doClickJumpData(data: MiddleData?) {
        data?.run {
            RouteManager.parseIntentHref(mContext, data.data2CommonData())
        }
    }

}
