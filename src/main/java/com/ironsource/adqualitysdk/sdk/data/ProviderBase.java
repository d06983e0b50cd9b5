/*
 * Defines what each network provider supplies: the SDK class, a decoded class name, a network key
 * and a MethodRegistry bridge. getDescriptorPair is its only concrete public method. It pairs two
 * strings decoded by decodeChars, the first with the subclass's network key appended, into a
 * CacheRequest.DescriptorPair. decodeChars is a Playfair-style digraph substitution over the
 * static tableChars grid, run under PlayfairState.lock.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class ProviderBase {
    // Rolling counters that steer the opaque branch below
    private static int stepParity = 1;
    private static int stepCount;
    /**
     * tableChars is read as a square grid of charStep by charStep entries stored row by row, with
     * entry row*charStep + col.
     */
    private static char[] tableChars = new char[]{};
    private static char charStep = 4;

    public abstract Class getSdkClass();

    public abstract String getSdkClassName();

    public abstract String getNetworkKey();

    public abstract MethodRegistry createBridge();

    public final CacheRequest.DescriptorPair getDescriptorPair() {
        // resolveSizeAndState(0,0,0) and the edge slop shifted by 16 are 0, which gives decode
        // lengths 11 and 3. normalizeMetaState(0) is 0, so the second step is 42. The call to
        // getNetworkKey also runs the subclass's counter writes.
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
        synchronized (PlayfairState.lock) {

            char[] currentKeyChars = tableChars;
            char currentCharStep = charStep;
            char[] decodedChars = new char[length];

            // An odd length decodes its last char on its own as that char minus step. It then
            // shortens length so the pair loop covers only full pairs. Example: for length 11,
            // index 10 is done here and indices 0 to 9 are handled as five pairs.
            if (length % 2 != 0) {
                decodedChars[length - 1] = (char) (keyChars[length - 1] - step);
                length--;
            }

            if (length > 1) {
                PlayfairState.index = 0;
                while (PlayfairState.index < length) {
                    PlayfairState.first = keyChars[PlayfairState.index];
                    PlayfairState.second = keyChars[PlayfairState.index + 1];
                    // Equal pairs skip the grid and only subtract step, since a digraph of one
                    // letter has no grid move.
                    if (PlayfairState.first == PlayfairState.second) {
                        decodedChars[PlayfairState.index] = (char) (PlayfairState.first - step);
                        decodedChars[PlayfairState.index + 1] = (char) (PlayfairState.second - step);
                    } else {
                        // A char's value gives its grid cell: with width 4, value 9 is row 2,
                        // column 1. Values need to be below 16 for lookups to stay in a 16-entry
                        // grid.
                        PlayfairState.row1 = PlayfairState.first / currentCharStep;
                        PlayfairState.col1 = PlayfairState.first % currentCharStep;
                        PlayfairState.row2 = PlayfairState.second / currentCharStep;
                        PlayfairState.col2 = PlayfairState.second % currentCharStep;

                        if (PlayfairState.col1 == PlayfairState.col2) {
                            // Same column: move both characters up one row
                            PlayfairState.row1 = (PlayfairState.row1 + currentCharStep - 1) % currentCharStep;
                            // Adding width minus 1 before the modulo wraps upward: with width 4,
                            // row 0 becomes row 3.
                            PlayfairState.row2 = (PlayfairState.row2 + currentCharStep - 1) % currentCharStep;

                            int encryptedChar1 = PlayfairState.row1 * currentCharStep + PlayfairState.col1;
                            int encryptedChar2 = PlayfairState.row2 * currentCharStep + PlayfairState.col2;
                            decodedChars[PlayfairState.index] = currentKeyChars[encryptedChar1];
                            decodedChars[PlayfairState.index + 1] = currentKeyChars[encryptedChar2];

                        } else if (PlayfairState.row1 == PlayfairState.row2) {
                            // Same row: move both characters left one column
                            PlayfairState.col1 = (PlayfairState.col1 + currentCharStep - 1) % currentCharStep;
                            // Columns wrap the same way, from column 0 to 3, with the width also
                            // serving as the height because the grid is square.
                            PlayfairState.col2 = (PlayfairState.col2 + currentCharStep - 1) % currentCharStep;

                            int encryptedChar1 = PlayfairState.row1 * currentCharStep + PlayfairState.col1;
                            int encryptedChar2 = PlayfairState.row2 * currentCharStep + PlayfairState.col2;
                            decodedChars[PlayfairState.index] = currentKeyChars[encryptedChar1];
                            decodedChars[PlayfairState.index + 1] = currentKeyChars[encryptedChar2];

                        } else {
                            // Diagonal: swap columns
                            int encryptedChar1 = PlayfairState.row1 * currentCharStep + PlayfairState.col2;
                            // Example with width 4: 9 (row 2, column 1) and 6 (row 1, column 2)
                            // read entries 10 and 5.
                            int encryptedChar2 = PlayfairState.row2 * currentCharStep + PlayfairState.col1;
                            decodedChars[PlayfairState.index] = currentKeyChars[encryptedChar1];
                            decodedChars[PlayfairState.index + 1] = currentKeyChars[encryptedChar2];
                        }
                    }
                    // The index moves by two because each pass writes both chars of a pair.
                    PlayfairState.index += 2;
                }
            }
            return new String(decodedChars);
        }
    }
}
