/*
 * Renders theme cards through the project's RecyclerAdapter: each card shows subject, view count,
 * a video tag and a Glide-loaded image, and gets a ThemeClickListener that does tracking and
 * navigation.
 */
package com.prirevik.fd.kotlin.module.home.v2

import android.content.Context
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.prirevik.fd.R
import com.prirevik.fd.bean.IndexThemeBean
import com.prirevik.fd.bean.ThemeItemBean
import com.prirevik.fd.databinding.ItemHomeIndexThemeBinding
import com.prirevik.fd.framework.base.adapter.RecyclerAdapter
import com.prirevik.fd.framework.base.adapter.RecyclerAdapterHelper
import com.prirevik.fd.third.glide.GlideApp
import com.prirevik.fd.utils.UrlUtil

class IndexThemeAdapter(val activity: FragmentActivity, private val theme: IndexThemeBean,
                        context: Context, list: MutableList<ThemeItemBean>,
                        ints: IntArray, val host: HomeSortFragment, private val binding: ItemHomeIndexThemeBinding)
    : RecyclerAdapter<ThemeItemBean>(context, list, ints) {

    override fun convert(helper: RecyclerAdapterHelper?, item: ThemeItemBean?) {
        // If helper or item is null, the row is left unbound.
        if (helper != null && item != null) {
            helper.setText(R.id.ftv_title, item.subject ?: "")
            helper.setText(R.id.ftv_view_num, item.view ?: "")
            // Only the exact string "1" shows the video tag.
            helper.setVisible(R.id.iv_video_tag, item.isVideo == "1")
            GlideApp.with(host.mContext).load(UrlUtil.refactorUrl(item.img))
                    .into(helper.getView<ImageView>(R.id.iv_img))
            // The same item is passed as both data and item, and the listener reads from each.
            helper.itemView.setOnClickListener(ThemeClickListener(item, helper, this, item))
        }
    }

}
