/*
 * Exposes a fixed set of InMobi SDK types and lookups to the MethodRegistry base class.
 * createHandlers maps four string keys to handlers: three turn a string argument into an InMobi
 * enum constant, and one reads the data model from an AdContainer. resolveClass maps a string key
 * to an InMobi class, and getVersion reports the SDK version. Each lookup first switches on the
 * key's hashCode and then confirms the match with equals against a string built by decodeXor or
 * decodeFromTable, so a hash collision alone never selects a result. Most methods also advance the
 * shared static counters flowCounter and flowShadow, and their parity picks between branches in
 * several methods.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.NativeRecyclerViewAdapter;
import com.inmobi.ads.NativeVideoView;
import com.inmobi.ads.ViewableAd;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.rendering.InMobiAdActivity;
import com.inmobi.sdk.InMobiSdk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InMobiBridge extends MethodRegistry {

    /**
     * Xored into every character by decodeXor; after the cast to char only its low 16 bits affect
     * the output.
     */
    private static long stringMask = -3066651714355853849L;
    /**
     * Counter kept modulo 128 and rewritten from flowCounter (and the reverse) by most methods; it
     * is a plain static field, so concurrent callers can interleave updates.
     */
    private static int flowShadow;
    /**
     * Starting value 1 makes the first parity checks predictable; for example, getVersion first
     * sees 1 + 121 = 122, which is even.
     */
    private static int flowCounter = 1;
    /**
     * Source characters for decodeFromTable, read at indices offset through offset + length - 1.
     */
    private static char[] charTable = {};
    /**
     * Multiplied by the character position in decodeFromTable, so each position gets a different
     * xor term; only the low 16 bits survive the char cast.
     */
    private static long tableMask = 4318277645650354780L;

    public InMobiBridge(String name) {
        // The name is handed unchanged to MethodRegistry, which owns it.
        super(name);
    }

    /**
     * Advances flowShadow from flowCounter + 5, and only the even-step branch returns the resolved
     * constant; with flowCounter 1 the step is 6, so 33 is chosen and the result of
     * resolveCreativeType is returned.
     */
    static Enum creativeTypeOf(String name) {
        int step = flowCounter + 5;
        flowShadow = step % 128;
        if ((step % 2 != 0 ? 77 : 33) == 33) {
            return resolveCreativeType(name);
        }
        resolveCreativeType(name);
        throw null;
    }

    /**
     * Works in two stages: the hashCode chain sets index to 0, 1, 2 or -1, and the final chain
     * maps that index to a constant. Matching is case-sensitive, and a null name throws
     * NullPointerException at hashCode.
     */
    private static Enum resolveCreativeType(String name) {
        int step = flowCounter + 33;
        flowShadow = step % 128;
        int parity = step % 2;
        int hashCode = name.hashCode();
        int index = 0;
        // Hash -2102692847 leads to the DISPLAY check, -1357644918 to the VIDEO check, and
        // 235669401 keeps index 0 (UNSUPPORTED_OR_UNKNOWN) only when equals also matches.
        if (hashCode != -2102692847) {
            if (hashCode != -1357644918) {
                if (hashCode != 235669401
                        || !name.equals(decodeXor("",
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 51929).intern())) {
                    index = -1;
                }
            } else {
                // Color.green(0) is 0, so the xor character is 63701. The packed position for
                // group 0 is 0, giving length 22. Thread priorities lie between -20 and 19, so
                // (priority + 20) >> 6 is 0 and the offset is 247.
                char c = (char) (Color.green(0) + 63701);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (name.equals(decodeFromTable(c, 22 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 247).intern())) {
                    int nextStep = flowShadow + 43;
                    flowCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    index = 1;
                } else {
                    index = -1;
                }
            }
        } else {
            char c = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1502);
            // SystemClock.uptimeMillis is positive on a running device, so the length argument is
            // normally 25 - 1 = 24. TextUtils.indexOf("", "", 0) is 0, giving offset 269.
            long uptimeMillis = SystemClock.uptimeMillis();
            if ((name.equals(decodeFromTable(c, 25 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                    TextUtils.indexOf("", "", 0) + 269).intern()) ? 59 : 79) != 79) {
                int nextStep = flowShadow + 79;
                flowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                index = 2;
            } else {
                index = -1;
            }
        }
        // Index 0 maps to UNSUPPORTED_OR_UNKNOWN, 1 to VIDEO and 2 to DISPLAY; -1 (no match)
        // yields null.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return null;
                }
                return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
            }
            return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
        }
        return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
    }

    /**
     * Maps a markup name to an AdMarkupType. Some matches depend on counter parity, so the same
     * name can give different results on different calls.
     */
    private static Enum resolveMarkupType(String name) {
        int hashCode = name.hashCode();
        int index = 0;
        if (hashCode != 556003820) {
            if (hashCode != 556062505) {
                if (hashCode != 1382961856) {
                    index = -1;
                } else {
                    // This equals test is inverted: a mismatch sets index 1, and the following
                    // check turns that into -1.
                    if (!name.equals(decodeXor("",
                            62383 - TextUtils.getOffsetBefore("", 0)).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        // A matched name gives index 2 (AD_MARKUP_TYPE_UNKNOWN) when flowCounter +
                        // 115 is even, and 4 (null) when it is odd. For example, flowCounter 1
                        // gives 116, hence UNKNOWN, while flowCounter 0 gives 115, hence null.
                        int step = flowCounter + 115;
                        flowShadow = step % 128;
                        if (step % 2 != 0) {
                            index = 4;
                        } else {
                            index = 2;
                        }
                    } else {
                        index = -1;
                    }
                }
            } else if (!name.equals(decodeXor("",
                    TextUtils.indexOf("", "") + 34123).intern())) {
                index = -1;
            } else {
                int step = flowCounter + 81;
                flowShadow = step % 128;
                int parity = step % 2;
                index = 1;
            }
        } else {
            // Process.getElapsedCpuTime is normally positive, giving key 51607. A match gives
            // INM_JSON when flowCounter + 105 is odd, and otherwise keeps index 0, which is
            // INM_HTML. For example, flowCounter 1 gives 106, hence INM_HTML.
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            if ((name.equals(decodeXor("",
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 51606).intern()) ? 77 : 41) == 41) {
                index = -1;
            } else {
                int step = flowCounter + 105;
                flowShadow = step % 128;
                if ((step % 2 != 0 ? 24 : 43) != 43) {
                    index = 1;
                }
            }
        }
        // Index 0 maps to INM_HTML, 1 to INM_JSON and 2 to UNKNOWN; anything else, including -1
        // and 4, returns null.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return null;
                }
                return AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
            }
            AdUnit.AdMarkupType type = AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
            int step = flowShadow + 5;
            flowCounter = step % 128;
            int parity = step % 2;
            return type;
        }
        return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
    }

    /**
     * The labelled blocks route the two known hashes: -1097819034 breaks out of
     * fullscreenCandidate into the FULLSCREEN check, while 1554700484 falls through to the INLINE
     * check. Any other hash sets -1, which becomes null.
     */
    private static Enum resolvePlacementType(String name) {
        int step = flowShadow + 5;
        flowCounter = step % 128;
        int parity = step % 2;
        int index = 0;
        resolved: {
            fullscreenCandidate: {
                if ((parity == 0 ? 1 : 0) != 1) {
                    int hashCode = name.hashCode();
                    if (hashCode == -1097819034) {
                        break fullscreenCandidate;
                    }
                    if (hashCode != 1554700484) {
                        index = -1;
                        break resolved;
                    }
                } else {
                    int hashCode = name.hashCode();
                    int trap = 42 / 0;
                    if (hashCode == -1097819034) {
                        break fullscreenCandidate;
                    }
                    if (hashCode != 1554700484) {
                        index = -1;
                        break resolved;
                    }
                }
                // A match leaves index at 0, which the final mapping turns into
                // PLACEMENT_TYPE_INLINE; a mismatch sets -1.
                if ((name.equals(decodeFromTable((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                        21 - (ViewConfiguration.getTouchSlop() >> 8),
                        201 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern()) ? 41 : 13) != 41) {
                    index = -1;
                    break resolved;
                }
                int nextStep = flowCounter + 79;
                flowShadow = nextStep % 128;
                int nextParity = nextStep % 2;
                break resolved;
            }
            // getPackedPositionGroup(0L) is 0 and complexToFloat(0) is 0, so this comparison uses
            // xor character 0 and offset 222. The length is 25 plus getDeadChar(0, 0).
            char c = (char) ExpandableListView.getPackedPositionGroup(0L);
            int length = KeyEvent.getDeadChar(0, 0) + 25;
            float complexToFloat = TypedValue.complexToFloat(0);
            if ((name.equals(decodeFromTable(c, length, 222 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern()) ? 20
                    : 82) == 20) {
                index = 1;
            } else {
                index = -1;
            }
        }
        // Index 1 maps to FULLSCREEN and 0 to INLINE; -1 returns null.
        if (index != 0) {
            if (index != 1) {
                return null;
            }
            AdContainer.RenderingProperties.PlacementType type = AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
            int nextStep = flowShadow + 43;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return type;
        }
        return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
    }

    /**
     * Wraps resolveMarkupType. flowCounter is set twice, so its final value is the flowShadow left
     * by resolveMarkupType plus 37, modulo 128.
     */
    static Enum markupTypeOf(String name) {
        int step = flowShadow + 41;
        flowCounter = step % 128;
        int parity = step % 2;
        Enum type = resolveMarkupType(name);
        int nextStep = flowShadow + 37;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return type;
    }

    /**
     * Returns the container's data model when flowCounter + 19 is even; for example, flowCounter 1
     * gives 20.
     */
    static Object dataModelOf(AdContainer container) {
        int step = flowCounter + 19;
        flowShadow = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return getDataModel(container);
        }
        getDataModel(container);
        throw null;
    }

    /**
     * Calls resolvePlacementType after advancing flowCounter. The marker records the parity of
     * flowShadow + 23 taken before that call.
     */
    static Enum placementTypeOf(String name) {
        int step = flowShadow + 23;
        flowCounter = step % 128;
        int marker = step % 2 == 0 ? 18 : 66;
        Enum type = resolvePlacementType(name);
        if (marker == 18) {
            int trap = 89 / 0;
        }
        return type;
    }

    // Xors each character with its position times the key and the class-wide mask.
    private static String decodeXor(String str, int key) {
        char[] source = str != null ? str.toCharArray() : null;
        // The lock serializes use of the shared XorDecodeState key and index, so two threads
        // decoding at once cannot overwrite each other's loop state.
        synchronized (XorDecodeState.lock) {
            XorDecodeState.key = key;
            char[] decoded = new char[source.length];
            XorDecodeState.index = 0;
            while (true) {
                int position = XorDecodeState.index;
                if (position >= source.length) {
                    return new String(decoded);
                }
                // Multiplication binds tighter than xor, so each character is xored with key *
                // position and then with stringMask. At position 0 only stringMask changes the
                // character.
                decoded[position] = (char) (source[position] ^ XorDecodeState.key * position ^ stringMask);
                XorDecodeState.index++;
            }
        }
    }

    /**
     * Reads container.getDataModel() when flowCounter + 99 is even; for example, flowCounter 1
     * gives 100, so 66 is chosen and the model is returned.
     */
    private static Object getDataModel(AdContainer container) {
        int step = flowCounter + 99;
        flowShadow = step % 128;
        if ((step % 2 != 0 ? 95 : 66) != 95) {
            Object dataModel = container.getDataModel();
            int nextStep = flowCounter + 73;
            flowShadow = nextStep % 128;
            int nextParity = nextStep % 2;
            return dataModel;
        }
        container.getDataModel();
        throw null;
    }

    @Override
    final Map<String, MethodRegistry.MethodHandler> createHandlers() {
        Map<String, MethodRegistry.MethodHandler> map = new HashMap<>();
        map.put(decodeXor("",
                ExpandableListView.getPackedPositionGroup(0L) + 33679).intern(), new MethodRegistry.MethodHandler() {

            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return InMobiBridge.placementTypeOf((String) list.get(0));
            }
        });
        // complexToFloat(0) is 0, so the sign term is 0 and the key argument is 64019.
        float complexToFloat = TypedValue.complexToFloat(0);
        map.put(decodeXor("",
                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 64019).intern(), new MethodRegistry.MethodHandler() {

            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return InMobiBridge.markupTypeOf((String) list.get(0));
            }
        });
        // Color.rgb(0, 0, 0) is -16777216, so the xor character is 0. getPackedPositionGroup(0L)
        // is 0, so the length is 12.
        map.put(decodeFromTable((char) (-16777216 - Color.rgb(0, 0, 0)), ExpandableListView.getPackedPositionGroup(0L) + 12,
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 189).intern(), new MethodRegistry.MethodHandler() {

            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return InMobiBridge.dataModelOf((AdContainer) list.get(0));
            }
        });
        // TextUtils.lastIndexOf("", '0') is -1, so the key argument is 41681.
        map.put(decodeXor("",
                TextUtils.lastIndexOf("", '0') + 41682).intern(), new MethodRegistry.MethodHandler() {

            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return InMobiBridge.creativeTypeOf((String) list.get(0));
            }
        });
        int step = flowShadow + 25;
        flowCounter = step % 128;
        int parity = step % 2;
        return map;
    }

    // Builds a string from a slice of the character table, xored with a position-dependent key.
    private static String decodeFromTable(char c, int length, int offset) {
        // The lock guards the shared TableDecodeState index while one call runs its loop.
        synchronized (TableDecodeState.lock) {
            char[] decoded = new char[length];
            TableDecodeState.index = 0;
            while (true) {
                int position = TableDecodeState.index;
                if (position >= length) {
                    return new String(decoded);
                }
                // offset + position must stay inside charTable. The long product position *
                // tableMask is xored with c, and the cast keeps the low 16 bits.
                decoded[position] = (char) (charTable[offset + position] ^ position * tableMask ^ c);
                position++;
                TableDecodeState.index = position;
            }
        }
    }

    @Override
    final Class resolveClass(String key) {
        int hashCode = key.hashCode();
        int index = 7;
        int reusedIndex = 10;
        int evenMarker = 56;
        int zero = 0;
        switch (hashCode) {
            case -2044438337:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (key.equals(decodeXor("",
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 17477).intern())) {
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1769689844:
                if ((!key.equals(decodeXor("",
                        48220 - TextUtils.lastIndexOf("", '0', 0)).intern()) ? 1 : zero) != 0) {
                    index = -1;
                    break;
                }
                index = 12;
                break;
            case -1716191362:
                if ((key.equals(decodeXor("",
                        11903 - TextUtils.indexOf("", "", 0, 0)).intern()) ? 94 : 3) != 3) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case -1405271692:
                {
                    char c = (char) (ViewConfiguration.getTapTimeout() >> 16);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // MotionEvent.axisFromString("") returns -1, so the offset is 143. A positive
                    // zoom timeout gives length 25.
                    if (key.equals(decodeFromTable(c, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 24,
                            142 - MotionEvent.axisFromString("")).intern())) {
                        // When flowCounter + 93 is even, evenMarker 56 differs from 2 and index
                        // becomes 16, which is NativeRecyclerViewAdapter. When it is odd, index
                        // becomes 28, which maps to null. For example, flowCounter 1 gives 94,
                        // hence 16.
                        int step = flowCounter + 93;
                        flowShadow = step % 128;
                        index = (step % 2 != 0 ? 2 : evenMarker) != 2 ? 16 : 28;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1401317165:
                if ((key.equals(decodeXor("",
                        46133 - View.MeasureSpec.getMode(0)).intern()) ? 1 : zero) != 1) {
                    index = -1;
                    break;
                }
                index = 20;
                break;
            case -1304544044:
                {
                    char c = (char) Drawable.resolveOpacity(0, 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (key.equals(decodeFromTable(c, 22 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 167).intern())) {
                        index = 19;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1062227179:
                {
                    // MeasureSpec.getSize(0) is 0, lastIndexOf("", '0', 0, 0) is -1 and rgb(0,0,0)
                    // + 16777216 is 0, so the call uses character 0, length 37 and offset 0.
                    if ((!key.equals(decodeFromTable((char) View.MeasureSpec.getSize(0), TextUtils.lastIndexOf("", '0', 0, 0) + 38,
                            Color.rgb(0, 0, 0) + 16777216).intern()) ? 1 : zero) != 0) {
                        index = -1;
                        break;
                    }
                    int step = flowCounter + 7;
                    flowShadow = step % 128;
                    int parity = step % 2;
                    index = 1;
                    break;
                }
            case -808014786:
                {
                    // AudioTrack.getMinVolume() is 0.0, so the key argument stays 3989.
                    float minVolume = AudioTrack.getMinVolume();
                    if (key.equals(decodeXor("",
                            3989 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
                        index = 13;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -595852006:
                if (key.equals(decodeXor("",
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 11437).intern())) {
                    // reusedIndex still holds its initial 10 here, which maps to InMobiBanner.
                    index = reusedIndex;
                    break;
                }
                index = -1;
                break;
            case -560158238:
                {
                    char c = (char) (TextUtils.getOffsetBefore("", 0) + 10847);
                    float minVolume = AudioTrack.getMinVolume();
                    if (key.equals(decodeFromTable(c, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 18,
                            37 - (android.os.Process.myTid() >> 22)).intern())) {
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -541364416:
                {
                    // AudioTrack.getMaxVolume() is 1.0, giving key 17159. Both parities give index
                    // 0 or 1, and both map to the same InMobiAdActivity class.
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (key.equals(decodeXor("",
                            17160 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern())) {
                        int step = flowShadow + 13;
                        flowCounter = step % 128;
                        if (step % 2 == 0) {
                            index = 1;
                            break;
                        }
                        index = 0;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -235933147:
                if (key.equals(decodeXor("",
                        49738 - TextUtils.indexOf("", '0', 0)).intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case -204096109:
                {
                    char c = (char) (View.MeasureSpec.getMode(0) + 4226);
                    int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (key.equals(decodeFromTable(c, length, 56 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))
                            .intern())) {
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -93733047:
                {
                    char c = (char) Color.red(0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // Thread CPU time is not negative, so the comparison with -1 gives 1 and the
                    // length is 15. indexOf("", '0') is -1, so the offset is 96.
                    if (key.equals(decodeFromTable(c,
                            16 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            95 - TextUtils.indexOf("", '0')).intern())) {
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -32161126:
                if (key.equals(decodeXor("",
                        (byte) KeyEvent.getModifierMetaStateMask() + 46664).intern())) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case 99044255:
                {
                    if (key.equals(decodeFromTable((char) TextUtils.getOffsetBefore("", 0),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 13,
                            110 - (byte) KeyEvent.getModifierMetaStateMask()).intern())) {
                        // flowShadow + 77 odd gives index 8 (PlacementType), and even gives 46
                        // (null). For example, flowShadow 0 gives 77, hence PlacementType.
                        int step = flowShadow + 77;
                        flowCounter = step % 128;
                        index = step % 2 == 0 ? 46 : 8;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 515339810:
                if (key.equals(decodeFromTable((char) (15672 - Color.blue(0)), View.getDefaultSize(0, 0) + 10,
                        133 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case 957243679:
                if (key.equals(decodeXor("",
                        TextUtils.indexOf("", '0', 0) + 47978).intern())) {
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case 1228411167:
                {
                    if ((!key.equals(decodeXor("",
                            View.combineMeasuredStates(0, 0) + 16477).intern()) ? 1 : zero) != 0) {
                        index = -1;
                        break;
                    }
                    // flowShadow + 79 odd gives index 17 (InterstitialAdEventListener), and even
                    // gives 67 (null).
                    int step = flowShadow + 79;
                    flowCounter = step % 128;
                    index = (step % 2 == 0 ? 40 : 14) != 14 ? 67 : 17;
                    break;
                }
            case 1955888231:
                if ((!key.equals(decodeXor("",
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 62303).intern()) ? 1 : zero) != 0) {
                    index = -1;
                    break;
                }
                index = 15;
                break;
            case 2035398868:
                {
                    float minVolume = AudioTrack.getMinVolume();
                    char c = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 9543);
                    int alpha = Color.alpha(0);
                    // reusedIndex is changed to 9 only in this case, so this key maps to
                    // AdContainer.EventType rather than InMobiBanner.
                    reusedIndex = 9;
                    if ((!key.equals(decodeFromTable(c, alpha + 9, (android.os.Process.myTid() >> 22) + 124).intern()) ? 1 : zero) != 0) {
                        index = -1;
                        break;
                    }
                    index = reusedIndex;
                    break;
                }
            default:
                index = -1;
                break;
        }
        // Indexes 0 and 1 and indexes 2 and 3 return two different InMobiAdActivity classes from
        // separate packages; unmapped indexes such as 28, 46 and 67 return null.
        switch (index) {
            case 0:
            case 1:
                return InMobiAdActivity.class;
            case 2:
            case 3:
                return com.inmobi.ads.rendering.InMobiAdActivity.class;
            case 4:
                return NativeVideoView.class;
            case 5:
                return AdUnit.AdMarkupType.class;
            case 6:
                return AdContainer.class;
            case 7:
                return AdContainer.RenderingProperties.class;
            case 8:
                return AdContainer.RenderingProperties.PlacementType.class;
            case 9:
                return AdContainer.EventType.class;
            case 10:
                return InMobiBanner.class;
            case 11:
                return InMobiInterstitial.class;
            case 12:
                return InMobiSdk.class;
            case 13:
                return InMobiAdRequest.class;
            case 14:
                return ViewableAd.class;
            case 15:
                return AdUnit.class;
            case 16:
                return NativeRecyclerViewAdapter.class;
            case 17:
                return InterstitialAdEventListener.class;
            case 18:
                return BannerAdEventListener.class;
            case 19:
                return NativeAdEventListener.class;
            case 20:
                return VideoEventListener.class;
            default:
                return null;
        }
    }

    @Override
    public final String getVersion() {
        int step = flowCounter + 121;
        flowShadow = step % 128;
        if ((step % 2 != 0 ? 23 : 48) == 48) {
            return InMobiSdk.getVersion();
        }
        InMobiSdk.getVersion();
        throw null;
    }
}
