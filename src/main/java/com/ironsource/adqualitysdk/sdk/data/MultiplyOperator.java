/*
 * Supplies multiplication for an arithmetic operator node: compute multiplies two numbers at the
 * widest type present. getSymbol produces the operator text by XOR-decoding symbolChars under the
 * CharXorState lock. The static cursor and hashSalt fields are updated modulo 128 on each call,
 * and their parity selects branches.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;

public final class MultiplyOperator extends ArithmeticOperator {
    private static long seed = -2467356558955056986L;
    private static int cursor;
    private static int hashSalt = 1;
    private static char[] symbolChars = new char[]{'*'};

    public MultiplyOperator(Node left, Node right, SourceSpan span) {
        super(left, right, span);
    }

    // XOR-decodes a slice of symbolChars
    private static String decodeChars(char base, int length, int offset) {
        // Each output char is the stored char at offset plus index, XORed with index times seed
        // and then with base; offset plus length must stay within symbolChars.
        synchronized (CharXorState.lock) {
            char[] result = new char[length];
            CharXorState.index = 0;
            while (CharXorState.index < length) {
                result[CharXorState.index] = (char) ((int) ((((long) CharXorState.index * seed) ^ ((long) symbolChars[offset + CharXorState.index])) ^ ((long) base)));
                CharXorState.index++;
            }
            return new String(result);
        }
    }

    @Override
    public final String getSymbol() {
        int next = cursor + 111;
        hashSalt = next % 128;
        // The parity of cursor plus 111 chooses between two argument sets for decodeChars, and the
        // result is interned.
        String intern = (next % 2 != 0
                ? decodeChars((char) View.MeasureSpec.getMode(0), 1 - KeyEvent.getDeadChar(0, 0), Color.alpha(0))
                : decodeChars((char) View.MeasureSpec.getMode(1), 0 >> KeyEvent.getDeadChar(1, 0), Color.alpha(1))).intern();
        int after = hashSalt + 21;
        cursor = after % 128;
        return intern;
    }

    /**
     * Where a product is returned, precedence is double, then long, then int: 2 and 2.5 give 5.0,
     * 3 and 4L give 12L, and two ints give an int product that wraps on overflow.
     */
    @Override
    public final Number compute(Number left, Number right) {
        int counter = cursor;
        int next = counter + 105;
        hashSalt = next % 128;
        if (!(left instanceof Double)) {
            int step = counter + 67;
            hashSalt = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            if (!(right instanceof Double)) {
                if (!(left instanceof Long)) {
                    counter += 49;
                    hashSalt = counter % 128;
                    if (!(right instanceof Long)) {
                        return left.intValue() * right.intValue();
                    }
                }
                return left.longValue() * right.longValue();
            }
        }
        return left.doubleValue() * right.doubleValue();
    }
}
