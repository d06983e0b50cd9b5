/*
 * Supplies the Presage SDK class and, through the nested OguryProvider, the OguryReward class,
 * each with a decoded class name, a network key and a bridge built from that key. Each public
 * method reads one static counter field, adds a constant and writes the result modulo 128 into the
 * other, so later parity tests depend on earlier calls. Presage strings are XOR-decoded slices of
 * the static encoded table; Ogury strings XOR a source string with a seed and the nested class's
 * own key. Both decoders keep their loop state in static holder fields guarded by that holder's
 * lock.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ogury.ad.OguryReward;

import io.presage.Presage;

public final class PresageProvider extends ProviderBase {
    private static int counter;
    private static int offset = 1;
    private static char[] encoded = {};
    private static long key = 8219338445489155932L;

    @Override
    public final Class getSdkClass() {
        int start = offset;
        int next = start + 31;
        counter = next % 128;
        // Starting from offset 1, next is 32 and even, so the class is returned and counter
        // becomes (1 + 111) % 128 = 112.
        if ((next % 2 != 0 ? 0 : 1) == 1) {
            Class<Presage> sdkClass = Presage.class;
            start += 111;
            counter = start % 128;
            int parity = start % 2;
            return sdkClass;
        }
        Class<Presage> sdkClass = Presage.class;
        throw null;
    }

    @Override
    public final String getSdkClassName() {
        int next = counter + 19;
        offset = next % 128;
        int parity = next % 2;
        char mask = (char) TextUtils.indexOf("", "", 0);
        // Color.green(0) is 0 and a zero-length vector has sign 0, so the class name is the
        // table's first 18 chars.
        int length = Color.green(0) + 18;
        float distance = PointF.length(0.0F, 0.0F);
        String name = decode(mask, length, distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1).intern();
        int after = offset + 121;
        counter = after % 128;
        if ((after % 2 != 0 ? 52 : 49) != 52) {
            return name;
        }
        throw null;
    }

    @Override
    public final String getNetworkKey() {
        int next = counter + 31;
        offset = next % 128;
        int parity = next % 2;
        // getPackedPositionGroup(0L) and resolveSize(0, 0) both give 0, so the key is the 5 chars
        // at positions 18..22, the slice just after the class name.
        String value = decode((char) (3308 - TextUtils.indexOf("", "", 0)), ExpandableListView.getPackedPositionGroup(0L) + 5,
                View.resolveSize(0, 0) + 18).intern();
        int after = counter + 107;
        offset = after % 128;
        int afterParity = after % 2;
        return value;
    }

    @Override
    public final MethodRegistry createBridge() {
        MethodRegistry bridge = new PresageBridge(getNetworkKey());
        int next = counter + 99;
        offset = next % 128;
        int parity = next % 2;
        return bridge;
    }

    // XOR-decodes a slice of the encoded table with a position-dependent key.
    private static String decode(char mask, int length, int start) {
        // XorDecoderState.index is static and shared, so the whole loop runs under its lock.
        synchronized (XorDecoderState.lock) {
            char[] result = new char[length];
            XorDecoderState.index = 0;
            while (true) {
                int position = XorDecoderState.index;
                if (position >= length) {
                    return new String(result);
                }
                // The char cast keeps the low 16 bits of the long product; at position 0 the key
                // term is 0, so the first char is encoded[start] ^ mask, and start + length must
                // not exceed encoded.length.
                result[position] = (char) (encoded[start + position] ^ position * key ^ mask);
                position++;
                XorDecoderState.index = position;
            }
        }
    }

    /**
     * Ogury counterpart with its own counter, offset and key fields, which are separate from the
     * outer class's same-named fields.
     */
    public static final class OguryProvider extends ProviderBase {
        private static long key = -1140681007408912063L;
        private static int offset = 1;
        private static int counter;

        @Override
        public final Class getSdkClass() {
            int start = counter;
            int next = start + 73;
            offset = next % 128;
            if ((next % 2 == 0 ? 1 : 0) == 0) {
                Class<OguryReward> sdkClass = OguryReward.class;
                start += 53;
                offset = start % 128;
                int parity = start % 2;
                return sdkClass;
            }
            Class<OguryReward> sdkClass = OguryReward.class;
            throw null;
        }

        @Override
        public final String getSdkClassName() {
            int next = counter + 93;
            offset = next % 128;
            // The parity of counter + 93 chooses which seed expression decode receives.
            return decode("",
                    (next % 2 == 0 ? 29 : 89) != 29 ? (ViewConfiguration.getLongPressTimeout() >> 16) + 15359
                    : 7127 >>> ViewConfiguration.getLongPressTimeout() + 23).intern();
        }

        @Override
        public final String getNetworkKey() {
            int next = counter + 41;
            offset = next % 128;
            return ((next % 2 == 0 ? 33 : 12) != 12
                    ? decode("", 46471 / KeyEvent.keyCodeFromString(""))
                    : decode("", KeyEvent.keyCodeFromString("") + 46471)).intern();
        }

        @Override
        public final MethodRegistry createBridge() {
            // getNetworkKey also steps offset, before this method writes offset again from counter
            // + 81.
            MethodRegistry bridge = new OguryBridge(getNetworkKey());
            int next = counter + 81;
            offset = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                return bridge;
            }
            throw null;
        }

        // XOR-decodes the source using the given seed and the class key.
        private static String decode(String source, int seed) {
            char[] chars = source == null ? null : source.toCharArray();
            synchronized (KeyedXorDecoderState.lock) {
                // The seed goes into the shared KeyedXorDecoderState.key, so it is set inside the
                // lock before the loop reads it.
                KeyedXorDecoderState.key = seed;
                char[] result = new char[chars.length];
                KeyedXorDecoderState.index = 0;
                while (true) {
                    int position = KeyedXorDecoderState.index;
                    if (position >= chars.length) {
                        return new String(result);
                    }
                    // Char i is chars[i] XOR seed times i XOR the class key, cut to 16 bits; at i
                    // = 0 only the class key applies.
                    result[position] = (char) (chars[position] ^ KeyedXorDecoderState.key * position ^ key);
                    KeyedXorDecoderState.index++;
                }
            }
        }
    }
}
