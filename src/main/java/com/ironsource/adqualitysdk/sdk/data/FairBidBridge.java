/*
 * Exposes a set of FairBid mediation SDK operations to a MethodRegistry under string keys.
 * createHandlers builds a map from keys to MethodHandler objects; each handler casts its call
 * argument and passes it to a package-level wrapper, which calls a private getter or setter that
 * touches the FairBid API. resolveClass maps string keys to FairBid types, and getVersion reads a
 * static FairBid field reflectively, falling back to ReflectionHub. Every key is built at run time
 * by decodeString or decodeLookupName, and each of those uses its own lock-guarded static scratch
 * state. Nearly every method also rewrites the shared static counters stepCount and stepState.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.FairBid;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.PlacementType;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registry whose handler map, class lookup and version string come from its three overrides; the
 * class declares no instance fields of its own, so instances differ only in what MethodRegistry
 * keeps, such as the name given to the constructor.
 */
public final class FairBidBridge extends MethodRegistry {
    /**
     * stepCount and stepState are plain static ints shared by all calls. Each update in this class
     * adds a constant to one counter and stores the sum modulo 128 in the other, so both stay
     * within 0..127. Example: getCampaignId with stepCount 1 computes 1 + 55 = 56 and stores 56 in
     * stepState. None of these updates feeds a returned value.
     */
    private static int stepCount = 1;
    /**
     * Subtracted from every output char in decodeLookupName after the per-call offset i3 is added,
     * so the net shift per char is i3 - 68; with i3 = 170, each source char moves up by 102.
     */
    private static int lookupOffset = 68;
    /**
     * XORed, together with decodeMask and decodeChar, into each char that decodeString emits. The
     * mixed char, int and long expression is evaluated as a long, and the cast back to char keeps
     * only its low 16 bits.
     */
    private static int lookupSalt = -1009510524;
    private static char decodeChar;
    private static long decodeMask;
    private static int stepState;

    /**
     * Passes the registry name straight to MethodRegistry. Handler setup lives in createHandlers,
     * which this constructor does not call.
     */
    public FairBidBridge(String name) {
        super(name);
    }

