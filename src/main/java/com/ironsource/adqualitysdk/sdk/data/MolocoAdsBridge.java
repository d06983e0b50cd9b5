/*
 * Exposes Moloco ad SDK objects to a name-keyed MethodRegistry dispatcher. createHandlers maps
 * decoded string keys to handlers that return the Moloco singleton, or read or replace a Banner's
 * show listener. resolveClass maps decoded names to Moloco publisher and renderer activity
 * classes, and getVersion reads a static field of Moloco's BuildConfig through ReflectionHub.
 * Every key is built at run time by decodeChars or decodeChain, each of which locks a shared state
 * holder because its loop cursor lives in static fields. Nearly every method also advances the
 * static counters branchSeed and branchState, whose parity picks the branch that runs.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.moloco.sdk.BuildConfig;
import com.moloco.sdk.publisher.AdFormatType;
import com.moloco.sdk.publisher.AdShowListener;
import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.BannerAdShowListener;
import com.moloco.sdk.publisher.FullscreenAd;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.InterstitialAdShowListener;
import com.moloco.sdk.publisher.MediationInfo;
import com.moloco.sdk.publisher.Moloco;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.RewardedInterstitialAd;
import com.moloco.sdk.publisher.RewardedInterstitialAdShowListener;
import com.moloco.sdk.publisher.init.MolocoInitParams;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A MethodRegistry subclass, so the registry drives it through createHandlers, resolveClass and
 * getVersion rather than callers using it directly.
 */
public final class MolocoAdsBridge extends MethodRegistry {
    // Opaque branch counters; some branches deliberately throw.
    private static int branchSeed = 1;
    private static int branchState;
    /**
     * Added to decodeChain's last argument to form the output length, and to a table entry when
     * the length comes from the table.
     */
    private static int lengthOffset = 23;
    /**
     * Added to decodeChain's first argument to produce the first output character.
     */
    private static int charBase = -974932240;
    /**
     * Read by decodeChain only when byteTable is null.
     */
    private static short[] shortTable;
    private static byte[] byteTable = {};
    private static char[] charTable = {};
    /**
     * Added to every table index decodeChain computes.
     */
    private static int tableOffset = 580762792;
    /**
     * Passes the registry name straight to MethodRegistry.
     */
    public MolocoAdsBridge(String name) {
        super(name);
    }

