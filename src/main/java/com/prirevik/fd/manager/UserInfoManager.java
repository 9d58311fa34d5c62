package com.prirevik.fd.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prirevik.common.util.Utils;
import com.prirevik.fd.bean.model.Authentication;
import com.prirevik.fd.bean.type.LoginStatus;

/**
 * The signed-in user (name, id, access token), kept in the app's preferences, and the sign-in
 * state as LiveData. The password is not kept.
 */
public final class UserInfoManager {
    private static final UserInfoManager INSTANCE = new UserInfoManager();
    private static final String KEY_USER = "user_email";
    private static final String KEY_ID = "user_id";
    private static final String KEY_TOKEN = "user_access_token";
    private static final String KEY_ADDRESS_COUNT = "user_address_count";

    private final MutableLiveData<LoginStatus> loginStatus = new MutableLiveData<>();

    private UserInfoManager() {
    }

    public static UserInfoManager get() {
        return INSTANCE;
    }

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("fd_sp", Context.MODE_PRIVATE);
    }

    public boolean isLoginIn() {
        return !TextUtils.isEmpty(sp().getString(KEY_ID, null));
    }

    /** LOGIN or LOGINOUT, posted on each change. */
    public LiveData<LoginStatus> getLoginStatus() {
        if (loginStatus.getValue() == null) {
            setStatus(isLoginIn() ? LoginStatus.LOGIN : LoginStatus.LOGINOUT);
        }
        return loginStatus;
    }

    /** The signed-in user's id, "" for a guest. */
    public String getUserId() {
        return sp().getString(KEY_ID, "");
    }

    /** How many addresses the signed-in user has saved (0 until known). */
    public int getUserAddressCount() {
        return sp().getInt(KEY_ADDRESS_COUNT, 0);
    }

    public void saveUserAddressCount(int count) {
        sp().edit().putInt(KEY_ADDRESS_COUNT, count).commit();
    }

    /** Keeps the user who just signed in (or registered) and their access token. */
    public void updateUserInfo(String user, String password, Authentication authentication) {
        SharedPreferences.Editor editor = sp().edit().putString(KEY_USER, user);
        if (authentication != null) {
            editor.putString(KEY_TOKEN, authentication.getAccessToken());
            if (authentication.getUid() > 0) {
                editor.putString(KEY_ID, String.valueOf(authentication.getUid()));
            }
        }
        editor.commit();
        if (isLoginIn()) {
            setStatus(LoginStatus.LOGIN);
        }
    }

    public void saveUserId(String userId) {
        sp().edit().putString(KEY_ID, userId).commit();
        setStatus(isLoginIn() ? LoginStatus.LOGIN : LoginStatus.LOGINOUT);
    }

    /** LOGINOUT forgets the user. */
    public void updateLoginStatus(LoginStatus status) {
        if (status == LoginStatus.LOGINOUT) {
            sp().edit().remove(KEY_USER).remove(KEY_ID).remove(KEY_TOKEN).remove(KEY_ADDRESS_COUNT).commit();
        }
        setStatus(status);
    }

    private void setStatus(LoginStatus status) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loginStatus.setValue(status);
        } else {
            loginStatus.postValue(status);
        }
    }
}
