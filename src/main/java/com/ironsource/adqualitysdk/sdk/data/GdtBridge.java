/*
 * Exposes getters from the GDT ad SDK to a name-based method registry. createHandlers makes six
 * put calls. Each one pairs a decoded name with a handler that casts the first argument and passes
 * it to a static accessor. resolveClass maps decoded names to SDK classes. Each accessor hands off
 * to a private reader that makes one SDK call. Most methods also advance the shared static
 * counters branchState and branchCounter, and some branches depend on the parity of those
 * counters, so the order of earlier calls decides how later calls behave. Names come from two
 * decoders that keep their cursors in the static fields of DecodeLock and DecodeState, under those
 * classes' locks.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.IGDTAdManager;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GdtBridge extends MethodRegistry {
    // Masks mixed into every character produced by decodeStream.
    private static char streamMaskChar = '\uddf6';
    private static int streamMaskInt;
    // Counters that drive the opaque branch conditions.
    private static int branchState;
    /**
     * Every update stores a positive sum modulo 128, so both counters stay within 0..127. Because
     * 128 is even, the parity tested before the reduction matches the parity of the stored value.
     */
    private static int branchCounter = 1;
    // Block cipher keys used by decodePairs.
    private static char pairKey2 = '\u7dff';
    private static char pairKey0 = '\u3ca4';
    /**
     * This mask joins the xor chain in decodeStream as a long, but the result is cast to char, so
     * only its low 16 bits reach the output.
     */
    private static long streamMaskLong;
    private static char pairKey3 = '\u7cae';
    private static char pairKey1 = '\u473e';

    /**
     * The registry name is passed straight to MethodRegistry; this constructor touches none of the
     * static state.
     */
    public GdtBridge(String name) {
        super(name);
    }

    /**
     * Returns the SDK's ad manager through fetchAdManager. For example, with branchCounter at its
     * start value 1, the sum is 104, which is even, so the value is returned and branchCounter
     * ends at 101.
     */
    static IGDTAdManager getAdManager() {
        int i = branchCounter + 103;
        branchState = i % 128;
        // The 82/66 choice reduces to a parity test: only an even sum, meaning an odd
        // branchCounter, reaches the return. The other parity still calls fetchAdManager but
        // leaves through a thrown exception.
        if ((i % 2 != 0 ? 82 : 66) == 66) {
            IGDTAdManager manager = fetchAdManager();
            int next = branchState + 65;
            branchCounter = next % 128;
            int parity = next % 2;
            return manager;
        }
        fetchAdManager();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Calls GDTAdSdk.getGDTAdManger and passes the result back only when two chained parity tests
     * pass. Continuing the example from getAdManager, branchState 104 gives 209, which is odd, so
     * branchCounter becomes 81. Then 81 + 83 = 164 is even, so the manager is returned with
     * branchState at 36.
     */
    private static IGDTAdManager fetchAdManager() {
        int i = branchState + 105;
        branchCounter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            IGDTAdManager gdtAdManger = GDTAdSdk.getGDTAdManger();
            int next = branchCounter + 83;
            branchState = next % 128;
            // After an odd first sum, the second sum must be even to return; any other combination
            // ends in an exception.
            if ((next % 2 != 0 ? 63 : 96) == 96) {
                return gdtAdManger;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        GDTAdSdk.getGDTAdManger();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The parity computed here does not affect the result: the map from readExtraInfo is always
     * passed back once that call returns.
     */
    static Map getExtraInfo(LiteAbstractAD ad) {
        int i = branchCounter + 85;
        branchState = i % 128;
        int parity = i % 2;
        Map<String, Object> map = readExtraInfo(ad);
        int next = branchCounter + 71;
        branchState = next % 128;
        int nextParity = next % 2;
        return map;
    }

    /**
     * Passes the result of readAppId through unchanged; both counter updates here only advance
     * branchState.
     */
    static String getAppId(APPStatus status) {
        int i = branchCounter + 49;
        branchState = i % 128;
        int parity = i % 2;
        String appId = readAppId(status);
        int next = branchCounter + 45;
        branchState = next % 128;
        int nextParity = next % 2;
        return appId;
    }

    /**
     * Returns normally only when branchCounter + 109 is even after readRewardAdType runs. On an
     * odd sum, the division below raises an exception before the value can leave.
     */
    static int getRewardAdType(RewardVideoAD ad) {
        int i = branchCounter + 9;
        branchState = i % 128;
        int parity = i % 2;
        int rewardAdType = readRewardAdType(ad);
        int next = branchCounter + 109;
        branchState = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return rewardAdType;
        }
        try {
            int crash = 76 / 0;
            return rewardAdType;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Calls APPStatus.getAPPID on both paths, but returns the value only when branchCounter + 115
     * is even, that is, when branchCounter is odd.
     */
    private static String readAppId(APPStatus status) {
        int i = branchCounter + 115;
        branchState = i % 128;
        if ((i % 2 != 0 ? 14 : 44) == 44) {
            return status.getAPPID();
        }
        status.getAPPID();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Unlike its siblings, this method keys off branchState: an odd branchState + 39 returns the
     * map from readExts, and an even one ends in an exception.
     */
    static Map getExts(RewardVideoAD ad) {
        int i = branchState + 39;
        branchCounter = i % 128;
        if ((i % 2 == 0 ? 2 : 49) != 2) {
            return readExts(ad);
        }
        readExts(ad);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * A sum of branchCounter + 31 that is even selects 54, which is not 7, so the interstitial's
     * ext map is returned; an odd sum ends in an exception.
     */
    static Map getExt(UnifiedInterstitialAD ad) {
        int i = branchCounter + 31;
        branchState = i % 128;
        if ((i % 2 != 0 ? 7 : 54) != 7) {
            return readExt(ad);
        }
        readExt(ad);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The marker is fixed from the parity before the SDK call and tested after it. The reward type
     * is fetched either way, but it comes back only when the marker is 49, meaning branchCounter +
     * 73 was even.
     */
    private static int readRewardAdType(RewardVideoAD ad) {
        int i = branchCounter + 73;
        branchState = i % 128;
        int marker = i % 2 != 0 ? 32 : 49;
        int rewardAdType = ad.getRewardAdType();
        if (marker != 49) {
            try {
                int crash = 2 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = branchState + 59;
        branchCounter = next % 128;
        int parity = next % 2;
        return rewardAdType;
    }

    /**
     * The interstitial's getExt result is returned only when branchState + 109 is odd.
     */
    private static Map readExt(UnifiedInterstitialAD ad) {
        int i = branchCounter + 57;
        branchState = i % 128;
        int parity = i % 2;
        Map ext = ad.getExt();
        int next = branchState + 109;
        branchCounter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) == 1) {
            return ext;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reports the integration version string from SDKStatus; the parity values computed here are
     * never tested, so this method always returns that string.
     */
    @Override
    public final String getVersion() {
        int i = branchState + 107;
        branchCounter = i % 128;
        int parity = i % 2;
        String version = SDKStatus.getIntegrationSDKVersion();
        int next = branchState + 91;
        branchCounter = next % 128;
        int nextParity = next % 2;
        return version;
    }

    /**
     * Each handler ignores everything but list.get(0). An empty list fails on that get, and an
     * argument of the wrong type fails on the cast. The key for each entry is interned after
     * decoding. A later put with an equal key would replace the earlier handler.
     */
    @Override
    final Map<String, MethodRegistry.MethodHandler> createHandlers() {
        Map<String, MethodRegistry.MethodHandler> handlers = new HashMap<>();
        // The mask and length arguments below are built by adding platform query results to
        // constants. The nested conditionals act as a sign function (-1, 0 or 1), so each shifts
        // its constant by at most one.
        char mask = (char) (TextUtils.indexOf("", "", 0) + 56876);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        handlers.put(decodeStream("\0\0\0\0", mask,
                "",
                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1,
                "").intern(), new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return GdtBridge.getAdManager();
            }
        });
        // The second argument to decodePairs sets how many decoded chars are kept. It must not
        // exceed the decoded length, or the String constructor throws.
        handlers.put(decodePairs("", ImageFormat.getBitsPerPixel(0) + 9).intern(),
                new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return GdtBridge.getAppId((APPStatus) list.get(0));
            }
        });
        handlers.put(decodePairs("",
                12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return GdtBridge.getExtraInfo((LiteAbstractAD) list.get(0));
            }
        });
        handlers.put(decodePairs("",
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 15).intern(), new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return GdtBridge.getRewardAdType((RewardVideoAD) list.get(0));
            }
        });
        handlers.put(decodePairs("",
                (ViewConfiguration.getTapTimeout() >> 16) + 15).intern(), new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return GdtBridge.getExts((RewardVideoAD) list.get(0));
            }
        });
        handlers.put(decodeStream("\0\0\0\0", (char) (18827 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                "",
                Gravity.getAbsoluteGravity(0, 0), "").intern(), new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return GdtBridge.getExt((UnifiedInterstitialAD) list.get(0));
            }
        });
        // The counter is advanced after all handlers are built, so calling createHandlers still
        // shifts the parity that later accessor calls see.
        int i = branchCounter + 43;
        branchState = i % 128;
        int parity = i % 2;
        return handlers;
    }

    /**
     * Returns getExts as it comes from the SDK. The raw Map is assigned to Map<String, String>
     * without a check, so entry types are not verified here.
     */
    private static Map<String, String> readExts(RewardVideoAD ad) {
        int i = branchCounter + 39;
        branchState = i % 128;
        int parity = i % 2;
        Map exts = ad.getExts();
        int next = branchState + 59;
        branchCounter = next % 128;
        int nextParity = next % 2;
        return exts;
    }

    /**
     * Name lookup runs in two stages. The first switch uses the name's hashCode to pick a
     * candidate and confirms it with equals against a decoded, interned string. That sets an index
     * c, or -1 on a miss. The second switch turns the index into an SDK class, and -1 or any
     * unlisted index yields null.
     */
    @Override
    final Class resolveClass(String name) {
        int i = branchCounter + 63;
        branchState = i % 128;
        // The lookup runs only when branchCounter + 63 is even. With an odd sum, hashCode is still
        // computed, which throws on a null name, and the method then ends in an exception.
        if (i % 2 == 0) {
            int hashCode = name.hashCode();
            // c starts at 7, and one case below breaks on a match without assigning c, so that
            // match keeps 7 and resolves to PortraitADActivity.
            int c = 7;
            int hit = 1;
            int miss = 0;
            // Strings with equal hashCodes can still differ, so each case falls back to -1 when
            // equals fails; an unknown hash goes to default with -1.
            switch (hashCode) {
                case -1950656211:
                    // The ternary yields 1 exactly when the names are equal, so the check is just
                    // name.equals. The parity test inside then picks index 2 (ADActivity) or 5
                    // (LandscapeADActivity).
                    if ((!name.equals(decodeStream("\0\0\0\0", (char) (7008 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                            "",
                            -652056113 - View.resolveSize(0, 0), "").intern()) ? 0 : hit) != 0) {
                        int step = branchState + 81;
                        branchCounter = step % 128;
                        if (step % 2 == 0) {
                            c = 2;
                            break;
                        }
                        c = 5;
                        break;
                    }
                    c = -1;
                    break;
                case -1537668511:
                    if (name.equals(decodePairs("",
                            (android.os.Process.myTid() >> 22) + 21).intern())) {
                        c = 13;
                        break;
                    }
                    c = -1;
                    break;
                case -1192770783:
                    if (name.equals(decodeStream("\0\0\0\0", (char) (Gravity.getAbsoluteGravity(0, 0) + 7727),
                            "",
                            ViewConfiguration.getScrollBarFadeDuration() >> 16, "").intern())) {
                        c = 9;
                        break;
                    }
                    c = -1;
                    break;
                case -1125491209:
                    if (name.equals(decodePairs("",
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10).intern())) {
                        c = 25;
                        break;
                    }
                    c = -1;
                    break;
                case -1040623465:
                    {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // This double negative reduces to name.equals: a mismatch gives 1, which
                        // fails the != 1 test and sets -1.
                        if ((!name.equals(decodePairs("",
                                15 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))
                                .intern()) ? 1 : miss) != 1) {
                            c = 3;
                            break;
                        }
                        c = -1;
                        break;
                    }
                case -839956733:
                    {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if (name.equals(decodeStream("\0\0\0\0",
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                + 35104),
                                "",
                                -1859115833 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                "").intern())) {
                            c = 18;
                            break;
                        }
                        c = -1;
                        break;
                    }
                case -570955421:
                    if (name.equals(decodeStream("\0\0\0\0", (char) (ViewConfiguration.getEdgeSlop() >> 16),
                            "",
                            TextUtils.indexOf("", "", 0, 0) + 2028444788, "").intern())) {
                        int step = branchCounter + 125;
                        branchState = step % 128;
                        int parity = step % 2;
                        c = 16;
                        break;
                    }
                    c = -1;
                    break;
                case -427681737:
                    if (name.equals(decodePairs("",
                            7 - View.MeasureSpec.getMode(0)).intern())) {
                        int step = branchState + 105;
                        branchCounter = step % 128;
                        int parity = step % 2;
                        c = 20;
                        break;
                    }
                    c = -1;
                    break;
                case -358530385:
                    if ((!name.equals(decodePairs("",
                            12 - (ViewConfiguration.getTouchSlop() >> 8)).intern()) ? 1 : miss) != 1) {
                        int step = branchState + 13;
                        branchCounter = step % 128;
                        c = step % 2 == 0 ? 105 : 17;
                        break;
                    }
                    c = -1;
                    break;
                case -311779863:
                    if ((!name.equals(decodeStream("\0\0\0\0", (char) (1707 - ExpandableListView.getPackedPositionChild(0L)),
                            "",
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1524181161,
                            "").intern()) ? 1 : miss) != 1) {
                        int step = branchState + 91;
                        branchCounter = step % 128;
                        c = (step % 2 == 0 ? 85 : 14) != 14 ? 79 : 10;
                        break;
                    }
                    c = -1;
                    break;
                case -301299368:
                    {
                        float length = PointF.length(0.0F, 0.0F);
                        if ((name.equals(decodePairs("",
                                17 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern()) ? 2 : 79) != 79) {
                            c = 22;
                            break;
                        }
                        c = -1;
                        break;
                    }
                case -287046183:
                    if (name.equals(decodeStream("\0\0\0\0", (char) (View.combineMeasuredStates(0, 0) + 25374),
                            "",
                            463178134 - TextUtils.indexOf("", "", 0, 0), "").intern())) {
                        c = 11;
                        break;
                    }
                    c = -1;
                    break;
                case -207731435:
                    if (name.equals(decodeStream("\0\0\0\0", (char) (40546 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                            "",
                            KeyEvent.keyCodeFromString("") - 1306263113, "").intern())) {
                        c = 8;
                        break;
                    }
                    c = -1;
                    break;
                case 2003474:
                    if (name.equals(decodeStream("\0\0\0\0", (char) (View.resolveSizeAndState(0, 0, 0) + 19782),
                            "", android.os.Process.getThreadPriority(0) + 20 >> 6,
                            "").intern())) {
                        c = 23;
                        break;
                    }
                    c = -1;
                    break;
                case 167349330:
                    {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        if (name.equals(decodePairs("",
                                11 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern())) {
                            c = 1;
                            break;
                        }
                        c = -1;
                        break;
                    }
                case 555831221:
                    if (name.equals(decodeStream("\0\0\0\0", (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                            "",
                            -1978178514 - (ViewConfiguration.getScrollDefaultDelay() >> 16), "")
                            .intern())) {
                        int step = branchState + 9;
                        branchCounter = step % 128;
                        int parity = step % 2;
                        c = 19;
                        break;
                    }
                    c = -1;
                    break;
                case 796884557:
                    if (name.equals(decodeStream("\0\0\0\0", (char) (17141 - ExpandableListView.getPackedPositionChild(0L)),
                            "",
                            Color.blue(0), "").intern())) {
                        // No assignment happens here, so c keeps its initial 7.
                        break;
                    }
                    c = -1;
                    break;
                case 814717722:
                    {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if (name.equals(decodeStream("\0\0\0\0",
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                "",
                                ExpandableListView.getPackedPositionGroup(0L) - 572911960, "")
                                .intern())) {
                            // Here the parity of branchState + 43 chooses the class: an even sum
                            // sets 3 (DialogActivity), and an odd sum sets 2 (ADActivity).
                            int step = branchState + 43;
                            branchCounter = step % 128;
                            if ((step % 2 != 0 ? 1 : miss) != 1) {
                                c = 3;
                                break;
                            }
                            c = 2;
                            break;
                        }
                        c = -1;
                        break;
                    }
                case 937653587:
                    // A match produces 80, which skips the -1 branch and sets index 21
                    // (APPStatus); a mismatch produces 66.
                    if ((name.equals(decodePairs("",
                            9 - View.resolveSize(0, 0)).intern()) ? 80 : 66) != 80) {
                        c = -1;
                        break;
                    }
                    c = 21;
                    break;
                case 1265986405:
                    if (name.equals(decodeStream("\0\0\0\0", (char) (Gravity.getAbsoluteGravity(0, 0) + 56706),
                            "",
                            TextUtils.getOffsetBefore("", 0), "").intern())) {
                        c = 6;
                        break;
                    }
                    c = -1;
                    break;
                case 1305853839:
                    if (name.equals(decodeStream("\0\0\0\0", (char) (32529 - Color.red(0)),
                            "",
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 85681254, "")
                            .intern())) {
                        c = 15;
                        break;
                    }
                    c = -1;
                    break;
                case 1336889139:
                    // A match produces 1, so the != 1 test fails and c becomes 24
                    // (LiteAbstractAD).
                    if ((name.equals(decodeStream("\0\0\0\0", (char) (44774 - TextUtils.getOffsetBefore("", 0)),
                            "",
                            Color.alpha(0), "").intern()) ? 1 : miss) != 1) {
                        c = -1;
                        break;
                    }
                    c = 24;
                    break;
                case 1773421109:
                    if ((name.equals(decodePairs("",
                            29 - Gravity.getAbsoluteGravity(0, 0)).intern()) ? 58 : 54) != 58) {
                        c = -1;
                        break;
                    }
                    c = 14;
                    break;
                case 1874129984:
                    {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        if (name.equals(decodePairs("",
                                9 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern())) {
                            c = 0;
                            break;
                        }
                        c = -1;
                        break;
                    }
                case 1958130193:
                    if (name.equals(decodeStream("\0\0\0\0", (char) (54271 - (android.os.Process.myTid() >> 22)),
                            "",
                            ViewConfiguration.getWindowTouchSlop() >> 8, "").intern())) {
                        c = 12;
                        break;
                    }
                    c = -1;
                    break;
                case 2111488863:
                    if (name.equals(decodePairs("",
                            View.resolveSizeAndState(0, 0, 0) + 27).intern())) {
                        int step = branchCounter + 87;
                        branchState = step % 128;
                        int parity = step % 2;
                        c = 4;
                        break;
                    }
                    c = -1;
                    break;
                default:
                    c = -1;
                    break;
            }
            // Several indices share one class, so two hash cases that set different indices can
            // still resolve to the same class.
            switch (c) {
                case 0:
                    return GDTAdSdk.class;
                case 1:
                case 2:
                    return ADActivity.class;
                case 3:
                case 4:
                    return DialogActivity.class;
                case 5:
                case 6:
                    return LandscapeADActivity.class;
                case 7:
                case 8:
                    return PortraitADActivity.class;
                case 9:
                case 10:
                    return RewardvideoLandscapeADActivity.class;
                case 11:
                case 12:
                    return RewardvideoPortraitADActivity.class;
                case 13:
                    return UnifiedInterstitialAD.class;
                case 14:
                    return UnifiedInterstitialADListener.class;
                case 15:
                    {
                        // RewardVideoAD is returned only when branchState + 101 is odd; otherwise
                        // this case ends in an exception.
                        Class<RewardVideoAD> cls = RewardVideoAD.class;
                        int step = branchState + 101;
                        branchCounter = step % 128;
                        if (step % 2 != 0) {
                            return cls;
                        }
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                case 16:
                    return RewardVideoADListener.class;
                case 17:
                    return LoadAdParams.class;
                case 18:
                    return UnifiedBannerView.class;
                case 19:
                    return UnifiedBannerADListener.class;
                case 20:
                    return ADEvent.class;
                case 21:
                    return APPStatus.class;
                case 22:
                    return RewardVideoAD.ADListenerAdapter.class;
                case 23:
                    return ACTD.class;
                case 24:
                    return LiteAbstractAD.class;
                case 25:
                    return ADListener.class;
                default:
                    return null;
            }
        }
        // hashCode is still called on this path, so a null name throws here before the explicit
        // throw below.
        name.hashCode();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Fetches getExtraInfo first, then returns it only when branchState + 117 is odd. With an even
     * sum, the division below throws before the value leaves.
     */
    private static Map<String, Object> readExtraInfo(LiteAbstractAD ad) {
        int i = branchState + 79;
        branchCounter = i % 128;
        int parity = i % 2;
        Map extraInfo = ad.getExtraInfo();
        int next = branchState + 117;
        branchCounter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return extraInfo;
        }
        try {
            int crash = 14 / 0;
            return extraInfo;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes string data enciphered in two-character blocks over 16 rounds.
    private static String decodePairs(String str, int length) {
        // A null str gives a null array, and then reading encoded.length throws.
        char[] encoded = (char[]) (str != null ? str.toCharArray() : str);
        // DecodeLock.position is a shared cursor, so the whole decode runs under the lock to keep
        // concurrent calls from moving it mid-loop.
        synchronized (DecodeLock.lock) {
            char[] decoded = new char[encoded.length];
            DecodeLock.position = 0;
            char[] block = new char[2];
            while (true) {
                int pos = DecodeLock.position;
                // All blocks are decoded before trimming, and then only the first length chars
                // become the result.
                if (pos >= encoded.length) {
                    return new String(decoded, 0, length);
                }
                block[0] = encoded[pos];
                pos++;
                // Blocks are two chars wide and this read has no bounds check, so the encoded
                // input must have even length.
                block[1] = encoded[pos];
                // The round constant starts at 58224 and falls by 40503 each round. Round 1 uses
                // 58224, round 2 uses 17721, and later rounds go negative. Only the low 16 bits
                // survive the char casts.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    // Addition binds tighter than xor, so this computes right - (((left + sum) ^
                    // ((left << 4) + pairKey0)) ^ ((left >>> 5) + pairKey1)), and the result wraps
                    // modulo 65536 when cast to char.
                    char newRight = (char) (right - (left + sum ^ (left << 4) + pairKey0 ^ (left >>> 5) + pairKey1));
                    block[1] = newRight;
                    // The half updated just before is mixed with the other two keys. Each round
                    // therefore changes both halves in turn and must run in this order.
                    int mix = newRight + sum ^ (newRight << 4) + pairKey2;
                    block[0] = (char) (left - ((newRight >>> 5) + pairKey3 ^ mix));
                    // The rounds subtract what an encoder would add, walking the constant
                    // downward, which undoes an encoder that counts up in the opposite order.
                    sum -= 40503;
                }
                int index = DecodeLock.position;
                decoded[index] = block[0];
                decoded[index + 1] = block[1];
                // The cursor advances by exactly two, matching the block width, so that it lands
                // on encoded.length and ends the loop.
                DecodeLock.position = index + 2;
            }
        }
    }

    // Decodes string data by xoring it with a multiply-with-carry keystream.
    private static String decodeStream(String carry, char mask, String data, int carryOffset, String state) {
        // state supplies the four starting multipliers and carry the four starting carries.
        // Indices up to 3 are read, so each must hold at least four chars.
        char[] stateChars = (char[]) (state != null ? state.toCharArray() : state);
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
        char[] carryChars = (char[]) (carry != null ? carry.toCharArray() : carry);
        // DecodeState.index and DecodeState.value are shared statics, so the keystream loop holds
        // the lock for its whole run.
        synchronized (DecodeState.lock) {
            // Copies are taken so the per-call tweaks below do not change the arrays made from the
            // arguments.
            char[] multipliers = stateChars.clone();
            char[] carries = carryChars.clone();
            // The mask perturbs only the first multiplier and carryOffset only the third carry, so
            // the same state and carry give different keystreams for different masks and offsets.
            multipliers[0] = (char) (mask ^ multipliers[0]);
            carries[2] += (char) carryOffset;
            int length = dataChars.length;
            char[] result = new char[length];
            DecodeState.index = 0;
            while (true) {
                int index = DecodeState.index;
                if (index >= length) {
                    return new String(result);
                }
                // The four slots rotate by index. At index 0, the carry comes from slot 2 and the
                // result goes to slot 3. At index 1, the carry comes from slot 3 and the result
                // goes to slot 0, and so on around the ring.
                int carryIndex = (index + 2) % 4;
                int target = (index + 3) % 4;
                // Each keystream value is multiplier times 32718 plus the carry, reduced modulo
                // 65535, so values fall in 0..65534.
                int product = multipliers[index % 4] * 32718;
                char carryValue = carries[carryIndex];
                char value = (char) ((product + carryValue) % 65535);
                DecodeState.value = value;
                // The next carry is the quotient by 65535. It is computed from the target slot's
                // old multiplier, before that slot is overwritten with the new value on the next
                // line.
                carries[target] = (char) ((multipliers[target] * 32718 + carryValue) / 65535);
                multipliers[target] = value;
                int position = DecodeState.index;
                // The keystream value is xored with the data char and all three masks. The long
                // result is cast to char, keeping only its low 16 bits.
                result[position] = (char) (value ^ dataChars[position] ^ streamMaskLong ^ streamMaskInt ^ streamMaskChar);
                DecodeState.index = position + 1;
            }
        }
    }
}
