package com.prirevik.fd.module.login

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.prirevik.fd.R
import com.prirevik.fd.base.BaseActivity
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.CommonUtil

/**
 * The sign-in screen: an email and a password, signed in or registered with the shop's server
 * (Facebook and Google sign-in are not offered here). On success the user is kept
 * (UserInfoManager), FdLoginIn is posted and the screen closes with RESULT_OK. The caller's
 * [OnLoginCallback], when it gave one, hears the outcome once: true, or false when the screen
 * closes without a sign-in. Opened for checkout ([EXTRA_CHECKOUT]), it also lets a guest go on
 * with the email typed: false, with `extra_bundle_1` = true and the email as `extra_bundle_0`.
 */
class Login2Activity : BaseActivity() {

    fun interface OnLoginCallback {
        fun onLogin(isSuccess: Boolean, bundle: Bundle)
    }

    private lateinit var emailView: EditText
    private lateinit var passwordView: EditText
    private var callback: OnLoginCallback? = null

    override fun getLayoutId() = R.layout.activity_login

    override fun initUiSearchBar() {
        super.initUiSearchBar()
        mUiSearchBar.setTitle(getString(R.string.settings_sign_in))
    }

    override fun initView() {
        callback = pendingCallback
        pendingCallback = null
        emailView = findViewById(R.id.login_email)
        passwordView = findViewById(R.id.login_password)
        emailView.setText(intent.getStringExtra(EXTRA_EMAIL))
        findViewById<View>(R.id.login_sign_in).setOnClickListener { submit(false) }
        findViewById<View>(R.id.login_register).setOnClickListener { submit(true) }
        findViewById<View>(R.id.login_guest).apply {
            visibility = if (intent.getBooleanExtra(EXTRA_CHECKOUT, false)) View.VISIBLE else View.GONE
            setOnClickListener {
                finishWith(false, Bundle().apply {
                    putString("extra_bundle_0", emailView.text.toString().trim())
                    putBoolean("extra_bundle_1", true)
                })
            }
        }
    }

    private fun submit(register: Boolean) {
        val email = emailView.text.toString().trim()
        val password = passwordView.text.toString()
        val service = KApi.instance.netPageService
        showProgressDialog()
        (if (register) service.register(email, password) else service.login(email, password))
            .runWithContext(this, { _, msg ->
                dismissProgressDialog()
                CommonUtil.ToastS(msg)
            }) {
                UserInfoManager.get().updateUserInfo(email, password, it)
                // checkout after signing in goes to a first address unless the user has one
                service.getAddressPageInfo(LanguageManager.get().selectedLanguageValueForWeb)
                    .runWithContext(this, { _, _ -> signedIn() }) { list ->
                        UserInfoManager.get().saveUserAddressCount(list.address_list?.size ?: 0)
                        signedIn()
                    }
            }
    }

    private fun signedIn() {
        dismissProgressDialog()
        notifyEvent(EventType.FdLoginIn, "", TAG)
        setResult(Activity.RESULT_OK)
        finishWith(true, Bundle())
    }

    private fun finishWith(success: Boolean, bundle: Bundle) {
        val done = callback
        callback = null
        done?.onLogin(success, bundle)
        finish()
    }

    override fun onDestroy() {
        if (isFinishing) {
            callback?.onLogin(false, Bundle())
        } else if (isChangingConfigurations) {
            pendingCallback = callback
        }
        super.onDestroy()
    }

    companion object {
        const val EXTRA_EMAIL = "email"
        const val EXTRA_CHECKOUT = "is_checkout"

        /** The callback of the sign-in screen about to open (set by KActivityUtils.toFdLoginActivity). */
        @JvmStatic
        var pendingCallback: OnLoginCallback? = null
    }
}
