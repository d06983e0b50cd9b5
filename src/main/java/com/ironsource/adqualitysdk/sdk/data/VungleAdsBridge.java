/*
 * Gives a MethodRegistry a table of named accessors over an ad SDK's model objects, a resolver
 * that turns class names into Class objects, and a way to read that SDK's version. Each handler in
 * createHandlers takes its first argument, casts it to one model type, and returns one property
 * through a pair of static methods: a wrapper that steps the shared counters, and an accessor that
 * makes the call. resolveClass matches a name in two stages, first by hashCode and then by equals
 * against a decoded string, and returns the matching Class. getVersion reads a static field
 * through ReflectionHub, and getAppName splits that version string. Every key, class name and
 * field name is built at run time by decodeString or decodeChars, which share static tables and
 * lock on separate state holders.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.vungle.ads.b2_2;
import com.vungle.ads.c0_2;
import com.vungle.ads.d0_2;
import com.vungle.ads.e0_2;
import com.vungle.ads.g0_2;
import com.vungle.ads.internal.ui.AdActivity;
import com.vungle.ads.internal.ui.VungleActivity;
import com.vungle.ads.k0_2;
import com.vungle.ads.l0_2;
import com.vungle.ads.q0_2;
import com.vungle.ads.r0_2;
import com.vungle.ads.r1_2;
import com.vungle.ads.s1_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fills in the MethodRegistry hooks for one ad SDK: the handler table, class lookup, app name and
 * version.
 */
public final class VungleAdsBridge extends MethodRegistry {

    // State for the parity checks that pick the branches below.
    private static int tempCounter = 0;
    
    /**
     * Paired with tempCounter: most methods add a constant to one counter and store the sum mod
     * 128 in the other, so both stay in 0..127; nothing synchronizes these updates.
     */
    private static int guardIndex = 1;

    /**
     * Subtracted from every table entry that decodeString reads, after delta has picked the entry.
     */
    private static int keyOffset = 100;

    /**
     * Added to decodeChars' offset to find the length entry and the run of deltas in the table.
     */
    private static int seedA = 1504296005;

    /**
     * Base of the length in decodeChars; a sum of exactly -1 with lengthDelta makes it read the
     * length from the table instead.
     */
    private static int seedB = 49;

    /**
     * Added to decodeChars' first argument to form the first character of the result.
     */
    private static int seedC = 1316256748;

    /**
     * Consulted only when useByteSource is false; it then picks the char source over the int
     * array.
     */
    private static boolean useCharSource = true;

    /**
     * Checked first in decodeString; while it is true only the byte source is read, so byteSource
     * must be non-null.
     */
    private static boolean useByteSource = true;

    /**
     * Read by decodeChars only when byteTable is null; it is not assigned here.
     */
    private static short[] shortTable;

    /**
     * Lookup table for decodeString, indexed by a source element shifted by delta.
     */
    private static char[] charTable = new char[]{};

    /**
     * Used by decodeChars whenever it is non-null, ahead of shortTable.
     */
    private static byte[] byteTable = new byte[]{};

    /**
     * The name goes to MethodRegistry unchanged.
     */
    public VungleAdsBridge(String name) {
        super(name);
    }

