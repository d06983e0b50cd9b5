// Stand-in for com.qq.e.comm.adevent.ADEvent (Tencent GDT).
package com.qq.e.comm.adevent;

public class ADEvent {
}
