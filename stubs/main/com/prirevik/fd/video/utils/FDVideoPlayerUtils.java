// Stand-in for the video player host's helper (not rebuilt here): binds a URL to the player view
// stand-in and remembers that view as the current one, for VideoPauseResumeManagerFix.
package com.prirevik.fd.video.utils;

import android.content.Context;
import android.view.View;

import com.prirevik.fd.video.fdvideoplayer.FDGoodDetailVideo;
import com.prirevik.fd.video.fdvideoplayer.VideoSampleCallBackListener;

import java.lang.ref.WeakReference;

public class FDVideoPlayerUtils {
    private static final FDVideoPlayerUtils INSTANCE = new FDVideoPlayerUtils();

    private WeakReference<FDGoodDetailVideo> mCurrent = new WeakReference<>(null);

    public static FDVideoPlayerUtils imp() {
        return INSTANCE;
    }

    /** progressView is the player's loading spinner: nothing loads here, so it is hidden. */
    public void bindGoodVideo(Context context, FDGoodDetailVideo video, View progressView, String url,
                              VideoSampleCallBackListener listener) {
        if (video == null) return;
        if (progressView != null) progressView.setVisibility(View.GONE);
        video.setUp(url, listener);
        mCurrent = new WeakReference<>(video);
    }

    FDGoodDetailVideo current() {
        return mCurrent.get();
    }
}
