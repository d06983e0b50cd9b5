/*
 * Supplies the four ProviderBase results for the IronSourceAdQuality SDK, and wraps the network
 * key in an AdQualityBridge. The name and key come from a decoder that copies a slice of the
 * static encodedChars table, then may unpack it, rotate it, reverse it and subtract an offset from
 * it. All numeric parameters arrive in one int array. The decoder keeps its loop index in
 * BitDecodeState and holds that state's lock for the whole run. Every method also advances the
 * static flowState and flowStep counters modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.data;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public final class AdQualityProvider extends ProviderBase {
    private static int flowState = 1;
    private static int flowStep;
    private static char[] encodedChars = {};

    // Rebuilds a string from a slice of encodedChars: optional bit unpacking, rotation, reversal and offset
    private static String decode(String bits, boolean reverse, int[] params) {
        try {
            byte[] bitBytes = bits != null ? bits.getBytes("") : null;
            String result;
            synchronized (BitDecodeState.lock) {
                int start = params[0];
                int length = params[1];
                int offset = params[2];
                int rotation = params[3];
                char[] source = encodedChars;
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                // In unpacking, each char becomes twice the packed char, plus one when its flag
                // byte is 1, minus the previous unpacked char. Any other flag value counts as 0.
                // Example: packed chars 3 and 5 with flags 1 and 0 give 2*3+1-0 = 7, then 2*5+0-7
                // = 3. bitBytes must hold at least length bytes.
                if (bitBytes != null) {
                    char[] unpacked = new char[length];
                    BitDecodeState.index = 0;
                    char previous = '\0';
                    while (true) {
                        int pos = BitDecodeState.index;
                        if (pos >= length) {
                            break;
                        }
                        if (bitBytes[pos] == 1) {
                            unpacked[pos] = (char) (((chars[pos] << 1) + 1) - previous);
                        } else {
                            unpacked[pos] = (char) ((chars[pos] << 1) - previous);
                        }
                        previous = unpacked[pos];
                        BitDecodeState.index = pos + 1;
                    }
                    chars = unpacked;
                }
                // The steps run in a fixed order: unpack, rotate, reverse, then subtract the
                // offset. Reordering them changes the output, because unpacking chains each char
                // to the one before it.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    BitDecodeState.index = 0;
                    while (true) {
                        int pos = BitDecodeState.index;
                        if (pos >= length) {
                            break;
                        }
                        reversed[pos] = chars[(length - pos) - 1];
                        BitDecodeState.index = pos + 1;
                    }
                    chars = reversed;
                }
                // The offset comes off every char last; params[2] holds the same value as offset.
                // A zero or negative offset skips this step.
                if (offset > 0) {
                    BitDecodeState.index = 0;
                    while (true) {
                        int pos = BitDecodeState.index;
                        if (pos >= length) {
                            break;
                        }
                        chars[pos] = (char) (chars[pos] - params[2]);
                        BitDecodeState.index = pos + 1;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Class getSdkClass() {
        flowState = (flowStep + 101) % 128;
        flowStep = (flowState + 3) % 128;
        return IronSourceAdQuality.class;
    }

    @Override
    public final String getSdkClassName() {
        flowStep = (flowState + 13) % 128;
        // The name is decoded with reversal on and then interned, so repeated calls give the same
        // String instance.
        String name = decode("", true, new int[]{}).intern();
        flowState = (flowStep + 33) % 128;
        return name;
    }

    @Override
    public final String getNetworkKey() {
        flowState = (flowStep + 113) % 128;
        // The key uses the same decoder with reversal off, and is interned the same way.
        String key = decode("", false, new int[]{}).intern();
        flowState = (flowStep + 1) % 128;
        if (flowState % 2 != 0) {
            return key;
        }
        int trap = 41 / 0;
        return key;
    }

    @Override
    public final MethodRegistry createBridge() {
        // The key is decoded again each time a bridge is created. getNetworkKey's counter updates
        // happen before the one here.
        MethodRegistry bridge = new AdQualityBridge(getNetworkKey());
        flowStep = (flowState + 25) % 128;
        if (flowStep % 2 != 0) {
            int trap = 28 / 0;
            return bridge;
        }
        return bridge;
    }
}
