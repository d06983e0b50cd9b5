// Stand-in for com.qq.e.ads.LandscapeADActivity (Tencent GDT).
package com.qq.e.ads;

public class LandscapeADActivity {
}
