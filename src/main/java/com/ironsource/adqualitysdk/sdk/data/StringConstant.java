/*
 * Holds a string literal as a constant node, storing the unescaped text passed to the constructor,
 * and prints it with the same decoded text on each side. The decoder copies a slice of the
 * one-entry table and then applies up to four stages in a fixed order: a bit-driven doubling, a
 * left rotation, a reversal and a subtraction. It uses ShiftState.index as its cursor under
 * ShiftState.lock. toString advances mix from seed modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.data;

public final class StringConstant extends ConstantNode<String> {
    private static int seed = 1;
    private static int mix;
    private static char[] table = {'\u0011'};

    public StringConstant(String text, SourceSpan span) {
        // The unescape step runs before the superclass stores the value, so the constant holds
        // StringEscapes.unescape(text) and not the raw literal.
        super(StringEscapes.unescape(text), span);
    }

    // Params: start, length, value to subtract, rotation
    private static String decode(String bitSource, boolean reverse, int[] params) {
        try {
            byte[] bits = bitSource != null ? bitSource.getBytes("ISO-8859-1") : null;
            String result;
            synchronized (ShiftState.lock) {
                int start = params[0];
                int length = params[1];
                int subtract = params[2];
                int rotate = params[3];
                char[] source = table;
                char[] chars = new char[length];
                // This throws IndexOutOfBoundsException when start plus length passes the table's
                // single entry. The call here passes start 0 and length 1.
                System.arraycopy(source, start, chars, 0, length);
                if (bits != null) {
                    char[] out = new char[length];
                    ShiftState.index = 0;
                    char previous = '\0';
                    while (true) {
                        int position = ShiftState.index;
                        if (position >= length) {
                            break;
                        }
                        if (bits[position] == 1) {
                            // Each char becomes twice itself, plus 1 where the bit byte equals 1,
                            // minus the previous output char. With the "\0" source used here, the
                            // bit is 0 and the first previous is 0, so the char is just doubled.
                            out[position] = (char) ((chars[position] << 1) + 1 - previous);
                        } else {
                            out[position] = (char) ((chars[position] << 1) - previous);
                        }
                        previous = out[position];
                        position++;
                        ShiftState.index = position;
                    }
                    chars = out;
                }
                if (rotate > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // This rotates left by rotate places: with length 5 and rotate 2, "abcde"
                    // becomes "cdeab". With length 1 and rotate 1, rest is 0 and the char is
                    // unchanged. A rotate larger than length makes rest negative and arraycopy
                    // throws.
                    int rest = length - rotate;
                    System.arraycopy(copy, 0, chars, rest, rotate);
                    System.arraycopy(copy, rotate, chars, 0, rest);
                }
                if (reverse) {
                    char[] out = new char[length];
                    ShiftState.index = 0;
                    while (true) {
                        int position = ShiftState.index;
                        if (position >= length) {
                            break;
                        }
                        // Output i takes input length - 1 - i.
                        out[position] = chars[length - position - 1];
                        position++;
                        ShiftState.index = position;
                    }
                    chars = out;
                }
                // A subtraction of zero or less skips this stage.
                if (subtract > 0) {
                    ShiftState.index = 0;
                    while (true) {
                        int position = ShiftState.index;
                        if (position >= length) {
                            break;
                        }
                        chars[position] -= params[2];
                        position++;
                        ShiftState.index = position;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final String toString() {
        // Both calls pass identical arguments, so the same interned text surrounds the value.
        String text = new StringBuilder().append(decode("\0", false, new int[]{0, 1, 0, 1}).intern()).append(super.toString())
                .append(decode("\0", false, new int[]{0, 1, 0, 1}).intern()).toString();
        int next = seed + 11;
        mix = next % 128;
        int parity = next % 2;
        return text;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked, so the original throwable is thrown unchanged,
        // which lets the ISO-8859-1 lookup's checked exception pass through decode.
        throw (T) thrown;
    }
}
