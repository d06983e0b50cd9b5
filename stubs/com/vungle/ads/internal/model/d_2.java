// Stand-in for com.vungle.ads.internal.model.d_2 (Vungle 7; the name is the renamer's).
package com.vungle.ads.internal.model;

public class d_2 {
    private final String appId;

    public d_2(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
