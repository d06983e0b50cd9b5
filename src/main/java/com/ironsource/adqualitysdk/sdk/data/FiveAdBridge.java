/*
 * Makes a fixed set of Five ad SDK classes and accessors reachable by name. resolveClass turns a
 * class name into one of the SDK's Class objects, and createHandlers builds a table from
 * method-name keys to handlers; each handler casts entries of its argument list and calls a
 * private static accessor. Class names and keys are built at run time by two string decoders,
 * which lock on shared objects because they keep their loop state in static fields. Most accessors
 * also move two static counters modulo 128, and several return only when a counter sum has the
 * right parity, otherwise throwing.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.five_corp.ad.AdActivity;
import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdInterstitialEventListener;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.FiveAdVideoRewardEventListener;
import com.five_corp.ad.FiveAdViewEventListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All fields declared here are static, so every instance and every thread shares the same counters
 * and decoder key; the only per-instance state is whatever the base class keeps for the
 * constructor's name.
 */
public final class FiveAdBridge extends MethodRegistry {

    // Counters whose parity decides between the normal path and a deliberate failure.
    private static int guardIndex;
    /**
     * Mixed into every decoded character by xorDecodeString; only its low 16 bits matter there,
     * because the combined XOR is narrowed to a char.
     */
    private static long xorKey = -5771914920292459000L;
    /**
     * Starts at 1 while guardIndex starts at 0; the parity checks in the accessors below depend on
     * these starting values.
     */
    private static int guardCounter = 1;
    /**
     * Subtracted from every character in shuffleDecodeString after shiftAmount is added, so the
     * net change per character is shiftAmount minus this value.
     */
    private static int charOffset = 37;

    /**
     * Passes the name straight to the base registry; nothing else is set up here.
     */
    public FiveAdBridge(final String name) { super(name); }

    /**
     * Returns the interface's slot id unchanged; the counter updates around the call never affect
     * the result, for example guardIndex 0 sets guardCounter to 117 and then 51.
     */
    private static String slotIdOf(final FiveAdInterface fai) {
        guardCounter = (guardIndex + 117) % 128;
        String slotId = fai.getSlotId();
        guardCounter = (guardIndex + 51) % 128;
        return slotId;
    }

    /**
     * Returns the listener currently set on the ad; the counter writes have no effect on the
     * returned value.
     */
    private static FiveAdListener listenerOf(final FiveAdInterface fai) {
        guardCounter = (guardIndex + 25) % 128;
        FiveAdListener listener = fai.getListener();
        guardIndex = (guardCounter + 93) % 128;
        return listener;
    }

    /**
     * Returns the tag only when guardCounter + 33 is even. With the starting guardCounter of 1 the
     * sum is 34, so the tag is returned. On an odd sum the getter still runs, and then throw null
     * raises a NullPointerException.
     */
    private static String fiveAdTagOf(final FiveAdInterface fai) {
        int i = guardCounter + 33;
        guardIndex = i % 128;
        if (i % 2 == 0) {
            String fiveAdTag = fai.getFiveAdTag();
            guardCounter = (guardIndex + 65) % 128;
            return fiveAdTag;
        }
        fai.getFiveAdTag();
        throw null;
    }

    /**
     * Returns the ad parameter when guardIndex + 119 is odd, which means guardIndex is even; the
     * starting value 0 gives 119, so the normal path is taken. Otherwise the getter runs and a
     * NullPointerException follows.
     */
    private static String adParameterOf(final FiveAdInterface fai) {
        int i = guardIndex + 119;
        guardCounter = i % 128;
        if (i % 2 != 0) {
            return fai.getAdParameter();
        }
        fai.getAdParameter();
        throw null;
    }

    /**
     * Fetches the SDK singleton through FiveAd.getSingleton; there is no parity check, so it
     * always returns whatever that call gives.
     */
    private static FiveAd sdkInstance() {
        guardIndex = (guardCounter + 101) % 128;
        FiveAd fiveAd = FiveAd.getSingleton();
        guardCounter = (guardIndex + 53) % 128;
        return fiveAd;
    }

