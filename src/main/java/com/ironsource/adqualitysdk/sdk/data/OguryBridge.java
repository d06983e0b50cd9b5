/*
 * Exposes a fixed set of Ogury SDK classes and two listener-binding calls to a
 * MethodRegistry-based dispatcher, looked up by strings that are decoded at runtime. resolveClass
 * maps a lookup key to a class, createHandlers builds a name-to-handler map whose handlers set
 * listeners on interstitial and rewarded ads, and getVersion reports the SDK version. Both
 * decoders keep their working state in static fields of SeedXorState and ArrayDecoderState and
 * hold those classes' locks while decoding. The static sIndex and sCounter are shared by all the
 * methods that touch them and are rewritten mod 128; in a few branches their parity decides the
 * result.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;
import com.ogury.ad.OguryReward;
import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;
import com.ogury.ad.interstitial.ui.InterstitialActivity;
import com.ogury.sdk.Ogury;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OguryBridge extends MethodRegistry {
    private static int sIndex;
    /**
     * Subtracted from every char in decodeShifted after that char's offset argument is added.
     */
    private static int sShiftKey = 84;
    private static int sCounter = 1;
    /**
     * Only its low 16 bits reach decoded output, because the XOR result is cast to char.
     */
    private static long sXorKey = -4505998052384943303L;

    public OguryBridge(String name) {
        super(name);
    }

    private static void bindRewardedListener(OguryRewardedAd oguryRewardedAd, OguryRewardedAdListener oguryRewardedAdListener) {
        int i = sIndex + 81;
        sCounter = i % 128;
        int i2 = i % 2;
        // The listener is always set; the counter updates around this call do not change what it
        // does.
        oguryRewardedAd.setListener(oguryRewardedAdListener);
        int i3 = sIndex + 73;
        sCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    final Class resolveClass(String key) {
        // Starts at 5 (OguryRewardedAd); two matching branches below never assign i, so they
        // resolve to that class.
        int i = 5;
        // Switching on hashCode narrows the key to one candidate, and each equals check against
        // the decoded key turns a different string with the same hash into -1.
        switch (key.hashCode()) {
            case -1704786309:
                String decodeShifted = decodeShifted(true, 20 - Gravity.getAbsoluteGravity(0, 0), "", 15 - Gravity.getAbsoluteGravity(0, 0), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 190);
                if (key.equals(decodeShifted.intern())) {
                    i = 1;
                    break;
                }
                i = -1;
                break;
            case -734879533:
                String decodeXor = decodeXor("", 26387 - (20 + android.os.Process.getThreadPriority(0) >> 6));
                if (key.equals(decodeXor.intern())) {
                    int counter = sCounter;
                    int i4 = counter + 13;
                    sIndex = i4 % 128;
                    int i5 = i4 % 2;
                    int i6 = counter + 125;
                    sIndex = i6 % 128;
                    int i7 = i6 % 2;
                    i = 7;
                    break;
                }
                i = -1;
                break;
            case 76142724:
                String decodeXor2 = decodeXor("", 24121 + View.resolveSize(0, 0));
                if (key.equals(decodeXor2.intern())) {
                    i = 2;
                    break;
                }
                i = -1;
                break;
            case 82913255:
                String decodeXor3 = decodeXor("", 14159 + Color.alpha(0));
                if (!key.equals(decodeXor3.intern())) {
                    i = -1;
                    break;
                } else {
                    // If sIndex+35 is odd (sIndex 0 gives 35) the result is 4, the interstitial
                    // listener class; if even, i stays 5.
                    int i5 = sIndex + 35;
                    sCounter = i5 % 128;
                    if (i5 % 2 != 0) {
                        i = 4;
                    }
                    break;
                }
            case 186993737:
                String decodeXor4 = decodeXor("", 64025 - AndroidCharacter.getMirror('0'));
                if (!key.equals(decodeXor4.intern())) {
                    i = -1;
                    break;
                } else {
                    i = 6;
                    break;
                }
            case 1169123445:
                String decodeXor5 = decodeXor("", -16753323 - Color.rgb(0, 0, 0));
                if (!key.equals(decodeXor5.intern())) {
                    i = -1;
                    break;
                } else {
                    // No assignment to i here, so a match resolves to OguryRewardedAd through the
                    // initial 5.
                    int i6 = sCounter + 87;
                    sIndex = i6 % 128;
                    int i7 = i6 % 2;
                    break;
                }
            case 1789379091:
                int length = TextUtils.indexOf("", '0', 0, 0) + 20;
                int shift = 10 - ExpandableListView.getPackedPositionChild(0L);
                float complexToFloat = TypedValue.complexToFloat(0);
                String decodeShifted2 = decodeShifted(false, length, "", shift, (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)) + 187);
                if (!key.equals(decodeShifted2.intern())) {
                    i = -1;
                    break;
                } else {
                    // An even sCounter+1 selects 3 (OguryInterstitialAd), an odd one selects 2
                    // (Ogury); sCounter 5 gives 6, so 3.
                    int i7 = sCounter + 1;
                    sIndex = i7 % 128;
                    if (i7 % 2 == 0) {
                        i = 3;
                        break;
                    } else {
                        i = 2;
                        break;
                    }
                }
            case 1866202823:
                String decodeShifted3 = decodeShifted(true, 49 - View.combineMeasuredStates(0, 0), "", ExpandableListView.getPackedPositionGroup(0L) + 14, 185 - View.combineMeasuredStates(0, 0));
                if (key.equals(decodeShifted3.intern())) {
                    i = 0;
                    break;
                } else {
                    i = -1;
                    break;
                }
            default:
                i = -1;
                break;
        }
        // Indices 0 and 1 both resolve to the interstitial activity class.
        if (i == 0 || i == 1) {
            return InterstitialActivity.class;
        }
        if (i == 2) {
            return Ogury.class;
        } else if (i == 3) {
            return OguryInterstitialAd.class;
        } else {
            if (i == 4) {
                return OguryInterstitialAdListener.class;
            }
            if (i == 5) {
                return OguryRewardedAd.class;
            }
            if (i == 6) {
                return OguryRewardedAdListener.class;
            }
            // -1, from a failed equals check or the default case, ends here as null.
            if (i != 7) {
                return null;
            }
            return OguryReward.class;
        }
    }

    private static void bindInterstitialListener(OguryInterstitialAd oguryInterstitialAd, OguryInterstitialAdListener oguryInterstitialAdListener) {
        int i = sCounter + 45;
        sIndex = i % 128;
        int i2 = i % 2;
        oguryInterstitialAd.setListener(oguryInterstitialAdListener);
        int i3 = sCounter + 7;
        sIndex = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override
    final Map<String, MethodRegistry.MethodHandler> createHandlers() {
        // Keys are decoded method names; each handler takes the ad as argument 0 and the listener
        // as argument 1, ignores callContext and returns null.
        Map<String, MethodRegistry.MethodHandler> hashMap = new HashMap<>();
        hashMap.put(decodeXor("", 40693 - Color.blue(0)).intern(), new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                // A list with fewer than two entries makes get throw IndexOutOfBoundsException,
                // and elements of other types fail the casts with ClassCastException.
                OguryBridge.bindInterstitialListener((OguryInterstitialAd) list.get(0), (OguryInterstitialAdListener) list.get(1));
                return null;
            }
        });
        hashMap.put(decodeShifted(true, 21 + View.combineMeasuredStates(0, 0), "", 10 - (ViewConfiguration.getScrollBarSize() >> 8), TextUtils.indexOf("", '0', 0) + 187).intern(), new MethodRegistry.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                OguryBridge.bindRewardedListener((OguryRewardedAd) list.get(0), (OguryRewardedAdListener) list.get(1));
                return null;
            }
        });
        int i5 = sCounter + 47;
        sIndex = i5 % 128;
        int i6 = i5 % 2;
        return hashMap;
    }

    @Override
    public final String getVersion() {
        String version;
        int i = sCounter + 7;
        sIndex = i % 128;
        int i2 = i % 2;
        // Catching Throwable means errors from the SDK call, including linkage errors, produce a
        // null version instead of propagating.
        try {
            version = Ogury.getSdkVersion();
        } catch (Throwable unused) {
            return null;
        }
        int i3 = sIndex + 3;
        sCounter = i3 % 128;
        char c = i3 % 2 != 0 ? '\"' : '^';
        if (c != '^') {
            return version;
        }
        throw null;
    }

    // Decodes a string by XOR-ing each char with a position-dependent key.
    private static String decodeXor(String str, int i) {
        // A null str leaves charArray null, so reading its length below throws
        // NullPointerException.
        char[] charArray = str != null ? str.toCharArray() : null;
        // The lock serializes callers because key and index are shared static fields of
        // SeedXorState.
        synchronized (SeedXorState.lock) {
            SeedXorState.key = i;
            char[] cArr = new char[charArray.length];
            SeedXorState.index = 0;
            while (true) {
                int i2 = SeedXorState.index;
                if (i2 >= charArray.length) {
                    return new String(cArr);
                }
                // key*i2 is evaluated first, then the XORs left to right: at position 0 the
                // product is 0, so only sXorKey's low bits change the char; at position 3 with key
                // 10, 30 is XORed in as well.
                cArr[i2] = (char) (charArray[i2] ^ SeedXorState.key * i2 ^ sXorKey);
                SeedXorState.index++;
            }
        }
    }

    // Decodes a string by shifting char values, rotating the array and optionally reversing it.
    private static String decodeShifted(boolean z, int i, String str, int i2, int i3) {
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (ArrayDecoderState.lock) {
            // i is the output length and the first i chars of str are read, so str needs at least
            // i chars or the loop throws ArrayIndexOutOfBoundsException.
            char[] cArr = new char[i];
            ArrayDecoderState.index = 0;
            while (true) {
                int i4 = ArrayDecoderState.index;
                if (i4 >= i) {
                    break;
                }
                ArrayDecoderState.currentChar = charArray[i4];
                // Worked case: char 65 with i3 190 becomes 255 here, then 255-84=171 on the next
                // step.
                cArr[ArrayDecoderState.index] = (char) (ArrayDecoderState.currentChar + i3);
                int i5 = ArrayDecoderState.index;
                cArr[i5] = (char) (cArr[i5] - sShiftKey);
                ArrayDecoderState.index = i5 + 1;
            }
            // Rotates left by i2: "abcde" with i2 2 moves positions 2 to 4 to the front and 0 to 1
            // to the end, giving "cdeab"; an i2 larger than i makes arraycopy throw.
            if (i2 > 0) {
                ArrayDecoderState.shift = i2;
                char[] cArr2 = new char[i];
                System.arraycopy(cArr, 0, cArr2, 0, i);
                int i6 = ArrayDecoderState.shift;
                System.arraycopy(cArr2, 0, cArr, i - i6, i6);
                int i7 = ArrayDecoderState.shift;
                System.arraycopy(cArr2, i7, cArr, 0, i - i7);
            }
            // Reversal runs after the rotation, so "cdeab" comes out as "baedc".
            if (z) {
                char[] cArr3 = new char[i];
                ArrayDecoderState.index = 0;
                while (true) {
                    int i8 = ArrayDecoderState.index;
                    if (i8 >= i) {
                        break;
                    }
                    cArr3[i8] = cArr[(i - i8) - 1];
                    ArrayDecoderState.index = i8 + 1;
                }
                cArr = cArr3;
            }
            return new String(cArr);
        }
    }
}
