// Stand-in for com.qq.e.ads.banner2.UnifiedBannerADListener (Tencent GDT).
package com.qq.e.ads.banner2;

public interface UnifiedBannerADListener {
}
