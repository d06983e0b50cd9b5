// Stand-in for com.qq.e.comm.adevent.ADListener (Tencent GDT).
package com.qq.e.comm.adevent;

public interface ADListener {
}
