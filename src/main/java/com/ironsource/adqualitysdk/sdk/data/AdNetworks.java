package com.ironsource.adqualitysdk.sdk.data;

import com.five_corp.ad.FiveAd;
import com.fyber.FairBid;
import com.qq.e.comm.managers.status.SDKStatus;
import com.yandex.mobile.ads.common.MobileAds;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The ad SDKs and mediation layers that the SDK knows, and the bridges into those that the app holds. */
public final class AdNetworks {

    // The class names and network keys of these four are hidden strings, as their siblings' are.
    private static final String HIDDEN = "";

    public static final List<ProviderBase> PROVIDERS = Arrays.asList(
            new AdQualityProvider(),
            new AdQualityLegacyProvider(),
            new MediationProvider(),
            new AmazonAdRequestProvider(),
            new AwesomeAdsProvider(),
            new BaseSdkProvider.PagSdkProvider(),
            new BaseSdkProvider.TikTokSdkProvider(),
            new BidMachineInfo(),
            new ChartboostInfo(),
            new FacebookAdsProvider(),
            new HyBidProvider(),
            new HyprMxInfo(),
            new InMobiInfo(),
            new MobileAdsProvider(),
            new MolocoProvider(),
            new PresageProvider(),
            new PresageProvider.OguryProvider(),
            new TapjoyProvider(),
            new VungleProvider.VungleAdsProvider(),
            new VungleProvider.VungleApiProvider(),
            new ProviderBase() {
                public Class getSdkClass() { return MobileAds.class; }
                public String getSdkName() { return HIDDEN; }
                public String getSdkVersion() { return HIDDEN; }
                public MethodRegistry createConfig() { return new AdEventBridge(getSdkVersion()); }
            },
            new ProviderBase() {
                public Class getSdkClass() { return FairBid.class; }
                public String getSdkName() { return HIDDEN; }
                public String getSdkVersion() { return HIDDEN; }
                public MethodRegistry createConfig() { return new FairBidBridge(getSdkVersion()); }
            },
            new ProviderBase() {
                public Class getSdkClass() { return FiveAd.class; }
                public String getSdkName() { return HIDDEN; }
                public String getSdkVersion() { return HIDDEN; }
                public MethodRegistry createConfig() { return new FiveAdBridge(getSdkVersion()); }
            },
            new ProviderBase() {
                public Class getSdkClass() { return SDKStatus.class; }
                public String getSdkName() { return HIDDEN; }
                public String getSdkVersion() { return HIDDEN; }
                public MethodRegistry createConfig() { return new GdtNetworkAdapter(getSdkVersion()); }
            });

    private AdNetworks() {
    }

    /**
     * The bridge into each SDK of the providers (the core gives PROVIDERS) that the app holds and that
     * answers with its version, by provider. A provider whose SDK class can't be loaded by name is
     * skipped, as is one whose bridge can't be made. The core starts the network's PageManager with
     * each bridge.
     */
    public static Map<ProviderBase, MethodRegistry> findPresent(List<ProviderBase> providers) {
        Map<ProviderBase, MethodRegistry> found = new LinkedHashMap<>();
        for (ProviderBase provider : providers) {
            try {
                Class.forName(provider.getSdkName());
                MethodRegistry registry = provider.createConfig();
                if (registry.isAvailable()) {
                    found.put(provider, registry);
                }
            } catch (Throwable absent) {
                // the app doesn't hold this SDK
            }
        }
        return found;
    }
}
