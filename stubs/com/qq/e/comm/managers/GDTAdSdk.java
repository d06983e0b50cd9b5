// Stand-in for com.qq.e.comm.managers.GDTAdSdk (Tencent GDT).
package com.qq.e.comm.managers;

public final class GDTAdSdk {
    private static IGDTAdManager manager;

    public static IGDTAdManager getGDTAdManger() {
        return manager;
    }
}
