package com.prirevik.http;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class FDHttpCacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        int cacheSecond;
        CacheControl cacheControl = CacheControl.parse(request.headers());
        cacheSecond = cacheControl.maxAgeSeconds();
        // OkHttp reports -1 when no max-age is set; clamped so a request without one gives
        // "max-age=0", while "max-age=60" gives "public, max-age=60".
        if (cacheSecond < 0) {
            cacheSecond = 0;
        }

        Response response = chain.proceed(request);

        return response.newBuilder()
                .header("Cache-Control", "public, max-age=" + cacheSecond)
                .removeHeader("Pragma")
                .build();
    }
}
