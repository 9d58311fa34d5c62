/*
 * Checks the HTTP cache of the app's OkHttp client, using a Retrofit service that RequestManager
 * builds against the shop server. Site maps any page path and lets a test send its own
 * Cache-Control header, or none by passing null. The first test shows that a request's max-age
 * comes back as a public Cache-Control on the response, and that the cached copy is then served
 * without a network hit. The second shows that with no active network only the cache answers.
 */
package com.prirevik.fd.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.prirevik.fd.framework.net.RequestManager;
import com.prirevik.testing.ShopServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

/** The HTTP cache on the app's OkHttp builder (NetworkManager), through RequestManager's Retrofit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpCacheTest {
    /**
     * Gives each test a new server, so requestCount counts only that test's requests.
     */
    @Rule
    public final ShopServerRule shop = new ShopServerRule();

    interface Site {
        @GET("{page}")
        Call<ResponseBody> page(@Path("page") String page, @Header("Cache-Control") String cacheControl);
    }

    private Site site;

    @Before
    public void setUp() {
        // Built after the rule has set the global domain, so the relative page paths go to the
        // server.
        site = RequestManager.getInstance().getService(Site.class);
    }

    @Test
    public void responseKeepsForTheRequestsMaxAge() throws IOException {
        Response<ResponseBody> first = site.page("help", "max-age=60").execute();
        // The response carries the request's max-age, marked public.
        assertEquals("public, max-age=60", first.headers().get("Cache-Control"));
        Response<ResponseBody> again = site.page("help", "max-age=60").execute();
        // The repeat is answered from the cache alone: it has a cache response and no network
        // response.
        assertNotNull(again.raw().cacheResponse());
        assertNull(again.raw().networkResponse());

        Response<ResponseBody> plain = site.page("about", null).execute();
        // Without a request header, the response gets max-age=0, so the second about request goes
        // to the network again.
        assertEquals("public, max-age=0", plain.headers().get("Cache-Control"));
        site.page("about", null).execute();
        // 3 requests: help once, then about twice.
        assertEquals(3, shop.server().requestCount());
    }

    @Test
    public void offlineAnswersFromTheCacheOnly() throws IOException {
        site.page("help", null).execute();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network info makes the app see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);

        // Even with max-age=0, the stored help page is served with code 200 from the cache.
        Response<ResponseBody> cached = site.page("help", null).execute();
        assertEquals(200, cached.code());
        assertNotNull(cached.raw().cacheResponse());
        // about was never fetched, so there is nothing to serve. OkHttp answers a cache-only
        // request with no stored entry with 504.
        assertEquals(504, site.page("about", null).execute().code());
        // Only the first help request reached the server.
        assertEquals(1, shop.server().requestCount());
    }
}
