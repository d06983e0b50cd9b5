// Stand-in for com.yandex.mobile.ads.common.AdRequest (Yandex Mobile Ads).
package com.yandex.mobile.ads.common;

public class AdRequest {
}
