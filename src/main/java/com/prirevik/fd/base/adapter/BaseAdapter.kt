package com.prirevik.fd.base.adapter

import android.content.Context
import android.view.View
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.manager.GoodsListForDetailManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.KActivityUtils
import org.greenrobot.eventbus.EventBus

/** The lists' shared click contract, which the item layouts call through their `click` variable. */
abstract class BaseAdapter {

    open class ClickListener {

        /** A goods row: opens its detail screen, with only this goods to swipe through. */
        open fun goodsClick(context: Context, view: View?, goods: Goods) {
            goodsClick(context, view, goods, null, null, goods.isShoe)
        }

        open fun goodsClick(context: Context, view: View?, goods: Goods, position: Int) {
            goodsClick(context, view, goods, position, null, goods.isShoe)
        }

        /**
         * Opens the goods detail screen of [goods]; the detail screen lets the user swipe through
         * [mGoodsList], the list the goods came from. [mSquare] shows square (shoe) pictures.
         */
        fun goodsClick(context: Context, view: View?, goods: Goods, position: Int?,
                       mGoodsList: List<Goods>?, mSquare: Boolean) {
            GoodsListForDetailManager.instance.goodsList.run {
                clear()
                addAll(mGoodsList ?: listOf(goods))
            }
            KActivityUtils.toGoodsDetailAty(context, goods.virtual_goods_id, goods.goods_thumb, mSquare, view)
        }

        /**
         * The favourite mark on the goods detail screen: a guest is sent to log in; otherwise the
         * mark flips and the screens showing it are told (FavRefresh, "1" marked, "0" not).
         */
        open fun onFavoriteFlagClickByDetails(view: View?, context: Context, goods: Goods?) {
            if (goods == null) return
            if (!UserInfoManager.get().isLoginIn) {
                KActivityUtils.toFdLoginActivity(context)
                return
            }
            val favourite = !goods.isFavObs.get()
            goods.isFavObs.set(favourite)
            EventBus.getDefault().post(MessageEvent(EventType.FavRefresh, if (favourite) "1" else "0", ""))
        }

        /** The answer to a permission request the screen made for this listener. */
        open fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        }

        /** A row of a selectable list was tapped; [isSelected] is its state after the tap. */
        open fun onSingleClick(data: Any, pos: Int, isSelected: Boolean) {
        }
    }
}
