package com.prirevik.fd.framework.net;

import java.lang.reflect.Type;
import java.util.Map;

/** What RequestManager's call methods report to: a tag for the call and its listener. */
public class Config {
    private final String callTag;
    private final Listener listener;

    public Config(String callTag, Listener listener) {
        this.callTag = callTag;
        this.listener = listener;
    }

    public String getCallTag() {
        return callTag;
    }

    public Listener getListener() {
        return listener;
    }

    public interface Listener {
        void onResponse(String tag, Object body);

        void onFailure(String tag, Throwable t);

        void onAllResponse(String tag, Map<Type, Object> responses);
    }
}
