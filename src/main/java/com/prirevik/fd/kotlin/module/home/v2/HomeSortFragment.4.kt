package com.prirevik.fd.kotlin.module.home.v2

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.HomeModuleBeanWrapper
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.FragmentHomeSortBinding
import com.prirevik.fd.databinding.ItemHomeFlashSaleHorizontalItemBinding
import com.prirevik.fd.databinding.ItemHomeFlashSaleV2Binding
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.TrackerUtils
import java.util.Collections
import java.util.Locale

class HomeSortFragment : BaseFragment<FragmentHomeSortBinding>() {

    var mClickEvent: ClickEvent? = null
    private var mAdapter: BaseMultiTypeAdp? = null

    private val viewItemShowUtils = RecyclerViewItemShowUtils()

    private val NORMAL_RATIO: String
    private val SQUARE_RATIO: String

    /**
     * Binds the flash-sale module at the given position. An empty goods list removes a module
     * instead of binding it. The list is rebuilt only when the content object itself changes.
     */
    private fun convertFlashSale(binding: ItemHomeFlashSaleV2Binding, data: HomeModuleBeanWrapper<*>, position: Int) {
        val baseData = data.moduleContentData
        val moduleData = data.moduleData
        moduleData?.let {
            binding.flashSaleTitleTv.text = moduleData.name
        }
        if (baseData is FlashSalePageInfo) {
            if (baseData.data?.goodsList.isNullOrEmpty()){
                // The removal is posted rather than done here, because changing the adapter while
                // it is binding a row is not allowed by RecyclerView. The flash sale row (view
                // type 5) is removed.
                binding.root.post {
                    mAdapter?.remove(5)
                }
                return
            }
            val activity = this.activity
            (activity as? MainActivity)?.let {
                // The impression is reported on every bind of this row, including rebinds of the
                // same data.
                TrackerUtils.commonImpression(
                    AppCommon(
                        "homepage",
                        it.screenReferrer,
                        it.uri()
                    ), "flash_sale", "flash_sale",
                    Collections.singletonList(CommonImpressionItem(element_type = "picture",rank = position.toString(), element_name = "flashsale"))
                )

                // The title only becomes clickable when the host is MainActivity.
                binding.flashSaleTitleTv.setOnClickListener(FlashSaleTitleClickListener(it))
            }

            // This is a reference check on the tag. A new content object triggers a rebind even if
            // its fields are equal, and the same object being bound again skips everything below.
            if (binding.recyclerView.tag !== baseData) {
                binding.recyclerView.tag = baseData
                //数据变化后重新设置RecyclerView和adapter
                var adapter = binding.recyclerView.adapter
                binding.dateBean = baseData.data
                binding.root.setOnClickListener {
                    if (mClickEvent is ClickEvent) {
                        (mClickEvent as ClickEvent).onFlashSaleClick(null, null, null)
                    }
                }
                baseData.data?.let { pageInfo ->
                    pageInfo.goodsList?.let { goodsList ->
                        if (goodsList.isNotEmpty()) {
                            // The adapter, item decoration and scroll listener are created only
                            // the first time. Later data only replaces the list, so the decoration
                            // and listener are never added twice.
                            if (adapter == null) {
                                adapter = QuickAdp<Goods, ItemHomeFlashSaleHorizontalItemBinding>(mContext,
                                    R.layout.item_home_flash_sale_horizontal_item, baseData.data?.goodsList,
                                    mClickEvent) bindData@{ itemHomeFlashSaleHorizontalItemBinding, pos, item, pay ->
                                        item?.let {
                                            it.refreshStatus()    //刷新goods的状态值
                                            itemHomeFlashSaleHorizontalItemBinding.module = it

                                            with(itemHomeFlashSaleHorizontalItemBinding.flashSaleMarketPrice) {
                                                paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                                            }
                                            itemHomeFlashSaleHorizontalItemBinding.position = pos
                                            //需要显示鞋子专用页面的item设置背景色 非鞋子取消背景色
                                            itemHomeFlashSaleHorizontalItemBinding.containerView.setBackgroundColor(if (!it.isShoe) {
                                                Color.TRANSPARENT
                                            } else {
                                                resources.getColor(R.color.color_f6f6f6)
                                            })
                                            if (itemHomeFlashSaleHorizontalItemBinding.goodsImg.layoutParams
                                                is ConstraintLayout.LayoutParams
                                            ) {
                                                (itemHomeFlashSaleHorizontalItemBinding.goodsImg.layoutParams as (ConstraintLayout.LayoutParams)).apply {
                                                    // Assigning only on change avoids touching the
                                                    // layout params when the ratio is already right.
                                                    // Both branches must set a ratio because rows are
                                                    // recycled.
                                                    if (it.isShoe) {
                                                        if (dimensionRatio != SQUARE_RATIO) {
                                                            dimensionRatio = SQUARE_RATIO
                                                        }
                                                    } else {
                                                        if (dimensionRatio != NORMAL_RATIO) {
                                                            dimensionRatio = NORMAL_RATIO
                                                        }
                                                    }
                                                }
                                            }

                                            if (it.is_flash_sale) {
                                                itemHomeFlashSaleHorizontalItemBinding.ftvFavourable?.visibility = View.VISIBLE
                                            } else {
                                                // A null discount counts as 0. So the badge shows
                                                // for flash-sale goods, or for other goods at 45%
                                                // off or more.
                                                val kOff = it.kOff.get() ?: 0
                                                if (kOff >= 45) {
                                                    itemHomeFlashSaleHorizontalItemBinding.ftvFavourable?.visibility = View.VISIBLE
                                                } else {
                                                    itemHomeFlashSaleHorizontalItemBinding.ftvFavourable?.visibility = View.GONE
                                                }
                                            }
                                            itemHomeFlashSaleHorizontalItemBinding.ftvFavourable?.text = "-" + it.kOff.get() + "%"
                                            // A bad tagBackground string makes Color.parseColor
                                            // throw, and so does content that is not
                                            // FlashSalePageInfo. Either case leaves the badge with
                                            // a white background. An empty tagBackground keeps the
                                            // current background.
                                            try {
                                                val bean = data.moduleContentData
                                                (bean as FlashSalePageInfo).run {
                                                    if (!TextUtils.isEmpty(tagBackground)) {
                                                        itemHomeFlashSaleHorizontalItemBinding.ftvFavourable?.setBackgroundColor(Color.parseColor(tagBackground))
                                                    }
                                                }
                                            } catch (e: Exception) {
                                                itemHomeFlashSaleHorizontalItemBinding.ftvFavourable?.setBackgroundColor(Color.parseColor("#ffffff"))
                                            }
                                        }
                                        // With 4 goods, position 3 shows the "view more" text. A
                                        // null list gives -1, and -2 never matches a position.
                                        val lastPosition = ((baseData)as FlashSalePageInfo).data?.goodsList?.size
                                            ?: -1

                                        if (pos == lastPosition - 1) {
                                            itemHomeFlashSaleHorizontalItemBinding.shadowTv.apply {
                                                text = String.format(Locale.US,"%s\n%s",this@HomeSortFragment.resources.getString(R.string.app_common_view_more), ">>>")
                                                setVisibilityOnce(View.VISIBLE)
                                            }
                                        } else {
                                            itemHomeFlashSaleHorizontalItemBinding.shadowTv.setVisibilityOnce(View.GONE)
                                        }

                                        (activity as? MainActivity)?.let { activity ->
                                            viewItemShowUtils.addTrackGoodsViewImpression(
                                                RecyclerViewItemShowUtils.ImpressionViewBean(
                                                    view = itemHomeFlashSaleHorizontalItemBinding.root,
                                                    item = item,
                                                    activityReferrer = activity.getScreenReferrer(),
                                                    activityUri = activity.uri(),
                                                    source = "homepage",
                                                    resource = "flash_sale",
                                                    viewPosition = pos,
                                                    minVisiblePercent = 1.0f
                                                )
                                            )
                                        }
                                    }

                                val linearLayoutManager = LinearLayoutManager(mContext)
                                linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL// 设置为水平布局

                                binding.recyclerView.addItemDecoration(object :RecyclerView.ItemDecoration() {
                                    override fun getItemOffsets(
                                        outRect: Rect,
                                        view: View,
                                        parent: RecyclerView,
                                        state: RecyclerView.State
                                    ) {
                                        // Every item starts with px_20 on the left. In RTL the
                                        // first item keeps that left gap as well.
                                        outRect.left = resources.getDimension(R.dimen.px_20).toInt()
                                        outRect.right = 0
                                        // The first item gets px_43 on its leading side: right in
                                        // RTL, left otherwise.
                                        if (parent.getChildAdapterPosition(view) == 0){
                                            if (CommonUtil.isRtl(context)){
                                                outRect.right = resources.getDimension(R.dimen.px_43).toInt()
                                            }else {
                                                outRect.left =  resources.getDimension(R.dimen.px_43).toInt()
                                            }
                                        }
                                        // A null list gives -1, which never matches, so no
                                        // trailing gap is added. A single item gets both the first
                                        // and the last gaps.
                                        val lastPosition = (baseData)  .data?.goodsList?.size?.minus(1) ?: -1
                                        if (parent.getChildAdapterPosition(view) == lastPosition){   //最后一个
                                            if (CommonUtil.isRtl(context)){
                                                outRect.left = resources.getDimension(R.dimen.px_43).toInt()
                                            }else {
                                                outRect.right = resources.getDimension(R.dimen.px_43).toInt()
                                            }
                                        }
                                    }
                                })
                                binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                        super.onScrollStateChanged(recyclerView, newState)
                                    }

                                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                        super.onScrolled(recyclerView, dx, dy)
                                        // Impressions are checked again on every scroll step. That
                                        // lets items scrolled fully into view be recorded.
                                        viewItemShowUtils.track()
                                    }
                                })
                                binding.recyclerView.layoutManager = linearLayoutManager
                                binding.recyclerView.adapter = adapter
                                // This assumes item changes never resize the RecyclerView itself.
                                binding.recyclerView.setHasFixedSize(true)
                            } else if (adapter is QuickAdp<*, *>) {
                                baseData.data?.goodsList?.let {
                                    (adapter as QuickAdp<Goods, ItemHomeFlashSaleHorizontalItemBinding>).updateData(
                                        it
                                    )
                                }
                            }
                            //首页闪购刷新倒计时
                            baseData.data?.let {
                                // The countdown only refreshes when start is non-zero and end is
                                // null or non-zero.
                                if (it.start != 0L){    //未开始不做刷新
                                    if (it.end == null || it.end != 0L){    //结束时间为0 不作刷新
                                        updateCountDownText(it, data.moduleData)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
