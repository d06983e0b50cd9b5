// Stand-in for com.qq.e.comm.managers.IGDTAdManager (Tencent GDT).
package com.qq.e.comm.managers;

public interface IGDTAdManager {
}
