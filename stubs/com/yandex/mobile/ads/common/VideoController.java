// Stand-in for com.yandex.mobile.ads.common.VideoController (Yandex Mobile Ads).
package com.yandex.mobile.ads.common;

public class VideoController {
    private VideoEventListener listener;

    /**
     * Kept but never called here, unlike the SDK, which fires its events.
     */
    public void setVideoEventListener(VideoEventListener listener) {
        this.listener = listener;
    }
}
