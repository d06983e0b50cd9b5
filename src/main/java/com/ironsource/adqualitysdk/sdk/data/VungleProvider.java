package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

import com.vungle.warren.VungleApiClient;

public abstract class VungleProvider extends ProviderBase {
    private static int counter;
    private static int offset = 1;
    private static char[] encoded = {};
    private static long key = -3516985649803511225L;

    @Override
    public final String getNetworkKey() {
        int next = counter + 35;
        offset = next % 128;
        int parity = next % 2;
        String value = decode((char) (android.os.Process.getThreadPriority(0) + 20 >> 6), Color.alpha(0) + 6,
                View.resolveSizeAndState(0, 0, 0)).intern();
        int after = counter + 119;
        offset = after % 128;
        int afterParity = after % 2;
        return value;
    }

    // XOR-decodes a slice of the encoded table with a position-dependent key.
    private static String decode(char mask, int length, int start) {
        synchronized (XorDecoderState.lock) {
            char[] result = new char[length];
            XorDecoderState.index = 0;
            while (true) {
                int position = XorDecoderState.index;
                if (position >= length) {
                    return new String(result);
                }
                result[position] = (char) (encoded[start + position] ^ position * key ^ mask);
                position++;
                XorDecoderState.index = position;
            }
        }
    }

    public static final class VungleAdsProvider extends VungleProvider {
        private static int offset = 1;
        private static char key3 = '\uf60e';
        private static char key0 = '\u28b8';
        private static int counter;
        private static char key2 = '\uc8ae';
        private static char key1 = '\u5bc9';

        @Override
        public final Class getSdkClass() {
            int start = offset;
            int next = start + 83;
            counter = next % 128;
            if ((next % 2 != 0 ? 1 : 0) == 0) {
                start += 19;
                counter = start % 128;
                int parity = start % 2;
                return com.vungle.ads.internal.network.k_2.class;
            }
            throw null;
        }

        @Override
        public final String getSdkClassName() {
            int next = offset + 95;
            counter = next % 128;
            int parity = next % 2;
            String name = decode("",
                    47 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
            int after = counter + 89;
            offset = after % 128;
            if ((after % 2 == 0 ? 0 : 1) != 0) {
                return name;
            }
            throw null;
        }

        @Override
        public final MethodRegistry createBridge() {
            VungleAdsBridge bridge = new VungleAdsBridge(getNetworkKey());
            int next = counter + 51;
            offset = next % 128;
            int parity = next % 2;
            return bridge;
        }

        // Decodes character pairs with 16 rounds of a TEA-style cipher.
        private static String decode(String source, int length) {
            char[] chars = source == null ? null : source.toCharArray();
            synchronized (TeaDecoderState.lock) {
                char[] result = new char[chars.length];
                TeaDecoderState.index = 0;
                char[] pair = new char[2];
                while (true) {
                    int position = TeaDecoderState.index;
                    if (position >= chars.length) {
                        return new String(result, 0, length);
                    }
                    pair[0] = chars[position];
                    position++;
                    pair[1] = chars[position];
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        char second = pair[1];
                        char first = pair[0];
                        char decodedSecond = (char) (second - (first + sum ^ (first << 4) + key2 ^ (first >>> 5) + key3));
                        pair[1] = decodedSecond;
                        int mixed = decodedSecond + sum ^ (decodedSecond << 4) + key0;
                        pair[0] = (char) (first - ((decodedSecond >>> 5) + key1 ^ mixed));
                        sum -= 40503;
                    }
                    int current = TeaDecoderState.index;
                    result[current] = pair[0];
                    result[current + 1] = pair[1];
                    TeaDecoderState.index = current + 2;
                }
            }
        }
    }

    public static final class VungleApiProvider extends VungleProvider {
        private static int counter;
        private static char gridSize = '\u0005';
        private static int offset = 1;
        private static char[] grid = {};

