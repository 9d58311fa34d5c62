/*
 * Shows promotion banners in a two-column grid and reports their impressions and clicks through
 * TrackerUtils. newInstance puts the list in the arguments under "data", and doTransaction reads
 * it back into mPromotions. doTransaction then builds a multi-type adapter whose decorator sends
 * every bound row to convertData, and it sets grid span sizes by view type. getData turns each
 * PromotionBean into an adapter item by its type. convertData sizes the image from the bean's
 * aspect ratio and wires the click, which runs detailCategoryClick to navigate and log. The
 * impression loop needs mPromotions to have been set from the arguments, since it uses !!.
 */
package com.prirevik.fd.kotlin.module.newcategory

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.prirevik.common.util.SizeUtils
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.MiddleData
import com.prirevik.fd.bean.PromotionBean
import com.prirevik.fd.databinding.FragmentPromotionListBinding
import com.prirevik.fd.databinding.ItemPromotionGoodsBinding
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.third.glide.GlideApp
import com.prirevik.fd.third.glide.transformation.GlideRoundTransform
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.widget.GridItemDecoration
import java.io.Serializable

class PromotionFragment : BaseFragment<FragmentPromotionListBinding>(){

    /**
     * Created once and reused, so running doTransaction again rebinds the same adapter instead of
     * building a new one.
     */
    private var mDetailAdapter: BaseMultiTypeAdp?=null
    private var mPromotions:MutableList<PromotionBean>?=null

    override fun getLayoutResId(): Int = R.layout.fragment_promotion_list

