/*
 * RecyclerView adapter for the index-theme strip. For each ThemeItemBean it fills the title, view
 * count and video badge, loads the cover with Glide and installs a click listener. That listener
 * reads activity and fragment through this adapter, which is why those constructor values are kept
 * as internal properties.
 */
package com.prirevik.fd.kotlin.module.home.v4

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

class HomeSortFragmentV1IndexThemeAdapter( internal val activity: FragmentActivity, private val theme: IndexThemeBean, context: Context, list: List<ThemeItemBean>, itemLayouts: IntArray, internal val fragment: HomeSortFragmentV1, private val binding: ItemHomeIndexThemeBinding) : RecyclerAdapter<ThemeItemBean>(context, list, itemLayouts) {


    override fun convert(helper: RecyclerAdapterHelper?, item: ThemeItemBean?) {
        // If either the helper or the item is null, the row is left unbound.
        helper?.let { helper1 ->
            item?.let {
                // Null subject or view text is shown as an empty string, which clears any text
                // left from a recycled row.
                helper1.setText(R.id.ftv_title, it.subject ?: "")
                helper1.setText(R.id.ftv_view_num, it.view ?: "")
                // The video tag is shown only when isVideo equals the string "1"; any other value,
                // including null, hides it.
                helper1.setVisible(R.id.iv_video_tag, it.isVideo == "1")
                // The cover request uses the fragment's context and the URL after
                // UrlUtil.refactorUrl.
                GlideApp.with(fragment.mContext).load(UrlUtil.refactorUrl(it.img)).into(helper1.getView<ImageView>(R.id.iv_img));
                // Rebinding replaces the listener, so a click always uses the item this row
                // currently shows.
                helper1.itemView.setOnClickListener(HomeSortFragmentV1IndexThemeClickListener(it, helper1, this, it))
            }
        }
    }

}
