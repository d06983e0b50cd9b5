// Stand-in for com.five_corp.ad.FiveAdInterface (FIVE ad SDK).
package com.five_corp.ad;

public interface FiveAdInterface {
    String getSlotId();

    FiveAdListener getListener();

    String getFiveAdTag();

    String getAdParameter();

    CreativeType getCreativeType();

    void setListener(FiveAdListener listener);

    void setLoadListener(FiveAdLoadListener listener);

    void setViewEventListener(FiveAdViewEventListener listener);
}
