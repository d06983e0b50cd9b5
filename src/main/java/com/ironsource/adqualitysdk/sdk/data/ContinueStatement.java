/*
 * Provides the continue statement of the script tree. Its evaluate override flags a fresh Result,
 * and its toString rebuilds a label with a chained decoder whose arguments are derived from
 * Android framework calls. The decoder keeps its cursor, mask, counter and previous char in
 * ChainDecodeState's shared static fields and holds ChainDecodeState.lock throughout. Both
 * overrides advance seed and mix modulo 128, each from the other.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

/**
 * Statement whose evaluation yields an empty result flagged as a continue. It does not read the
 * context or the options.
 */
public final class ContinueStatement extends Statement {
    private static int seed = 1;
    private static int mix;
    private static int lengthOffset = 104;
    private static short[] shortData;
    /**
     * This is added to the first argument to give the first output char.
     */
    private static int charBase = -750866349;
    /**
     * This offsets start into byteData. toString passes -1601102419 minus the sign of the minimum
     * volume, so with a volume of 0.0 the sum is index 0.
     */
    private static int indexBase = 1601102419;
    private static byte[] byteData = {-95, -3, 23, 46, 44, 28, 45, 38, 51};

    // Rebuilds a string by walking the table backwards, each char derived from the previous one
    private static String decode(int first, short delta, int start, byte mask, int length) {
        String result;
        synchronized (ChainDecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            int offset = lengthOffset;
            // A count of exactly -1 is a signal to read the real length from the table entry at
            // indexBase plus start, to which lengthOffset is added again.
            int count = length + offset;
            int zero = 0;
            int fromTable;
            if (count == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] data = byteData;
                if (data != null) {
                    count = (byte) (data[indexBase + start] + offset);
                } else {
                    count = (short) (shortData[indexBase + start] + offset);
                }
            }
            // A count of zero or less skips the loop and returns an empty string.
            if (count > 0) {
                // The cursor starts at the slot feeding the last char and moves downward. It is
                // moved one further when the first slot held the length, so that entry is never
                // decoded as a char.
                ChainDecodeState.index = start + count - 2 + indexBase + (fromTable != 0 ? 1 : zero);
                ChainDecodeState.mask = mask;
                builder.append(ChainDecodeState.current = (char) (first + charBase));
                ChainDecodeState.previous = ChainDecodeState.current;
                ChainDecodeState.counter = 1;
                while (ChainDecodeState.counter < count) {
                    byte[] data = byteData;
                    if (data != null) {
                        byte value = data[ChainDecodeState.index--];
                        // Each char is the previous char plus (entry + delta) XOR mask, so one
                        // wrong entry changes every char after it.
                        ChainDecodeState.current = (char) (ChainDecodeState.previous + ((byte) (value + delta) ^ ChainDecodeState.mask));
                    } else {
                        short value = shortData[ChainDecodeState.index--];
                        ChainDecodeState.current = (char) (ChainDecodeState.previous + ((short) (value + delta) ^ ChainDecodeState.mask));
                    }
                    builder.append(ChainDecodeState.current);
                    ChainDecodeState.previous = ChainDecodeState.current;
                    ChainDecodeState.counter++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    @Override
    public final String toString() {
        int next = seed + 117;
        mix = next % 128;
        int parity = next % 2;
        int first = 750866448 - KeyEvent.normalizeMetaState(0);
        short delta = (short) ((ViewConfiguration.getLongPressTimeout() >> 16) - 39);
        float minVolume = AudioTrack.getMinVolume();
        String text = decode(first, delta, -1601102419 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (byte) Color.blue(0),
                (ViewConfiguration.getKeyRepeatDelay() >> 16) - 105).intern();
        // This advances seed from mix. For example, mix 0 gives 29, which is odd, so seed becomes
        // 29 and the decoded text is returned.
        int after = mix + 29;
        seed = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 1) {
            return text;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Result evaluate(CallbackContext context, ScriptModule options) {
        Result result = new Result(null);
        result.markContinue();
        // For example, mix 6 gives 59, so seed becomes 59. The parity does not affect the returned
        // result.
        int next = mix + 53;
        seed = next % 128;
        int parity = next % 2;
        return result;
    }
}
