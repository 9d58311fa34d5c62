/*
 * Reuses the pull-load activity layout, shows the flash-sale title in its search bar and lets that
 * bar's menu button close the screen.
 */
package com.prirevik.fd.module.flashsale

import android.os.Bundle
import com.prirevik.fd.R
import com.prirevik.fd.kotlin.module.home.v2.TabBestSellingFragment
import com.prirevik.fd.widget.UiSearchBar
import com.trello.rxlifecycle2.components.support.RxFragmentActivity

/** The flash sale's goods: the home's flash-sale page (TabBestSellingFragment) under a title bar. */
class FlashSaleAty : RxFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quick_pull_load)
        val titleBar = findViewById<UiSearchBar>(R.id.ui_search_bar)
        titleBar.setTitle(getString(R.string.flash_sale_title))
        titleBar.setMenuClickListener { finish() }
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, so adding again would stack a second copy.
        if (savedInstanceState == null) {
            // commitNow runs the add synchronously inside onCreate.
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_container, TabBestSellingFragment.newInstance(null, false, true)).commitNow()
        }
    }
}
