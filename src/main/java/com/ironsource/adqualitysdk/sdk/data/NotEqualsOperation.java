/*
 * Implements the not-equal comparison for a ComparisonOperator. Where a value is returned, matches
 * gives true for a non-zero comparison result and false for zero, compareValues tests reference
 * inequality, and compareStrings tests content inequality. cursor and tempIndex are shared static
 * counters that each method advances modulo 128, and their parity selects the branch that runs.
 * getSymbol decodes its text with decodeString under the MultiplierXorState lock.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.view.ViewConfiguration;

public final class NotEqualsOperation extends ComparisonOperator {
    private static int cursor = 1;
    private static long decodeKey = -435656666405659118L;
    private static int tempIndex;

    public NotEqualsOperation(Node left, Node right, SourceSpan span) {
        super(left, right, span);
    }

    // XOR-decodes an obfuscated string with the given per-index key
    private static String decodeString(String encoded, int key) {
        char[] str = encoded != null ? encoded.toCharArray() : null;
        // The lock guards the shared MultiplierXorState fields, which every call overwrites; callers
        // must not touch them outside this block. encoded must be non-null, or str.length throws.
        synchronized (MultiplierXorState.lock) {
            MultiplierXorState.key = key;
            char[] computed = new char[str.length];
            MultiplierXorState.index = 0;
            while (MultiplierXorState.index < str.length) {
                // Each char is XORed with key times its index and then with decodeKey, keeping the
                // low 16 bits, so the output has the same length as the input.
                computed[MultiplierXorState.index] = (char) ((int) (decodeKey ^ (str[MultiplierXorState.index] ^ (MultiplierXorState.key * MultiplierXorState.index))));
                MultiplierXorState.index++;
            }
            return new String(computed);
        }
    }

    @Override
    final boolean matches(int result) {
        int counter = cursor;
        int next = counter + 113;
        tempIndex = next % 128;
        if (next % 2 == 0) {
            if (result == 0) {
                counter += 119;
                tempIndex = counter % 128;
                if (counter % 2 == 0) {
                    return false;
                }
                throw null;
            }
            return true;
        }
        throw null;
    }

    /**
     * Compares by reference with !=, so two distinct objects with equal contents count as not
     * equal; where a value is returned, the same reference gives false.
     */
    @Override
    final boolean compareValues(Object obj, Object obj2) {
        int next = tempIndex + 23;
        int counter = next % 128;
        cursor = counter;
        if (next % 2 != 0) {
            if (obj != obj2) {
                counter += 113;
                tempIndex = counter % 128;
                if (counter % 2 == 0) {
                    return true;
                }
                throw null;
            }
            return false;
        }
        throw null;
    }

    @Override
    final boolean compareStrings(String str, String str2) {
        // Equal strings give false and any difference gives true; str must be non-null, while a
        // null str2 simply counts as different.
        if (str.equals(str2)) {
            int next = tempIndex + 57;
            cursor = next % 128;
            return false;
        }
        int counter = tempIndex;
        int next = counter + 41;
        cursor = next % 128;
        int after = counter + 45;
        cursor = after % 128;
        return true;
    }

    @Override
    public final String getSymbol() {
        int next = cursor + 37;
        tempIndex = next % 128;
        // The key passed to decodeString depends on the parity of cursor plus 37 and on
        // ViewConfiguration.getTouchSlop.
        String intern = decodeString("\u1e33\uddcc",
                next % 2 != 0 ? 50147 << ViewConfiguration.getTouchSlop() % 36
                : (ViewConfiguration.getTouchSlop() >> 8) + 50147).intern();
        int after = tempIndex + 57;
        cursor = after % 128;
        if (after % 2 != 0) {
            return intern;
        }
        throw null;
    }
}
