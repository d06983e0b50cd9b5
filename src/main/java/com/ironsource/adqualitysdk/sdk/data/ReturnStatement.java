/*
 * Defines the return statement. It reuses ExpressionStatement to evaluate and print its node, and
 * it sets the return flag on that result afterwards. Its prefix text comes from an XOR decoder
 * that keeps its key and cursor in KeyedDecodeState's shared fields under that class's lock. The
 * static seed and mix counters advance modulo 128 on each call.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.view.View;

/**
 * Statement whose evaluation result is flagged as a return.
 */
public final class ReturnStatement extends ExpressionStatement {
    private static long xorKey = -5098700509720187319L;
    private static int seed = 1;
    private static int mix;

    public ReturnStatement(Node node) {
        super(node);
    }

    // XORs each char with its position times the step and with the fixed key
    private static String decode(String source, int step) {
        char[] chars = source != null ? source.toCharArray() : null;
        synchronized (KeyedDecodeState.lock) {
            // The step becomes the key. Char i is XORed with key times i and with xorKey, and the
            // char cast keeps only the low 16 bits of that long. At position 0 the key term is 0.
            KeyedDecodeState.key = step;
            char[] out = new char[chars.length];
            KeyedDecodeState.index = 0;
            while (true) {
                int position = KeyedDecodeState.index;
                if (position >= chars.length) {
                    return new String(out);
                }
                out[position] = (char) (chars[position] ^ KeyedDecodeState.key * position ^ xorKey);
                KeyedDecodeState.index++;
            }
        }
    }

    @Override
    public final String toString() {
        int next = mix + 99;
        seed = next % 128;
        int parity = next % 2;
        // Without a node, a fixed decoded text is returned with no ExpressionStatement output
        // appended.
        if (getNode() != null) {
            String text = new StringBuilder()
                    .append(decode("\u6e3b\ue187\u716b\uc13d\u5097\ua070\u306b", View.combineMeasuredStates(0, 0) + 36779)
                    .intern()).append(super.toString()).toString();
            int after = seed + 13;
            mix = after % 128;
            if ((after % 2 != 0 ? 0 : 1) != 0) {
                return text;
            }
            try {
                int crash = 15 / 0;
                return text;
            } catch (Throwable e) {
                throw e;
            }
        }
        // MeasureSpec.getMode(0) is 0, so the step is 2503.
        return decode("\u6e3b\u67eb\u7db3\u7369\u4927\u5ec4\u54d8", 2503 - View.MeasureSpec.getMode(0)).intern();
    }

    @Override
    public final Result evaluate(CallbackContext context, ScriptModule options) {
        int next = mix + 71;
        seed = next % 128;
        if (next % 2 == 0) {}
        // The node is evaluated first, and only the Result it returns is flagged.
        Result result = super.evaluate(context, options);
        result.setReturn(true);
        return result;
    }
}
