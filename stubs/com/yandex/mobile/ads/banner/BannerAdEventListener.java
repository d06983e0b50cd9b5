// Stand-in for com.yandex.mobile.ads.banner.BannerAdEventListener (Yandex Mobile Ads).
package com.yandex.mobile.ads.banner;

public interface BannerAdEventListener {
}
