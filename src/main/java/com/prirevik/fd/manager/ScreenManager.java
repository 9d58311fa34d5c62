package com.prirevik.fd.manager;

/** Names of the screens for the analytics. */
public final class ScreenManager {
    private static final ScreenManager INSTANCE = new ScreenManager();

    private ScreenManager() {
    }

    public static ScreenManager get() {
        return INSTANCE;
    }

    /** The page code of a screen (activity or fragment): its class's simple name. */
    public Object pageCode(Object page) {
        return page == null ? "" : page.getClass().getSimpleName();
    }
}
