/*
 * Reads three fields. On save, it first checks locally that the two new-password entries match,
 * then calls the server with the current and new passwords. A mismatch shows a toast and sends
 * nothing. Otherwise the progress dialog stays up while the request, tied to this activity, runs.
 * Either outcome dismisses the dialog: failure shows the server's message, and success shows a
 * done toast and closes the screen.
 */
package com.prirevik.fd.module.usercenter.settings

import android.view.View
import android.widget.EditText
import com.prirevik.fd.R
import com.prirevik.fd.base.BaseActivity
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.utils.CommonUtil

/** Changes the signed-in user's password on the server: the current one, then the new one twice. */
class ChangePassAty : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_change_password

    override fun initUiSearchBar() {
        super.initUiSearchBar()
        mUiSearchBar.setTitle(getString(R.string.settings_change_password))
    }

    override fun initView() {
        val current = findViewById<EditText>(R.id.change_pass_current)
        val newPass = findViewById<EditText>(R.id.change_pass_new)
        val again = findViewById<EditText>(R.id.change_pass_again)
        findViewById<View>(R.id.change_pass_save).setOnClickListener {
            // The comparison is exact, with no trimming, so "abc " and "abc" count as different.
            if (newPass.text.toString() != again.text.toString()) {
                CommonUtil.ToastS(R.string.change_pass_differ)
                return@setOnClickListener
            }
            showProgressDialog()
            KApi.instance.netPageService.changePassword(current.text.toString(), newPass.text.toString())
                .runWithContext(this, { _, msg ->
                    dismissProgressDialog()
                    CommonUtil.ToastS(msg)
                }) {
                    dismissProgressDialog()
                    CommonUtil.ToastS(R.string.change_pass_done)
                    finish()
                }
        }
    }
}
