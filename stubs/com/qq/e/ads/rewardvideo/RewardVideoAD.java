// Stand-in for com.qq.e.ads.rewardvideo.RewardVideoAD (Tencent GDT).
package com.qq.e.ads.rewardvideo;

import java.util.HashMap;
import java.util.Map;

import com.qq.e.ads.LiteAbstractAD;

public class RewardVideoAD extends LiteAbstractAD {
    private int rewardAdType;
    private final Map<String, String> exts = new HashMap<>();

    public int getRewardAdType() {
        return rewardAdType;
    }

    public Map<String, String> getExts() {
        return exts;
    }

    public static class ADListenerAdapter {
    }
}
