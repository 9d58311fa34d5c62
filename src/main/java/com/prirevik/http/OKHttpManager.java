package com.prirevik.http;

import com.prirevik.fd.base.Constant;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * The shared OkHttpClient.Builder: an HTTP cache in Constant.Path.HTTP_CACHE, the offline-cache
 * interceptor, the cache-control rewrite on network responses and the slow-call event listener.
 */
public class OKHttpManager {
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    private final OkHttpClient.Builder mOkHttpClientBuild = new OkHttpClient.Builder()
            .cache(new Cache(new File(Constant.Path.HTTP_CACHE), CACHE_SIZE))
            .addInterceptor(new OfflineCacheInterceptor())
            .addNetworkInterceptor(new FDHttpCacheInterceptor())
            .eventListenerFactory(OKHttpEventListener.DEFAULT_FACTORY)
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS);

    public OkHttpClient.Builder getmOkHttpClientBuild() {
        return mOkHttpClientBuild;
    }
}
