// Stand-in for com.yandex.mobile.ads.video.playback.model.MediaFile (Yandex Mobile Ads).
package com.yandex.mobile.ads.video.playback.model;

public class MediaFile {
    private final String url;

    public MediaFile(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
