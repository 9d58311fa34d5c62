// Stand-in for the video player host's media helper (not rebuilt here): the folder where the
// player keeps video thumbnails (the settings screen empties it with the other caches).
package com.prirevik.fd.video.utils;

import com.prirevik.common.util.Utils;

import java.io.File;

public class MediaUtils {

    public static String getVideoImagePath() {
        return new File(Utils.getApp().getCacheDir(), "video_image").getAbsolutePath();
    }
}
