/*
 * Supplies ProviderBase with Moloco as the SDK class, plus a class name and a network key rebuilt
 * by decodePairs; createBridge wraps the key in a MolocoAdsBridge. decodePairs reads its input two
 * chars at a time. It maps each distinct pair through table, read as a grid of stride columns
 * where a char's value gives its row (value / stride) and its column (value % stride). Identical
 * pairs and a trailing odd char are only shifted down by shift. Position and pair coordinates live
 * in PlayfairState fields, so the whole decode holds PlayfairState.lock.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.graphics.PointF;
import android.util.TypedValue;

import com.moloco.sdk.publisher.Moloco;

public final class MolocoProvider extends ProviderBase {

    @Override
    public final Class getSdkClass() {
        phase = (pos + 63) % 128;
        Class<?> sdkClass = Moloco.class;
        if (phase % 2 == 0) {
            int i = 52 / 0;
        }
        phase = (pos + 91) % 128;
        return sdkClass;
    }

    @Override
    public final String getSdkClassName() {
        phase = (pos + 93) % 128;
        float complexToFloat = TypedValue.complexToFloat(0);
        float length = PointF.length(0.0f, 0.0f);
        // TypedValue.complexToFloat(0) and PointF.length(0, 0) are both 0.0, so each sign test
        // yields 0. That makes this call request 31 chars with shift 102.
        String name = decodePairs((complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 31, (byte) (102 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1)), "").intern();
        phase = (pos + 95) % 128;
        return name;
    }

    @Override
    public final String getNetworkKey() {
        pos = (phase + 11) % 128;
        int n = Color.blue(0) + 6;
        float complexToFloat = TypedValue.complexToFloat(0);
        // Color.blue(0) is 0, so this requests 6 chars with shift 27.
        String key = decodePairs(n, (byte) (27 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1)), "").intern();
        pos = (phase + 121) % 128;
        if (pos % 2 == 0) {
            return key;
        }
        throw null;
    }

    @Override
    public final MethodRegistry createBridge() {
        MolocoAdsBridge bridge = new MolocoAdsBridge(getNetworkKey());
        phase = (pos + 83) % 128;
        return bridge;
    }

    private static int pos = 0;
    /**
     * Read as a square grid of stride columns, so every index row * stride + col computed below
     * must fall inside it.
     */
    private static char[] table = {};
    /**
     * Grid width: with stride 4, a char value of 9 sits at row 2, column 1.
     */
    private static char stride = 4;
    private static int phase = 1;

    // Decodes character pairs against a square lookup table.
    private static String decodePairs(int n, byte shift, String text) {
        char[] chars = text != null ? text.toCharArray() : null;
        synchronized (PlayfairState.lock) {
            char[] table = MolocoProvider.table;
            char stride = MolocoProvider.stride;
            // The result has n slots, so text must supply at least n chars.
            char[] result = new char[n];

            // Check if length is odd
            if (n % 2 != 0) {
                // The last char is decoded alone, and n drops by one so the pair loop stops before
                // it. For example, n = 31 handles index 30 here and pairs over indices 0..29.
                n--;
                result[n] = (char) (chars[n] - shift);
            }

            // Check if length is greater than 1
            if (n > 1) {
                PlayfairState.index = 0;
                while (PlayfairState.index < n) {
                    PlayfairState.first = chars[PlayfairState.index];
                    PlayfairState.second = chars[PlayfairState.index + 1];

                    // If both characters in the pair are the same
                    if (PlayfairState.first == PlayfairState.second) {
                        // A doubled char has no distinct grid partner, so both copies take the
                        // plain shift.
                        result[PlayfairState.index] = (char) (PlayfairState.first - shift);
                        result[PlayfairState.index + 1] = (char) (PlayfairState.second - shift);
                    } else {
                        // Calculate row and column indices for each of the two characters
                        PlayfairState.row1 = PlayfairState.first / stride;
                        PlayfairState.col1 = PlayfairState.first % stride;
                        PlayfairState.row2 = PlayfairState.second / stride;
                        PlayfairState.col2 = PlayfairState.second % stride;

                        // If both characters are in the same column
                        if (PlayfairState.col1 == PlayfairState.col2) {
                            // Each row moves up one with wraparound. Adding stride - 1 before %
                            // keeps the index non-negative, so row 0 becomes row stride - 1.
                            PlayfairState.row1 = (PlayfairState.row1 + stride - 1) % stride;
                            PlayfairState.row2 = (PlayfairState.row2 + stride - 1) % stride;
                            int firstIndex = PlayfairState.row1 * stride + PlayfairState.col1;
                            int secondIndex = PlayfairState.row2 * stride + PlayfairState.col2;

                            result[PlayfairState.index] = table[firstIndex];
                            result[PlayfairState.index + 1] = table[secondIndex];
                        } else if (PlayfairState.row1 == PlayfairState.row2) {
                            // If both characters are in the same row
                            PlayfairState.col1 = (PlayfairState.col1 + stride - 1) % stride;
                            // Each column moves left one with the same wraparound, so column 0
                            // becomes column stride - 1.
                            PlayfairState.col2 = (PlayfairState.col2 + stride - 1) % stride;
                            int firstIndex = PlayfairState.row1 * stride + PlayfairState.col1;
                            int secondIndex = PlayfairState.row2 * stride + PlayfairState.col2;

                            result[PlayfairState.index] = table[firstIndex];
                            result[PlayfairState.index + 1] = table[secondIndex];
                        } else {
                            // If characters are in different rows and columns
                            int firstIndex = PlayfairState.row1 * stride + PlayfairState.col2;
                            int secondIndex = PlayfairState.row2 * stride + PlayfairState.col1;

                            result[PlayfairState.index] = table[firstIndex];
                            result[PlayfairState.index + 1] = table[secondIndex];
                        }
                    }
                    // The index advances by two, so an even n ends the loop exactly at n.
                    PlayfairState.index += 2;
                }
            }

            return new String(result);
        }
    }

}
