/*
 * Supplies ProviderBase with Tapjoy as the SDK class, plus a class name and a network key rebuilt
 * by decodeChain; createBridge wraps the key in a TapjoyBridge. decodeChain derives the first char
 * from n + seed. Each later char adds, to the previous one, a table entry offset by key and XORed
 * with mode, reading the table backwards from a computed position. The output length is length +
 * size unless that sum is -1, in which case the table supplies it. Loop state lives in
 * ChainDecodeState fields, hence the lock around the whole decode.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.tapjoy.Tapjoy;

public final class TapjoyProvider extends ProviderBase {

    @Override
    public final Class getSdkClass() {
        guardB = (guardA + 121) % 128;
        Class<?> sdkClass = Tapjoy.class;
        if (guardB % 2 != 0) {
            int i = 60 / 0;
        }
        return sdkClass;
    }

    @Override
    public final String getSdkClassName() {
        guardA = (guardB + 29) % 128;
        // resolveSizeAndState(0, 0, 0) is 0, so start is -1468697974, which cancels offset and
        // makes reading begin near table index 0.
        String name = decodeChain((ViewConfiguration.getLongPressTimeout() >> 16) + 670802287, (short) View.MeasureSpec.getMode(0), -1468697974 - View.resolveSizeAndState(0, 0, 0), (byte) KeyEvent.getDeadChar(0, 0), (ViewConfiguration.getScrollBarSize() >> 8) - 76).intern();
        guardB = (guardA + 55) % 128;
        return name;
    }

    @Override
    public final String getNetworkKey() {
        guardA = (guardB + 49) % 128;
        String key = decodeChain(TextUtils.lastIndexOf("", '0', 0, 0) + 670802305, (short) TextUtils.getOffsetAfter("", 0), -1468697958 - TextUtils.indexOf("", ""), (byte) (-1 - ((byte) KeyEvent.getModifierMetaStateMask())), AndroidCharacter.getMirror('0') - 135).intern();
        guardB = (guardA + 61) % 128;
        return key;
    }

    @Override
    public final MethodRegistry createBridge() {
        TapjoyBridge bridge = new TapjoyBridge(getNetworkKey());
        guardB = (guardA + 65) % 128;
        if (guardB % 2 == 0) {
            return bridge;
        }
        int i = 11 / 0;
        return bridge;
    }

    private static int guardA = 1;
    /**
     * byteTable is used whenever it is non-null; shortTable is read only when byteTable is null.
     */
    private static byte[] byteTable = {};
    private static short[] shortTable;
    private static int offset = 1468697974;
    private static int length = 93;
    private static int guardB = 0;
    private static int seed = -670802188;

    // Builds each char from the previous one plus a keyed table delta, reading the table backwards.
    private static String decodeChain(int n, short key, int start, byte mode, int size) {
        synchronized (ChainDecodeState.lock) {
            StringBuilder sb = new StringBuilder();
            // The output length is length + size; for example, a size of -76 gives 17 chars.
            int str2Length = length + size;
            boolean z = str2Length == -1;
            if (z) {
                if (byteTable != null) {
                    str2Length = (byte) (byteTable[offset + start] + length);
                } else {
                    str2Length = (short) (shortTable[offset + start] + length);
                }
            }

            // A length of zero or less returns an empty string without reading either table.
            if (str2Length > 0) {
                // Reading starts at the last entry of the run. With start + offset = 0 and length
                // 17, pos begins at 15 and walks down to entry 0. A table-supplied length adds
                // one, so the length entry itself is never read as a delta.
                ChainDecodeState.pos = start + str2Length - 2 + offset + (z ? 1 : 0);
                ChainDecodeState.mark = mode;
                // The first char comes from n + seed narrowed to 16 bits and needs no table entry,
                // so the loop runs length - 1 times.
                char c = (char) (n + seed);
                ChainDecodeState.current = c;
                sb.append(c);
                ChainDecodeState.previous = c;
                ChainDecodeState.count = 1;

                while (ChainDecodeState.count < str2Length) {
                    if (byteTable != null) {
                        // Each delta is the entry plus key narrowed to byte, then XORed with mode.
                        // A delta can therefore be negative, and the running char wraps modulo
                        // 65536.
                        ChainDecodeState.current = (char) (ChainDecodeState.previous + ((byte) (byteTable[ChainDecodeState.pos--] + key) ^ ChainDecodeState.mark));
                    } else {
                        ChainDecodeState.current = (char) (ChainDecodeState.previous + ((short) (shortTable[ChainDecodeState.pos--] + key) ^ ChainDecodeState.mark));
                    }
                    sb.append(ChainDecodeState.current);
                    ChainDecodeState.previous = ChainDecodeState.current;
                    ChainDecodeState.count++;
                }
            }

            return sb.toString();
        }
    }
}
