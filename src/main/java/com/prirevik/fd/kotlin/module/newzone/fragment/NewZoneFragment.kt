/*
 * Builds the new-user zone page in code, as an outer vertical list. It has one row per coupon and,
 * last, a two-column goods grid. Data comes from the activity-wide NewZoneVM: each goods emission
 * replaces both coupons and goods and redraws the page, and a null emission shows the no-network
 * layout with a retry. One scroll listener on both lists recomputes, after every scroll, which
 * drags the grid keeps and whether the host screen's grid is stuck at its top.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirevik.fd.R
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.model.UserCouponBean
import com.prirevik.fd.kotlin.module.newzone.NewZoneAndHomeStickContract
import com.prirevik.fd.kotlin.module.newzone.vm.NewZoneVM
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.widget.FDHandleOwnRecyclerView

/**
 * The new-user zone's page ([page], the screen's mHomeSortRecyclerView): the zone's coupons, then
 * its goods list, as high as the page. While the goods list is stuck to the page's top with its
 * first row shown, the screen's isBestSellingToTop is on, so a downward drag scrolls the page
 * back to the coupons.
 */
class NewZoneFragment : Fragment() {

    /**
     * Scoped to the activity, so the host screen and this fragment share one NewZoneVM and its
     * loaded data.
     */
    private val vm by lazy { ViewModelProvider(requireActivity()).get(NewZoneVM::class.java) }
    private lateinit var page: RecyclerView
    /**
     * Set when the grid row's holder is created; until then updateStick returns early.
     */
    private var goodsList: FDHandleOwnRecyclerView? = null
    private var coupons: List<UserCouponBean> = emptyList()
    private var goods: List<Goods> = emptyList()

    /**
     * Added to both the page and the grid, so a scroll in either one recomputes the flags.
     */
    private val stickListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = updateStick()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        page = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = PageAdapter()
            addOnScrollListener(stickListener)
        }
        return page
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as? NewZoneAndHomeStickContract)?.mHomeSortRecyclerView = page
        vm.goods.observe(viewLifecycleOwner, Observer { list ->
            if (list == null) {
                NODataUtil.showNoNet(page, R.layout.activity_neterror_layout, object : ClickEvent() {
                    override fun onNetClick() = vm.refresh(false)
                })
            } else {
                NODataUtil.dismiss(page)
                coupons = vm.couponModel?.couponList ?: emptyList()
                goods = list
                page.adapter?.notifyDataSetChanged()
            }
        })
        // The value is null both before the first load and after a failed one, so recreating the
        // view loads again in either case.
        if (vm.goods.value == null) vm.refresh(false)
    }

    private fun updateStick() {
        val list = goodsList ?: return
        // The page cannot move further down, so the last row, the page-high grid, fills the page.
        val stuck = !page.canScrollVertically(1)
        val atTop = !list.canScrollVertically(-1)
        // Example: page stuck and grid two rows down gives up-flag on, down-flag on, and
        // isBestSellingToTop false; once the grid's first row shows, the down-flag goes off and
        // isBestSellingToTop turns on.
        list.setInterceptScrollVerticalUp(stuck)
        list.setInterceptScrollVerticalDown(!atTop)
        (activity as? NewZoneAndHomeStickContract)?.isBestSellingToTop = stuck && atTop
    }

    private inner class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * With no coupons the page holds only the grid row.
         */
        override fun getItemCount() = coupons.size + 1

        override fun getItemViewType(position: Int) = if (position < coupons.size) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Coupon rows are empty frames filled on bind; the grid takes the page's current
            // height.
            val view = if (viewType == 0) FrameLayout(parent.context) else FDHandleOwnRecyclerView(parent.context).apply {
                layoutManager = GridLayoutManager(context, 2)
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.height)
                addOnScrollListener(stickListener)
                goodsList = this
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView
            if (view is FrameLayout) {
                // A recycled frame is cleared first so it never holds two coupon views.
                view.removeAllViews()
                view.addView(DialogFactory.newZoneCouponView(view, coupons[position]))
            } else if (view is RecyclerView) {
                // A new GoodsAdapter on every bind, over the goods list as it is at that moment.
                view.adapter = GoodsAdapter(goods)
            }
        }
    }

    private class GoodsAdapter(goods: List<Goods>) :
            BaseQuickAdapter<Goods, BaseViewHolder>(R.layout.item_new_zone_goods, goods) {
        init {
            // Opens the tapped goods' detail and passes the whole shown list along with it.
            setOnItemClickListener { _, view, position ->
                KActivityUtils.toGoodsDetailAty(view.context, data[position].virtual_goods_id, goodsList = data)
            }
        }

        override fun convert(helper: BaseViewHolder, item: Goods) {
            PictureUtil.loadImage(helper.itemView.context, item.goods_thumb, helper.getView<ImageView>(R.id.new_zone_goods_img))
            helper.getView<TextView>(R.id.new_zone_goods_name).text = item.name
            helper.getView<TextView>(R.id.new_zone_goods_price).text = item.shop_price_exchange
        }
    }

    companion object {
        fun getInstance() = NewZoneFragment()
    }
}
