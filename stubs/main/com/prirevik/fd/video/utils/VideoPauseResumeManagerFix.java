// Stand-in for the video player host's pause/resume manager (not rebuilt here): pauses and resumes
// the player view stand-in bound last, logging which screen (className) asked.
package com.prirevik.fd.video.utils;

import android.util.Log;

import com.prirevik.fd.video.fdvideoplayer.FDGoodDetailVideo;

public class VideoPauseResumeManagerFix {

    public static void onPause(String className) {
        Log.i("VideoPauseResume", "onPause " + className);
        FDGoodDetailVideo video = FDVideoPlayerUtils.imp().current();
        if (video != null) video.pause();
    }

    public static void onResume(String className) {
        Log.i("VideoPauseResume", "onResume " + className);
        FDGoodDetailVideo video = FDVideoPlayerUtils.imp().current();
        if (video != null) video.resume();
    }
}