    override fun doTransaction() {
        arguments?.let {
            // Gives null when the arguments have no "data" entry.
            mPromotions = it.getSerializable("data") as MutableList<PromotionBean>?
        }
        val categoryDetailRv = mBinding.categoryDetailRv
        if (mDetailAdapter == null) {
            // Both view types inflate the same layout; they differ only in span width and in how
            // convertData sizes the image.
            val map = mapOf<Int, Int>(
                TYPE_CATEGORY_CONTENT to R.layout.item_promotion_goods,
                TYPE_CATEGORY_CONTENT_2 to R.layout.item_promotion_goods
            )
            mDetailAdapter = BaseMultiTypeAdp(mContext as Context, map, null).apply {
                // Runs for each bound item; only BindingViewHolder rows reach convertData, which
                // gets the item's wrapped payload data.mData.
                setMDecorator {holder,pos,viewType,data->
                    if (holder is BindingViewHolder<*>) {
                        convertData(holder.binding as ViewDataBinding,pos,viewType,data.mData)
                    }
                }
            }
        }
        categoryDetailRv.adapter = mDetailAdapter

        val manager = GridLayoutManager((mContext as Context), 2).apply {
            orientation = GridLayoutManager.VERTICAL
            // Type 1 items take one of the two spans, so two sit on a row; every other type fills
            // the whole row.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when {
                        mDetailAdapter?.getItemViewType(position) == TYPE_CATEGORY_CONTENT ->  {1}
                        else ->2
                    }
                }
            }
        }
        categoryDetailRv.layoutManager = manager
        categoryDetailRv.addItemDecoration(
            GridItemDecoration(
                categoryDetailRv.context,
                categoryDetailRv.resources.getDimension(R.dimen.px_10).toInt(),
                0
            )
        )
        // Only beans of type 1 or 2 become items, because getData skips all other types.
        mDetailAdapter?.addAll(getData())

        val list = arrayListOf<CommonImpressionItem>()
        // Every promotion is logged, including ones getData skipped, with a position that is the
        // 1-based index in the full list.
        for (i in mPromotions!!.indices){
            list.add(
                CommonImpressionItem(
                    "${mPromotions!![i].name}",
                    "${mPromotions!![i].url}",
                    "${(i + 1)}",
                    "activity_banners",
                    "picture",
                    "${mPromotions!![i].nameEn}"
                )
            )
        }
        TrackerUtils.commonImpression(
            AppCommon(
                "categrory",
                "",
                ""
            ), "category_promotions", "category_promotions", list)
    }

    /**
     * A null or empty mPromotions yields an empty list, and items keep the input order.
     */
    private fun getData(): MutableList<MultiTypeRecyclerItemData> {
        val list = arrayListOf<MultiTypeRecyclerItemData>()
        mPromotions?.forEach {
            when (it.type) {
                1 -> {
                    list.add(MultiTypeRecyclerItemData(TYPE_CATEGORY_CONTENT, it))
                }
                2 -> {
                    list.add(MultiTypeRecyclerItemData(TYPE_CATEGORY_CONTENT_2, it))
                }
            }
        }
        return list


    }


    /**
     * Null bean fields fall back to empty strings or false. Navigation happens before the click is
     * logged, and the logged position is pos + 1.
     */
    private fun detailCategoryClick(data: PromotionBean, pos:Int) {
        val middleData=MiddleData(data.title?:"",data.url?:"",data.active?:false,"original",data.href?:"","","",0)
        doClickJumpData(middleData)
        TrackerUtils.commonClick(
            AppCommon(
                "categrory",
                "",
                ""
            ), CommonClick(
                "activity_banners",
                "",
                "${data.nameEn}",
                "category_promotions",
                "category_promotions",
                "${data.name}",
                "picture",
                "${data.url}",
                "${(pos + 1)}"
            )
        )
    }
    /**
     * A null argument does nothing.
     */
    private fun doClickJumpData(data: MiddleData?) {
        data?.let {
            RouteManager.parseIntentHref(mContext as Context, it.data2CommonData())
        }
    }
    private fun convertData(binding: ViewDataBinding, pos:Int, viewType: Int, data: Any) {
        when (viewType) {
            TYPE_CATEGORY_CONTENT, TYPE_CATEGORY_CONTENT_2 -> {
                if (binding is ItemPromotionGoodsBinding && data is PromotionBean) {
                    binding.module = data
                    var width = data.width
                    var height = data.height
                    var imageW = 0
                    var imageH = 0
                    // The size is only computed when both dimensions are positive; otherwise
                    // imageW and imageH stay 0 and the image keeps its layout size.
                    if (width != null && width > 0 && height != null && height > 0) {
                        var ratio: Float = (height.toFloat() / width.toFloat())
                        when (data.type) {
                            1 -> {
                                // Half of the screen width left after six gaps. For example, with
                                // a 1080 px screen and px_10 at 10 px, imageW = (1080 - 60) / 2 =
                                // 510, and a 0.5 ratio gives imageH = 255.
                                imageW = (KUIUtils.getScreenW() - resources.getDimension(R.dimen.px_10).toInt() * 6) / 2
                                imageH = (imageW * ratio).toInt()
                            }
                            2 ->{
                                // Full screen width minus four gaps. With the same numbers, imageW
                                // = 1080 - 40 = 1040, and a 0.5 ratio gives 520.
                                imageW = KUIUtils.getScreenW() - resources.getDimension(R.dimen.px_10).toInt() * 4
                                imageH = (imageW * ratio).toInt()
                            }
                        }
                    }
                    if (imageH > 0 && imageW > 0) {
                        binding.goodsSortImg.run {
                            layoutParams.width = imageW
                            layoutParams.height = imageH
                            // Assigning layoutParams back to itself makes the view pick up the
                            // edited width and height on the next layout.
                            layoutParams = layoutParams
                        }
                    }
                    binding.goodsSortName.run {
                        var lp = layoutParams as RelativeLayout.LayoutParams
                        // Types other than 1 and 2 leave the name's margins as they were in the
                        // layout.
                        when(data.type){
                            1-> {
                                lp.marginStart = SizeUtils.dp2px(1f)
                                lp.marginEnd = SizeUtils.dp2px(1f)
                            }
                            2->{
                                lp.marginStart = SizeUtils.dp2px(0f)
                                lp.marginEnd = SizeUtils.dp2px(0f)
                            }
                        }

                        layoutParams = lp
                    }
                    GlideApp.with(mContext as Context)
                        .load(UrlUtil.refactorUrl(data.url))
                        .placeholder(R.drawable.flash_sale_default)
                        .transform(GlideRoundTransform(CommonUtil.getDimension(R.dimen.px_4).toInt()))
                        .into(binding.goodsSortImg)
                    // The listener captures the bean and the position from this bind, so a
                    // recycled row gets a new listener each time it is bound.
                    binding.llPromotionItemParent.setOnClickListener { item: View? ->
                        detailCategoryClick(data,pos)
                    }
                }

            }
        }
    }

    companion object{
        private const val TYPE_CATEGORY_CONTENT = 1
        private const val TYPE_CATEGORY_CONTENT_2 = 2

        /**
         * The cast throws ClassCastException if the list's implementation isn't Serializable.
         */
        fun newInstance(data:MutableList<PromotionBean>): PromotionFragment {
            val args = Bundle()
            args.putSerializable("data",data as Serializable)
            val fragment = PromotionFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
