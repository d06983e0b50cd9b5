// Stand-in for com.qq.e.ads.DialogActivity (Tencent GDT).
package com.qq.e.ads;

public class DialogActivity {
}
