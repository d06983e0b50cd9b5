// Stand-in for com.qq.e.comm.pi.ACTD (Tencent GDT).
package com.qq.e.comm.pi;

public interface ACTD {
}
