package com.prirevik.fd.kotlin.module.notificationsettings

import android.content.Context
import android.content.Intent
import android.widget.Switch
import com.prirevik.fd.R
import com.prirevik.fd.base.BaseActivity
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.utils.CommonUtil

/**
 * The user's notification switches (promotions, type "1"; the check-in reminder, type "4") as
 * the server holds them. A toggle sets the switch on the server; when that fails the switch
 * shows the server's state again.
 */
class NotificationSettingsActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_notification_settings

    override fun initUiSearchBar() {
        super.initUiSearchBar()
        mUiSearchBar.setTitle(getString(R.string.settings_notification))
    }

    override fun initView() {
        load(findViewById(R.id.notification_promotions), "1")
        load(findViewById(R.id.notification_check_in), "4")
    }

    private fun load(switch: Switch, type: String) {
        val service = KApi.instance.netPageService
        service.getSwitchStatus(type).runWithContext(this, { _, msg -> CommonUtil.ToastS(msg) }) { status ->
            switch.setOnCheckedChangeListener(null)
            switch.isChecked = status.result
            switch.setOnCheckedChangeListener { _, on ->
                service.setSwitchStatus(if (on) "open" else "close", type).runWithContext(this, { _, msg ->
                    CommonUtil.ToastS(msg)
                    load(switch, type)
                }) {}
            }
        }
    }

    companion object {
        fun launchActivity(context: Context) {
            context.startActivity(Intent(context, NotificationSettingsActivity::class.java))
        }
    }
}
