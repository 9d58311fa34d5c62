// Stand-in for the shop's API server and web site (its real host is not reachable here): an
// in-process okhttp MockWebServer on 127.0.0.1 whose Dispatcher routes each request to a handler
// of an Area (see Areas). Handlers compute their answers from ShopData and ShopState.
package com.prirevik.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.InetAddress;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class ShopServer {
    private static final Gson GSON = new Gson();

    private final MockWebServer server = new MockWebServer();
    private final ShopData data = ShopData.get();
    private final ShopState state = new ShopState();
    private final Routes routes = new Routes();

    public ShopServer() {
        for (Area area : Areas.ALL) {
            area.register(routes, data, state);
        }
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(new Req(request));
            }
        });
    }

    public ShopServer start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    /** The server's root, e.g. "http://127.0.0.1:40123/". */
    public String url() {
        return server.url("/").toString();
    }

    public ShopState state() {
        return state;
    }

    public int requestCount() {
        return server.getRequestCount();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    private MockResponse answer(Req req) {
        Routes.Match match = routes.find(req.method(), req.path());
        if (match == null) {
            return envelope(404, 404, "no such endpoint: " + req.method() + " /" + req.path(), JsonNull.INSTANCE);
        }
        req.pathParams = match.pathParams;
        if (state.failingPaths.contains(req.path())) {
            return envelope(500, 500, "server error", JsonNull.INSTANCE);
        }
        try {
            Object result;
            synchronized (state) {
                result = match.handler.handle(req);
            }
            if (result instanceof MockResponse) {
                return (MockResponse) result;
            }
            return envelope(200, 0, "", result == null ? JsonNull.INSTANCE : GSON.toJsonTree(result));
        } catch (ApiError e) {
            return envelope(200, e.code, e.getMessage(), JsonNull.INSTANCE);
        }
    }

    private static MockResponse envelope(int status, int code, String msg, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        body.add("data", data);
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toString());
    }
}
