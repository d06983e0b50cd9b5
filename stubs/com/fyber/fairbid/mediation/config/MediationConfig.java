// Stand-in for com.fyber.fairbid.mediation.config.MediationConfig (FairBid).
package com.fyber.fairbid.mediation.config;

import java.util.ArrayList;
import java.util.List;

import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;

public class MediationConfig {
    private final List<AdapterConfiguration> adapterConfigurations = new ArrayList<>();

    public List<AdapterConfiguration> getAdapterConfigurations() {
        return adapterConfigurations;
    }
}
