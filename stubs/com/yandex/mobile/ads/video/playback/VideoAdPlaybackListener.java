// Stand-in for com.yandex.mobile.ads.video.playback.VideoAdPlaybackListener (Yandex Mobile Ads).
package com.yandex.mobile.ads.video.playback;

public interface VideoAdPlaybackListener {
}
