package com.prirevik.fd.base;

import com.prirevik.common.util.Utils;

import java.io.File;

public final class Constant {

    private Constant() {
    }

    public static final class Path {
        /** The folder of the HTTP response cache, inside the app's cache folder. */
        public static final String HTTP_CACHE = new File(Utils.getApp().getCacheDir(), "http_cache").getPath();

        private Path() {
        }
    }
}
