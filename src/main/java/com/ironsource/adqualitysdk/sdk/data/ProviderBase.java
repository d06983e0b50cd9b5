package com.ironsource.adqualitysdk.sdk.data;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class ProviderBase {
    // Rolling counters that steer the opaque branch below
    private static int stepParity = 1;
    private static int stepCount;
    private static char[] tableChars = new char[]{};
    private static char charStep = 4;

    public abstract Class getSdkClass();

    public abstract String getSdkClassName();

    public abstract String getNetworkKey();

    public abstract MethodRegistry createBridge();

    public final CacheRequest.DescriptorPair getDescriptorPair() {
        CacheRequest.DescriptorPair pair = new CacheRequest.DescriptorPair(decodeChars(11 - View.resolveSizeAndState(0, 0, 0), (byte) (33 - TextUtils.lastIndexOf("", '0', 0)), "").intern() + getNetworkKey(), decodeChars(3 - (ViewConfiguration.getEdgeSlop() >> 16), (byte) (KeyEvent.normalizeMetaState(0) + 42), "").intern());
        int next = stepParity + 115;
        stepCount = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        return pair;
    }

    private static String decodeChars(int length, byte step, String str) {
        char[] keyChars = null;
        if (str != null) {
            keyChars = str.toCharArray();
        }
        synchronized (DecodeState3.lock) {

            char[] currentKeyChars = tableChars;
            char currentCharStep = charStep;
            char[] decodedChars = new char[length];

            if (length % 2 != 0) {
                decodedChars[length - 1] = (char) (keyChars[length - 1] - step);
                length--;
            }

            if (length > 1) {
                DecodeState3.index = 0;
                while (DecodeState3.index < length) {
                    DecodeState3.first = keyChars[DecodeState3.index];
                    DecodeState3.second = keyChars[DecodeState3.index + 1];
                    if (DecodeState3.first == DecodeState3.second) {
                        decodedChars[DecodeState3.index] = (char) (DecodeState3.first - step);
                        decodedChars[DecodeState3.index + 1] = (char) (DecodeState3.second - step);
                    } else {
                        DecodeState3.row1 = DecodeState3.first / currentCharStep;
                        DecodeState3.col1 = DecodeState3.first % currentCharStep;
                        DecodeState3.row2 = DecodeState3.second / currentCharStep;
                        DecodeState3.col2 = DecodeState3.second % currentCharStep;

                        if (DecodeState3.col1 == DecodeState3.col2) {
                            // Same column: move both characters up one row
                            DecodeState3.row1 = (DecodeState3.row1 + currentCharStep - 1) % currentCharStep;
                            DecodeState3.row2 = (DecodeState3.row2 + currentCharStep - 1) % currentCharStep;

                            int encryptedChar1 = DecodeState3.row1 * currentCharStep + DecodeState3.col1;
                            int encryptedChar2 = DecodeState3.row2 * currentCharStep + DecodeState3.col2;
                            decodedChars[DecodeState3.index] = currentKeyChars[encryptedChar1];
                            decodedChars[DecodeState3.index + 1] = currentKeyChars[encryptedChar2];

                        } else if (DecodeState3.row1 == DecodeState3.row2) {
                            // Same row: move both characters left one column
                            DecodeState3.col1 = (DecodeState3.col1 + currentCharStep - 1) % currentCharStep;
                            DecodeState3.col2 = (DecodeState3.col2 + currentCharStep - 1) % currentCharStep;

                            int encryptedChar1 = DecodeState3.row1 * currentCharStep + DecodeState3.col1;
                            int encryptedChar2 = DecodeState3.row2 * currentCharStep + DecodeState3.col2;
                            decodedChars[DecodeState3.index] = currentKeyChars[encryptedChar1];
                            decodedChars[DecodeState3.index + 1] = currentKeyChars[encryptedChar2];

                        } else {
                            // Diagonal: swap columns
                            int encryptedChar1 = DecodeState3.row1 * currentCharStep + DecodeState3.col2;
                            int encryptedChar2 = DecodeState3.row2 * currentCharStep + DecodeState3.col1;
                            decodedChars[DecodeState3.index] = currentKeyChars[encryptedChar1];
                            decodedChars[DecodeState3.index + 1] = currentKeyChars[encryptedChar2];
                        }
                    }
                    DecodeState3.index += 2;
                }
            }
            return new String(decodedChars);
        }
    }
}
