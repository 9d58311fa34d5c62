// Stand-in for the video player host's callback (not rebuilt here): the player stand-in calls it
// when its start icon is tapped and when the video is "prepared"; subclasses override what they need.
package com.prirevik.fd.video.fdvideoplayer;

public class VideoSampleCallBackListener {

    public void onClickStartIcon(String url, Object... objects) {
    }

    public void onPrepared(String url, Object... objects) {
    }
}
