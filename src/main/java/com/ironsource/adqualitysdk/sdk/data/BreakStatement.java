/*
 * Defines a statement whose evaluate call returns an empty Result flagged through markBreak, and
 * whose toString text is rebuilt at run time by a table-lookup decoder. The two overrides share
 * the static counters seed and mix, and each call advances one counter from the other modulo 128.
 * The parity of mix picks the shift that toString hands to the decoder. The decoder keeps its
 * cursor and length in ByteCipher's shared static fields, so it holds ByteCipher.lock for the
 * whole loop.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.view.View;

public final class BreakStatement extends Statement {
    private static int seed = 1;
    private static int offset = 148;
    private static int mix;
    private static boolean decodeChars = true;
    private static boolean decodeBytes = true;
    /**
     * Each source unit plus or minus the shift indexes this table, so a sum outside 0 to 5 throws
     * ArrayIndexOutOfBoundsException.
     */
    private static char[] table = {'\u00f6', '\u0106', '\u00f9', '\u00f5', '\u00ff', '\u00cf'};

    // Looks each source value up in the table, reading the source from its end
    private static String decode(String charSource, int[] intSource, int shift, String byteSource) {
        try {
            // ISO-8859-1 turns each char up to U+00FF into one byte of equal value, so chars above
            // 0x7F become negative Java bytes before the shift is added.
            byte[] bytes = byteSource != null ? byteSource.getBytes("ISO-8859-1") : null;
            char[] chars = charSource != null ? charSource.toCharArray() : null;
            String result;
            synchronized (ByteCipher.lock) {
                char[] lookup = table;
                int subtract = offset;
                // decodeBytes is private, starts true and is never reassigned, so this branch is
                // taken and byteSource must be non-null or bytes.length throws
                // NullPointerException.
                if (decodeBytes) {
                    char[] out = new char[ByteCipher.length = bytes.length];
                    ByteCipher.index = 0;
                    while (ByteCipher.index < ByteCipher.length) {
                        int position = ByteCipher.index;
                        int last = ByteCipher.length - 1;
                        int current = ByteCipher.index;
                        // The source is read back to front: for six bytes, output 0 takes byte 5
                        // and output 5 takes byte 0. The offset is then subtracted from the table
                        // char.
                        out[position] = (char) (lookup[bytes[last - current] + shift] - subtract);
                        ByteCipher.index = current + 1;
                    }
                    return new String(out);
                }
                if (decodeChars) {
                    char[] out = new char[ByteCipher.length = chars.length];
                    ByteCipher.index = 0;
                    while (ByteCipher.index < ByteCipher.length) {
                        int position = ByteCipher.index;
                        int last = ByteCipher.length - 1;
                        int current = ByteCipher.index;
                        out[position] = (char) (lookup[chars[last - current] - shift] - subtract);
                        ByteCipher.index = current + 1;
                    }
                    return new String(out);
                }
                char[] out = new char[ByteCipher.length = intSource.length];
                ByteCipher.index = 0;
                while (ByteCipher.index < ByteCipher.length) {
                    int position = ByteCipher.index;
                    int last = ByteCipher.length - 1;
                    int current = ByteCipher.index;
                    out[position] = (char) (lookup[intSource[last - current] - shift] - subtract);
                    ByteCipher.index = current + 1;
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable thrown) {
            // This lets the checked UnsupportedEncodingException leave without a throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public final String toString() {
        // MeasureSpec.getSize(0) is 0, so an even sum gives shift 123 and an odd one gives 127.
        // For example, mix 0 gives 61, which is odd, so seed becomes 61 and the shift is 127.
        int next = mix + 61;
        seed = next % 128;
        return decode(null, null,
                (next % 2 == 0 ? 1 : 0) != 0 ? 123 << View.MeasureSpec.getSize(0) : 127 - View.MeasureSpec.getSize(0),
                "\u0086\u0085\u0084\u0083\u0082\u0081").intern();
    }

    @Override
    public final Result evaluate(CallbackContext context, ScriptModule options) {
        Result result = new Result(null);
        // The context and options are not read.
        result.markBreak();
        // For example, seed 61 gives 134 and mix 6. In this file mix only steers the shift choice
        // in toString.
        int next = seed + 73;
        mix = next % 128;
        int parity = next % 2;
        return result;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked, so the original throwable is thrown unchanged.
        // The return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
