// Stand-in for com.qq.e.comm.managers.status.SDKStatus (Tencent GDT).
package com.qq.e.comm.managers.status;

public final class SDKStatus {
    static final String VERSION = "4.5.0";

    /**
     * Fixed here; the real SDK reports the version actually installed.
     */
    public static String getIntegrationSDKVersion() {
        return VERSION;
    }
}
