// Stand-in for the shop's API server: its data, read once from shop-data.json (stubs/server/resources).
package com.prirevik.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class ShopData {
    private static ShopData instance;

    private final JsonObject root;

    private ShopData(JsonObject root) {
        this.root = root;
    }

    static synchronized ShopData get() {
        if (instance == null) {
            try (Reader reader = new InputStreamReader(
                    ShopData.class.getResourceAsStream("/shop-data.json"), StandardCharsets.UTF_8)) {
                instance = new ShopData(JsonParser.parseReader(reader).getAsJsonObject());
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    /** A top-level section (a copy: handlers may change what they answer with). */
    public JsonElement section(String name) {
        JsonElement e = root.get(name);
        if (e == null) {
            throw new IllegalStateException("shop-data.json has no " + name);
        }
        return e.deepCopy();
    }

    public boolean has(String name) {
        return root.has(name);
    }

    public JsonArray array(String name) {
        return section(name).getAsJsonArray();
    }

    /** The entry of a top-level array whose field key equals value, or null. */
    public JsonObject find(String name, String key, String value) {
        for (JsonElement e : array(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }
}
