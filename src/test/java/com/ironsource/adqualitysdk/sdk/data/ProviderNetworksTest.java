package com.ironsource.adqualitysdk.sdk.data;

import static org.junit.Assert.assertEquals;

import com.five_corp.ad.FiveAd;
import com.fyber.FairBid;
import com.inmobi.sdk.InMobiSdk;
import com.ogury.ad.OguryReward;
import com.ogury.sdk.Ogury;
import com.qq.e.comm.managers.status.SDKStatus;
import com.yandex.mobile.ads.common.MobileAds;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProviderNetworksTest {

    private static ProviderBase providerOf(Class sdkClass) {
        for (ProviderBase provider : AdNetworks.PROVIDERS) {
            if (provider.getSdkClass() == sdkClass) {
                return provider;
            }
        }
        throw new AssertionError("no provider of " + sdkClass);
    }

    @Test
    public void providersFindTheirSdkAndTheirBridgesReadItsVersion() {
        assertEquals(Ogury.getSdkVersion(), providerOf(OguryReward.class).createConfig().getVersion());
        assertEquals(MobileAds.getLibraryVersion(), providerOf(MobileAds.class).createConfig().getVersion());
        assertEquals(FiveAd.getSdkSemanticVersion(), providerOf(FiveAd.class).createConfig().getVersion());
        assertEquals(SDKStatus.getIntegrationSDKVersion(), providerOf(SDKStatus.class).createConfig().getVersion());
        // InMobi's provider stops at a hidden string before it makes the bridge
        assertEquals(InMobiSdk.getVersion(), new InMobiTypeResolver("").getVersion());
    }

    /** A provider that names its SDK's class in plain text, to reach the loop's branches. */
    private static ProviderBase provider(final String sdkName, final MethodRegistry registry) {
        return new ProviderBase() {
            public Class getSdkClass() { return null; }
            public String getSdkName() { return sdkName; }
            public String getSdkVersion() { return ""; }
            public MethodRegistry createConfig() { return registry; }
        };
    }

    @Test
    public void sdksThatTheAppLacksOrThatGiveNoVersionAreSkipped() {
        ProviderBase absent = provider("com.example.NotInTheApp", new OguryConfig(""));
        ProviderBase present = provider(OguryReward.class.getName(), new OguryConfig(""));
        ProviderBase noVersion = provider(FairBid.class.getName(), new FairBidBridge(""));
        Map<ProviderBase, MethodRegistry> found = AdNetworks.findPresent(Arrays.asList(absent, present, noVersion));
        assertEquals(Collections.singleton(present), found.keySet());
    }
}
