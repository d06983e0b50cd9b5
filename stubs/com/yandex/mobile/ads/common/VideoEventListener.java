// Stand-in for com.yandex.mobile.ads.common.VideoEventListener (Yandex Mobile Ads).
package com.yandex.mobile.ads.common;

public interface VideoEventListener {
}
