// Stand-in for com.qq.e.ads.PortraitADActivity (Tencent GDT).
package com.qq.e.ads;

public class PortraitADActivity {
}
