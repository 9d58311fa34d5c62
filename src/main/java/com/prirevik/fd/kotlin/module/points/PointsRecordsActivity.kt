/*
 * Shows the user's points records. initView sets up a vertical list and requests the records; once
 * they arrive it builds an inline adapter over them. A failed request only shows its message, and
 * the list then has no adapter.
 */
package com.prirevik.fd.kotlin.module.points

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirevik.fd.R
import com.prirevik.fd.base.BaseActivity
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.PointsRecord
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.NODataUtil

/** The signed-in user's points records, newest first: what each was for, its points and its time. */
class PointsRecordsActivity : BaseActivity() {

    /**
     * Same layout as the lucky draw winners; only its points_list is used.
     */
    override fun getLayoutId() = R.layout.activity_points_list

    override fun initUiSearchBar() {
        super.initUiSearchBar()
        mUiSearchBar.setTitle(getString(R.string.points_records))
    }

    override fun initView() {
        val list = findViewById<RecyclerView>(R.id.points_list)
        list.layoutManager = LinearLayoutManager(this)
        KApi.instance.netPageService.getPointsRecords().runWithContext(this, { _, msg ->
            CommonUtil.ToastS(msg)
        }) { records ->
            list.adapter = object : BaseQuickAdapter<PointsRecord, BaseViewHolder>(R.layout.item_points_record, records) {
                override fun convert(helper: BaseViewHolder, item: PointsRecord) {
                    helper.getView<TextView>(R.id.points_record_title).text = item.title
                    helper.getView<TextView>(R.id.points_record_time).text = item.time
                    // Only positive amounts get a plus sign: 5 gives "+5", -3 gives "-3", 0 gives
                    // "0".
                    helper.getView<TextView>(R.id.points_record_points).text =
                            if (item.points > 0) "+${item.points}" else "${item.points}"
                }
            }
            // With no records, the empty layout is shown over the list in place of rows.
            if (records.isEmpty()) {
                NODataUtil.show(list, R.layout.activity_emptylayout, null)
            }
        }
    }
}
