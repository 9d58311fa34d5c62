/*
 * Lists promotion banners. Each image is sized from the bean's width and height and the screen
 * width, then its URL is loaded through Glide while a placeholder group stays visible. convert
 * works out a target width by type: type 1 gets half of the width left after fixed margins, and
 * type 2 gets all of it. The height keeps the bean's aspect ratio, and the layout params are
 * overridden only when both values are positive. getPromotionType lets callers read an item's type
 * by its position in data.
 */
package com.prirevik.fd.module.category.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirevik.fd.R
import com.prirevik.fd.bean.PromotionBean
import com.prirevik.fd.third.glide.GlideApp
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.UrlUtil

/**
 *
 *描述：推广条列表
 *
 */
class CategoryPromotionAdapter(var context: Context?, dataList: MutableList<PromotionBean>) :
    BaseQuickAdapter<PromotionBean, BaseViewHolder>(R.layout.item_category_promotion, dataList) {
    override fun convert(helper: BaseViewHolder, promotionBean: PromotionBean) {
        val promotionImg = helper.getView<ImageView>(R.id.promotionImg)
        val placeholderContainer = helper.getView<Group>(R.id.group_placeholder_container)
        // Both sizes must be positive. A null or zero value skips resizing, which also keeps the
        // ratio below from dividing by a zero width.
        val hasSize = (promotionBean.width ?: 0) > 0 && (promotionBean.height ?: 0) > 0
        var ingImageW = 0
        var ingImageH = 0
        if (hasSize) {
            // Height over width. For example, 300 / 600 gives 0.5, so a 500 px wide image becomes
            // 250 px tall.
            val scaleSize: Float = promotionBean.height!!.toFloat() / promotionBean.width!!
            promotionBean.type?.let {
                // Type 1 takes the screen width minus two px_27 margins and px_304, then halves
                // it. With a 1080 px screen and, say, 27 and 304 px, that is (1080 - 54 - 304) / 2
                // = 361. Any type other than 1 or 2 leaves both sizes at 0.
                if (it == 1) {
                    //可用宽度的一半
                    ingImageW = (KUIUtils.getScreenW() - mContext.resources.getDimension(R.dimen.px_27)
                        .toInt() * 2 - mContext.resources.getDimension(
                        R.dimen.px_304
                    )
                        .toInt()) / 2
                    ingImageH = (ingImageW * scaleSize).toInt()
                } else if (it == 2) {
                    // Type 2 uses the whole remaining width after the margins and px_302, without
                    // halving.
                    ingImageW = (KUIUtils.getScreenW() - mContext.resources.getDimension(R.dimen.px_27)
                        .toInt() * 2 - mContext.resources.getDimension(
                        R.dimen.px_302
                    )
                        .toInt())
                    ingImageH = (ingImageW * scaleSize).toInt()
                }
            }

        }
        val params: ViewGroup.LayoutParams = promotionImg.layoutParams
        // A zero width or height means no usable size was found, so the view's current layout
        // params are left unchanged.
        if (ingImageH > 0 && ingImageW > 0) {
            params.width = ingImageW
            params.height = ingImageH
            promotionImg.layoutParams = params
        }
        // Set on every bind so a reused row shows the placeholder until this item's image is
        // ready.
        placeholderContainer.visibility = View.VISIBLE
        context?.run {
            GlideApp.with(this).load(UrlUtil.refactorUrl(promotionBean.url))
                .diskCacheStrategy(DiskCacheStrategy.DATA).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // A failed load keeps the placeholder group showing over the image.
                    placeholderContainer.visibility = View.VISIBLE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The placeholder is hidden only once a drawable has actually been delivered.
                    placeholderContainer.visibility = View.GONE
                    return false
                }
            }).into(promotionImg)
        }
    }

    /**
     * Reads the bean at position in data, which must be in range. The result is null when the
     * bean's own type is null.
     */
    fun getPromotionType(position: Int): Int? {
        val item = data[position] as PromotionBean

        return if (item != null) item.type else 0
    }
}
