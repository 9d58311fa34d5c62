package com.prirevik.fd.manager;

/** Sign-in facts for the flows that need them. */
public final class LoginManager {
    private LoginManager() {
    }

    /** Whether a signed-in user is kept. */
    public static boolean loginInfoIsSaved() {
        return UserInfoManager.get().isLoginIn();
    }
}
