/*
 * Implements a logical AND node in an expression tree and supplies the operator's text. resolve
 * fully evaluates the left child and converts it to a boolean. Through Java's short-circuit &&,
 * the right child is evaluated only when the left is true. getSymbol derives five arguments from
 * platform calls and constants and passes them to decodeString, which rebuilds the text from the
 * static key tables under a shared lock; the result is interned. The static counter and state
 * fields are advanced around each getSymbol call and kept below 128.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

public final class AndOperation extends BinaryOperator {

    private static int state;

    /**
     * counter and state feed each other: getSymbol sets state from counter, then counter from
     * state, each reduced modulo 128.
     */
    private static int counter = 1;
    private static int offset = 48;

    /**
     * Read only when byteKeys is null; keys are then taken as shorts instead of bytes.
     */
    private static short[] shortKeys;
    private static int seedA = 1234048802;
    private static int seedB = 1506832646;

    private static byte[] byteKeys = {-46, 0};

    public AndOperation(Node left, Node right, SourceSpan context) {
        super(left, right, context);
    }

    @Override
    public final Result resolve(CallbackContext request, ScriptModule options) {
        // When the left side is false, the right operand is never resolved, so its side effects
        // happen only after a true left side.
        return new Result(getLeft().resolveFully(request, options).asBoolean() && getRight().resolveFully(request, options).asBoolean());
    }

    @Override
    public final String getSymbol() {
        int i = counter + 15;
        state = i % 128;
        int i1 = i % 2;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int i2 = -1234048763 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        short s = (short) (ViewConfiguration.getPressedStateDuration() >> 16);
        int i3 = -1506832647 - TextUtils.indexOf("", '0', 0, 0);
        byte b = (byte) (TextUtils.indexOf("", '0', 0) + 1);
        float complexToFloat = TypedValue.complexToFloat(0);
        // The arguments reach decodeString as first character, per-key shift, start index, xor key
        // and length, in that order.
        String intern = decodeString(i2, s, i3, b, -49 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern();
        int i4 = state + 111;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return intern;
    }

    // Decodes an obfuscated string constant from the key tables
    private static String decodeString(int i, short s, int i2, byte b, int i3) {
        String sb;
        synchronized (ChainDecodeState.lock) {
            StringBuilder sb2 = new StringBuilder();
            int i4 = offset;
            int i5 = i3 + i4;
            int i6 = 0;
            int i7;
            // A length that sums to -1 means the real length is read from the key table at seedB
            // plus i2, then shifted by offset.
            if (i5 == -1) {
                i7 = 1;
            } else {
                i7 = 0;
            }
            if (i7 != 0) {
                byte[] keys = byteKeys;
                if (keys != null) {
                    i5 = (byte) (keys[seedB + i2] + i4);
                } else {
                    i5 = (short) (shortKeys[seedB + i2] + i4);
                }
            }
            // A zero or negative length skips the loop and yields an empty string.
            if (i5 > 0) {
                // The index starts at the far end of the run and moves backwards, one key per
                // character.
                ChainDecodeState.index = i2 + i5 - 2 + seedB + (i7 != 0 ? 1 : i6);
                ChainDecodeState.key = b;
                sb2.append(ChainDecodeState.current = (char) (i + seedA));
                ChainDecodeState.previous = ChainDecodeState.current;
                ChainDecodeState.step = 1;
                while (ChainDecodeState.step < i5) {
                    byte[] keys = byteKeys;
                    if (keys != null) {
                        byte b2 = keys[ChainDecodeState.index--];
                        // Each character is the previous one plus the shifted key xor the fixed
                        // key, so characters form a running chain. For example, a previous value
                        // of 65 with a term of 3 gives 68.
                        ChainDecodeState.current = (char) (ChainDecodeState.previous + ((byte) (b2 + s) ^ ChainDecodeState.key));
                    } else {
                        short s2 = shortKeys[ChainDecodeState.index--];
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
}