    /**
     * Same parity rule as adParameterOf: an even guardIndex makes guardIndex + 85 odd and returns
     * the creative type, while an odd guardIndex runs the getter and then throws.
     */
    private static CreativeType creativeTypeOf(final FiveAdInterface fai) {
        int i = guardIndex + 85;
        guardCounter = i % 128;
        if (i % 2 != 0) {
            CreativeType creativeType = fai.getCreativeType();
            guardIndex = (guardCounter + 21) % 128;
            return creativeType;
        }
        fai.getCreativeType();
        throw null;
    }

    /**
     * Reads the public appId field directly, then returns it only when guardCounter + 83 is even,
     * that is when guardCounter is odd. Otherwise it throws an ArithmeticException whose message
     * mimics integer division by zero, although no division is performed.
     */
    private static String appIdOf(final FiveAdConfig config) {
        guardIndex = (guardCounter + 5) % 128;
        String appId = config.appId;
        int i = guardCounter + 83;
        guardIndex = i % 128;
        if (i % 2 == 0) {
            return appId;
        }
        throw new ArithmeticException("/ by zero");
    }

    /**
     * setListener runs before the parity check, so the listener is already attached even on the
     * path that throws the ArithmeticException.
     */
    private static void attachListener(final FiveAdInterface fai, final FiveAdListener listener) {
        guardIndex = (guardCounter + 79) % 128;
        fai.setListener(listener);
        int i = guardIndex + 111;
        guardCounter = i % 128;
        if (i % 2 != 0) {
            return;
        }
        throw new ArithmeticException("/ by zero");
    }

