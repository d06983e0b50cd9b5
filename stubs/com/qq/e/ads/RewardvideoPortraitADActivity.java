// Stand-in for com.qq.e.ads.RewardvideoPortraitADActivity (Tencent GDT).
package com.qq.e.ads;

public class RewardvideoPortraitADActivity {
}
