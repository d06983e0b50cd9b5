/*
 * Supplies the Chartboost class, a decoded class name and a decoded network key, and wraps that
 * key in a ChartboostBridge. Both strings come from decodeString, which shifts every char by a
 * fixed amount, rotates the array left and can reverse it, working under ArrayDecoderState.lock.
 * Each public method rewrites stepCount or stepParity, and their parity picks the path in
 * getSdkClass and getSdkClassName.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.chartboost.sdk.Chartboost;

public final class ChartboostProvider extends ProviderBase {
    // Rolling counters that steer the opaque branches below
    private static int stepParity = 1;
    /**
     * A fixed 92 subtracted after the shift is added, so each char changes by shift minus 92 in
     * total.
     */
    private static int xorOffset = 92;
    private static int stepCount;

    @Override
    public Class getSdkClass() {
        int count = stepCount;
        stepParity = (count + 49) % 128;
        Class<Chartboost> sdkClass = Chartboost.class;
        // Worked example: with stepCount 0, next is 31, which is odd, so the class is returned.
        int next = count + 31;
        stepParity = next % 128;
        if (next % 2 != 0) {
            return sdkClass;
        }
        throw new NullPointerException();
    }

    @Override
    public String getSdkClassName() {
        int next = stepCount + 115;
        stepParity = next % 128;
        String name;
        if (next % 2 == 0) {
            name = decodeString(false, 13 - Color.green(1), "", TextUtils.getTrimmedLength("") * 14, 3593 >> TextUtils.getCapsMode("", 1, 1)).intern();
        } else {
            // Color.green(0) and the trimmed length of an empty string are both 0, which gives
            // length 29 and rotation 26.
            name = decodeString(false, 29 - Color.green(0), "", 26 - TextUtils.getTrimmedLength(""), 192 - TextUtils.getCapsMode("", 0, 0)).intern();
        }
        stepCount = (stepParity + 37) % 128;
        return name;
    }

    @Override
    public String getNetworkKey() {
        stepCount = (stepParity + 119) % 128;
        // Timeouts and slop below 65536 shift to 0, which gives length 10, rotation 8, shift 200,
        // with reversal on.
        String key = decodeString(true, 10 - (ViewConfiguration.getEdgeSlop() >> 16), "", 8 + (ViewConfiguration.getLongPressTimeout() >> 16), 200 + (ViewConfiguration.getJumpTapTimeout() >> 16)).intern();
        stepCount = (stepParity + 35) % 128;
        return key;
    }

    @Override
    public MethodRegistry createBridge() {
        MethodRegistry bridge = new ChartboostBridge(getNetworkKey());
        stepCount = (stepParity + 31) % 128;
        return bridge;
    }

    /**
     * Steps run in a fixed order, each reading the result of the one before: shift, then left
     * rotation, then optional reversal. encoded must hold at least length chars, and rotation must
     * not exceed length.
     */
    private static String decodeString(boolean reverse, int length, String encoded, int rotation, int shift) {
        char[] encodedChars = null;
        if (encoded != null) {
            encodedChars = encoded.toCharArray();
        }

        synchronized (ArrayDecoderState.lock) {

            char[] decodedBytes = new char[length];
            ArrayDecoderState.index = 0;


            while (ArrayDecoderState.index < length) {
                ArrayDecoderState.current = encodedChars[ArrayDecoderState.index];
                // Char arithmetic wraps to 16 bits. Example: 'a' (97) with shift 200 gives 297,
                // and minus 92 gives 205.
                decodedBytes[ArrayDecoderState.index] = (char) (ArrayDecoderState.current + shift);
                decodedBytes[ArrayDecoderState.index] = (char) (decodedBytes[ArrayDecoderState.index] - xorOffset);
                ArrayDecoderState.index++;
            }


            // The first rotation chars move to the end. Example: "abcde" with rotation 2 becomes
            // "cdeab".
            if (rotation > 0) {
                ArrayDecoderState.count = rotation;
                char[] tempBytes = new char[length];
                System.arraycopy(decodedBytes, 0, tempBytes, 0, length);
                System.arraycopy(tempBytes, 0, decodedBytes, length - ArrayDecoderState.count, ArrayDecoderState.count);
                System.arraycopy(tempBytes, ArrayDecoderState.count, decodedBytes, 0, length - ArrayDecoderState.count);
            }


            // Reversal runs on the rotated array, so "cdeab" ends as "baedc".
            if (reverse) {
                char[] tempBytes = new char[length];
                ArrayDecoderState.index = 0;
                while (ArrayDecoderState.index < length) {
                    tempBytes[ArrayDecoderState.index] = decodedBytes[(length - ArrayDecoderState.index) - 1];
                    ArrayDecoderState.index++;
                }
                decodedBytes = tempBytes;
            }

            return new String(decodedBytes);
        }
    }
}
