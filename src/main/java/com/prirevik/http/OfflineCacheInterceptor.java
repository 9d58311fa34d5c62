/*
 * Lets requests be answered from OkHttp's cache when the device has no network. While offline, the
 * request's cache control is replaced with only-if-cached plus a max-stale equal to its own
 * max-age, so stale entries are accepted up to that age. Online requests pass through unchanged.
 */
package com.prirevik.http;

import com.prirevik.common.util.NetworkUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OfflineCacheInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        if (!NetworkUtils.isConnected()) {
            int cacheSecond;
            CacheControl cacheControl = CacheControl.parse(request.headers());
            cacheSecond = cacheControl.maxAgeSeconds();

            request = request.newBuilder()
                    .cacheControl(new CacheControl.Builder()
                            .maxStale(cacheSecond < 0 ? Integer.MAX_VALUE : cacheSecond, TimeUnit.SECONDS)
                            .onlyIfCached()
                            .build())
                    .build();
        }

        return chain.proceed(request);
    }
}
