// Stand-in for com.vungle.ads.internal.model.j_2 (Vungle 7; the name is the renamer's).
package com.vungle.ads.internal.model;

public class j_2 {
    private final String referenceId;
    private final boolean rewardedVideo;

    public j_2(String referenceId, boolean rewardedVideo) {
        this.referenceId = referenceId;
        this.rewardedVideo = rewardedVideo;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public boolean isRewardedVideo() {
        return rewardedVideo;
    }
}
