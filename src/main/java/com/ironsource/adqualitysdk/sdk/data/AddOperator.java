/*
 * Evaluates an addition node in the script tree: both operands are resolved fully, string operands
 * are joined, and numeric operands are added at the widest type present, double over long over
 * int. The static counters cursor and tempIndex are shared by resolve and getSymbol. Each step
 * stores a sum modulo 128 in one of them, and the sum's parity picks which branch runs. getSymbol
 * builds the operator text through decodeSymbol, which works under the DecodeLock lock on shared
 * index state.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.view.MotionEvent;

public final class AddOperator extends BinaryOperator {
    private static int tempIndex = 1;
    private static char keyA = '\u6a63';
    private static char keyB = '\u6e40';
    private static char keyC = '\u5c14';
    private static char keyD = '\uab41';
    private static int cursor;

    public AddOperator(Node left, Node right, SourceSpan span) {
        super(left, right, span);
    }

    @Override
    public final Result resolve(CallbackContext ctx, ScriptModule req) {
        // The branch depends on the parity of cursor plus 91; with cursor 0 the sum is 91, which
        // is odd, so the full evaluation path below runs.
        int next = cursor + 91;
        tempIndex = next % 128;
        if (next % 2 != 0) {
            // Both sides are resolved before either type is checked, so resolving the right
            // operand has its effects even when the result turns out to be a concatenation.
            Result leftResult = getLeft().resolveFully(ctx, req);
            Result rightResult = getRight().resolveFully(ctx, req);
            // If either value is a String the result is the two values appended to a
            // StringBuilder, so a number on the other side joins in its string form; left "a" and
            // right 1 give "a1".
            if (!(leftResult.getValue() instanceof String)) {
                int step = cursor + 97;
                tempIndex = step % 128;
                if (!(rightResult.getValue() instanceof String)) {
                    // asNumber converts each result, and the widest type wins: any Double gives a
                    // double sum, otherwise any Long gives a long sum, otherwise both are added as
                    // ints, so 2 and 3L give 5L.
                    Number leftNum = leftResult.asNumber();
                    Number rightNum = rightResult.asNumber();
                    if (!(leftNum instanceof Double)) {
                        int check = cursor + 39;
                        tempIndex = check % 128;
                        if (!(rightNum instanceof Double)) {
                            if (!(leftNum instanceof Long) && !(rightNum instanceof Long)) {
                                // Int addition wraps on overflow as Java int arithmetic does, so
                                // Integer.MAX_VALUE plus 1 gives Integer.MIN_VALUE.
                                return new Result(leftNum.intValue() + rightNum.intValue());
                            }
                            return new Result(leftNum.longValue() + rightNum.longValue());
                        }
                    }
                    return new Result(leftNum.doubleValue() + rightNum.doubleValue());
                }
            }
            return new Result(new StringBuilder().append(leftResult.getValue()).append(rightResult.getValue()).toString());
        }
        Result leftResult = getLeft().resolveFully(ctx, req);
        getRight().resolveFully(ctx, req);
        leftResult.getValue();
        throw null;
    }

    /**
     * The decoded text is interned, so repeated calls return the same String instance; the call
     * also advances the shared counters.
     */
    @Override
    public final String getSymbol() {
        int next = tempIndex + 31;
        cursor = next % 128;
        String intern = decodeSymbol("\u5596\uf073", -MotionEvent.axisFromString("")).intern();
        int after = cursor + 111;
        tempIndex = after % 128;
        return intern;
    }

    // Decodes pairs of chars with a 16-round TEA-style cipher
    private static String decodeSymbol(String input, int length) {
        // Input must be non-null and of even length because chars are read in pairs, and length
        // must lie between 0 and the input length because the final String keeps only that many
        // chars.
        char[] chars = input != null ? input.toCharArray() : null;
        // The lock serialises use of the shared DecodeLock.index, which each call resets to 0 and
        // advances by 2 per pair.
        synchronized (DecodeLock.lock) {
            char[] result = new char[chars.length];
            DecodeLock.index = 0;
            char[] block = new char[2];
            while (DecodeLock.index < chars.length) {
                int charIndex = DecodeLock.index;
                block[0] = chars[charIndex];
                charIndex++;
                block[1] = chars[charIndex];
                // Each pair goes through 16 rounds, starting from a fixed sum that drops by a
                // fixed step every round, with keyA to keyD as round keys; within a round the
                // second char is updated first and then used to update the first.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char second = block[1];
                    char first = block[0];
                    char newSecond = (char) (second - ((first + sum) ^ ((first << 4) + keyB) ^ ((first >>> 5) + keyC)));
                    block[1] = newSecond;
                    int mixed = (newSecond + sum) ^ ((newSecond << 4) + keyD);
                    block[0] = (char) (first - (((newSecond >>> 5) + keyA) ^ mixed));
                    sum -= 40503;
                }
                int writeIndex = DecodeLock.index;
                result[writeIndex] = block[0];
                result[writeIndex + 1] = block[1];
                DecodeLock.index = writeIndex + 2;
            }
            return new String(result, 0, length);
        }
    }
}
