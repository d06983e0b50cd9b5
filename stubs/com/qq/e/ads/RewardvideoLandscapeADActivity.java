// Stand-in for com.qq.e.ads.RewardvideoLandscapeADActivity (Tencent GDT).
package com.qq.e.ads;

public class RewardvideoLandscapeADActivity {
}
