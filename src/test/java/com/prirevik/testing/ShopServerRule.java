package com.prirevik.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.prirevik.fd.framework.net.RequestManager;
import com.prirevik.server.ShopServer;
import com.prirevik.server.ShopState;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Starts the shop API stand-in (a fresh one, with fresh state, for each test) on 127.0.0.1 and
 * points the app at it: RequestManager.getInstance().setGlobalDomain(url).
 */
public class ShopServerRule extends ExternalResource {
    private ShopServer server;

    @Override
    protected void before() throws Exception {
        // a fresh event bus: the screens of earlier tests, never destroyed, hear no more events
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        server = new ShopServer().start();
        RequestManager.getInstance().init(RuntimeEnvironment.getApplication());
        RequestManager.getInstance().setGlobalDomain(server.url());
    }

    @Override
    protected void after() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public ShopServer server() {
        return server;
    }

    public ShopState state() {
        return server.state();
    }

    /** Runs the main looper until done holds (answers arrive on the main thread); 2 min at most. */
    public static void awaitMain(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 120_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
