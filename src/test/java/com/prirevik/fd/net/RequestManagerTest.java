/*
 * Exercises RequestManager's asynchronous calls, cancelling by tag, and switching domains per
 * request, all against the shop server. callAsyn reports each call to the Config's listener under
 * the Config's tag. The listener stores what it hears in heard, keyed by that tag. Because the
 * callbacks come on the main thread, tests wait on heard through awaitMain. Site has a plain page
 * call and one whose Domain-Name header sends it to a domain registered under that name.
 */
package com.prirevik.fd.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.prirevik.fd.framework.net.Config;
import com.prirevik.fd.framework.net.RequestManager;
import com.prirevik.server.ShopServer;
import com.prirevik.testing.ShopServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class RequestManagerTest {
    @Rule
    public final ShopServerRule shop = new ShopServerRule();

    interface Site {
        @GET("{page}")
        Call<ResponseBody> page(@Path("page") String page);

        /**
         * The header value "mirror" must match the name passed to setHeaderDomainName; otherwise
         * the request goes to the global domain.
         */
        @Headers("Domain-Name: mirror")
        @GET("{page}")
        Call<ResponseBody> mirrorPage(@Path("page") String page);
    }

    /** What the listener heard, by call tag. */
    private final Map<String, Object> heard = new ConcurrentHashMap<>();
    /**
     * Stores a body on success and the Throwable on failure, so tests tell the outcome apart by
     * type. A tag heard twice keeps only its last value, and onAllResponse is ignored.
     */
    private final Config.Listener listener = new Config.Listener() {
        @Override
        public void onResponse(String tag, Object body) {
            heard.put(tag, body);
        }

        @Override
        public void onFailure(String tag, Throwable t) {
            heard.put(tag, t);
        }

        @Override
        public void onAllResponse(String tag, Map<Type, Object> responses) {
        }
    };

    /**
     * This is the same singleton the rule initialises and points at the server.
     */
    private final RequestManager manager = RequestManager.getInstance();
    private Site site;

    @Before
    public void setUp() {
        site = manager.getService(Site.class);
    }

    @Test
    public void only200IsAResponse() throws IOException {
        // Uses two tags, so the two outcomes land under separate keys.
        manager.callAsyn(site.page("help"), new Config("found", listener));
        manager.callAsyn(site.page("nowhere"), new Config("missing", listener));
        ShopServerRule.awaitMain(() -> heard.size() == 2);

        assertTrue(heard.get("found") instanceof ResponseBody);
        // A non-200 answer reaches onFailure as an HttpException carrying the status code, here
        // 404.
        assertEquals(404, ((HttpException) heard.get("missing")).code());
    }

    @Test
    public void failureReachesOnFailure() throws IOException {
        // With the server shut down before the call, the connection fails instead of getting an
        // answer.
        shop.server().shutdown();
        manager.callAsyn(site.page("help"), new Config("down", listener));
        ShopServerRule.awaitMain(() -> heard.containsKey("down"));

        assertTrue(heard.get("down") instanceof IOException);
    }

    @Test
    public void cancelReachesTheLatestCallOfATag() {
        // None of these calls has run yet; callAsyn enqueues them, and the cancel checks follow at
        // once.
        Call<ResponseBody> first = site.page("help");
        Call<ResponseBody> second = site.page("about");
        Call<ResponseBody> other = site.page("help");
        manager.callAsyn(first, new Config("page", listener));
        manager.callAsyn(second, new Config("page", listener));
        manager.callAsyn(other, new Config("other", listener));

        // Only second, the latest call registered under "page", is cancelled. first keeps running,
        // so a tag reaches just its newest call.
        manager.cancelCall("page");
        assertFalse(first.isCanceled());
        assertTrue(second.isCanceled());
        assertFalse(other.isCanceled());

        // cancelAllCall also reaches the call left under the tag "other".
        manager.cancelAllCall();
        assertTrue(other.isCanceled());
    }

    @Test
    public void headerNamedDomainTakesTheRequest() throws IOException {
        // A second server, so the two request counts show where each call went.
        ShopServer mirror = new ShopServer().start();
        try {
            manager.setHeaderDomainName("mirror", mirror.url());
            assertEquals(200, site.mirrorPage("help").execute().code());
            // The plain call still goes to the global domain.
            assertEquals(200, site.page("help").execute().code());

            assertEquals(1, mirror.requestCount());
            assertEquals(1, shop.server().requestCount());
        } finally {
            // Shut down in finally, so a failed assert does not leave the second server running.
            mirror.shutdown();
        }
    }
}
