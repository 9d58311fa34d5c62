// Stand-in for the video player host (the goods-detail video view of the app's player library,
// not rebuilt here): a plain view that shows a placeholder thumbnail (a solid shape with the word
// "Play"), keeps the URL and the play state and logs what it is asked to do. It plays nothing.
package com.prirevik.fd.video.fdvideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class FDGoodDetailVideo extends FrameLayout {
    private static final String TAG = "FDGoodDetailVideo";

    private final TextView mThumbImage;
    private String mUrl;
    private boolean mPlaying;
    private VideoSampleCallBackListener mListener;

    public FDGoodDetailVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        mThumbImage = new TextView(context);
        mThumbImage.setBackgroundColor(0xFF546E7A);
        mThumbImage.setTextColor(Color.WHITE);
        mThumbImage.setGravity(Gravity.CENTER);
        mThumbImage.setText("Play");
        addView(mThumbImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> start());
    }

    public void setUp(String url, VideoSampleCallBackListener listener) {
        mUrl = url;
        mListener = listener;
        mPlaying = false;
        mThumbImage.setVisibility(VISIBLE);
        Log.i(TAG, "setUp " + url);
    }

    /** The start icon: "plays" the URL, then reports it prepared. */
    private void start() {
        if (mUrl == null || mPlaying) return;
        Log.i(TAG, "start " + mUrl);
        if (mListener != null) mListener.onClickStartIcon(mUrl);
        mPlaying = true;
        if (mListener != null) mListener.onPrepared(mUrl);
    }

    public void pause() {
        if (mPlaying) Log.i(TAG, "pause " + mUrl);
        mPlaying = false;
    }

    public void resume() {
        if (mUrl != null && !mPlaying) {
            Log.i(TAG, "resume " + mUrl);
            mPlaying = true;
        }
    }

    public void changeUiThumbImageGone() {
        mThumbImage.setVisibility(GONE);
    }

    public void release() {
        Log.i(TAG, "release " + mUrl);
        mPlaying = false;
        mListener = null;
    }
}
