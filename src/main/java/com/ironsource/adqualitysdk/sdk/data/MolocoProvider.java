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
        String name = decodePairs((complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 31, (byte) (102 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1)), "").intern();
        phase = (pos + 95) % 128;
        return name;
    }

    @Override
    public final String getNetworkKey() {
        pos = (phase + 11) % 128;
        int n = Color.blue(0) + 6;
        float complexToFloat = TypedValue.complexToFloat(0);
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
    private static char[] table = {};
    private static char stride = 4;
    private static int phase = 1;

    // Decodes character pairs against a square lookup table.
    private static String decodePairs(int n, byte shift, String text) {
        char[] chars = text != null ? text.toCharArray() : null;
        synchronized (DecodeState3.lock) {
            char[] table = MolocoProvider.table;
            char stride = MolocoProvider.stride;
            char[] result = new char[n];

            // Check if length is odd
            if (n % 2 != 0) {
                n--;
                result[n] = (char) (chars[n] - shift);
            }

            // Check if length is greater than 1
            if (n > 1) {
                DecodeState3.index = 0;
                while (DecodeState3.index < n) {
                    DecodeState3.first = chars[DecodeState3.index];
                    DecodeState3.second = chars[DecodeState3.index + 1];

                    // If both characters in the pair are the same
                    if (DecodeState3.first == DecodeState3.second) {
                        result[DecodeState3.index] = (char) (DecodeState3.first - shift);
                        result[DecodeState3.index + 1] = (char) (DecodeState3.second - shift);
                    } else {
                        // Calculate row and column indices for each of the two characters
                        DecodeState3.row1 = DecodeState3.first / stride;
                        DecodeState3.col1 = DecodeState3.first % stride;
                        DecodeState3.row2 = DecodeState3.second / stride;
                        DecodeState3.col2 = DecodeState3.second % stride;

                        // If both characters are in the same column
                        if (DecodeState3.col1 == DecodeState3.col2) {
                            DecodeState3.row1 = (DecodeState3.row1 + stride - 1) % stride;
                            DecodeState3.row2 = (DecodeState3.row2 + stride - 1) % stride;
                            int firstIndex = DecodeState3.row1 * stride + DecodeState3.col1;
                            int secondIndex = DecodeState3.row2 * stride + DecodeState3.col2;

                            result[DecodeState3.index] = table[firstIndex];
                            result[DecodeState3.index + 1] = table[secondIndex];
                        } else if (DecodeState3.row1 == DecodeState3.row2) {
                            // If both characters are in the same row
                            DecodeState3.col1 = (DecodeState3.col1 + stride - 1) % stride;
                            DecodeState3.col2 = (DecodeState3.col2 + stride - 1) % stride;
                            int firstIndex = DecodeState3.row1 * stride + DecodeState3.col1;
                            int secondIndex = DecodeState3.row2 * stride + DecodeState3.col2;

                            result[DecodeState3.index] = table[firstIndex];
                            result[DecodeState3.index + 1] = table[secondIndex];
                        } else {
                            // If characters are in different rows and columns
                            int firstIndex = DecodeState3.row1 * stride + DecodeState3.col2;
                            int secondIndex = DecodeState3.row2 * stride + DecodeState3.col1;

                            result[DecodeState3.index] = table[firstIndex];
                            result[DecodeState3.index + 1] = table[secondIndex];
                        }
                    }
                    DecodeState3.index += 2;
                }
            }

            return new String(result);
        }
    }

}
