// Stand-in for com.qq.e.ads.rewardvideo.RewardVideoADListener (Tencent GDT).
package com.qq.e.ads.rewardvideo;

public interface RewardVideoADListener {
}
