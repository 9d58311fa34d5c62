/*
 * Singleton that owns one Retrofit instance and runs its calls. init must run before getService or
 * any call method. It builds the OkHttp client through the same RetrofitUrlManager that
 * setGlobalDomain and setHeaderDomainName update. It also creates Retrofit with Gson conversion
 * and an RxJava adapter on the io scheduler. Service proxies come from a small cache keyed by
 * interface class. Calls run asynchronously through enqueue, synchronously through execute, or
 * several at once in an AsyncTask that gathers the results by type, and tagged calls are kept in a
 * map so they can be cancelled.
 */
package com.prirevik.fd.framework.net;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.LruCache;

import com.prirevik.fd.framework.net.urlmanager.RetrofitUrlManager;
import com.prirevik.fd.utils.JSONUtils;
import com.prirevik.http.NetworkManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RequestManager {
    private static final String TAG = "RequestManager";
    /**
     * Keyed by the Config call tag: a later call with the same tag replaces the earlier entry, and
     * this class never removes entries.
     */
    private HashMap<String, Call> callMap;
    private static final int MAXCACHETIME = 60 * 24 * 7;

    /**
     * Holds at most ten service proxies; the least recently used one is evicted and is recreated
     * the next time it is requested.
     */
    private LruCache<Class<?>, Object> lruCache = new LruCache(10);
    private static RequestManager instance;
    private Gson gson;
    private Retrofit retrofit;
    private OkHttpClient.Builder builder;
    private OkHttpClient okHttpClient;

    private RequestManager() {

    }

    public static RequestManager getInstance() {
        // The second check inside the lock stops two threads that both saw null from each creating
        // an instance.
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    public RequestManager init(Context c) {
        // Calling init again replaces the call map, so calls tagged before that can no longer be
        // cancelled through cancelCall or cancelAllCall.
        callMap = new HashMap<String, Call>();
        gson = JSONUtils.getGson();
        builder = NetworkManager.getInstance().getOKHttpManager().getmOkHttpClientBuild();
        okHttpClient = RetrofitUrlManager.getInstance().with(builder).build();
        retrofit = new Retrofit.Builder()
                .baseUrl("https://api.shop.example/")
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create(JSONUtils.getGson())).build();

        // Returns the static instance rather than this; both are the same object when init is
        // reached through getInstance.
        return instance;
    }

    /**
     * If init has run, returns its instance. Otherwise builds one with a default client, a default
     * Gson and no scheduler.
     */
    public Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://api.shop.example/")
                    .client(okHttpClient != null ? okHttpClient : new OkHttpClient())
                    //<!--使用自己设置的OKhttpClient-->
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }


    public void setGlobalDomain(String url) {
        RetrofitUrlManager.getInstance().setGlobalDomain(url);
    }

    public void setHeaderDomainName(String key, String url) {
        RetrofitUrlManager.getInstance().putDomain(key, url);
    }

    public <S> S getService(Class<S> service) {
        // A cache miss creates the proxy from the retrofit field that init sets, not through
        // getRetrofit, so a null field here means init has not run.
        if (lruCache.get(service) == null) {
            lruCache.put(service, retrofit.create(service));
        }
        // This unchecked cast holds because each entry is stored under the class it was created
        // from.
        return (S) lruCache.get(service);
    }


    public void callAsyn(final Call call, final Config callback) {
        // Only calls with a non-empty tag are tracked, so only those can be cancelled by tag.
        if (!TextUtils.isEmpty(callback.getCallTag())) {
            callMap.put(callback.getCallTag(), call);
        }
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call mcall, Response response) {
                // The try also catches exceptions thrown by the listener, which are printed and
                // not rethrown into Retrofit's callback.
                try {
                    // Only status 200 counts as success; other 2xx codes, for example 201 or 204,
                    // reach onFailure wrapped in an HttpException.
                    if (response.code() == 200) {
                        // A null body is replaced by a plain Object, so a listener never receives
                        // null on success but cannot assume the body type in that case.
                        callback.getListener().onResponse(callback.getCallTag(), response.body() == null ? new Object() : response.body());
                    } else {
                        callback.getListener().onFailure(callback.getCallTag(), new HttpException(response));
                    }
                    StringBuilder str = new StringBuilder();
                    str.append("URL:")
                            .append(mcall.request().url().toString())
                            .append("\n")
                            .append("BODY:")
                            .append(mcall.request().body())
                            .append("\n")
                            .append("Response:")
                            .append(gson.toJson(response.body()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call mcall, Throwable t) {
                try {
                    // Network errors and cancellations reach the listener with the Throwable
                    // unchanged, and anything the listener throws is discarded.
                    callback.getListener().onFailure(callback.getCallTag(), t);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Runs the call on the current thread and returns the body cast to T. On a non-200 status or
     * an IOException, onFailure is called and a plain Object is returned. A 200 response with a
     * null body also returns that Object, but without notifying the listener. Callers must
     * therefore check the result's type before using it as T.
     */
    public <T> T callSync(final Call call, final Config callback) {
        try {
            if (!TextUtils.isEmpty(callback.getCallTag())) {
                callMap.put(callback.getCallTag(), call);
            }
            Response response = call.execute();
            if (response.code() == 200) {
                if (response.body() != null) {
                    StringBuilder str = new StringBuilder();
                    str.append("URL:")
                            .append(call.request().url().toString())
                            .append("\n")
                            .append("BODY:")
                            .append(call.request().body())
                            .append("\n")
                            .append("Response:")
                            .append(gson.toJson(response.body()));
                    return (T) response.body();
                }
            } else {
                callback.getListener().onFailure(callback.getCallTag(), new HttpException(response));
            }
        } catch (IOException o) {
            try {
                // The IOException is rewrapped as a plain Throwable that carries only its toString
                // text, so its original type and stack trace are not passed on.
                callback.getListener().onFailure(callback.getCallTag(), new Throwable(o.toString()));
            } catch (Exception e) {
            }
        }
        return (T) new Object();
    }

    /**
     * Pairs calls[j] with response[j] as map keys and runs every mapped call concurrently;
     * onAllResponse then receives a map from each type to its result.
     */
    public void callAllResponse(Config config, Type[] response, Call[] calls) {
        if (calls == null) {
            return;
        }
        ConcurrentMap<Type, Call> actionConcurrentMap = new ConcurrentHashMap<>();
        for (int j = 0; j < calls.length; j++) {
            // Calls past the end of response all share the Object key, and so do repeated types.
            // With one type A and calls c0, c1 and c2, c0 maps to A, c1 maps to Object, and c2
            // then replaces c1, so only c0 and c2 run.
            if (j >= response.length) {
                actionConcurrentMap.put(new TypeToken<Object>() {
                }.getType(), calls[j]);
            } else {
                actionConcurrentMap.put(response[j], calls[j]);
            }
        }

        // AsyncTask runs doInBackground off the main thread and then delivers onPostExecute on the
        // main thread.
        new ConcurrenceCallTask(config, actionConcurrentMap).execute();
    }

    private class ConcurrenceCallTask extends AsyncTask {
        private ConcurrentMap<Type, Call> calls;

        private CountDownLatch countDownLatch;
        private Config config;

        private ExecutorService executor = Executors.newCachedThreadPool();

        private ConcurrentMap<Type, Object> responseObject;

        public ConcurrenceCallTask(Config config, ConcurrentMap<Type, Call> calls) {
            this.calls = calls;
            this.config = config;
            responseObject = new ConcurrentHashMap<>();
            // The latch counts distinct map keys rather than calls.length, because collapsed
            // duplicates never run.
            countDownLatch = new CountDownLatch(calls.size());
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            for (Map.Entry<Type, Call> entry : calls.entrySet()) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // callSync never returns null, which ConcurrentHashMap requires for put; a
                        // failed call stores a plain Object and reports through onFailure from the
                        // worker thread.
                        responseObject.put(entry.getKey(), callSync(entry.getValue(), config));
                        countDownLatch.countDown();
                    }
                });
            }

            try {
                // Waits for every worker; if the wait is interrupted, execution goes on and
                // onPostExecute may deliver a partial map.
                countDownLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                // shutdown lets running tasks finish but accepts no new ones; the pool belongs to
                // this task alone, so it is released after this batch.
                executor.shutdown();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                // The same map the workers filled is passed on, keyed by the types given to
                // callAllResponse, and listener exceptions are ignored.
                config.getListener().onAllResponse(config.getCallTag(), responseObject);
            } catch (Exception ignored) {
            }
        }
    }

    public void cancelCall(String callTag) {
        // An unknown tag does nothing; a cancelled call stays in the map under its tag.
        if (callMap.get(callTag) != null) {
            callMap.get(callTag).cancel();
        }
    }

    public void cancelAllCall() {
        // Cancels every tracked call, including calls that have already finished or were cancelled
        // before, since none are removed from the map.
        for (Call c : callMap.values()) {
            if (c != null) {
                c.cancel();
            }
        }
    }
}
