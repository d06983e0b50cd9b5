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
final class AdNetworks {

    // No code of the SDK gives the network keys of these four: their bridges are made under an empty one.
    private static final String NO_KEY = "";

    /**
     * Order matters because findPresent tries providers in this order and returns them in it.
     */
    static final List<ProviderBase> PROVIDERS = Arrays.asList(
            new AdQualityProvider(),
            new AdQualityLegacyProvider(),
            new MediationProvider(),
            new AmazonApsProvider(),
            new AwesomeAdsProvider(),
            new PangleProvider.PagSdkProvider(),
            new PangleProvider.TikTokSdkProvider(),
            new BidMachineProvider(),
            new ChartboostProvider(),
            new FacebookAdsProvider(),
            new HyBidProvider(),
            new HyprMxProvider(),
            new InMobiProvider(),
            new GoogleMobileAdsProvider(),
            new MolocoProvider(),
            new PresageProvider(),
            new PresageProvider.OguryProvider(),
            new TapjoyProvider(),
            new VungleProvider.VungleAdsProvider(),
            new VungleProvider.VungleApiProvider(),
            new ProviderBase() {
                // getSdkClassName goes through the class literal. Without the SDK it throws
                // NoClassDefFoundError instead of returning a name, and findPresent's catch skips
                // the provider.
                public Class getSdkClass() { return MobileAds.class; }
                public String getSdkClassName() { return getSdkClass().getName(); }
                public String getNetworkKey() { return NO_KEY; }
                public MethodRegistry createBridge() { return new YandexAdsBridge(getNetworkKey()); }
            },
            new ProviderBase() {
                public Class getSdkClass() { return FairBid.class; }
                public String getSdkClassName() { return getSdkClass().getName(); }
                public String getNetworkKey() { return NO_KEY; }
                public MethodRegistry createBridge() { return new FairBidBridge(getNetworkKey()); }
            },
            new ProviderBase() {
                public Class getSdkClass() { return FiveAd.class; }
                public String getSdkClassName() { return getSdkClass().getName(); }
                public String getNetworkKey() { return NO_KEY; }
                public MethodRegistry createBridge() { return new FiveAdBridge(getNetworkKey()); }
            },
            new ProviderBase() {
                public Class getSdkClass() { return SDKStatus.class; }
                public String getSdkClassName() { return getSdkClass().getName(); }
                public String getNetworkKey() { return NO_KEY; }
                public MethodRegistry createBridge() { return new GdtBridge(getNetworkKey()); }
            });

    private AdNetworks() {
    }

    /**
     * The bridge into each SDK of the providers (the core gives PROVIDERS) that the app holds, by
     * provider. A provider whose SDK class can't be loaded by name is skipped, as is one whose bridge
     * can't be made. The core starts the network's PageManager with each bridge.
     */
    static Map<ProviderBase, MethodRegistry> findPresent(List<ProviderBase> providers) {
        // LinkedHashMap keeps the order of the providers given.
        Map<ProviderBase, MethodRegistry> found = new LinkedHashMap<>();
        for (ProviderBase provider : providers) {
            try {
                // forName also runs the class's static initialiser. Any Throwable from it or from
                // createBridge skips only this provider, not the whole lookup.
                Class.forName(provider.getSdkClassName());
                found.put(provider, provider.createBridge());
            } catch (Throwable absent) {
                // the app doesn't hold this SDK
            }
        }
        return found;
    }
}
