package com.prirevik.fd.manager

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.prirevik.common.util.L
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.utils.web.WebActivity
import org.greenrobot.eventbus.EventBus

/**
 * Opens the screen an href names (the form is described in [UrlUtil]):
 * - `http(s)://...`: the web screen (title from the href's `title`, else the entry's, else the page's);
 * - `fd://goods_detail?vid=&is_shoe=&style_id=`, `fd://home`, `fd://category`, `fd://cart`,
 *   `fd://flash_sale`, `fd://points`, `fd://coupons`, `fd://login`,
 *   `fd://check_in`, `fd://new_zone?title=`, `fd://web?url=&title=`;
 * - the product lists, each with its list's parameters as String extras of the same names (and
 *   the entry's title as `title` when the href gives none):
 *   `fd://activity`, `fd://activity_name`, `fd://discount`, `fd://discount_type2`,
 *   `fd://weekhot`, `fd://weekhot_type2`, `fd://search` (see [LIST_PAGES]).
 * Anything else opens nothing.
 */
object RouteManager {
    /** The screens of the product lists, by page name. */
    val LIST_PAGES = mapOf(
        "activity" to "com.prirevik.fd.module.activity.ActivityActivity",
        "activity_name" to "com.prirevik.fd.module.activityname.ActivityNameActivity",
        "discount" to "com.prirevik.fd.module.discount.DiscountActivity",
        "discount_type2" to "com.prirevik.fd.module.discounttype2.DiscountType2Activity",
        "weekhot" to "com.prirevik.fd.module.weekhot.WeekHotActivity",
        "weekhot_type2" to "com.prirevik.fd.module.weekhottype2.WeekHotType2Activity",
        "search" to "com.prirevik.fd.module.search.SearchActivity"
    )
    private const val CHECK_IN = "com.prirevik.fd.kotlin.module.checkin.KCheckInActivity"
    private const val NEW_ZONE = "com.prirevik.fd.kotlin.module.newzone.NewZoneActivity"

    /** A banner, navigation or promotion entry: its href, its docTitle (else its title) naming the page or list. */
    fun parseIntentHref(context: Context?, data: CommonExtraData?) {
        val href = data?.href
        if (href.isNullOrEmpty()) return
        parseHref(context, href, data.docTitle ?: data.title)
    }

    fun parseHref(context: Context?, href: String?) {
        parseHref(context, href, null)
    }

    private fun parseHref(context: Context?, href: String?, defaultTitle: String?) {
        if (context == null || href.isNullOrBlank()) return
        val params = UrlUtil.href2Params(href)
        val uri = Uri.parse(href.trim())
        val scheme = uri.scheme?.lowercase()
        if (scheme == "http" || scheme == "https") {
            WebActivity.start(context, href.trim(), params["title"] ?: defaultTitle, null)
            return
        }
        if (scheme != UrlUtil.SCHEME) {
            L.e("RouteManager", "not an href: $href")
            return
        }
        when (val page = uri.host.orEmpty()) {
            "goods_detail" -> KActivityUtils.toGoodsDetailAty(
                context, params["vid"].parse2Int(-1), isShoe = params["is_shoe"] == "1" || params["is_shoe"] == "true",
                styleId = params["style_id"]
            )
            "home" -> ActivityUtil.toMainTab(context, ActivityUtil.TAB_HOME, null)
            "category" -> ActivityUtil.toMainTab(context, ActivityUtil.TAB_CATEGORY, null)
            "cart" -> ActivityUtil.toMainTab(context, ActivityUtil.TAB_CART, null)
            "flash_sale" -> KActivityUtils.toFlashSaleAty(context, params["virtual_goods_id"])
            "points" -> KActivityUtils.toRewardsActivity(context)
            "coupons" -> KActivityUtils.toCouponActivity(context)
            "login" -> KActivityUtils.toFdLoginActivity(context)
            // the points screen listens for rateApp: it asks for the rating's points and shows them on return
            "rate_app" -> (context as? Activity)?.let {
                CommonUtil.gotoGooglePlay(it)
                EventBus.getDefault().post(MessageEvent(EventType.rateApp, "", "RouteManager"))
            }
            "check_in" -> start(context, CHECK_IN, params)
            "new_zone" -> start(context, NEW_ZONE, params)
            "web" -> WebActivity.start(context, params["url"], params["title"] ?: defaultTitle, null)
            else -> LIST_PAGES[page]?.let { start(context, it, params, defaultTitle) }
                ?: L.e("RouteManager", "no screen for $href")
        }
    }

    /** The screen, with each href parameter as a String extra of the same name; [title] is `title` when the href has none. */
    private fun start(context: Context, className: String, params: Map<String, String>, title: String? = null) {
        val intent = ActivityUtil.intentFor(context, className)
        if (title != null) intent.putExtra("title", title)
        params.forEach { (key, value) -> intent.putExtra(key, value) }
        context.startActivity(intent)
    }
}
