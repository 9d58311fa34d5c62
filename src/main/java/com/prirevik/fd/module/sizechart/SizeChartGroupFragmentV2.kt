/*
 * Builds a size-chart table for the goods id passed in the arguments. onViewCreated requests that
 * goods' info and, when it arrives, fills the rows container with one inflated row per size of its
 * size style. Each row shows the size, its country reference and its measurements. A failed
 * request shows the message as a toast and leaves the rows untouched. instantiate is how the
 * fragment is created, since the id has to arrive in the arguments.
 */
package com.prirevik.fd.module.sizechart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.SizeChartUtils
import com.trello.rxlifecycle2.components.support.RxFragment

/**
 * The size chart of a goods: each of its sizes with the size it stands for in the country's
 * sizes and its measurements.
 */
class SizeChartGroupFragmentV2 : RxFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_size_chart, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val rows = view.findViewById<LinearLayout>(R.id.ll_size_rows)
        // Missing arguments give id 0, which is still requested, as "0".
        val vid = arguments?.getInt(EXTRA_VID) ?: 0
        KApi.instance.netPageService.getGoodsInfo4Add2Cart(vid.toString()).runWithContext(this, { _, msg ->
            CommonUtil.ToastS(msg)
        }) { info ->
            val isShoe = info.product?.isShoe ?: false
            // Existing rows are cleared first, so a repeated answer replaces the table instead of
            // adding to it.
            rows.removeAllViews()
            info.size_style?.attrList?.forEach { size ->
                val row = layoutInflater.inflate(R.layout.item_size_chart_row, rows, false)
                row.findViewById<TextView>(R.id.ftv_size).text = size.value
                row.findViewById<TextView>(R.id.ftv_size_reference).text =
                    SizeChartUtils.getInstance().getSizeChartPrefixByCountryAndSize(size.value, isShoe) ?: ""
                row.findViewById<TextView>(R.id.ftv_size_data).text = size.size_data ?: ""
                rows.addView(row)
            }
        }
    }

    companion object {
        private const val EXTRA_VID = "extra_bundle_0"
        private const val EXTRA_CAT_ID = "extra_bundle_1"

        @JvmStatic
        fun instantiate(vid: Int, catId: Int): SizeChartGroupFragmentV2 = SizeChartGroupFragmentV2().apply {
            arguments = Bundle().apply {
                putInt(EXTRA_VID, vid)
                putInt(EXTRA_CAT_ID, catId)
            }
        }
    }
}
