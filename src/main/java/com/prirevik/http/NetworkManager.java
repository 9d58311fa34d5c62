/*
 * An eager singleton: one instance, created when the class loads, hands every caller the same
 * OKHttpManager.
 */
package com.prirevik.http;

/** Holds the process's OkHttp setup. */
public class NetworkManager {
    private static final NetworkManager INSTANCE = new NetworkManager();

    private final OKHttpManager mOKHttpManager = new OKHttpManager();

    private NetworkManager() {
    }

    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    public OKHttpManager getOKHttpManager() {
        return mOKHttpManager;
    }
}
