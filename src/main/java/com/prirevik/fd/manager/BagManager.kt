package com.prirevik.fd.manager

import android.view.View
import android.widget.TextView
import com.prirevik.common.util.L
import com.prirevik.fd.api.ApiTransformer
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.MyObserver
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.CartGoodsData
import com.prirevik.fd.extensions.parse2Int
import java.util.WeakHashMap

/**
 * The number of goods in the cart (gifts not counted) and the badges that show it. The number
 * is asked from the server again on [invalidate].
 */
class BagManager private constructor() {
    private val badges = WeakHashMap<TextView, Unit>()

    /** The last known number of goods in the cart. */
    var count = 0
        private set

    /** Shows the count on [badge] from now on and asks the server for a fresh one. */
    fun bind(badge: TextView) {
        badges[badge] = Unit
        show(badge)
        invalidate()
    }

    /** Asks the server for the cart and updates every badge. */
    fun invalidate() {
        KApi.instance.netPageService.getCartInfoV3()
            .compose(ApiTransformer.defaultSchedulers())
            .subscribe(object : MyObserver<BaseResponse<CartGoodsData>>() {
                override fun onNext1(t: BaseResponse<CartGoodsData>) {
                    count = t.data?.goodsList?.filter { !it.isGift }?.sumOf { it.goods_number.parse2Int() } ?: 0
                    badges.keys.toList().forEach { show(it) }
                }

                override fun onError1(code: Int, msg: String) {
                    L.e("BagManager", "cart count: $code $msg")
                }
            })
    }

    private fun show(badge: TextView) {
        badge.text = if (count > 99) "99+" else count.toString()
        badge.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    companion object {
        private val INSTANCE = BagManager()

        @JvmStatic
        fun get() = INSTANCE
    }
}
