package com.prirevik.fd.framework.cache;

import com.google.gson.JsonSyntaxException;
import com.prirevik.fd.utils.JSONUtils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Objects kept for the running app by key, stored as JSON: each read gives a fresh copy, so a
 * caller that changes what it read does not change the cache.
 */
public final class DataCacheManager {
    private static final DataCacheManager INSTANCE = new DataCacheManager();
    private final ConcurrentMap<String, String> cache = new ConcurrentHashMap<>();

    private DataCacheManager() {
    }

    public static DataCacheManager getInstance() {
        return INSTANCE;
    }

    /** Stores the object under the key; null removes the key. */
    public void insertObject(String key, Object object) {
        if (key == null) {
            return;
        }
        if (object == null) {
            cache.remove(key);
        } else {
            cache.put(key, JSONUtils.object2JSON(object));
        }
    }

    /** The object stored under the key, or null. */
    public <T> T getObject(String key, Class<T> type) {
        String json = key == null ? null : cache.get(key);
        if (json == null) {
            return null;
        }
        try {
            return JSONUtils.getGson().fromJson(json, type);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
