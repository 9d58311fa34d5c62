package com.prirevik.fd.base.quickpullload

import android.os.Bundle
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.FavoritesIdList
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.widget.UiSearchBar
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.components.support.RxFragmentActivity

/**
 * The screen of a product list: a title bar (the Intent's `title`) over the list
 * ([QuickPullLoadFrag]), whose requests [createAction] makes from the Intent's String extras (the
 * href's parameters, see RouteManager). It holds the user's favourites, which the list's goods
 * show ([mFavoritesIdList], asked for by [requestFavIdListInfo] with every first page).
 */
abstract class QuickPullLoadActivity : RxFragmentActivity() {

    /** The ids (virtual_goods_id) of the user's favourite goods, once they came. */
    var mFavoritesIdList: FavoritesIdList? = null

    /** Whether the list has the filter button. */
    open val hasFilter = true

    abstract fun createAction(frag: QuickPullLoadFrag): QuickPLAction<FragmentEvent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quick_pull_load)
        val titleBar = findViewById<UiSearchBar>(R.id.ui_search_bar)
        titleBar.setTitle(intent.getStringExtra("title").orEmpty())
        titleBar.setMenuClickListener { finish() }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_container, QuickPullLoadFrag()).commitNow()
        }
    }

    /** The Intent's String extra [name], "" when it has none. */
    fun arg(name: String): String = intent.getStringExtra(name).orEmpty()

    /** Asks for the favourites; the goods shown take them when they come. */
    fun requestFavIdListInfo() {
        KApi.instance.netPageService.getFavoritesIdList().runWithContext(this, ActivityEvent.DESTROY, { _, _ -> }) {
            mFavoritesIdList = it
            (supportFragmentManager.findFragmentById(R.id.fl_container) as? QuickPullLoadFrag)
                ?.mQucikPullLoadManager?.mAdp?.notifyDataSetChanged()
        }
    }
}