    /**
     * Wrapper behind the url handler. From the initial tempCounter of 0, next is 67, guardIndex
     * becomes 67, and the odd sum returns urlOf's result at once.
     */
    static String callUrlOf(com.vungle.ads.internal.model.b_2.d_2 info) {
        int next = tempCounter + 67;
        guardIndex = next % 128;
        if ((next % 2 == 0 ? 89 : 57) == 57) {
            return urlOf(info);
        }
        urlOf(info);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * campaignOf runs before the second parity check, so the value is already read. Starting from
     * guardIndex 67, after is 118, tempCounter becomes 118, and the even sum returns the value.
     */
    static String callCampaignOf(com.vungle.ads.internal.model.b_2.c_2 campaign) {
        int next = tempCounter + 49;
        guardIndex = next % 128;
        int marker = next % 2 == 0 ? 34 : 83;
        String value = campaignOf(campaign);
        if (marker == 34) {
            try {
                int trap = 19 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = guardIndex + 51;
        tempCounter = after % 128;
        if ((after % 2 != 0 ? 29 : 5) == 5) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both counter steps write guardIndex from tempCounter, so the second step overwrites the
     * first. The result is whatever templateSettingsOf returns.
     */
    static com.vungle.ads.internal.model.b_2.g_2 callTemplateSettingsOf(com.vungle.ads.internal.model.b_2.c_2 campaign) {
        int next = tempCounter + 11;
        guardIndex = next % 128;
        int parity = next % 2;
        com.vungle.ads.internal.model.b_2.g_2 settings = templateSettingsOf(campaign);
        int after = tempCounter + 57;
        guardIndex = after % 128;
        int afterParity = after % 2;
        return settings;
    }

    /**
     * The only wrapper that steps from guardIndex into tempCounter on both sides of the read; it
     * returns adUnitOf's result unchanged.
     */
    static com.vungle.ads.internal.model.b_2.c_2 callAdUnitOf(com.vungle.ads.internal.model.b_2 ad) {
        int next = guardIndex + 69;
        tempCounter = next % 128;
        int parity = next % 2;
        com.vungle.ads.internal.model.b_2.c_2 adUnit = adUnitOf(ad);
        int after = guardIndex + 121;
        tempCounter = after % 128;
        int afterParity = after % 2;
        return adUnit;
    }

    /**
     * Returns appIdOf's result; both steps write guardIndex from tempCounter.
     */
    static String callAppIdOf(com.vungle.ads.internal.model.d_2 info) {
        int next = tempCounter + 21;
        guardIndex = next % 128;
        int parity = next % 2;
        String appId = appIdOf(info);
        int after = tempCounter + 47;
        guardIndex = after % 128;
        int afterParity = after % 2;
        return appId;
    }

    static String callReferenceIdOf(com.vungle.ads.internal.model.j_2 ad) {
        int next = tempCounter + 65;
        guardIndex = next % 128;
        int parity = next % 2;
        String referenceId = referenceIdOf(ad);
        int after = guardIndex + 29;
        tempCounter = after % 128;
        if ((after % 2 != 0 ? 44 : 39) != 44) {
            return referenceId;
        }
        try {
            int trap = 19 / 0;
            return referenceId;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns isRewarded's flag when tempCounter plus 71 is odd.
     */
    static boolean callIsRewarded(com.vungle.ads.internal.model.j_2 ad) {
        int next = tempCounter + 19;
        guardIndex = next % 128;
        int parity = next % 2;
        boolean rewarded = isRewarded(ad);
        int after = tempCounter + 71;
        guardIndex = after % 128;
        if ((after % 2 == 0 ? 1 : 0) == 0) {
            return rewarded;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds a new HashMap on every call and fills it with seven handlers. Each key is a decoded,
     * interned string. Each handler ignores the CallContext and casts args.get(0) to the type its
     * accessor expects, so an empty list throws IndexOutOfBoundsException and an argument of the
     * wrong type throws ClassCastException before the accessor runs. If two decoded keys were
     * equal, the later put would replace the earlier handler.
     */
    @Override
    final Map<String, MethodHandler> createHandlers() {
        Map<String, MethodHandler> handlers = new HashMap<>();
        // The key comes from decodeChars with arguments combined from platform calls and fixed
        // constants; intern lets key comparisons use shared instances.
        handlers.put(decodeChars(TextUtils.lastIndexOf("", '0', 0) - 1316256644, (short) View.MeasureSpec.getMode(0),
                -1504295844 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                (byte) ExpandableListView.getPackedPositionType(0L), -51 - TextUtils.lastIndexOf("", '0')).intern(),
                new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return VungleAdsBridge.callAdUnitOf((com.vungle.ads.internal.model.b_2) args.get(0));
            }
        });
        handlers.put(decodeString(null, null, (ViewConfiguration.getPressedStateDuration() >> 16) + 127,
                "").intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return VungleAdsBridge.callAppIdOf((com.vungle.ads.internal.model.d_2) args.get(0));
            }
        });
        // The url key's first two arguments are computed into locals before the call.
        int urlKeyBase = KeyEvent.keyCodeFromString("") - 1316256645;
        short urlKeyShift = (short) (TextUtils.lastIndexOf("", '0', 0) + 1);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // The thread-time comparison maps any time of 0 or more to 1, so the third argument is one
        // below the constant.
        handlers.put(decodeChars(urlKeyBase, urlKeyShift,
                -1504295834 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                (byte) (ViewConfiguration.getScrollDefaultDelay() >> 16), -50 - (ViewConfiguration.getTouchSlop() >> 8))
                .intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return VungleAdsBridge.callUrlOf((com.vungle.ads.internal.model.b_2.d_2) args.get(0));
            }
        });
        handlers.put(decodeString(null, null, 127 - (android.os.Process.myTid() >> 22),
                "").intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return VungleAdsBridge.callCampaignOf((com.vungle.ads.internal.model.b_2.c_2) args.get(0));
            }
        });
        handlers.put(decodeString(null, null, TextUtils.lastIndexOf("", '0', 0, 0) + 128,
                "").intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return VungleAdsBridge.callReferenceIdOf((com.vungle.ads.internal.model.j_2) args.get(0));
            }
        });
        handlers.put(decodeString(null, null, 127 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                "").intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return VungleAdsBridge.callTemplateSettingsOf((com.vungle.ads.internal.model.b_2.c_2) args.get(0));
            }
        });
        handlers.put(decodeString(null, null, TextUtils.getOffsetBefore("", 0) + 127,
                "").intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return VungleAdsBridge.callIsRewarded((com.vungle.ads.internal.model.j_2) args.get(0));
            }
        });
        // A last counter step; the map built above is returned on either path.
        int next = tempCounter + 19;
        guardIndex = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            try {
                int trap = 38 / 0;
                return handlers;
            } catch (Throwable e) {
                throw e;
            }
        }
        return handlers;
    }

    /**
     * A two-stage lookup. The first switch maps className.hashCode() to an index and confirms with
     * equals against a decoded name, so a colliding hash with a different name gets -1. The second
     * switch maps the index to a Class. Unknown or mismatched names end at -1 and return null, and
     * a null className throws NullPointerException at hashCode.
     */
    @Override
    final Class<?> resolveClass(String className) {
        int hashCode = className.hashCode();
        // The index starts at 22, and the -393802555 case leaves it unchanged on a match, so that
        // name resolves to s1_2.
        int index = 22;
        // The false value of several ternaries below.
        int zero = 0;
        switch (hashCode) {
            case -1836618638:
                if (className.equals(decodeString(null, null, 126 - TextUtils.indexOf("", '0', 0),
                        "").intern())) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case -1791176561:
                if (className.equals(decodeString(null, null, View.resolveSizeAndState(0, 0, 0) + 127,
                        "").intern())) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case -1560947009:
                if (className.equals(decodeChars(-1316256649 - TextUtils.indexOf("", ""),
                        (short) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                        -1504295968 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (byte) (ViewConfiguration.getScrollBarSize() >> 8), Color.rgb(0, 0, 0) + 16777166).intern())) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            // Inverted form: a match yields 10, and only a result other than 10 means a mismatch,
            // so a match sets 24.
            case -1494265129:
                if ((className.equals(decodeString(null, null, TextUtils.indexOf("", '0', 0, 0) + 128,
                        "").intern()) ? 10 : 61) != 10) {
                    index = -1;
                    break;
                }
                index = 24;
                break;
            case -1435839138:
                if (className.equals(decodeString(null, null, 127 - TextUtils.indexOf("", "", 0, 0),
                        "").intern())) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case -1179107681:
                if (className.equals(decodeString(null, null, Color.argb(0, 0, 0, 0) + 127,
                        "").intern())) {
                    index = 25;
                    break;
                }
                index = -1;
                break;
            case -609786639:
                {
                    // These locals become decodeChars arguments; each comparison maps a value to
                    // -1, 0 or 1 by its sign.
                    int base = -1316256666 - (android.os.Process.myPid() >> 22);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    short shift = (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    int offset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 1504295898;
                    byte mask = (byte) Color.alpha(0);
                    float secondComplexToFloat = TypedValue.complexToFloat(0);
                    if ((className.equals(decodeChars(base, shift, offset, mask,
                            -50 - (secondComplexToFloat > 0.0F ? 1 : secondComplexToFloat == 0.0F ? 0 : -1)).intern())
                            ? 10 : 55) != 10) {
                        index = -1;
                        break;
                    }
                    // A counter step taken only on a match, before index 21 is set.
                    int next = guardIndex + 69;
                    tempCounter = next % 128;
                    int parity = next % 2;
                    index = 21;
                    break;
                }
            case -498709917:
                {
                    int base = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 1316256675;
                    short shift = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    float maxVolume = AudioTrack.getMaxVolume();
                    // Negated form: the ternary gives 1 only when the names differ, which sets -1;
                    // a match sets 18.
                    if ((!className.equals(decodeChars(base, shift,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1504295944,
                            (byte) View.resolveSizeAndState(0, 0, 0), KeyEvent.getDeadChar(0, 0) - 50).intern()) ? 1
                            : zero) != 0) {
                        index = -1;
                        break;
                    }
                    index = 18;
                    break;
                }
            case -498060603:
                {
                    int base = -1316256668 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    short shift = (short) ExpandableListView.getPackedPositionGroup(0L);
                    int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 1504295907;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (className.equals(decodeChars(base, shift, offset,
                            (byte) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            -50 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                        index = 20;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -486531311:
                // Here a result other than 1 means the names are equal, which gives index 19.
                if ((!className.equals(decodeChars(ExpandableListView.getPackedPositionChild(0L) - 1316256670,
                        (short) (ExpandableListView.getPackedPositionChild(0L) + 1),
                        -1504295921 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        View.resolveSizeAndState(0, 0, 0) - 50).intern()) ? 1 : zero) != 1) {
                    index = 19;
                    break;
                }
                index = -1;
                break;
            case -393802555:
                if (className.equals(decodeString(null, null, 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        "").intern())) {
                    // A match breaks with index still at its initial 22.
                    break;
                }
                index = -1;
                break;
            case -43797322:
                {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (className.equals(decodeString(null, null,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128,
                            "").intern())) {
                        // Both branches set 14, so the parity only changes which path updates
                        // tempCounter.
                        int next = guardIndex + 87;
                        tempCounter = next % 128;
                        if ((next % 2 != 0 ? 1 : zero) != 1) {
                            index = 14;
                            break;
                        }
                        index = 14;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 307971376:
                if ((!className.equals(decodeString(null, null, 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        "").intern()) ? 1 : zero) != 0) {
                    index = -1;
                    break;
                }
                index = 8;
                break;
            case 320151695:
                if (className.equals(decodeString(null, null, 127 - View.resolveSize(0, 0),
                        "").intern())) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case 324239304:
                if (className.equals(decodeString(null, null, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127,
                        "").intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case 389759008:
                if (className.equals(decodeString(null, null, View.resolveSize(0, 0) + 127,
                        "").intern())) {
                    int flip = tempCounter + 81;
                    guardIndex = flip % 128;
                    // Both arms of the ternary give 3; the step only moves guardIndex.
                    index = (flip % 2 != 0 ? 1 : zero) != 1 ? 3 : 3;
                    break;
                }
                index = -1;
                break;
            case 484680813:
                // The ternary gives 1 on a mismatch, so a result other than 1 selects index 2.
                if ((!className.equals(decodeChars(-1316256683 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (short) (KeyEvent.getMaxKeyCode() >> 16),
                        ExpandableListView.getPackedPositionGroup(0L) - 1504295991, (byte) View.getDefaultSize(0, 0),
                        (ViewConfiguration.getScrollBarSize() >> 8) - 50).intern()) ? 1 : zero) != 1) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 870529955:
                {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int base = -1316256682 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    short shift = (short) TextUtils.indexOf("", "");
                    int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 1504295975;
                    byte mask = (byte) TextUtils.indexOf("", "");
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (className.equals(decodeChars(base, shift, offset, mask,
                            -51 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern())) {
                        int next = guardIndex + 119;
                        tempCounter = next % 128;
                        int parity = next % 2;
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 961844241:
                if (className.equals(decodeString(null, null, TextUtils.lastIndexOf("", '0') + 128,
                        "").intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case 989853769:
                if (className.equals(decodeString(null, null, KeyEvent.normalizeMetaState(0) + 127,
                        "").intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 1205766784:
                if (className.equals(decodeChars(-1316256662 - View.resolveSizeAndState(0, 0, 0),
                        (short) TextUtils.getOffsetBefore("", 0), -1504295889 - TextUtils.indexOf("", '0', 0),
                        (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        -50 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                    index = 23;
                    break;
                }
                index = -1;
                break;
            case 1208038126:
                {
                    int base = -1316256662 - View.resolveSize(0, 0);
                    short shift = (short) (AndroidCharacter.getMirror('0') - 48);
                    int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 1504295859;
                    byte mask = (byte) TextUtils.indexOf("", "", 0, 0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // 34 comes only from a mismatch, so a match takes the counter step and sets
                    // 27.
                    if ((!className.equals(decodeChars(base, shift, offset, mask,
                            -49 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))
                            .intern()) ? 34 : zero) != 34) {
                        int next = tempCounter + 49;
                        guardIndex = next % 128;
                        int parity = next % 2;
                        index = 27;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1442693170:
                // A match yields 80, which is not 83, so it sets 16.
                if ((className.equals(decodeString(null, null, 127 - (ViewConfiguration.getEdgeSlop() >> 16),
                        "").intern()) ? 80 : 83) != 83) {
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case 1505622627:
                if (className.equals(decodeString(null, null, (ViewConfiguration.getPressedStateDuration() >> 16) + 127,
                        "").intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 1839869899:
                {
                    int base = (ViewConfiguration.getTapTimeout() >> 16) - 1316256683;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (className.equals(decodeChars(base,
                            (short) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                            (android.os.Process.myPid() >> 22) - 1504295984, (byte) TextUtils.indexOf("", ""),
                            KeyEvent.getDeadChar(0, 0) - 50).intern())) {
                        int next = tempCounter + 85;
                        guardIndex = next % 128;
                        // Both parity arms give 4.
                        index = next % 2 == 0 ? 4 : 4;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1853648591:
                if (className.equals(decodeString(null, null, View.combineMeasuredStates(0, 0) + 127,
                        "").intern())) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case 1930966324:
                if (className.equals(decodeChars(-1316256663 - TextUtils.lastIndexOf("", '0'), (short) Color.green(0),
                        (ViewConfiguration.getLongPressTimeout() >> 16) - 1504295874,
                        (byte) View.MeasureSpec.getSize(0), -2 - AndroidCharacter.getMirror('0')).intern())) {
                    index = 26;
                    break;
                }
                index = -1;
                break;
            case 1982630644:
                if (className.equals(decodeString(null, null, 127 - View.resolveSizeAndState(0, 0, 0),
                        "").intern())) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Several indices share a class: 0 and 1 give AdActivity, 9 and 10 give b0_2, and 23 and
        // 24 give VungleActivity. -1 falls to the default and returns null.
        switch (index) {
            case 0:
            case 1:
                return AdActivity.class;
            case 2:
                return com.vungle.ads.internal.model.a_2.class;
            case 3:
                return com.vungle.ads.internal.a_2.class;
            case 4:
                return com.vungle.ads.internal.model.b_2.class;
            case 5:
                return com.vungle.ads.internal.model.d_2.class;
            case 6:
                return com.vungle.ads.y_2.class;
            case 7:
                return com.vungle.ads.z_2.class;
            case 8:
                return com.vungle.ads.a0_2.class;
            case 9:
            case 10:
                return com.vungle.ads.b0_2.class;
            case 11:
                return c0_2.class;
            case 12:
                return d0_2.class;
            case 13:
                return e0_2.class;
            case 14:
                return com.vungle.ads.internal.model.b_2.d_2.class;
            case 15:
                return k0_2.class;
            case 16:
                return l0_2.class;
            case 17:
                return q0_2.class;
            case 18:
                return r0_2.class;
            case 19:
                return com.vungle.ads.internal.presenter.i_2.class;
            case 20:
                return com.vungle.ads.internal.model.j_2.class;
            case 21:
                return r1_2.class;
            case 22:
                return s1_2.class;
            case 23:
            case 24:
                return VungleActivity.class;
            case 25:
                return b2_2.class;
            case 26:
                return com.vungle.ads.internal.network.k_2.class;
            case 27:
                return com.vungle.ads.internal.ui.g_2.class;
            default:
                return null;
        }
    }

    // Decodes a string by indexing the character table with the bytes, chars or ints of the source, read backwards.
    private static String decodeString(String charSource, int[] intSource, int delta, String byteSource) {
        // getBytes with a charset name declares a checked exception. The catch sends any
        // throwable, including an out-of-range table index, back out unchecked through
        // sneakyThrow.
        try {
            byte[] byteData = byteSource != null ? byteSource.getBytes("") : null;
            char[] charData = charSource != null ? charSource.toCharArray() : null;
            // ByteCipher.length and ByteCipher.pos are shared static loop counters, so the lock
            // keeps concurrent decodes from corrupting each other's loops. The table and offset
            // are copied into locals once.
            synchronized (ByteCipher.lock) {
                char[] table = charTable;
                int offset = keyOffset;
                if (useByteSource) {
                    char[] result = new char[ByteCipher.length = byteData.length];
                    for (ByteCipher.pos = 0; ByteCipher.pos < ByteCipher.length; ByteCipher.pos++) {
                        // The source is read back to front: with length 3, pos 0 reads element 2
                        // and pos 2 reads element 0. The byte branch adds delta, while the other
                        // two subtract it. Each shifted value must fall inside charTable.
                        result[ByteCipher.pos] = (char) (table[byteData[ByteCipher.length - 1 - ByteCipher.pos] + delta] - offset);
                    }
                    return new String(result);
                } else if (useCharSource) {
                    char[] result = new char[ByteCipher.length = charData.length];
                    for (ByteCipher.pos = 0; ByteCipher.pos < ByteCipher.length; ByteCipher.pos++) {
                        result[ByteCipher.pos] = (char) (table[charData[ByteCipher.length - 1 - ByteCipher.pos] - delta] - offset);
                    }
                    return new String(result);
                } else {
                    char[] result = new char[ByteCipher.length = intSource.length];
                    for (ByteCipher.pos = 0; ByteCipher.pos < ByteCipher.length; ByteCipher.pos++) {
                        result[ByteCipher.pos] = (char) (table[intSource[ByteCipher.length - 1 - ByteCipher.pos] - delta] - offset);
                    }
                    return new String(result);
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The parity of guardIndex plus 105 picks one of two separator decodings. String.split treats
     * the separator as a regular expression and returns the text before the first match, or the
     * whole version if there is none. A null version makes split throw, and the catch turns that
     * into null.
     */
    @Override
    final String getAppName() {
        int next = guardIndex + 105;
        tempCounter = next % 128;
        int odd = next % 2 != 0 ? 1 : 0;
        try {
            return odd != 0
                    ? getVersion()
                    .split(decodeString(null, null, 105 >> ViewConfiguration.getScrollBarFadeDuration() - 84, "").intern())[0]
                    : getVersion()
                    .split(decodeString(null, null, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127, "")
                    .intern())[0];
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Reads a static field of g0_2, named by a decoded string, through ReflectionHub's field
     * reader. Any failure returns null rather than propagating. The counters are stepped before
     * and after the read.
     */
    @Override
    public final String getVersion() {
        int next = tempCounter + 73;
        guardIndex = next % 128;
        int parity = next % 2;
        String value;
        try {
            value = ReflectionHub.getInstance().getFieldReader()
                    .readStaticField(g0_2.class,
                    decodeChars((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 1316256654,
                    (short) (ViewConfiguration.getScrollDefaultDelay() >> 16), TextUtils.indexOf("", "") - 1504296005,
                    (byte) (ViewConfiguration.getFadingEdgeLength() >> 16),
                    -50 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern());
        } catch (Throwable e) {
            return null;
        }
        int after = tempCounter + 97;
        guardIndex = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 63 / 0;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Calls ad.adUnit() directly, so a null ad throws NullPointerException. The counter steps
     * write guardIndex from tempCounter on both sides.
     */
    private static com.vungle.ads.internal.model.b_2.c_2 adUnitOf(com.vungle.ads.internal.model.b_2 ad) {
        int next = tempCounter + 11;
        guardIndex = next % 128;
        int trapFlag = next % 2 == 0 ? 1 : 0;
        com.vungle.ads.internal.model.b_2.c_2 adUnit = ad.adUnit();
        if (trapFlag == 1) {
            try {
                int trap = 25 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = tempCounter + 75;
        guardIndex = after % 128;
        int afterParity = after % 2;
        return adUnit;
    }

    /**
     * Returns info.getUrl(); a null info throws NullPointerException.
     */
    private static String urlOf(com.vungle.ads.internal.model.b_2.d_2 info) {
        int next = guardIndex + 59;
        tempCounter = next % 128;
        int parity = next % 2;
        String url = info.getUrl();
        int after = tempCounter + 39;
        guardIndex = after % 128;
        int afterParity = after % 2;
        return url;
    }

    /**
     * Returns info.getAppId() unchanged, with counter steps on either side.
     */
    private static String appIdOf(com.vungle.ads.internal.model.d_2 info) {
        int next = tempCounter + 99;
        guardIndex = next % 128;
        int parity = next % 2;
        String appId = info.getAppId();
        int after = tempCounter + 31;
        guardIndex = after % 128;
        int afterParity = after % 2;
        return appId;
    }

    /**
     * The flag comes from ad.isRewardedVideo(); the parity of guardIndex plus 53 picks the return
     * path.
     */
    private static boolean isRewarded(com.vungle.ads.internal.model.j_2 ad) {
        int next = guardIndex + 53;
        tempCounter = next % 128;
        if ((next % 2 != 0 ? 55 : 51) != 55) {
            return ad.isRewardedVideo();
        }
        ad.isRewardedVideo();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads campaign.getCampaign() before the parity check on guardIndex plus 3.
     */
    private static String campaignOf(com.vungle.ads.internal.model.b_2.c_2 campaign) {
        int next = tempCounter + 31;
        guardIndex = next % 128;
        int parity = next % 2;
        String value = campaign.getCampaign();
        int after = guardIndex + 3;
        tempCounter = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The settings object comes from campaign.getTemplateSettings() on the path picked by
     * guardIndex plus 17.
     */
    private static com.vungle.ads.internal.model.b_2.g_2 templateSettingsOf(com.vungle.ads.internal.model.b_2.c_2 campaign) {
        int next = guardIndex + 17;
        tempCounter = next % 128;
        if ((next % 2 != 0 ? 88 : 99) != 88) {
            return campaign.getTemplateSettings();
        }
        campaign.getTemplateSettings();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads ad.getReferenceId(), then steps guardIndex from the updated tempCounter.
     */
    private static String referenceIdOf(com.vungle.ads.internal.model.j_2 ad) {
        int next = guardIndex + 7;
        tempCounter = next % 128;
        int parity = next % 2;
        String referenceId = ad.getReferenceId();
        int after = tempCounter + 99;
        guardIndex = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 0) {
            return referenceId;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes a string whose characters are chained: each one is the previous plus a masked table entry.
    private static String decodeChars(int first, short shift, int offset, byte mask, int lengthDelta) {
        // The lock guards ChainDecodeState's shared fields (index, mask, current, previous, step),
        // which every decode overwrites.
        synchronized (ChainDecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            // Worked case: seedB 49 with lengthDelta -50 gives -1, so the length is read from the
            // table, while -49 gives 0 and an empty string is returned.
            int length = seedB + lengthDelta;
            boolean lengthFromTable = false;
            if (length == -1) {
                lengthFromTable = true;
            }
            if (lengthFromTable) {
                if (byteTable != null) {
                    // The length entry sits at seedA + offset. Adding seedB and casting to byte
                    // keeps it in -128..127, and a result of 0 or below skips the loop.
                    length = (byte) (seedB + byteTable[seedA + offset]);
                } else {
                    length = (short) (seedB + shortTable[seedA + offset]);
                }
            }
            if (length > 0) {
                // With base = seedA + offset and a table-read length of 3, index starts at base +
                // 2, and the loop reads base + 2 and then base + 1, moving toward the length
                // entry. Without the table read, the run ends one entry lower.
                ChainDecodeState.index = offset + length + -2 + seedA + (lengthFromTable ? 1 : 0);
                ChainDecodeState.mask = mask;
                // The char cast keeps only the low 16 bits of seedC + first.
                ChainDecodeState.current = (char) (seedC + first);
                builder.append(ChainDecodeState.current);
                ChainDecodeState.previous = ChainDecodeState.current;
                for (ChainDecodeState.step = 1; ChainDecodeState.step < length; ChainDecodeState.step++) {
                    if (byteTable != null) {
                        // Each step narrows the table entry plus shift to a byte, XORs it with the
                        // sign-extended mask, and adds it to the previous character. For example,
                        // previous 97, entry 2, shift 0 and mask 0 give 99.
                        ChainDecodeState.current = (char) (ChainDecodeState.previous + (((byte) (byteTable[ChainDecodeState.index--] + shift)) ^ ChainDecodeState.mask));
                    } else {
                        ChainDecodeState.current = (char) (ChainDecodeState.previous + (((short) (shortTable[ChainDecodeState.index--] + shift)) ^ ChainDecodeState.mask));
                    }
                    builder.append(ChainDecodeState.current);
                    ChainDecodeState.previous = ChainDecodeState.current;
                }
            }
            return builder.toString();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site without a throws clause, so a checked throwable leaves
        // unchecked. The RuntimeException return type lets callers write throw sneakyThrow(e), and
        // nothing is ever returned.
        throw (T) thrown;
    }
}