    /**
     * Private reader behind campaignIdOf. It takes the campaign id straight from ImpressionData,
     * so a null impression raises NullPointerException at this call before any value exists to
     * return.
     */
    private static String getCampaignId(ImpressionData impressionData) {
        int i = stepCount + 55;
        stepState = i % 128;
        int i1 = i % 2;
        String campaignId = impressionData.getCampaignId();
        int i2 = stepState + 25;
        stepCount = i2 % 128;
        if ((i2 % 2 == 0 ? 77 : 23) != 77) {
            return campaignId;
        }
        try {
            int i3 = 27 / 0;
            return campaignId;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Private reader behind creativeIdOf. The id comes from ImpressionData.getCreativeId and is
     * returned unchanged, with no trimming or defaulting.
     */
    private static String getCreativeId(ImpressionData impressionData) {
        int i = stepCount + 87;
        stepState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            String creativeId = impressionData.getCreativeId();
            int i1 = stepCount + 87;
            stepState = i1 % 128;
            int i2 = i1 % 2;
            return creativeId;
        }
        impressionData.getCreativeId();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the advertiser domain for advertiserDomainOf. The SDK value is fetched before the
     * counter parity is tested, so the ImpressionData call happens on every invocation.
     */
    private static String getAdvertiserDomain(ImpressionData impressionData) {
        int i = stepState + 23;
        stepCount = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        String advertiserDomain = impressionData.getAdvertiserDomain();
        if (i1 == 1) {
            try {
                int i2 = 69 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return advertiserDomain;
    }

    /**
     * Reads the demand source for demandSourceOf. The two counter updates surround the SDK call,
     * and neither touches the string that is returned.
     */
    private static String getDemandSource(ImpressionData impressionData) {
        int i = stepCount + 65;
        stepState = i % 128;
        int i1 = i % 2;
        String demandSource = impressionData.getDemandSource();
        int i2 = stepState + 121;
        stepCount = i2 % 128;
        int i3 = i2 % 2;
        return demandSource;
    }

    /**
     * Fetches the MediationManager singleton through its Kotlin companion accessor.
     * mediationManager() is the only caller, and the handler for it reads nothing from the call's
     * argument list.
     */
    private static MediationManager getMediationManager() {
        int i = stepCount + 19;
        stepState = i % 128;
        int i1 = i % 2;
        MediationManager instance = MediationManager.Companion.getInstance();
        int i2 = stepState + 47;
        stepCount = i2 % 128;
        int i3 = i2 % 2;
        return instance;
    }

    /**
     * Reads the net payout as a primitive double for netPayoutOf. When the value reaches a
     * MethodHandler, it is autoboxed to a Double because invoke returns Object.
     */
    private static double getNetPayout(ImpressionData impressionData) {
        int i = stepState + 51;
        stepCount = i % 128;
        if ((i % 2 == 0 ? 4 : 15) != 4) {
            double netPayout = impressionData.getNetPayout();
            int i1 = stepCount + 117;
            stepState = i1 % 128;
            if ((i1 % 2 != 0 ? 3 : 28) != 3) {
                return netPayout;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        impressionData.getNetPayout();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the variant id for variantIdOf, returning ImpressionData.getVariantId without change.
     */
    private static String getVariantId(ImpressionData impressionData) {
        int i = stepState + 9;
        stepCount = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            return impressionData.getVariantId();
        }
        impressionData.getVariantId();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the rendering SDK name for renderingSdkOf. Like getDemandSource, this reader has no
     * branch after the SDK call, so the value read is the value returned.
     */
    private static String getRenderingSdk(ImpressionData impressionData) {
        int i = stepState + 89;
        stepCount = i % 128;
        int i1 = i % 2;
        String renderingSdk = impressionData.getRenderingSdk();
        int i2 = stepCount + 99;
        stepState = i2 % 128;
        int i3 = i2 % 2;
        return renderingSdk;
    }

    /**
     * Package-level entry for the net payout, called by its handler in createHandlers. It
     * delegates to getNetPayout and passes the double through untouched.
     */
    static double netPayoutOf(ImpressionData impressionData) {
        int i = stepState + 107;
        stepCount = i % 128;
        int i1 = i % 2;
        double d = getNetPayout(impressionData);
        int i2 = stepState + 35;
        stepCount = i2 % 128;
        int i3 = i2 % 2;
        return d;
    }

    /**
     * Wrapper used by the creative id handler. The string comes from getCreativeId with no
     * transformation.
     */
    static String creativeIdOf(ImpressionData impressionData) {
        int i = stepCount + 45;
        stepState = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            String s = getCreativeId(impressionData);
            int i1 = stepCount + 69;
            stepState = i1 % 128;
            if ((i1 % 2 != 0 ? 67 : 74) != 67) {
                return s;
            }
            try {
                int i2 = 9 / 0;
                return s;
            } catch (Throwable e) {
                throw e;
            }
        }
        getCreativeId(impressionData);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reports whether FairBid has been started by delegating to isFairBidStarted. The registered
     * handler boxes the boolean into a Boolean.
     */
    static boolean fairBidStarted() {
        int i = stepState + 3;
        stepCount = i % 128;
        if ((i % 2 == 0 ? 50 : 20) != 50) {
            return isFairBidStarted();
        }
        isFairBidStarted();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Wrapper for the advertiser domain handler. getAdvertiserDomain does the SDK read, and this
     * method passes its result on.
     */
    static String advertiserDomainOf(ImpressionData impressionData) {
        int i = stepCount + 113;
        stepState = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        if ((i1 != 0 ? 1 : 0) != 1) {
            String s = getAdvertiserDomain(impressionData);
            int i3 = stepCount + 57;
            stepState = i3 % 128;
            if ((i3 % 2 == 0 ? 1 : i2) == 1) {
                return s;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        getAdvertiserDomain(impressionData);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Wrapper for the campaign id handler, delegating to getCampaignId; it adds no fallback for a
     * missing id.
     */
    static String campaignIdOf(ImpressionData impressionData) {
        int i = stepState + 73;
        stepCount = i % 128;
        int i1 = i % 2;
        String s = getCampaignId(impressionData);
        int i2 = stepState + 21;
        stepCount = i2 % 128;
        if ((i2 % 2 == 0 ? 34 : 57) != 34) {
            return s;
        }
        try {
            int i3 = 98 / 0;
            return s;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Takes a MediationManager, such as the one the mediationManager handler returns, and hands
     * back its PlacementsHandler through getPlacementsHandler.
     */
    static PlacementsHandler placementsHandlerOf(MediationManager mediationManager) {
        int i = stepState + 25;
        stepCount = i % 128;
        int i1 = i % 2;
        PlacementsHandler handler = getPlacementsHandler(mediationManager);
        int i2 = stepCount + 57;
        stepState = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int i3 = 25 / 0;
                return handler;
            } catch (Throwable e) {
                throw e;
            }
        }
        return handler;
    }

    /**
     * Returns the PlacementType recorded on an impression. adTypePlacementTypeOf is different: it
     * derives a PlacementType from a Constants.AdType instead.
     */
    static PlacementType impressionPlacementTypeOf(ImpressionData impressionData) {
        int i = stepState + 65;
        stepCount = i % 128;
        if ((i % 2 == 0 ? 1 : 74) != 1) {
            PlacementType type = getPlacementType(impressionData);
            int i1 = stepState + 29;
            stepCount = i1 % 128;
            int i2 = i1 % 2;
            return type;
        }
        getPlacementType(impressionData);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the appId field of a FairBid.AdsConfig through getAppId. The config object must
     * already exist; this reads it and does not build it.
     */
    static String appIdOf(FairBid.AdsConfig adsConfig) {
        int i = stepState + 49;
        stepCount = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            return getAppId(adsConfig);
        }
        getAppId(adsConfig);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Converts a Constants.AdType to its PlacementType through adTypeToPlacementType. The
     * adTypeFromName handler can supply the AdType this needs from a plain name.
     */
    static PlacementType adTypePlacementTypeOf(Constants.AdType adType) {
        int i = stepCount + 119;
        stepState = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return adTypeToPlacementType(adType);
        }
        adTypeToPlacementType(adType);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the Constants.AdType that a Placement reports. The SDK call in getAdType runs before
     * the parity check here, so the lookup happens on every call.
     */
    static Constants.AdType adTypeOf(Placement placement) {
        int i = stepCount + 97;
        stepState = i % 128;
        int i1 = i % 2 != 0 ? 23 : 14;
        Constants.AdType type = getAdType(placement);
        if (i1 == 23) {
            try {
                int i2 = 73 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return type;
    }

    /**
     * Wraps FairBid.assertStarted, and its boolean result is returned as the started flag.
     */
    private static boolean isFairBidStarted() {
        int i = stepCount + 111;
        stepState = i % 128;
        if ((i % 2 != 0 ? 57 : 31) == 31) {
            return FairBid.assertStarted();
        }
        FairBid.assertStarted();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the rendering SDK version string for renderingSdkVersionOf. The SDK getter is invoked
     * on both parity branches.
     */
    private static String getRenderingSdkVersion(ImpressionData impressionData) {
        int i = stepCount + 113;
        stepState = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        if ((i1 != 0 ? 0 : 1) != 0) {
            String renderingSdkVersion = impressionData.getRenderingSdkVersion();
            int i3 = stepCount + 31;
            stepState = i3 % 128;
            if ((i3 % 2 != 0 ? 0 : i2) != 0) {
                return renderingSdkVersion;
            }
            try {
                int i4 = 23 / 0;
                return renderingSdkVersion;
            } catch (Throwable e) {
                throw e;
            }
        }
        impressionData.getRenderingSdkVersion();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Package-level accessor for the MediationManager singleton, used by the first handler
     * registered in createHandlers.
     */
    static MediationManager mediationManager() {
        int i = stepState + 39;
        stepCount = i % 128;
        int i1 = i % 2;
        MediationManager manager = getMediationManager();
        int i2 = stepState + 117;
        stepCount = i2 % 128;
        int i3 = i2 % 2;
        return manager;
    }

    private static Constants.AdType parseAdType(String name) {
        // Switches on name.hashCode() to pick one candidate case, then confirms it with equals
        // against a decoded key, so a different string with the same hash falls through to -1. A
        // null name throws NullPointerException here. i1 ends as 0, 1, 2, 3 or -1 and selects the
        // result below.
        int hashCode = name.hashCode();
        int i = 86;
        int i1 = 0;
        switch (hashCode) {
            // A name that hashes here and equals the decoded key sets i1 to 2, which the final
            // chain turns into INTERSTITIAL; a mismatch sets -1.
            case -1372958932:
                {
                    int i2 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 12;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (name.equals(decodeLookupName(true, i2,
                            "",
                            3 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            145 - KeyEvent.getDeadChar(0, 0)).intern())) {
                        int i3 = stepCount;
                        int i4 = i3 + 33;
                        stepState = i4 % 128;
                        int i5 = i4 % 2;
                        int i6 = i3 + 33;
                        stepState = i6 % 128;
                        int i7 = i6 % 2;
                        i1 = 2;
                        break;
                    }
                    i1 = -1;
                    break;
                }
            // A match leaves i1 at 0 on either counter branch: the even branch breaks with the
            // initial 0, and the odd branch assigns 0. Both give UNKNOWN, and only the counter
            // update differs.
            case 433141802:
                if (name.equals(decodeString("\0\0\0\0", (char) Color.blue(0), "",
                        ImageFormat.getBitsPerPixel(0) + 621097858, "").intern())) {
                    int i2 = stepCount + 85;
                    stepState = i2 % 128;
                    if ((i2 % 2 != 0 ? 79 : i) != 79) {
                        break;
                    }
                    i1 = 0;
                    break;
                }
                i1 = -1;
                break;
            // i1 doubles as a match flag here. A match sets it to 1, and the test that follows
            // turns that non-zero value into 3, which is REWARDED. No match leaves 0, which
            // becomes -1.
            case 543046670:
                if (name.equals(decodeString("\0\0\0\0", (char) TextUtils.getOffsetAfter("", 0),
                        "", TextUtils.getCapsMode("", 0, 0),
                        "").intern())) {
                    i1 = 1;
                }
                if (i1 != 0) {
                    i1 = 3;
                    break;
                }
                i1 = -1;
                break;
            // The equals result is mapped to 61 or to i, which holds 86, and then compared with
            // 61. A match sets i1 to 1 (BANNER); anything else sets -1.
            case 1951953708:
                {
                    int i2 = View.MeasureSpec.makeMeasureSpec(0, 0) + 6;
                    int i3 = 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if ((name.equals(decodeLookupName(false, i2, "", i3,
                            142 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern()) ? 61 : i) != 61) {
                        i1 = -1;
                        break;
                    }
                    i1 = 1;
                    break;
                }
            // A hash outside these four cases yields -1 and therefore a null return.
            default:
                i1 = -1;
                break;
        }
        // Final mapping: 0 gives UNKNOWN, 1 BANNER, 2 INTERSTITIAL, 3 REWARDED, and -1 gives null.
        // Example: a name that hashes to 543046670 and equals its key ends with i1 = 3 and returns
        // REWARDED.
        if (i1 != 0) {
            if (i1 != 1) {
                if (i1 != 2) {
                    if (i1 != 3) {
                        return null;
                    }
                    return Constants.AdType.REWARDED;
                }
                Constants.AdType type = Constants.AdType.INTERSTITIAL;
                int i2 = stepState + 41;
                stepCount = i2 % 128;
                int i3 = i2 % 2;
                return type;
            }
            return Constants.AdType.BANNER;
        }
        return Constants.AdType.UNKNOWN;
    }

    /**
     * Reads the impression's PlacementType for impressionPlacementTypeOf. The SDK call comes
     * before both counter checks.
     */
    private static PlacementType getPlacementType(ImpressionData impressionData) {
        int i = stepState + 25;
        stepCount = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        PlacementType placementType = impressionData.getPlacementType();
        if (i1 == 0) {
            try {
                int i2 = 43 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = stepCount + 75;
        stepState = i2 % 128;
        if ((i2 % 2 != 0 ? 12 : 30) != 12) {
            return placementType;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the store field of a FairBid.AdsConfig through getStore.
     */
    static String storeOf(FairBid.AdsConfig adsConfig) {
        int i = stepState + 115;
        stepCount = i % 128;
        int i1 = i % 2;
        String s = getStore(adsConfig);
        int i2 = stepCount + 89;
        stepState = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return s;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Converts a name to Constants.AdType through parseAdType. A name that matches no known key
     * yields null, not UNKNOWN, so callers must handle null.
     */
    static Constants.AdType adTypeFromName(String name) {
        int i = stepCount + 89;
        stepState = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return parseAdType(name);
        }
        parseAdType(name);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Demand source wrapper, delegating to getDemandSource and returning its string.
     */
    static String demandSourceOf(ImpressionData impressionData) {
        int i = stepState + 89;
        stepCount = i % 128;
        if ((i % 2 == 0 ? 38 : 74) != 38) {
            return getDemandSource(impressionData);
        }
        getDemandSource(impressionData);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Rendering SDK version wrapper, delegating to getRenderingSdkVersion.
     */
    static String renderingSdkVersionOf(ImpressionData impressionData) {
        int i = stepCount + 75;
        stepState = i % 128;
        int i1 = i % 2;
        String s = getRenderingSdkVersion(impressionData);
        int i2 = stepCount + 29;
        stepState = i2 % 128;
        if ((i2 % 2 != 0 ? 22 : 20) == 20) {
            return s;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Variant id wrapper. getVariantId is called before the counter parity is checked, so the read
     * always happens.
     */
    static String variantIdOf(ImpressionData impressionData) {
        int i = stepState + 79;
        stepCount = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        String s = getVariantId(impressionData);
        if (i1 == 1) {
            try {
                int i2 = 88 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }

    /**
     * Rendering SDK wrapper, delegating to getRenderingSdk.
     */
    static String renderingSdkOf(ImpressionData impressionData) {
        int i = stepState + 9;
        stepCount = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            return getRenderingSdk(impressionData);
        }
        getRenderingSdk(impressionData);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the store field of AdsConfig directly rather than through a getter. A null config
     * raises NullPointerException at this access.
     */
    private static String getStore(FairBid.AdsConfig adsConfig) {
        int i = stepState + 11;
        stepCount = i % 128;
        int i1 = i % 2;
        String store = adsConfig.store;
        int i2 = stepState + 47;
        stepCount = i2 % 128;
        if ((i2 % 2 == 0 ? 35 : 58) == 58) {
            return store;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Placement name wrapper, delegating to getPlacementName.
     */
    static String placementNameOf(Placement placement) {
        int i = stepCount + 59;
        stepState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return getPlacementName(placement);
        }
        getPlacementName(placement);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the adapter configurations of a MediationConfig as a raw List. The typed
     * List<AdapterConfiguration> from getAdapterConfigurations loses its element type here, which
     * matches the Object-returning handler.
     */
    static List adapterConfigurationsOf(MediationConfig mediationConfig) {
        int i = stepState + 75;
        stepCount = i % 128;
        int i1 = i % 2;
        List<AdapterConfiguration> list = getAdapterConfigurations(mediationConfig);
        int i2 = stepCount + 101;
        stepState = i2 % 128;
        if ((i2 % 2 != 0 ? 84 : 50) != 84) {
            return list;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    final Map<String, MethodRegistry.MethodHandler> createHandlers() {
        // Builds a new HashMap on every call, so each caller gets its own map. Keys are decoded
        // strings interned with String.intern, and if two decoded keys were equal, the later put
        // would replace the earlier handler.
        Map<String, MethodRegistry.MethodHandler> hashMap = new HashMap<>();
        // Each handler that takes an argument reads position 0 of the list and casts it to the
        // wrapper's parameter type. An empty list raises IndexOutOfBoundsException, and a wrong
        // type raises ClassCastException. No handler here consults the CallContext.
        hashMap.put(decodeLookupName(false, 27 - TextUtils.getTrimmedLength(""),
                "",
                23 - KeyEvent.getDeadChar(0, 0), (ViewConfiguration.getTouchSlop() >> 8) + 170).intern(),
                new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                // Reads no argument and returns the MediationManager singleton.
                return FairBidBridge.mediationManager();
            }
        });
        hashMap.put(decodeString("\0\0\0\0", (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                "",
                ViewConfiguration.getFadingEdgeLength() >> 16, "").intern(), new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                // Takes an AdType and returns a PlacementType. The result of the adTypeFromName
                // handler can be passed in here.
                return FairBidBridge.adTypePlacementTypeOf((Constants.AdType) list.get(0));
            }
        });
        hashMap.put(decodeLookupName(false, 30 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                "",
                3 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 171 - TextUtils.getOffsetAfter("", 0)).intern(),
                new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                // This handler and the eight after it each take an ImpressionData as their single
                // argument and return one field of it: placement type, rendering SDK, SDK version,
                // demand source, variant id, net payout, creative id, advertiser domain and
                // campaign id.
                return FairBidBridge.impressionPlacementTypeOf((ImpressionData) list.get(0));
            }
        });
        hashMap.put(decodeLookupName(false, 29 - View.resolveSizeAndState(0, 0, 0),
                "",
                ImageFormat.getBitsPerPixel(0) + 18, Color.red(0) + 170).intern(), new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return FairBidBridge.renderingSdkOf((ImpressionData) list.get(0));
            }
        });
        // The decoder arguments for the next key are computed into locals first. The decoded text
        // depends only on these values and on lookupOffset.
        int i = 36 - KeyEvent.getDeadChar(0, 0);
        int i1 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 23;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        hashMap.put(decodeLookupName(false, i,
                "",
                i1, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 170).intern(),
                new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return FairBidBridge.renderingSdkVersionOf((ImpressionData) list.get(0));
            }
        });
        hashMap.put(decodeLookupName(false, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 29,
                "",
                11 - Drawable.resolveOpacity(0, 0), 169 - (byte) KeyEvent.getModifierMetaStateMask()).intern(),
                new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return FairBidBridge.demandSourceOf((ImpressionData) list.get(0));
            }
        });
        float maxVolume = AudioTrack.getMaxVolume();
        int i2 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 25;
        int i3 = (byte) KeyEvent.getModifierMetaStateMask() + 27;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        hashMap.put(decodeLookupName(false, i2,
                "",
                i3, 170 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern(),
                new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return FairBidBridge.variantIdOf((ImpressionData) list.get(0));
            }
        });
        hashMap.put(decodeLookupName(true, 26 - View.getDefaultSize(0, 0),
                "",
                11 - TextUtils.indexOf("", "", 0), KeyEvent.keyCodeFromString("") + 171).intern(),
                new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                // netPayoutOf returns a primitive double, which is boxed to Double as this
                // handler's Object result.
                return FairBidBridge.netPayoutOf((ImpressionData) list.get(0));
            }
        });
        int i4 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 27;
        int i5 = 18 - View.getDefaultSize(0, 0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        hashMap.put(decodeLookupName(false, i4,
                "",
                i5, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 171).intern(),
                new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return FairBidBridge.creativeIdOf((ImpressionData) list.get(0));
            }
        });
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        hashMap.put(decodeLookupName(false, 33 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1),
                "",
                23 - (ViewConfiguration.getWindowTouchSlop() >> 8), Color.blue(0) + 171).intern(),
                new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return FairBidBridge.advertiserDomainOf((ImpressionData) list.get(0));
            }
        });
        hashMap.put(decodeLookupName(true, (KeyEvent.getMaxKeyCode() >> 16) + 27,
                "",
                android.os.Process.getGidForName("") + 15, 169 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(),
                new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return FairBidBridge.campaignIdOf((ImpressionData) list.get(0));
            }
        });
        float complexToFloat = TypedValue.complexToFloat(0);
        hashMap.put(decodeString("\0\0\0\0", (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                "", Color.rgb(0, 0, 0) + 16777216,
                "").intern(), new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                // Both AdsConfig handlers read a field of the config object: this one reads appId,
                // and the next one reads store.
                return FairBidBridge.appIdOf((FairBid.AdsConfig) list.get(0));
            }
        });
        hashMap.put(decodeLookupName(true, TextUtils.getTrimmedLength("") + 8, "",
                Color.argb(0, 0, 0, 0) + 5, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 173).intern(),
                new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return FairBidBridge.storeOf((FairBid.AdsConfig) list.get(0));
            }
        });
        char c = (char) View.combineMeasuredStates(0, 0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        hashMap.put(decodeString("\0\0\0\0", c,
                "",
                1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), "").intern(),
                new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                // Returns the raw adapter configuration list of the MediationConfig passed in.
                return FairBidBridge.adapterConfigurationsOf((MediationConfig) list.get(0));
            }
        });
        hashMap.put(decodeLookupName(false, 18 - View.MeasureSpec.makeMeasureSpec(0, 0),
                "",
                4 - ExpandableListView.getPackedPositionGroup(0L), Color.argb(0, 0, 0, 0) + 169).intern(),
                new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                // Placement handlers: this one returns the placement's AdType, and the next one
                // returns its name. The PlacementsHandler handler after them takes a
                // MediationManager instead.
                return FairBidBridge.adTypeOf((Placement) list.get(0));
            }
        });
        hashMap.put(decodeString("\0\0\0\0", (char) ((ViewConfiguration.getTouchSlop() >> 8) + 60591),
                "",
                android.os.Process.getThreadPriority(0) + 20 >> 6, "").intern(), new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return FairBidBridge.placementNameOf((Placement) list.get(0));
            }
        });
        hashMap.put(decodeString("\0\0\0\0", (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                "",
                View.combineMeasuredStates(0, 0), "").intern(), new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return FairBidBridge.placementsHandlerOf((MediationManager) list.get(0));
            }
        });
        hashMap.put(decodeLookupName(true, View.resolveSizeAndState(0, 0, 0) + 13,
                "",
                ExpandableListView.getPackedPositionType(0L) + 9, (KeyEvent.getMaxKeyCode() >> 16) + 168).intern(),
                new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                // Name-to-AdType lookup through parseAdType. An unrecognized name comes back as
                // null.
                return FairBidBridge.adTypeFromName((String) list.get(0));
            }
        });
        hashMap.put(decodeString("\0\0\0\0", (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                "",
                1399120338 - (KeyEvent.getMaxKeyCode() >> 16), "").intern(), new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                // Both listener handlers install the listener through static calls on Interstitial
                // or Rewarded and return null as the call's result.
                FairBidBridge.applyInterstitialListener((InterstitialListener) list.get(0));
                return null;
            }
        });
        hashMap.put(decodeString("\0\0\0\0", (char) (Gravity.getAbsoluteGravity(0, 0) + 14998),
                "",
                -46134433 - ImageFormat.getBitsPerPixel(0), "").intern(), new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                FairBidBridge.applyRewardedListener((RewardedListener) list.get(0));
                return null;
            }
        });
        hashMap.put(decodeString("\0\0\0\0", (char) (TextUtils.indexOf("", '0', 0, 0) + 22218),
                "",
                Color.green(0) - 1892361314, "").intern(), new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                // Returns a boxed Boolean derived from FairBid.assertStarted.
                return FairBidBridge.fairBidStarted();
            }
        });
        // Final counter update before the filled map is returned to MethodRegistry.
        int i6 = stepCount + 99;
        stepState = i6 % 128;
        if ((i6 % 2 != 0 ? 80 : 10) != 80) {
            return hashMap;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads Placement.getName for placementNameOf. A null placement raises NullPointerException at
     * this call.
     */
    private static String getPlacementName(Placement placement) {
        int i = stepState + 79;
        stepCount = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 0) {
            String name = placement.getName();
            int i1 = stepCount + 123;
            stepState = i1 % 128;
            int i2 = i1 % 2;
            return name;
        }
        placement.getName();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Installs a rewarded listener through setRewardedListener. The method returns nothing, and
     * its handler reports null to the registry.
     */
    static void applyRewardedListener(RewardedListener rewardedListener) {
        int i = stepCount + 57;
        stepState = i % 128;
        int i1 = i % 2 != 0 ? 14 : 28;
        setRewardedListener(rewardedListener);
        if (i1 != 28) {
            try {
                int i2 = 3 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = stepCount + 5;
        stepState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Installs an interstitial listener through setInterstitialListener. Like the rewarded
     * variant, it keeps no reference to the listener itself.
     */
    static void applyInterstitialListener(InterstitialListener interstitialListener) {
        int i = stepCount + 61;
        stepState = i % 128;
        int i1 = i % 2;
        setInterstitialListener(interstitialListener);
        int i2 = stepState + 25;
        stepCount = i2 % 128;
        if ((i2 % 2 == 0 ? 60 : 19) == 19) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Class resolveClass(String key) {
        // Uses the same two-step match as parseAdType: the hash picks one case, and equals against
        // a decoded key confirms it. i ends at a slot from 0 to 18 or at -1, and the second switch
        // turns the slot into a Class. A null key throws NullPointerException from hashCode.
        int hashCode = key.hashCode();
        // i starts at 4 because the -1598046662 case breaks on a match without assigning i, which
        // leaves slot 4, MediationConfig.
        int i = 4;
        int i1 = 1;
        int i2 = 0;
        switch (hashCode) {
            // The negated equals goes through 1 or 0: a match assigns slot 16, AdapterPool, and a
            // mismatch assigns -1.
            case -2041833493:
                {
                    int i3 = 10 - TextUtils.lastIndexOf("", '0', 0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    if ((!key.equals(decodeLookupName(true, i3, "",
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2,
                            169 - Drawable.resolveOpacity(0, 0)).intern()) ? 1 : i2) != 1) {
                        i = 16;
                        break;
                    }
                    i = -1;
                    break;
                }
            case -1598046662:
                if (key.equals(decodeString("\0\0\0\0", (char) (39645 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                        "",
                        (ViewConfiguration.getLongPressTimeout() >> 16) - 159467761, "")
                        .intern())) {
                    break;
                }
                i = -1;
                break;
            case -1115843213:
                if (key.equals(decodeLookupName(false, (ViewConfiguration.getWindowTouchSlop() >> 8) + 14,
                        "",
                        14 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 171).intern())) {
                    i = 9;
                    break;
                }
                i = -1;
                break;
            case -847426041:
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // The equals result goes through 82 or 94. A match reaches slot 17,
                    // AdapterConfiguration, because the ternary below yields 17 on both counter
                    // branches.
                    if ((key.equals(decodeString("\0\0\0\0", (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            "",
                            ViewConfiguration.getScrollBarFadeDuration() >> 16, "").intern())
                            ? 82 : 94) != 82) {
                        i = -1;
                        break;
                    }
                    int i3 = stepState + 51;
                    stepCount = i3 % 128;
                    i = (i3 % 2 == 0 ? 19 : 11) != 11 ? 17 : 17;
                    break;
                }
            case -498060603:
                if (key.equals(decodeLookupName(true, 9 - Drawable.resolveOpacity(0, 0),
                        "",
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2, View.resolveSize(0, 0) + 170).intern())) {
                    i = 6;
                    break;
                }
                i = -1;
                break;
            case -368841467:
                if (key.equals(decodeLookupName(true, (byte) KeyEvent.getModifierMetaStateMask() + 9, "",
                        3 - (ViewConfiguration.getJumpTapTimeout() >> 16), 158 - TextUtils.indexOf("", '0', 0, 0))
                        .intern())) {
                    int i3 = stepState + 23;
                    stepCount = i3 % 128;
                    int i4 = i3 % 2;
                    i = 14;
                    break;
                }
                i = -1;
                break;
            case -174936018:
                if (key.equals(decodeString("\0\0\0\0", (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        "", View.resolveSize(0, 0),
                        "").intern())) {
                    int i3 = stepCount + 117;
                    stepState = i3 % 128;
                    // Both arms of this ternary give 12, so the counter parity has no effect on
                    // the slot, which maps to Rewarded.
                    i = (i3 % 2 == 0 ? 1 : i2) != 1 ? 12 : 12;
                    break;
                }
                i = -1;
                break;
            case 99044255:
                {
                    if ((key.equals(decodeLookupName(true, Color.green(0) + 13,
                            "",
                            4 - TextUtils.getTrimmedLength(""), 171 - Color.green(0)).intern()) ? 1 : 0) != 1) {
                        i = -1;
                        break;
                    }
                    int i3 = stepState + 109;
                    stepCount = i3 % 128;
                    // As in the case above, both arms give the same slot, 11, which maps to
                    // PlacementType.
                    i = (i3 % 2 != 0 ? 0 : i1) != 0 ? 11 : 11;
                    break;
                }
            // A match maps to 75, which passes the != 42 test and sets slot 15, NetworkAdapter.
            case 438795617:
                if ((key.equals(decodeString("\0\0\0\0", (char) (44036 - (KeyEvent.getMaxKeyCode() >> 16)),
                        "",
                        TextUtils.getOffsetAfter("", 0), "").intern()) ? 75 : 42) != 42) {
                    i = 15;
                    break;
                }
                i = -1;
                break;
            case 578208537:
                {
                    int i3 = Drawable.resolveOpacity(0, 0) + 7;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (key.equals(decodeLookupName(false, i3, "",
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 6,
                            161 - TextUtils.indexOf("", "", 0)).intern())) {
                        i = 0;
                        break;
                    }
                    i = -1;
                    break;
                }
            case 769047372:
                if (key.equals(decodeLookupName(true, android.os.Process.getGidForName("") + 13,
                        "", 11 - View.getDefaultSize(0, 0),
                        174 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                    i = 10;
                    break;
                }
                i = -1;
                break;
            case 806552769:
                {
                    float minVolume = AudioTrack.getMinVolume();
                    float minVolume1 = AudioTrack.getMinVolume();
                    if (key.equals(decodeLookupName(false, 11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            "",
                            (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 11,
                            ExpandableListView.getPackedPositionGroup(0L) + 173).intern())) {
                        i = 13;
                        break;
                    }
                    i = -1;
                    break;
                }
            case 1062384924:
                if (key.equals(decodeString("\0\0\0\0", (char) (31547 - Drawable.resolveOpacity(0, 0)),
                        "",
                        917547007 - (android.os.Process.getThreadPriority(0) + 20 >> 6), "")
                        .intern())) {
                    i = 5;
                    break;
                }
                i = -1;
                break;
            case 1212533506:
                if (key.equals(decodeString("\0\0\0\0", (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 6244),
                        "",
                        ViewConfiguration.getKeyRepeatTimeout() >> 16, "").intern())) {
                    i = 8;
                    break;
                }
                i = -1;
                break;
            case 1297340448:
                if (key.equals(decodeString("\0\0\0\0", (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        "",
                        Gravity.getAbsoluteGravity(0, 0), "").intern())) {
                    i = 7;
                    break;
                }
                i = -1;
                break;
            case 1775008410:
                {
                    float minVolume = AudioTrack.getMinVolume();
                    if (key.equals(decodeLookupName(false, 11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            "",
                            TextUtils.getCapsMode("", 0, 0) + 3, 171 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                        int i3 = stepState + 23;
                        stepCount = i3 % 128;
                        int i4 = i3 % 2;
                        i = 18;
                        break;
                    }
                    i = -1;
                    break;
                }
            case 1884304309:
                {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // The equals result goes through 28 or 63. A match reaches slot 1,
                    // MediationManager, and both branches of the parity test then assign the same
                    // 1.
                    if ((key.equals(decodeLookupName(false,
                            17 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            "",
                            13 - Color.argb(0, 0, 0, 0), View.resolveSize(0, 0) + 169).intern()) ? 28 : 63) != 28) {
                        i = -1;
                        break;
                    }
                    int i3 = stepCount + 39;
                    stepState = i3 % 128;
                    if (i3 % 2 != 0) {
                        i = 1;
                        break;
                    }
                    i = 1;
                    break;
                }
            case 1955869213:
                if (key.equals(decodeLookupName(false, Color.blue(0) + 6, "",
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1, 165 - TextUtils.indexOf("", ""))
                        .intern())) {
                    int i3 = stepCount + 85;
                    stepState = i3 % 128;
                    int i4 = i3 % 2;
                    i = 2;
                    break;
                }
                i = -1;
                break;
            case 1969669106:
                if (key.equals(decodeString("\0\0\0\0", (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        "",
                        (byte) KeyEvent.getModifierMetaStateMask() + 1494863199, "").intern())) {
                    i = 3;
                    break;
                }
                i = -1;
                break;
            default:
                i = -1;
                break;
        }
        // Maps slots to a table of 19 distinct types. A slot of -1 returns null, and -1 is also
        // the result for any key whose hash matches no case. Example: a key hashing to 578208537
        // that equals its decoded name gets slot 0 and returns FairBid.class.
        switch (i) {
            case 0:
                return FairBid.class;
            case 1:
                return MediationManager.class;
            case 2:
                return Constants.AdType.class;
            case 3:
                return FairBid.AdsConfig.class;
            case 4:
                return MediationConfig.class;
            case 5:
                return PlacementsHandler.class;
            case 6:
                return Placement.class;
            case 7:
                return InterstitialListener.class;
            case 8:
                return RewardedListener.class;
            case 9:
                return ImpressionData.class;
            case 10:
                return Interstitial.class;
            case 11:
                return PlacementType.class;
            case 12:
                return Rewarded.class;
            case 13:
                return ShowOptions.class;
            case 14:
                return CachedAd.class;
            case 15:
                return NetworkAdapter.class;
            case 16:
                return AdapterPool.class;
            case 17:
                return AdapterConfiguration.class;
            case 18:
                return EventStream.class;
            default:
                return null;
        }
    }

    /**
     * Reads the appId field of AdsConfig for appIdOf. A null config raises NullPointerException at
     * this access.
     */
    private static String getAppId(FairBid.AdsConfig adsConfig) {
        int i = stepState + 71;
        stepCount = i % 128;
        int i1 = i % 2 == 0 ? 94 : 52;
        String appId = adsConfig.appId;
        if (i1 != 94) {
            int i2 = stepState + 87;
            stepCount = i2 % 128;
            int i3 = i2 % 2;
            return appId;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Passes the listener to the static Rewarded.setRewardedListener. No FairBidBridge instance or
     * field is involved, so the bridge keeps no reference to the listener.
     */
    private static void setRewardedListener(RewardedListener rewardedListener) {
        int i = stepCount + 69;
        stepState = i % 128;
        int i1 = i % 2 != 0 ? 92 : 88;
        Rewarded.setRewardedListener(rewardedListener);
        if (i1 == 92) {
            try {
                int i2 = 98 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an obfuscated string using a rolling four-char key.
    private static String decodeString(String str, char c, String str2, int i, String str3) {
        // The three inputs are copied into char arrays: str3 seeds the key slots, str seeds the
        // state slots, and str2 is the input whose length fixes the output length.
        char[] charArray = (char[]) (str3 != null ? str3.toCharArray() : str3);
        char[] charArray2 = (char[]) (str2 != null ? str2.toCharArray() : str2);
        char[] charArray3 = (char[]) (str != null ? str.toCharArray() : str);
        // index and current are static fields of DecodeState, so DecodeState's lock serializes
        // callers. Without the lock, two decodes could advance the same index.
        synchronized (DecodeState.lock) {
            // Working copies are cloned inside the lock, so the arrays produced by toCharArray are
            // not modified by the loop.
            char[] cArr = charArray.clone();
            char[] cArr2 = charArray3.clone();
            // Seeding: c is XORed into the first key slot and i is added to the third state slot.
            // The same input with a different c or i therefore produces a different keystream.
            cArr[0] = (char) (c ^ cArr[0]);
            cArr2[2] += (char) i;
            int length = charArray2.length;
            char[] cArr3 = new char[length];
            DecodeState.index = 0;
            while (true) {
                int index = DecodeState.index;
                if (index >= length) {
                    return new String(cArr3);
                }
                // Slots are addressed modulo 4. For index 0, the step reads key slot 0 and state
                // slot 2 and writes slot 3 of both arrays; for index 1, it reads key slot 1 and
                // state slot 3 and writes slot 0.
                int i1 = (index + 2) % 4;
                int i2 = (index + 3) % 4;
                int i3 = cArr[index % 4] * 32718;
                char c1 = cArr2[i1];
                // The keystream char is (key * 32718 + state) mod 65535. The carry stored back
                // into the state slot is the integer quotient by 65535 of the same product taken
                // from the key slot about to be overwritten. The largest sum, 65535 * 32718 +
                // 65535 = 2,144,239,665, stays below Integer.MAX_VALUE, so the int arithmetic
                // cannot overflow.
                char c2 = (char) ((i3 + c1) % 65535);
                DecodeState.current = c2;
                cArr2[i2] = (char) ((cArr[i2] * 32718 + c1) / 65535);
                cArr[i2] = c2;
                int index1 = DecodeState.index;
                // Each output char is the keystream char XORed with the matching str2 char and the
                // three static XOR terms, then truncated to 16 bits.
                cArr3[index1] = (char) (c2 ^ charArray2[index1] ^ decodeMask ^ lookupSalt ^ decodeChar);
                DecodeState.index = index1 + 1;
            }
        }
    }

    /**
     * Asks the AdType enum constant for its PlacementType. A null adType, such as the null that
     * parseAdType returns for an unknown name, raises NullPointerException.
     */
    private static PlacementType adTypeToPlacementType(Constants.AdType adType) {
        int i = stepCount + 39;
        stepState = i % 128;
        if ((i % 2 != 0 ? 8 : 79) == 79) {
            return adType.getPlacementType();
        }
        adType.getPlacementType();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns MediationConfig.getAdapterConfigurations as List<AdapterConfiguration> for
     * adapterConfigurationsOf.
     */
    private static List<AdapterConfiguration> getAdapterConfigurations(MediationConfig mediationConfig) {
        int i = stepState + 53;
        stepCount = i % 128;
        if ((i % 2 == 0 ? 63 : 51) == 51) {
            return mediationConfig.getAdapterConfigurations();
        }
        mediationConfig.getAdapterConfigurations();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the manager's PlacementsHandler for placementsHandlerOf. A null manager raises
     * NullPointerException at the call.
     */
    private static PlacementsHandler getPlacementsHandler(MediationManager mediationManager) {
        int i = stepState + 67;
        stepCount = i % 128;
        int i1 = i % 2;
        PlacementsHandler placementsHandler = mediationManager.getPlacementsHandler();
        int i2 = stepCount + 119;
        stepState = i2 % 128;
        if ((i2 % 2 != 0 ? 87 : 37) == 37) {
            return placementsHandler;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Passes the listener to the static Interstitial.setInterstitialListener. The bridge stores
     * nothing, so a later call replaces whatever the SDK held.
     */
    private static void setInterstitialListener(InterstitialListener interstitialListener) {
        int i = stepCount + 23;
        stepState = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        Interstitial.setInterstitialListener(interstitialListener);
        if (i1 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated name by shifting, rotating and optionally reversing its chars.
    private static String decodeLookupName(boolean z, int i, String str, int i2, int i3) {
        // str supplies the source chars, and the output has exactly i chars taken from the first i
        // positions of str.
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        // ArrayDecoderState's index, current and shift are shared static fields, so the whole
        // decode runs under its lock.
        synchronized (ArrayDecoderState.lock) {
            char[] cArr = new char[i];
            ArrayDecoderState.index = 0;
            while (true) {
                int i4 = ArrayDecoderState.index;
                if (i4 >= i) {
                    break;
                }
                ArrayDecoderState.current = charArray[i4];
                // Each char is shifted by i3 - lookupOffset in char arithmetic, so a net negative
                // shift wraps modulo 65536 instead of going negative.
                cArr[ArrayDecoderState.index] = (char) (ArrayDecoderState.current + i3);
                int i5 = ArrayDecoderState.index;
                cArr[i5] -= lookupOffset;
                ArrayDecoderState.index = i5 + 1;
            }
            // A positive i2 rotates the array left by i2: chars from position i2 onward move to
            // the front, and the first i2 go to the end. For example, i = 5 and i2 = 2 turn abcde
            // into cdeab. An i2 larger than i makes arraycopy throw, and an i2 of zero or less
            // skips the rotation.
            if (i2 > 0) {
                ArrayDecoderState.shift = i2;
                char[] cArr2 = new char[i];
                System.arraycopy(cArr, 0, cArr2, 0, i);
                int i4 = ArrayDecoderState.shift;
                System.arraycopy(cArr2, 0, cArr, i - i4, i4);
                int i5 = ArrayDecoderState.shift;
                System.arraycopy(cArr2, i5, cArr, 0, i - i5);
            }
            // When z is set, the rotated array is reversed, so cdeab from the example above
            // becomes baedc.
            if (z) {
                char[] cArr3 = new char[i];
                ArrayDecoderState.index = 0;
                while (true) {
                    int i4 = ArrayDecoderState.index;
                    if (i4 >= i) {
                        break;
                    }
                    cArr3[i4] = cArr[i - i4 - 1];
                    i4++;
                    ArrayDecoderState.index = i4;
                }
                cArr = cArr3;
            }
            return new String(cArr);
        }
    }

    @Override
    public final String getVersion() {
        int i = stepCount + 15;
        stepState = i % 128;
        int i1 = i % 2 != 0 ? 30 : 81;
        // Reads a static FairBid field by decoded name with getDeclaredField and get(null), then
        // casts the value to String. The counter parity only chooses which of two expressions
        // supplies the decoder's int argument.
        try {
            return (String) (i1 != 30
                    ? FairBid.class
                    .getDeclaredField(decodeString("\0\0\0\0", (char) TextUtils.getOffsetAfter("", 0),
                    "",
                    1463562167 - (ViewConfiguration.getJumpTapTimeout() >> 16), "").intern())
                    : FairBid.class
                    .getDeclaredField(decodeString("\0\0\0\0", (char) TextUtils.getOffsetAfter("", 0),
                    "",
                    1463562167 % (ViewConfiguration.getJumpTapTimeout() / 16), "").intern()))
                    .get(null);
        } catch (Exception e) {
            // Any Exception from the direct read falls back to ReflectionHub's field reader with a
            // separately decoded name; this covers a missing field, an access failure or a failed
            // cast. If the fallback also throws, the version is reported as null.
            try {
                return ReflectionHub.getInstance().getFieldReader()
                        .readStaticField(FairBid.class,
                        decodeString("\0\0\0\0", (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                        "",
                        -597408394 - Gravity.getAbsoluteGravity(0, 0), "").intern());
            } catch (Exception e1) {
                return null;
            }
        }
    }

    /**
     * Reads Placement.getAdType for adTypeOf. A null placement raises NullPointerException at this
     * call.
     */
    private static Constants.AdType getAdType(Placement placement) {
        int i = stepCount + 25;
        stepState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            return placement.getAdType();
        }
        placement.getAdType();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