        @Override
        public final Class getSdkClass() {
            int next = counter + 49;
            offset = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                return VungleApiClient.class;
            }
            Class<VungleApiClient> sdkClass = VungleApiClient.class;
            throw null;
        }

        @Override
        public final String getSdkClassName() {
            int next = counter + 87;
            offset = next % 128;
            int parity = next % 2;
            int length = 33 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            String name = decode(length, (byte) (50 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                    "")
                    .intern();
            int after = counter + 77;
            offset = after % 128;
            int afterParity = after % 2;
            return name;
        }

        @Override
        public final MethodRegistry createBridge() {
            VungleApiBridge bridge = new VungleApiBridge(decode(6 - (ViewConfiguration.getTouchSlop() >> 8),
                    (byte) (33 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), "").intern());
            int next = offset + 57;
            counter = next % 128;
            if ((next % 2 != 0 ? 19 : 13) != 19) {
                return bridge;
            }
            throw null;
        }

        // Decodes character pairs by looking them up in a square substitution grid.
        private static String decode(int length, byte shift, String source) {
            char[] chars = source == null ? null : source.toCharArray();
            String decoded;
            synchronized (GridDecoderState.lock) {
                char[] table = grid;
                char size = gridSize;
                char[] result = new char[length];
                if (length % 2 != 0) {
                    length--;
                    result[length] = (char) (chars[length] - shift);
                }
                if (length > 1) {
                    GridDecoderState.index = 0;
                    while (true) {
                        int position = GridDecoderState.index;
                        if (position >= length) {
                            break;
                        }
                        GridDecoderState.first = chars[position];
                        GridDecoderState.second = chars[GridDecoderState.index + 1];
                        if (GridDecoderState.first == GridDecoderState.second) {
                            result[GridDecoderState.index] = (char) (GridDecoderState.first - shift);
                            result[GridDecoderState.index + 1] = (char) (GridDecoderState.second - shift);
                        } else {
                            GridDecoderState.firstRow = GridDecoderState.first / size;
                            GridDecoderState.firstColumn = GridDecoderState.first % size;
                            GridDecoderState.secondRow = GridDecoderState.second / size;
                            GridDecoderState.secondColumn = GridDecoderState.second % size;
                            if (GridDecoderState.firstColumn == GridDecoderState.secondColumn) {
                                GridDecoderState.firstRow = (GridDecoderState.firstRow + size - 1) % size;
                                GridDecoderState.secondRow = (GridDecoderState.secondRow + size - 1) % size;
                                int firstCell = GridDecoderState.firstRow * size + GridDecoderState.firstColumn;
                                int secondCell = GridDecoderState.secondRow * size + GridDecoderState.secondColumn;
                                int current = GridDecoderState.index;
                                result[current] = table[firstCell];
                                result[current + 1] = table[secondCell];
                            } else if (GridDecoderState.firstRow == GridDecoderState.secondRow) {
                                GridDecoderState.firstColumn = (GridDecoderState.firstColumn + size - 1) % size;
                                GridDecoderState.secondColumn = (GridDecoderState.secondColumn + size - 1) % size;
                                int firstCell = GridDecoderState.firstRow * size + GridDecoderState.firstColumn;
                                int secondCell = GridDecoderState.secondRow * size + GridDecoderState.secondColumn;
                                int current = GridDecoderState.index;
                                result[current] = table[firstCell];
                                result[current + 1] = table[secondCell];
                            } else {
                                int firstCell = GridDecoderState.firstRow * size + GridDecoderState.secondColumn;
                                int secondCell = GridDecoderState.secondRow * size + GridDecoderState.firstColumn;
                                int current = GridDecoderState.index;
                                result[current] = table[firstCell];
                                result[current + 1] = table[secondCell];
                            }
                        }
                        GridDecoderState.index += 2;
                    }
                }
                decoded = new String(result);
            }
            return decoded;
        }
    }
}
