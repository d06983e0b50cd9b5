// Stand-in for com.yandex.mobile.ads.common.AdType (Yandex Mobile Ads).
package com.yandex.mobile.ads.common;

public class AdType {
}
