// Stand-in for com.qq.e.ads.interstitial2.UnifiedInterstitialAD (Tencent GDT).
package com.qq.e.ads.interstitial2;

import java.util.HashMap;
import java.util.Map;

import com.qq.e.ads.LiteAbstractAD;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    private final Map<String, Object> ext = new HashMap<>();

    public Map<String, Object> getExt() {
        return ext;
    }
}