    /**
     * Returns the Moloco singleton when branchSeed + 69 is even. Otherwise it reads the singleton
     * and throws a NullPointerException. From the initial branchSeed of 1, 1 + 69 = 70 is even,
     * branchState becomes 70, and the singleton path runs.
     */
    static Object getMolocoInstance() {
        int i = branchSeed + 69;
        branchState = i % 128;
        if (i % 2 == 0) {
            // readMolocoInstance rewrites both counters, so the parity test that follows sees
            // branchSeed as that call left it. From the state above, branchSeed becomes (70 + 117)
            // % 128 = 59.
            Object moloco = readMolocoInstance();
            int i2 = branchSeed + 89;
            branchState = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 91 / 0;
            }
            return moloco;
        }
        readMolocoInstance();
        throw null;
    }

    /**
     * Reads the Kotlin object instance Moloco.INSTANCE, setting branchSeed from branchState + 117
     * and then branchState from the new branchSeed + 65, each taken modulo 128.
     */
    private static Object readMolocoInstance() {
        int i = branchState + 117;
        branchSeed = i % 128;
        int i2 = i % 2;
        Moloco moloco = Moloco.INSTANCE;
        int i3 = branchSeed + 65;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return moloco;
    }
    /**
     * Forwards to applyAdShowListener, advancing branchState before the call and branchSeed after
     * it.
     */
    static void setBannerListener(Banner banner, BannerAdShowListener listener) {
        int i = branchSeed + 47;
        branchState = i % 128;
        int i2 = i % 2;
        applyAdShowListener(banner, listener);
        int i3 = branchState + 81;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    // Decodes an obfuscated string constant from the char table.
    private static String decodeChars(String str, boolean z, int[] iArr) {
        // Builds a string by copying a run of charTable and passing it through up to four
        // transforms. Any failure, including a short iArr or an out-of-range table slice, is
        // rethrown unchecked through sneakyThrow.
        try {
            int i;
            char[] cArr;
            // Each byte of str acts as a 0/1 flag for the character at the same position. A null
            // str leaves bArr null and skips the flag pass.
            byte[] bArr = (byte[]) (str != null ? str.getBytes("") : str);
            // ShiftState.position is a static loop cursor, so concurrent decodes must hold this
            // lock or they would corrupt each other's index.
            synchronized (ShiftState.lock) {
                // iArr must hold at least four ints: start offset in charTable, output length,
                // value to subtract, and rotation count.
                int i2 = iArr[0];
                i = iArr[1];
                int i3 = iArr[2];
                int i4 = iArr[3];
                cArr = new char[i];
                System.arraycopy(charTable, i2, cArr, 0, i);
                if (bArr != null) {
                    char[] cArr2 = new char[i];
                    char c = 0;
                    ShiftState.position = 0;
                    while (ShiftState.position < i) {
                        // Each output character is twice the input, plus the flag, minus the
                        // previous output character. For input 5 with flag 1 after previous output
                        // 3, the result is 10 + 1 - 3 = 8. The chain runs left to right, so
                        // position order matters.
                        cArr2[ShiftState.position] = bArr[ShiftState.position] == 1 ? (char) (((cArr[ShiftState.position] << 1) + 1) - c) : (char) ((cArr[ShiftState.position] << 1) - c);
                        c = cArr2[ShiftState.position];
                        ShiftState.position++;
                    }
                    cArr = cArr2;
                }
                // Rotates left by i4 through a scratch copy, since copying in place would
                // overwrite source characters. With "abcde" and i4 = 2 the result is "cdeab".
                if (i4 > 0) {
                    char[] cArr3 = new char[i];
                    System.arraycopy(cArr, 0, cArr3, 0, i);
                    System.arraycopy(cArr3, 0, cArr, i - i4, i4);
                    System.arraycopy(cArr3, i4, cArr, 0, i - i4);
                }
                // Reverses the whole array when z is set. This runs after the rotation, so the two
                // steps do not commute.
                if (z) {
                    char[] cArr4 = new char[i];
                    ShiftState.position = 0;
                    while (ShiftState.position < i) {
                        cArr4[ShiftState.position] = cArr[(i - ShiftState.position) - 1];
                        ShiftState.position++;
                    }
                    cArr = cArr4;
                }
                // Subtracts iArr[2] from every character. The i3 > 0 guard skips the pass when the
                // value is zero or negative.
                if (i3 > 0) {
                    ShiftState.position = 0;
                    while (ShiftState.position < i) {
                        int i5 = ShiftState.position;
                        cArr[i5] = (char) (cArr[i5] - iArr[2]);
                        ShiftState.position++;
                    }
                }
            }
            return new String(cArr);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Fetches the banner's listener through fetchAdShowListener. Before the fetch, flag c records
     * whether branchSeed + 23 was odd, and afterwards the counters advance again.
     */
    static BannerAdShowListener getBannerListener(Banner banner) {
        char c;
        int i = branchSeed + 23;
        branchState = i % 128;
        if (i % 2 != 0) {
            c = 1;
        } else {
            c = 0;
        }
        BannerAdShowListener listener = fetchAdShowListener(banner);
        if (c != 0) {
            int i2 = 4 / 0;
        }
        int i3 = branchState + 91;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return listener;
    }

    @Override
    final Map<String, MethodRegistry.MethodHandler> createHandlers() {
        // A new map is built on every call, so handlers are not shared between calls. Each key is
        // interned after decoding.
        HashMap hashMap = new HashMap();
        // The five decodeChain arguments are computed from platform calls at run time. The handler
        // ignores its argument list and returns the singleton.
        hashMap.put(decodeChain(TextUtils.getCapsMode("", 0, 0) + 974932343, (short) (Color.alpha(0) - 104),
                -580762577 - TextUtils.indexOf("", '0'), (byte) (-17 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                AndroidCharacter.getMirror('0') - 72).intern(), new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return MolocoAdsBridge.getMolocoInstance();
            }
        });
        // The arguments for the second key are built in locals first. The final one comes from the
        // sign of a packed list position: -1, 0 or 1.
        int i = ExpandableListView.getPackedPositionType(0L) + 974932343;
        short s = (short) (View.MeasureSpec.getSize(0) + 102);
        int i1 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 580762556;
        byte b = (byte) (TextUtils.getOffsetBefore("", 0) + 4);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        hashMap.put(decodeChain(i, s, i1, b, -25 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern(), new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                // Expects a Banner at index 0. A non-Banner element fails the cast, and an empty
                // list fails the List.get bounds check.
                return MolocoAdsBridge.getBannerListener((Banner) list.get(0));
            }
        });
        // Takes a Banner at index 0 and a BannerAdShowListener at index 1. It returns null because
        // the setter yields nothing.
        hashMap.put(decodeChars("", false, new int[0]).intern(), new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                MolocoAdsBridge.setBannerListener((Banner) list.get(0), (BannerAdShowListener) list.get(1));
                return null;
            }
        });
        // The counters advance once more after all three entries are added.
        int i2 = branchState + 35;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return hashMap;
    }

    // Decodes an obfuscated string constant from the byte or short table.
    private static String decodeChain(int i, short s, int i1, byte b, int i2) {
        // Builds a string whose first character comes from i. Each later character adds a value
        // derived from a table entry to the one before it, reading the table backwards.
        String sb;
        // ChainDecodeState holds the pointer, key and previous character as static fields, so the
        // whole decode runs under its lock.
        synchronized (ChainDecodeState.lock) {
            StringBuilder sb2 = new StringBuilder();
            // Output length is i2 + lengthOffset. For i2 = -20 that gives 3 characters.
            int i3 = i2 + lengthOffset;
            // A computed length of exactly -1 means the real length is read from the table at
            // tableOffset + i1. In that case the start pointer is shifted by one to step past that
            // length entry.
            int i4 = i3 == -1 ? 1 : 0;
            if (i4 != 0) {
                if (byteTable != null) {
                    i3 = (byte) (byteTable[tableOffset + i1] + lengthOffset);
                } else {
                    i3 = (short) (shortTable[tableOffset + i1] + lengthOffset);
                }
            }
            // A length of zero or less leaves sb2 empty, so the method returns an empty string.
            if (i3 > 0) {
                // The pointer starts at i1 + length - 2 + tableOffset and moves down one entry per
                // character. A 3-character decode therefore reads two entries, ending at i1 - 1 +
                // tableOffset.
                ChainDecodeState.pointer = (i1 + i3) - 2;
                ChainDecodeState.pointer += tableOffset;
                ChainDecodeState.pointer += i4 != 0 ? 1 : 0;
                ChainDecodeState.key = b;
                // The first character needs no table read: it is simply i + charBase narrowed to a
                // char.
                sb2.append(ChainDecodeState.current = (char) (i + charBase));
                ChainDecodeState.previous = ChainDecodeState.current;
                ChainDecodeState.step = 1;
                while (ChainDecodeState.step < i3) {
                    if (byteTable != null) {
                        byte b1 = byteTable[ChainDecodeState.pointer--];
                        // Each later character is the previous one plus ((entry + s) narrowed to a
                        // byte) XOR key. With previous 97, entry + s = 3 and key 1, it is 97 + (3
                        // ^ 1) = 99.
                        ChainDecodeState.current = (char) (ChainDecodeState.previous + ((byte) (b1 + s) ^ ChainDecodeState.key));
                    } else {
                        // Short-table variant: the same recurrence, with the sum narrowed to a
                        // short instead of a byte.
                        short s2 = shortTable[ChainDecodeState.pointer--];
                        ChainDecodeState.current = (char) (ChainDecodeState.previous + ((short) (s2 + s) ^ ChainDecodeState.key));
                    }
                    sb2.append(ChainDecodeState.current);
                    ChainDecodeState.previous = ChainDecodeState.current;
                    ChainDecodeState.step++;
                }
            }
            sb = sb2.toString();
        }
        return sb;
    }

    @Override
    public final String getVersion() {
        // Branch counters advance before the read, as in the other entry points.
        int i = branchSeed + 21;
        branchState = i % 128;
        int i1 = i % 2;
        String str;
        try {
            // Looks up a static field of Moloco's BuildConfig by a decoded name through
            // ReflectionHub's field reader. Any throwable from the lookup makes the method return
            // null instead of propagating.
            str = ReflectionHub.getInstance().getFieldReader().readStaticField(BuildConfig.class, decodeChars("", false, new int[0]).intern());
        } catch (Throwable unused) {
            return null;
        }
        int i2 = branchState + 99;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 94 / 0;
        }
        return str;
    }

    @Override
    final Class resolveClass(String key) {
        int i;
        // Two-stage lookup. The hash code selects a candidate, equals against the decoded name
        // rejects other strings with the same hash, and the second switch maps the resulting index
        // to a class. A null key throws on hashCode.
        switch (key.hashCode()) {
            case -1984684559:
                if (key.equals(decodeChars("", false, new int[]{}).intern())) {
                    int i2 = branchSeed + 15;
                    branchState = i2 % 128;
                    int i3 = i2 % 2;
                    i = 1;
                    break;
                }
                i = -1;
                break;
            case -1940439161:
                if (key.equals(decodeChars("", false, new int[]{}).intern())) {
                    i = 0;
                    break;
                }
                i = -1;
                break;
            case -1921270373: {
                int i2 = View.resolveSize(0, 0) + 974932326;
                float length = PointF.length(0.0f, 0.0f);
                if (key.equals(decodeChain(i2, (short) (94 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1)),
                        -580762665 - (KeyEvent.getMaxKeyCode() >> 16), (byte) (Color.rgb(0, 0, 0) + 16777286),
                        -24 - KeyEvent.normalizeMetaState(0)).intern())) {
                    int i3 = branchSeed + 61;
                    branchState = i3 % 128;
                    // Parity picks 19 or 18 here, but both indices resolve to VastActivity, so the
                    // returned class is the same either way.
                    i = i3 % 2 != 0 ? 19 : 18;
                    break;
                }
                i = -1;
                break;
            }
            case -1483746188: {
                // The negated test sends a mismatch to -1 early. On a match both parity branches
                // set index 3, so only the counters differ.
                if (!key.equals(decodeChars("", true, new int[]{}).intern())) {
                    i = -1;
                    break;
                }
                int i2 = branchState + 65;
                branchSeed = i2 % 128;
                if (i2 % 2 != 0) {
                    i = 3;
                    break;
                }
                i = 3;
                break;
            }
            case -1473265726: {
                int i2 = MotionEvent.axisFromString("") + 974932340;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (key.equals(decodeChain(i2,
                        (short) (76 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                        (ViewConfiguration.getLongPressTimeout() >> 16) - 580762786,
                        (byte) (View.MeasureSpec.getSize(0) - 68),
                        -24 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                    i = 6;
                    break;
                }
                i = -1;
                break;
            }
            case -1435839138: {
                int i2 = TextUtils.getOffsetAfter("", 0) + 974932310;
                short s1 = (short) (-59 - KeyEvent.keyCodeFromString(""));
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (key.equals(decodeChain(i2, s1,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 580762756,
                        (byte) (TextUtils.getOffsetBefore("", 0) + 37),
                        (ViewConfiguration.getScrollBarSize() >> 8) - 24).intern())) {
                    i = 8;
                    break;
                }
                i = -1;
                break;
            }
            case -1413560652:
                // This name is decoded with a null byte string, so decodeChars skips its flag
                // pass.
                if (key.equals(decodeChars(null, true, new int[]{}).intern())) {
                    int i2 = branchSeed + 121;
                    branchState = i2 % 128;
                    if (i2 % 2 != 0) {
                        i = 4;
                        break;
                    }
                    i = 4;
                    break;
                }
                i = -1;
                break;
            case -1323289850:
                if (key.equals(decodeChars("", false, new int[]{}).intern())) {
                    int i2 = branchState + 29;
                    branchSeed = i2 % 128;
                    // Indices 16 and 17 both map to StaticAdActivity, so parity does not change
                    // the result.
                    i = i2 % 2 != 0 ? 17 : 16;
                    break;
                }
                i = -1;
                break;
            case -789262976: {
                int i2 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 974932323;
                short s1 = (short) (-81 - View.resolveSizeAndState(0, 0, 0));
                int i3 = -580762681 - Color.argb(0, 0, 0, 0);
                float length = PointF.length(0.0f, 0.0f);
                if (key.equals(decodeChain(i2, s1, i3, (byte) (9 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1)),
                        -24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                    i = 16;
                    break;
                }
                i = -1;
                break;
            }
            case -671875674: {
                float length = PointF.length(0.0f, 0.0f);
                int i2 = (length > 0.0f ? 1 : length == 0.0f ? 0 : -1) + 974932317;
                short s1 = (short) (2 - KeyEvent.keyCodeFromString(""));
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (key.equals(decodeChain(i2, s1,
                        -580762730 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        (byte) (27 - (byte) KeyEvent.getModifierMetaStateMask()), -24 - Color.alpha(0)).intern())) {
                    i = 11;
                    break;
                }
                i = -1;
                break;
            }
            case -556413696:
                if (key.equals(decodeChars("", false, new int[]{}).intern())) {
                    int i2 = branchState + 39;
                    branchSeed = i2 % 128;
                    // Both parity outcomes give index 10.
                    i = i2 % 2 == 0 ? 10 : 10;
                    break;
                }
                i = -1;
                break;
            case -543102915: {
                float length = PointF.length(0.0f, 0.0f);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (key.equals(decodeChain(974932322 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1),
                        (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 7),
                        -580762716 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 75),
                        ExpandableListView.getPackedPositionChild(0L) - 23).intern())) {
                    i = 12;
                    break;
                }
                i = -1;
                break;
            }
            case -517600968:
                if (key.equals(decodeChars("", false, new int[]{}).intern())) {
                    int i2 = branchSeed + 19;
                    branchState = i2 % 128;
                    int i3 = i2 % 2;
                    i = 15;
                    break;
                }
                i = -1;
                break;
            case -316379660:
                if (key.equals(decodeChars("", true, new int[]{}).intern())) {
                    i = 2;
                    break;
                }
                i = -1;
                break;
            case 320151695:
                if (key.equals(decodeChain(974932313 - Color.alpha(0), (short) (View.getDefaultSize(0, 0) + 71),
                        -580762743 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        (byte) (android.os.Process.getGidForName("") - 93), View.MeasureSpec.makeMeasureSpec(0, 0) - 24)
                        .intern())) {
                    i = 9;
                    break;
                }
                i = -1;
                break;
            case 664452134:
                if (key.equals(decodeChain(View.combineMeasuredStates(0, 0) + 974932339,
                        (short) (-16777295 - Color.rgb(0, 0, 0)), TextUtils.indexOf("", "", 0) - 580762653,
                        (byte) (-32 - TextUtils.lastIndexOf("", '0', 0)),
                        -24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                    int i2 = branchSeed + 7;
                    branchState = i2 % 128;
                    int i3 = i2 % 2;
                    i = 19;
                    break;
                }
                i = -1;
                break;
            case 704479150:
                if (!key.equals(decodeChars("", false, new int[]{}).intern())) {
                    i = -1;
                    break;
                }
                i = 13;
                break;
            case 1395486086:
                if (key.equals(decodeChain(View.getDefaultSize(0, 0) + 974932317,
                        (short) (-77 - TextUtils.getOffsetBefore("", 0)),
                        -580762694 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (byte) (74 - TextUtils.getCapsMode("", 0, 0)), TextUtils.indexOf("", "") - 24).intern())) {
                    i = 14;
                    break;
                }
                i = -1;
                break;
            case 1928690944:
                if (key.equals(decodeChars("", true, new int[]{}).intern())) {
                    i = 7;
                    break;
                }
                i = -1;
                break;
            case 1982491468:
                if (key.equals(decodeChain(ImageFormat.getBitsPerPixel(0) + 974932307, (short) (TextUtils.indexOf("", '0') - 57),
                        (ViewConfiguration.getTouchSlop() >> 8) - 580762792,
                        (byte) (41 - View.combineMeasuredStates(0, 0)), -24 - KeyEvent.normalizeMetaState(0)).intern())) {
                    int i2 = branchSeed + 31;
                    branchState = i2 % 128;
                    int i3 = i2 % 2;
                    i = 5;
                    break;
                }
                i = -1;
                break;
            // Any hash without a case yields -1, which the second switch turns into a null result.
            default:
                i = -1;
                break;
        }
        // Several indices share a class (5 and 6, 14 and 15, 16 and 17, 18 and 19), so more than
        // one key can resolve to the same class. Index -1 falls to default and returns null.
        switch (i) {
            case 0:
                return MolocoInitParams.class;
            case 1:
                return Moloco.class;
            case 2: {
                int i10 = branchState + 1;
                branchSeed = i10 % 128;
                int i11 = i10 % 2;
                return MolocoAd.class;
            }
            case 3:
                return AdFormatType.class;
            case 4:
                return AdShowListener.class;
            case 5:
            case 6:
                return Banner.class;
            case 7:
                return BannerAdShowListener.class;
            case 8:
                return FullscreenAd.class;
            case 9:
                return InterstitialAd.class;
            case 10:
                return InterstitialAdShowListener.class;
            case 11:
                return MediationInfo.class;
            case 12:
                return RewardedInterstitialAd.class;
            case 13:
                return RewardedInterstitialAdShowListener.class;
            case 14:
            case 15:
                return MraidActivity.class;
            case 16:
            case 17:
                return StaticAdActivity.class;
            case 18:
            case 19:
                return VastActivity.class;
            default:
                return null;
        }
    }

    /**
     * Returns banner.getAdShowListener() only when branchState + 29 is odd and the following
     * branchSeed + 71 is even. Other parities still call the getter and then throw a
     * NullPointerException. A null banner fails on the getter call.
     */
    private static BannerAdShowListener fetchAdShowListener(Banner banner) {
        int i = branchState + 29;
        branchSeed = i % 128;
        if (i % 2 != 0) {
            BannerAdShowListener adShowListener = banner.getAdShowListener();
            int i2 = branchSeed + 71;
            branchState = i2 % 128;
            if (i2 % 2 == 0) {
                return adShowListener;
            }
            throw null;
        }
        banner.getAdShowListener();
        throw null;
    }

    /**
     * The listener is always set before the parity check. So when branchSeed + 13 is odd and the
     * flag is 86, the banner already holds the new listener when the NullPointerException is
     * thrown.
     */
    private static void applyAdShowListener(Banner banner, BannerAdShowListener bannerAdShowListener) {
        int i = branchSeed + 13;
        branchState = i % 128;
        int i2 = i % 2 != 0 ? 86 : 44;
        banner.setAdShowListener(bannerAdShowListener);
        if (i2 == 44) {
            return;
        }
        throw null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so this throws the original throwable unchanged, checked
        // exceptions included, without wrapping it. The RuntimeException return type lets callers
        // write throw sneakyThrow(e) so the compiler sees the path end.
        throw (T) thrown;
    }
}