    /**
     * Returns FiveAd.getSdkSemanticVersion when guardIndex + 69 is odd. With the starting
     * guardIndex 0 the sum is 69, so the version is returned; an even sum throws after the version
     * has been fetched.
     */
    @Override
    public final String getVersion() {
        int i = guardIndex + 69;
        guardCounter = i % 128;
        String sdkSemanticVersion = FiveAd.getSdkSemanticVersion();
        if (i % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return sdkSemanticVersion;
    }

    /**
     * Returns the custom layout's advertiser name; as with slotIdOf, the counter writes do not
     * change the result.
     */
    private static String advertiserNameOf(final FiveAdCustomLayout layout) {
        guardIndex = (guardCounter + 29) % 128;
        String advertiserName = layout.getAdvertiserName();
        guardCounter = (guardIndex + 77) % 128;
        return advertiserName;
    }

    // Each char is XORed with (key * position) and the class-wide xor key.
    private static String xorDecodeString(String encoded, int key) {
        // A null input leaves s null, so the s.length access below throws a NullPointerException
        // inside the lock.
        char[] s = encoded != null ? encoded.toCharArray() : null;
        // The key and the loop index live in static fields of the shared state class, so the lock
        // keeps concurrent decodes from overwriting each other's position and key.
        synchronized (MultiplierXorState.lock) {
            MultiplierXorState.key = key;
            char[] decoded = new char[s.length];
            // Character i is XORed with key * i and with xorKey, so position 0 is affected only by
            // xorKey.
            for (MultiplierXorState.index = 0; MultiplierXorState.index < s.length; MultiplierXorState.index++)
                decoded[MultiplierXorState.index] = (char) (s[MultiplierXorState.index] ^ (MultiplierXorState.key * MultiplierXorState.index) ^ xorKey);
            return new String(decoded);
        }
    }

    // Shifts each char, optionally rotates the result left and optionally reverses it.
    private static String shuffleDecodeString(boolean doReverse, int length,
            String encoded, int shouldRotate, int shiftAmount) {
        // The output size comes from the length argument, not from the input, so the input must
        // hold at least length characters or the loop throws ArrayIndexOutOfBoundsException.
        char[] s = encoded != null ? encoded.toCharArray() : null;
        // Like xorDecodeString, this keeps its index and current character in static fields, so
        // the lock is what keeps parallel calls apart.
        synchronized (ArrayDecoderState.lock) {
            char[] decoded = new char[length];
            for (ArrayDecoderState.index = 0; ArrayDecoderState.index < length;
                    ArrayDecoderState.index++) {
                ArrayDecoderState.current = s[ArrayDecoderState.index];
                decoded[ArrayDecoderState.index] =
                        (char) (ArrayDecoderState.current + shiftAmount);
                decoded[ArrayDecoderState.index] -= charOffset;
            }
            // Rotates left by shouldRotate places using a copy: the first shift characters move to
            // the end and the rest move to the front. For example, with length 5 and shift 2,
            // abcde becomes cdeab. The shift must not exceed length.
            if (shouldRotate > 0) {
                ArrayDecoderState.shift = shouldRotate;
                char[] decoded2 = new char[length];
                System.arraycopy(decoded, 0, decoded2, 0, length);
                System.arraycopy(decoded2, 0,
                        decoded, length - ArrayDecoderState.shift, ArrayDecoderState.shift);
                System.arraycopy(decoded2, ArrayDecoderState.shift,
                        decoded, 0, length - ArrayDecoderState.shift);
            }
            // Reverses the possibly rotated array into a new buffer, so the rotation is applied
            // first; for example cdeab becomes baedc.
            if (doReverse) {
                char[] decoded2 = new char[length];
                for (ArrayDecoderState.index = 0; ArrayDecoderState.index < length;
                        ArrayDecoderState.index++)
                    decoded2[ArrayDecoderState.index] = decoded[length - ArrayDecoderState.index - 1];
                decoded = decoded2;
            }
            return new String(decoded);
        }
    }

    @Override
    final Class resolveClass(final String className) {
        int index;
        // The hash only narrows the choice; each case still compares the full string with equals,
        // because different names can share a hash code.
        switch (className.hashCode()) {
            case -1836618638:
                if (className.equals(shuffleDecodeString(false, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 10,
                        "",
                        6 - KeyEvent.keyCodeFromString(""), Color.blue(0) + 138).intern())) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case -1782131271: {
                if (!className.equals(xorDecodeString("",
                        KeyEvent.getDeadChar(0, 0) + 43573).intern())) {
                    index = -1;
                    break;
                }
                int i = guardCounter + 35;
                guardIndex = i % 128;
                index = i % 2 == 0 ? 16 : 17;
                break;
            }
            case -962125644:
                if (className.equals(shuffleDecodeString(false, (KeyEvent.getMaxKeyCode() >> 16) + 23,
                        "",
                        TextUtils.getOffsetBefore("", 0) + 7, TextUtils.lastIndexOf("", '0', 0, 0) + 138).intern())) {
                    guardIndex = (guardCounter + 89) % 128;
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case -939888073: {
                // The comparison chains here and below reduce a platform value to -1, 0 or 1, so
                // each call adds at most a small offset to the constant beside it.
                int length = 12 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (className.equals(shuffleDecodeString(true, length, "",
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 8,
                        134 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern())) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            }
            case -853874964:
                if (className.equals(xorDecodeString("",
                        View.resolveSize(0, 0) + 42509).intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case -735613671:
                if (className.equals(xorDecodeString("",
                        AndroidCharacter.getMirror('0') + 51961).intern())) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case -624329424: {
                int length = 18 - Color.red(0);
                long uptimeMillis = SystemClock.uptimeMillis();
                if (className.equals(shuffleDecodeString(true, length,
                        "",
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 9, 138 - Color.alpha(0)).intern())) {
                    guardCounter = (guardIndex + 7) % 128;
                    index = 3;
                    break;
                }
                index = -1;
                break;
            }
            case -295916403:
                if (className.equals(xorDecodeString("",
                        KeyEvent.keyCodeFromString("") + 50971).intern())) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case -189625759: {
                int length = 18 - TextUtils.getOffsetBefore("", 0);
                int rotation = KeyEvent.normalizeMetaState(0) + 8;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (className.equals(shuffleDecodeString(true, length,
                        "",
                        rotation, 138 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))
                        .intern())) {
                    int i = guardCounter + 19;
                    guardIndex = i % 128;
                    index = i % 2 != 0 ? 24 : 7;
                    break;
                }
                index = -1;
                break;
            }
            case -6611420: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (className.equals(shuffleDecodeString(true, 16 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        "",
                        16 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        134 - android.os.Process.getGidForName("")).intern())) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            }
            case 636996201:
                if (className.equals(xorDecodeString("",
                        View.resolveSizeAndState(0, 0, 0) + 18869).intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 890103511: {
                int length = TextUtils.getOffsetAfter("", 0) + 35;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (className.equals(shuffleDecodeString(false, length,
                        "",
                        8 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        TextUtils.indexOf("", '0') + 136).intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            }
            case 1252059573: {
                int length = TextUtils.indexOf("", '0') + 18;
                int rotation = 12 - (ViewConfiguration.getEdgeSlop() >> 16);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (className.equals(shuffleDecodeString(true, length,
                        "",
                        rotation, 136 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                    guardCounter = (guardIndex + 109) % 128;
                    index = 9;
                    break;
                }
                index = -1;
                break;
            }
            case 1508614908:
                if (className.equals(xorDecodeString("",
                        ExpandableListView.getPackedPositionChild(0L) + 31020).intern())) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case 1835584239:
                if (className.equals(xorDecodeString("",
                        26597 - Color.green(0)).intern())) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case 1942443945:
                if (className.equals(xorDecodeString("",
                        26488 - (byte) KeyEvent.getModifierMetaStateMask()).intern())) {
                    guardIndex = (guardCounter + 23) % 128;
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 2104624789:
                if (className.equals(xorDecodeString("",
                        ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 10177).intern())) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Two indices map to FiveAdCustomLayout and two to AdActivity, so two different accepted
        // names resolve to the same class in each case; any index without a case returns null.
        switch (index) {
            case 0:
                return FiveAd.class;
            case 1:
                return CreativeType.class;
            case 2:
                return FiveAdConfig.class;
            case 3:
            case 4:
                return FiveAdCustomLayout.class;
            case 5:
                return FiveAdFormat.class;
            case 6:
                return FiveAdInterface.class;
            case 7:
                return FiveAdInterstitial.class;
            case 8:
                return FiveAdListener.class;
            case 9:
                return FiveAdVideoReward.class;
            case 10:
                return FiveAdState.class;
            case 11:
                return FiveAdLoadListener.class;
            case 12:
                return FiveAdViewEventListener.class;
            case 13:
            case 14:
                return AdActivity.class;
            case 15:
                return FiveAdInterstitialEventListener.class;
            case 16:
                return FiveAdVideoRewardEventListener.class;
            default:
                return null;
        }
    }

    /**
     * The load listener is set before the check; the method returns when guardIndex + 35 is odd
     * and otherwise throws a NullPointerException with the listener already attached.
     */
    private static void attachLoadListener(FiveAdInterface fai, FiveAdLoadListener listener) {
        guardCounter = (guardIndex + 93) % 128;
        fai.setLoadListener(listener);
        int i = guardIndex + 35;
        guardCounter = i % 128;
        if (i % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * The counter is updated before setViewEventListener runs, and the parity check comes after,
     * so the listener is set on both the returning and the throwing path.
     */
    private static void attachViewEventListener(FiveAdInterface fai,
            FiveAdViewEventListener listener) {
        int i = guardIndex + 27;
        guardCounter = i % 128;
        fai.setViewEventListener(listener);
        if (i % 2 != 0) {
            guardCounter = (guardIndex + 119) % 128;
            return;
        }
        throw null;
    }

    @Override
    final Map<String, MethodRegistry.MethodHandler> createHandlers() {
        Map<String, MethodRegistry.MethodHandler> table = new HashMap<>();
        table.put(shuffleDecodeString(true, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 20,
                "",
                10 - View.combineMeasuredStates(0, 0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 134)
                .intern(),
                new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                // A wrong argument type throws ClassCastException, and an empty list throws
                // IndexOutOfBoundsException from get(0).
                return appIdOf((FiveAdConfig) args.get(0));
            }
        });
        table.put(shuffleDecodeString(true, 24 - (ViewConfiguration.getLongPressTimeout() >> 16),
                "",
                (KeyEvent.getMaxKeyCode() >> 16) + 4, View.combineMeasuredStates(0, 0) + 136).intern(),
                new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return slotIdOf((FiveAdInterface) args.get(0));
            }
        });
        table.put(xorDecodeString("",
                38183 - Gravity.getAbsoluteGravity(0, 0)).intern(),
                new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return fiveAdTagOf((FiveAdInterface) args.get(0));
            }
        });
        table.put(xorDecodeString("",
                26227 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(),
                new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return creativeTypeOf((FiveAdInterface) args.get(0));
            }
        });
        table.put(shuffleDecodeString(true, (ViewConfiguration.getScrollBarSize() >> 8) + 29,
                "",
                27 - Drawable.resolveOpacity(0, 0), 136 - (android.os.Process.myPid() >> 22)).intern(),
                new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return adParameterOf((FiveAdInterface) args.get(0));
            }
        });
        // These values are read before put because the key arithmetic below uses their signs.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        float maxVolume = AudioTrack.getMaxVolume();
        float maxVolume1 = AudioTrack.getMaxVolume();
        table.put(shuffleDecodeString(true, 27 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                "",
                22 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                139 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1)).intern(),
                new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return listenerOf((FiveAdInterface) args.get(0));
            }
        });
        float length = PointF.length(0.0F, 0.0F);
        table.put(xorDecodeString("",
                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 13259).intern(),
                new MethodRegistry.MethodHandler() {

            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                // Setter handlers return null, since the underlying setters return nothing.
                attachListener((FiveAdInterface) args.get(0),
                        (FiveAdListener) args.get(1));
                return null;
            }
        });
        long uptimeMillis = SystemClock.uptimeMillis();
        table.put(xorDecodeString("",
                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 45178).intern(),
                new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                // Ignores the argument list completely and returns the SDK singleton.
                return sdkInstance();
            }
        });
        // The computed length and sign feed the shuffle decoder that builds the key for the
        // advertiser-name handler.
        int advertiserKeyLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 35;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        table.put(shuffleDecodeString(true, advertiserKeyLength,
                "",
                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 8,
                139 - (android.os.Process.myTid() >> 22)).intern(),
                new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return advertiserNameOf((FiveAdCustomLayout) args.get(0));
            }
        });
        table.put(xorDecodeString("",
                9546 - ExpandableListView.getPackedPositionChild(0L)).intern(),
                new MethodRegistry.MethodHandler() {

            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                attachLoadListener((FiveAdInterface) args.get(0),
                        (FiveAdLoadListener) args.get(1));
                return null;
            }
        });
        table.put(shuffleDecodeString(false, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 20,
                "",
                16 - (ViewConfiguration.getWindowTouchSlop() >> 8), TextUtils.getOffsetAfter("", 0) + 141).intern(),
                new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                attachViewEventListener((FiveAdInterface) args.get(0),
                        (FiveAdViewEventListener) args.get(1));
                return null;
            }
        });
        // The completed table is returned only when guardIndex + 83 is odd; otherwise the table is
        // discarded and a NullPointerException is thrown.
        int i = guardIndex + 83;
        guardCounter = i % 128;
        if (i % 2 != 0) {
            return table;
        }
        throw null;
    }

}
