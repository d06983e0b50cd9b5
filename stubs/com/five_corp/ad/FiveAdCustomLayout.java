// Stand-in for com.five_corp.ad.FiveAdCustomLayout (FIVE ad SDK).
package com.five_corp.ad;

public class FiveAdCustomLayout implements FiveAdInterface {
    private final String slotId;
    private FiveAdListener listener;
    private FiveAdLoadListener loadListener;
    private FiveAdViewEventListener viewEventListener;

    public FiveAdCustomLayout(String slotId) {
        this.slotId = slotId;
    }

    public String getSlotId() {
        return slotId;
    }

    public FiveAdListener getListener() {
        return listener;
    }

    /**
     * These four getters give null here; the FIVE SDK's layout describes the ad it loaded.
     */
    public String getFiveAdTag() {
        return null;
    }

    public String getAdParameter() {
        return null;
    }

    public CreativeType getCreativeType() {
        return null;
    }

    public String getAdvertiserName() {
        return null;
    }

    public void setListener(FiveAdListener listener) {
        this.listener = listener;
    }

    public void setLoadListener(FiveAdLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void setViewEventListener(FiveAdViewEventListener viewEventListener) {
        this.viewEventListener = viewEventListener;
    }
}
