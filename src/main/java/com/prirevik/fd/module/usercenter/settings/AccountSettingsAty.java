/*
 * Shows the account settings screen: language, currency and country labels, the image cache size,
 * a sign-in/sign-out toggle, and entry points to the password, notification, rating and country
 * screens. onInit reads the caller tag, initView wires the rows to onViewClick, and onResume
 * refreshes every label and login-dependent row each time the screen comes to the front. Rating
 * the app sets isGo2GooglePlay and, for logged-in users, stores the reward response; the next
 * onResume turns that into a one-time points dialog. Results from the login, notification-login
 * and country screens arrive in onActivityResult, where a picked country is saved, broadcast if it
 * changed, and sent to the profile API.
 */
package com.prirevik.fd.module.usercenter.settings;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.prirevik.common.util.AppUtils;
import com.prirevik.common.util.FileUtils;
import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.api.ApiTransformer;
import com.prirevik.fd.base.BaseActivity;
import com.prirevik.fd.base.Constant;
import com.prirevik.fd.base.FDApplication;
import com.prirevik.fd.base.net.KApi;
import com.prirevik.fd.base.net.MyObserver;
import com.prirevik.fd.bean.BaseResponse;
import com.prirevik.fd.bean.RateAppRewards;
import com.prirevik.fd.bean.UpdateUserBean;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.MessageEvent;
import com.prirevik.fd.bean.type.LoginStatus;
import com.prirevik.fd.db.Country;
import com.prirevik.fd.extensions.StringExtensionsKt;
import com.prirevik.fd.kotlin.module.address.CountryAty;
import com.prirevik.fd.kotlin.module.notificationsettings.NotificationSettingsActivity;
import com.prirevik.fd.livedata.ComputableLiveData;
import com.prirevik.fd.manager.CountryManager;
import com.prirevik.fd.manager.CurrencyManager;
import com.prirevik.fd.manager.LanguageManager;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.module.usercenter.common.UserCenterEventUtil;
import com.prirevik.fd.third.firebase.FirebaseAnalyticsAssist;
import com.prirevik.fd.third.glide.GlideModule;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.AnalyticsAssistUtil;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.DialogFactory;
import com.prirevik.fd.utils.FacebookUtils;
import com.prirevik.fd.utils.GoogleUtils;
import com.prirevik.fd.utils.KActivityUtils;
import com.prirevik.fd.utils.SPUtils;
import com.prirevik.fd.video.utils.MediaUtils;
import com.prirevik.fd.widget.FDDialogFragment;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountSettingsAty extends BaseActivity {
    /**
     * REQUEST_CODE_LOGIN, NOTIFICATION_NEED_LOGIN and REQUEST_CODE_COUNTRY are the codes checked in
     * onActivityResult. The language and currency screens use 1005 and 1006, which are not handled
     * here.
     */
    private static final int REQUEST_CODE_LOGIN = 10001;
    private static final int NOTIFICATION_NEED_LOGIN = 10002;
    private static final int REQUEST_CODE_COUNTRY = 4099;

    /**
     * Shows the formatted size of the image cache directory; set in onResume and again after
     * doClearCache finishes.
     */
    TextView mCache_size_text;
    private TextView mSignInOut;
    private TextView ftvLanguage;
    private TextView ftvCurrency;
    private TextView ftvCountry;
    /**
     * Reward reply from the rate-app request; the next onResume after a Play trip reads it and
     * then clears it.
     */
    private BaseResponse<RateAppRewards> mRateAppRewardsBaseResponse;
    /**
     * Caller tag from the launching intent; it is only compared with "account" to log an extra
     * clear-cache event.
     */
    private String from;
    /**
     * Country code known when the activity was created, replaced only when a different country is
     * picked, so switchCountry fires once per real change rather than on every pick.
     */
    private String currentCountryCode = CountryManager.get().getSelectedCountryCodeValue();
    /**
     * Country matching the selected code, filled by the observer in onResume; passed to CountryAty
     * as the preselection, or left out of the bundle while still null.
     */
    private Country currCountry;
    /**
     * Set when leaving for Google Play; the reward dialog needs both this flag and a stored
     * response.
     */
    private boolean isGo2GooglePlay = false;

    @Override
    protected void onInit() {
        AnalyticsAssistUtil.logEvent("setting_list_qty");
        if (getIntent()!=null){
            // The tag stays null if the extra is absent; the check in onViewClick is written as
            // "account".equals(from), so null simply skips the extra event.
            from = getIntent().getStringExtra("extra_bundle_0");
        }
    }

    @Override
    public void initUiSearchBar() {
        // The left menu button just closes the screen.
        mUiSearchBar.setMenuClickListener(mView -> {
            finish();
        });
        mUiSearchBar.setTitle(getString(R.string.app_acc_settings));
        // Pads the title bar below the status bar and switches to dark status bar icons.
        ImmersionBar.with(this)
                .titleBar(mUiSearchBar)
                .statusBarDarkFont(true,0.3f)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputed on every resume so the size reflects files written while other screens were
        // open.
        String dirSize = FileUtils.getDirSize(GlideModule.getImagePath());
        mCache_size_text.setText(dirSize);
        
        // The change-password row and its divider are visible only to logged-in users, and the
        // button text matches the login state.
        if (UserInfoManager.get().isLoginIn()) {
            mSignInOut.setText(R.string.settings_sign_out);
            findViewById(R.id.settings_rl_changepassword).setVisibility(View.VISIBLE);
            findViewById(R.id.view_changepassword).setVisibility(View.VISIBLE);
        } else {
            mSignInOut.setText(R.string.settings_sign_in);
            findViewById(R.id.settings_rl_changepassword).setVisibility(View.GONE);
            findViewById(R.id.view_changepassword).setVisibility(View.GONE);
        }

        // If the network reply has not arrived by this resume, the flag stays set and the dialog
        // waits for a later resume that finds the response stored.
        if (isGo2GooglePlay) {
            if (mRateAppRewardsBaseResponse != null) {
                isGo2GooglePlay = false;
                if(mRateAppRewardsBaseResponse.getData() != null) {
                    String getPoint = mRateAppRewardsBaseResponse.getData().getGetPoint();
                    // parse2Int falls back to 0, so a point string such as "abc" or "0" shows no
                    // dialog, while "5" shows the tip formatted with 5.
                    if (getPoint != null && StringExtensionsKt.parse2Int(getPoint, 0) > 0) {
                        FDDialogFragment dialogFragment = DialogFactory.INSTANCE.createDialogStyleABCD(
                                this, null,
                                String.format(getStr(R.string.app_rate_success_tip), getPoint),
                                getStr(R.string.app_ok),
                                getString(R.string.app_signup_success_window_button1),
                                false, null, null, null,
                                getResources().getColor(R.color.color_f88980),
                                false,
                                (aBoolean) -> {
                                    // The callback result may be null; only a true result opens
                                    // the rewards screen.
                                    if (aBoolean != null && aBoolean) {
                                        KActivityUtils.INSTANCE.toRewardsActivity(this);
                                    }
                                    return null;
                                }
                        );
                        // Skips showing the fragment when the activity is already finishing.
                        if (!isFinishing()) {
                            dialogFragment.show(getSupportFragmentManager(), "getPoint");
                        }
                    }
                }
                // Cleared whether or not a dialog was shown, so one reward reply is offered at
                // most once.
                mRateAppRewardsBaseResponse = null;
            }
        }
        // A new observer tied to this activity's lifecycle is added on every resume; each pass
        // walks the whole list and keeps the last country whose region code equals the selected
        // code.
        CountryManager.get().getCountries().observe(this, new Observer<List<Country>>() {
            @Override
            public void onChanged(List<Country> countries) {
                String selectedCountryCodeValue = CountryManager.get().getSelectedCountryCodeValue();
                for (Country country : countries) {
                    if (TextUtils.equals(selectedCountryCodeValue, country.getRegion_code())) {
                        currCountry = country;
                    }
                }
            }
        });
        // Null or empty selections are shown as blank text.
        String selectedLanguage = LanguageManager.get().getSelectedLanguage();
        ftvLanguage.setText(TextUtils.isEmpty(selectedLanguage) ? "" : selectedLanguage);
        String selectedCurrencyValue = CurrencyManager.get().getSelectedCurrencyValue();
        ftvCurrency.setText(TextUtils.isEmpty(selectedCurrencyValue) ? "" : selectedCurrencyValue);
        String selectedCountryName = CountryManager.get().getSelectedCountryName();
        ftvCountry.setText(TextUtils.isEmpty(selectedCountryName) ? "" : selectedCountryName);
    }

    /**
     * Confirmation dialog; only a true answer starts the deletion.
     */
    private void showClearCacheDlg() {
        FDDialogFragment dialogFragment = DialogFactory.INSTANCE.createDialogStyleABCD(
                this, null, getString(R.string.app_acc_set_cache_tip),
                getStr(R.string.app_cancel), getStr(R.string.app_cart_clear),
                false, Typeface.DEFAULT, Typeface.DEFAULT,
                null, FDApplication.getInstance().getResources().getColor(R.color.color_666666), false,
                (aBoolean) -> {
                    if (aBoolean) {
                        doClearCache();
                    }
                    return null;
                }
        );
        dialogFragment.show(getSupportFragmentManager(), "");
    }
    
    private void doClearCache(){
        UserCenterEventUtil.recordEvent_account_setting_clear_ache_click();
        showProgressDialog();
        // The deletion of the image, HTTP and video-image caches is wrapped in compute(); when its
        // result is delivered, the observer below re-measures the size and hides the progress
        // dialog shown just before.
        ComputableLiveData<Boolean> liveData = new ComputableLiveData<Boolean>() {
            @Override
            protected Boolean compute() {
                FileUtils.deleteAllInDir(GlideModule.getImagePath());
                FileUtils.deleteAllInDir(Constant.Path.HTTP_CACHE);
                FileUtils.deleteAllInDir(MediaUtils.getVideoImagePath());
                return true;
            }
        };
        liveData.getLiveData().observe(this, (isSuccess) -> {
            // Only the image directory is measured, the same directory onResume reports.
            String dirSize = FileUtils.getDirSize(GlideModule.getImagePath());
            mCache_size_text.setText(dirSize);
            dismissProgressDialog();
        });
    }

    @Override
    protected void initView() {
        mCache_size_text = findViewById(R.id.cache_size_text);
        
        // Each row passes this activity as its listener, so clicks reach onViewClick.
        findViewById(R.id.settings_rl_language).setOnClickListener(this);
        findViewById(R.id.settings_rl_currency).setOnClickListener(this);
        findViewById(R.id.settings_rl_changepassword).setOnClickListener(this);
        findViewById(R.id.settings_rl_notification).setOnClickListener(this);
        findViewById(R.id.settings_rl_clearcache).setOnClickListener(this);
        findViewById(R.id.settings_rl_rateapp).setOnClickListener(this);
        findViewById(R.id.settings_rl_country).setOnClickListener(this);

        ftvLanguage = findViewById(R.id.ftv_language);
        ftvCurrency = findViewById(R.id.ftv_currency);
        ftvCountry = findViewById(R.id.ftv_country);
        
        TextView version = findViewById(R.id.tv_version);
        version.setText("Version："+ AppUtils.getAppVersionName());

        mSignInOut = findViewById(R.id.settings_tv_sign_in);
        mSignInOut.setOnClickListener(view -> {
            // Without a network connection, both sign-in and sign-out are blocked with a toast.
            if (!CommonUtil.isNetworkAvailable()) {
                CommonUtil.ToastS(CommonUtil.getText(R.string.app_nonetwork));
                return;
            } else {
                checkLoginStatus();
            }
        });
    }

    @Override
    protected void onMessageEventReceived(MessageEvent event) {
        L.v("appsettings activity onmessageevent:" + event.toString());
        // Events whose sender is this activity's own TAG are dropped.
        if (TAG.equals(event.getFrom())) {
            return;
        }
    }

    private void checkLoginStatus() {
        // Sign-out marks the status first, broadcasts onSignOutClick tagged with this TAG, and
        // closes the screen; cookies and third-party sessions are then cleared in signOut.
        if (UserInfoManager.get().isLoginIn()){//sign out
            UserInfoManager.get().updateLoginStatus(LoginStatus.LOGINOUT);
            mSignInOut.setText(R.string.settings_sign_in);
            notifyEvent(EventType.onSignOutClick, "", TAG);
            finish();
            signOut();
        } else {//sign in
            signIn();
            FirebaseAnalyticsAssist.getInstance().logEvent("sign_channel_drawer_setting_signin");
        }
    }

    private void signOut() {
        // Below Lollipop, cookie removal is synchronous, so the third-party sign-outs run at once;
        // on newer versions they wait for the removal callback.
        CookieSyncManager.createInstance(this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().removeAllCookie();
            onSignoutSuccess();
        } else{
            CookieManager.getInstance().removeAllCookies(value -> {
                onSignoutSuccess();
            });
        }
    }
    
    private void onSignoutSuccess(){
        FacebookUtils.INSTANCE.facebookSignout();
        GoogleUtils.INSTANCE.googleSignout();
    }

    private void signIn() {
        // The login result returns as REQUEST_CODE_LOGIN in onActivityResult.
        KActivityUtils.INSTANCE.toFdLoginActivity(this,REQUEST_CODE_LOGIN,null,null,null,null,null,null);
    }

    @Override
    protected void onViewClick(View view) {
        // Set only for the language and currency rows; it is sent to AppsFlyer after the switch.
        String eventKey = null;
        switch (view.getId()) {
            case R.id.ll_title_bar_left_wrapper:
                finish();
                break;
            case R.id.settings_rl_language:
                AnalyticsAssistUtil.logEvent("settiing_language");
                ActivityUtil.toLanguageCurrencyActivity(this,1005,mTitle);
                eventKey = "settings_language_click";
                break;
            case R.id.settings_rl_currency:
                AnalyticsAssistUtil.logEvent("settiing_currency");
                ActivityUtil.toLanguageCurrencyActivity(this, 1006, mTitle);
                eventKey = "settings_currency_click";
                break;
            case R.id.settings_rl_changepassword:
                AnalyticsAssistUtil.logEvent("settiing_change_password");
                ActivityUtil.toChangePassAty(this);
                break;
            case R.id.settings_rl_notification:
                AnalyticsAssistUtil.logEvent("settiing_notification");
                // Logged-out users log in first; on success, onActivityResult opens notification
                // settings through NOTIFICATION_NEED_LOGIN.
                if (UserInfoManager.get().isLoginIn()){
                    NotificationSettingsActivity.Companion.launchActivity(this);
                }else{
                    KActivityUtils.INSTANCE.toFdLoginActivity(this,NOTIFICATION_NEED_LOGIN,null,null,null,null,null,null);
                }                
                break;
            case R.id.settings_rl_clearcache:
                // The extra event is logged only when the screen was opened with the "account"
                // tag.
                if ("account".equals(from)) {
                    AnalyticsAssistUtil.logEvent("account_setting_clear_ache_click");
                }
                AnalyticsAssistUtil.logEvent("settiing_clear_cache");
                showClearCacheDlg();
                break;
            case R.id.settings_rl_rateapp:
                AnalyticsAssistUtil.logEvent("settiing_rate_app");
                rateApp();
                break;
            case R.id.settings_rl_country:
                Bundle bundle = new Bundle();
                if (currCountry != null) {
                    bundle.putParcelable("country_select", currCountry);
                }
                ActivityUtil.toNewAtyForResult(this, CountryAty.class, REQUEST_CODE_COUNTRY, bundle);
                break;
        }
        if (!TextUtils.isEmpty(eventKey)) {
            AnalyticsAssistUtil.appsFlyerTrackEvent(this, eventKey, null);
        }
    }

    private void rateApp() {
        // The flag is set for everyone, but only logged-in users request a reward, so for
        // logged-out users onResume finds no response and shows nothing.
        CommonUtil.gotoGooglePlay(this);
        isGo2GooglePlay = true;
        if (UserInfoManager.get().isLoginIn()) {
            KApi.Companion.getInstance()
            .getNetPageService()
            .shareUrlGetPoints(LanguageManager.get().getSelectedLanguageValueForWeb(),"rateApp")
            .compose(ApiTransformer.defaultSchedulers())
            .subscribe(new io.reactivex.Observer<BaseResponse<RateAppRewards>>() {
                @Override
                public void onSubscribe(Disposable d) { }

                @Override
                public void onNext(BaseResponse<RateAppRewards> rateAppResponse) {
                    // Kept for onResume to show the points dialog, and "rate_app" is recorded in
                    // preferences; if the request fails, onNext never runs and no dialog appears.
                    mRateAppRewardsBaseResponse = rateAppResponse;
                    SPUtils.putBoolean("rate_app",true);
                }

                @Override
                public void onError(Throwable e) { }

                @Override
                public void onComplete() { }
            });
        }
    }    

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled screen leaves the state unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_LOGIN) {
                // A successful login closes settings.
                mSignInOut.setText(R.string.settings_sign_out);
                finish();
            } else if (requestCode == NOTIFICATION_NEED_LOGIN) {
                NotificationSettingsActivity.Companion.launchActivity(this);
            } else if (requestCode == REQUEST_CODE_COUNTRY) {
                if (data != null && data.hasExtra("country_select")) {
                    Country country = data.getParcelableExtra("country_select");
                    // The picked country is saved locally even for guests; updateProfile sends it
                    // to the server only when logged in.
                    CountryManager.get()
                            .setCountryCodeValue(country.getRegion_code(), country.getRegion_name());
                    if (!TextUtils.equals(currentCountryCode, country.getRegion_code())) {
                        notifyEvent(EventType.switchCountry, "", "");
                        currentCountryCode = country.getRegion_code();
                    }
                    // The numeric region id is turned into a string to fit the form parameter map.
                    String region_id = country.getRegion_id() +"";
                    updateProfile(region_id);
                }
            }
        }
    }

    private void updateProfile(String region_id) {
        if (UserInfoManager.get().isLoginIn()) {
            Map<String, String> params = new HashMap<>();
            // Sent as the form field data[country_id]; neither the reply nor an error is acted on.
            params.put("data[country_id]", region_id);
            KApi.Companion.getInstance()
                    .getNetPageService()
                    .updateUserInfo(LanguageManager.get().getSelectedLanguageValueForWeb(), params)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MyObserver<BaseResponse<UpdateUserBean>>() {
                        @Override
                        public void onNext1(BaseResponse<UpdateUserBean> baseResponse) {

                        }

                        @Override
                        public void onError1(int errorCode, String message) {

                        }
                    });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_settings;
    }
}
