/*
 * Defines the network key and bridge shared by two provider variants, while each variant supplies
 * its own SDK class and class name. The outer class decodes its key with a 16-round pair routine
 * keyed by its four static chars, and wraps the key in a PangleBridge. PagSdkProvider decodes its
 * name with the same routine, keyed by its own fields. TikTokSdkProvider instead uses a
 * position-keyed XOR over its own table. The decoders keep their index in TeaDecodeState or
 * XorDecodeState and lock on that state, so runs of the same decoder kind never overlap.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public abstract class PangleProvider extends ProviderBase {
    private static int flowState = 1;
    /**
     * The outer decode reads these four chars as key0 to key3. PagSdkProvider declares fields with
     * the same names, and its own decode reads those instead.
     */
    private static char key3 = '\u6a86';
    private static char key0 = '\u258a';
    private static char key1 = '\ud63b';
    private static int flowStep;
    private static char key2 = '\u275b';

    // Runs 16 TEA-style decryption rounds on each pair of chars
    private static String decode(String encoded, int length) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        synchronized (TeaDecodeState.lock) {
            char[] chars = new char[source.length];
            TeaDecodeState.index = 0;
            char[] block = new char[2];
            while (true) {
                int pos = TeaDecodeState.index;
                if (pos >= source.length) {
                    // Only the first length chars are returned, and a length larger than the
                    // source count throws.
                    return new String(chars, 0, length);
                }
                block[0] = source[pos];
                pos++;
                block[1] = source[pos];
                // 58224 equals 16 * 40503 mod 65536. After 16 subtractions of 40503 the sum's low
                // 16 bits reach 0, which matches a sum that was built up over 16 rounds.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char high = block[1];
                    char low = block[0];
                    char decoded = (char) (high - ((low + sum) ^ ((low << 4) + key2) ^ ((low >>> 5) + key3)));
                    block[1] = decoded;
                    int mix = (decoded + sum) ^ ((decoded << 4) + key0);
                    block[0] = (char) (low - (((decoded >>> 5) + key1) ^ mix));
                    sum -= 40503;
                }
                int at = TeaDecodeState.index;
                chars[at] = block[0];
                chars[at + 1] = block[1];
                TeaDecodeState.index = at + 2;
            }
        }
    }

    @Override
    public final String getNetworkKey() {
        flowState = (flowStep + 55) % 128;
        String key = decode("", View.MeasureSpec.makeMeasureSpec(0, 0) + 9).intern();
        flowStep = (flowState + 87) % 128;
        if (flowStep % 2 == 0) {
            return key;
        }
        int trap = 27 / 0;
        return key;
    }

    @Override
    public final MethodRegistry createBridge() {
        // Neither variant overrides getNetworkKey or createBridge, since both are final, so both
        // build their bridge from the key that the outer class's routine and keys produce.
        MethodRegistry bridge = new PangleBridge(getNetworkKey());
        flowState = (flowStep + 119) % 128;
        return bridge;
    }

    /**
     * Reports PAGSdk as the SDK class, and decodes its name with a private copy of the pair
     * routine keyed by this class's own four fields.
     */
    public static final class PagSdkProvider extends PangleProvider {
        private static int flowState = 1;
        private static char key2 = '\u660a';
        private static char key1 = '\u5fcd';
        private static char key3 = '\u6922';
        private static char key0 = '\u8c9a';
        private static int flowStep;

        @Override
        public final Class getSdkClass() {
            flowStep = (flowState + 7) % 128;
            if (flowStep % 2 != 0) {
                int trap = 69 / 0;
            }
            return PAGSdk.class;
        }

        @Override
        public final String getSdkClassName() {
            flowState = (flowStep + 95) % 128;
            // The length is 42 minus the modifier meta-state mask cast to a signed byte. Mask
            // bytes above 127 become negative and so raise the length.
            String name = decode("", 42 - ((byte) KeyEvent.getModifierMetaStateMask())).intern();
            flowStep = (flowState + 9) % 128;
            return name;
        }

        // Runs 16 TEA-style decryption rounds on each pair of chars
        private static String decode(String encoded, int length) {
            char[] source = encoded != null ? encoded.toCharArray() : null;
            synchronized (TeaDecodeState.lock) {
                char[] chars = new char[source.length];
                TeaDecodeState.index = 0;
                char[] block = new char[2];
                while (true) {
                    int pos = TeaDecodeState.index;
                    if (pos >= source.length) {
                        return new String(chars, 0, length);
                    }
                    block[0] = source[pos];
                    pos++;
                    block[1] = source[pos];
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        char high = block[1];
                        char low = block[0];
                        char decoded = (char) (high - ((low + sum) ^ ((low << 4) + key2) ^ ((low >>> 5) + key3)));
                        block[1] = decoded;
                        int mix = (decoded + sum) ^ ((decoded << 4) + key0);
                        block[0] = (char) (low - (((decoded >>> 5) + key1) ^ mix));
                        sum -= 40503;
                    }
                    int at = TeaDecodeState.index;
                    chars[at] = block[0];
                    chars[at + 1] = block[1];
                    TeaDecodeState.index = at + 2;
                }
            }
        }
    }

    /**
     * Reports TTAdSdk as the SDK class, and decodes its name from its own encodedChars table and
     * xorKey.
     */
    public static final class TikTokSdkProvider extends PangleProvider {
        private static int flowState = 1;
        private static int flowStep;
        private static char[] encodedChars = {};
        private static long xorKey = 2926825130888353928L;

        @Override
        public final Class getSdkClass() {
            flowState = (flowStep + 41) % 128;
            Class<TTAdSdk> cls = TTAdSdk.class;
            flowStep = (flowState + 83) % 128;
            return cls;
        }

        @Override
        public final String getSdkClassName() {
            flowStep = (flowState + 99) % 128;
            long threadTime = SystemClock.currentThreadTimeMillis();
            char mask;
            int length;
            int offset;
            // The parity of flowStep picks one of two parameter sets. In each set the mask depends
            // on the thread's CPU time, and the length and offset depend on thread priority and
            // the long-press timeout.
            if (flowStep % 2 == 0) {
                // currentThreadTimeMillis compared with -1 gives -1, 0 or 1, so the mask is 62336,
                // 62335 or 62334.
                mask = (char) (62335 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                length = 35 - ((android.os.Process.getThreadPriority(0) + 20) >> 6);
                offset = ViewConfiguration.getLongPressTimeout() >> 16;
            } else {
                mask = (char) (62335 >>> (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                length = ((android.os.Process.getThreadPriority(0) - 39) << 71) * 84;
                offset = ViewConfiguration.getLongPressTimeout() / 13;
            }
            return decode(mask, length, offset).intern();
        }

        // XORs a slice of encodedChars with a position-dependent key and the mask
        private static String decode(char mask, int length, int offset) {
            synchronized (XorDecodeState.lock) {
                char[] chars = new char[length];
                XorDecodeState.index = 0;
                while (true) {
                    int pos = XorDecodeState.index;
                    if (pos >= length) {
                        return new String(chars);
                    }
                    chars[pos] = (char) (encodedChars[offset + pos] ^ pos * xorKey ^ mask);
                    XorDecodeState.index = pos + 1;
                }
            }
        }
    }
}
