// Stand-in for com.qq.e.comm.managers.status.APPStatus (Tencent GDT).
package com.qq.e.comm.managers.status;

public class APPStatus {
    private final String appId;

    public APPStatus(String appId) {
        this.appId = appId;
    }

    public String getAPPID() {
        return appId;
    }
}
