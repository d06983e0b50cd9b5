/*
 * Supplies the AwesomeAds SDK class, its decoded class name and network key to the provider base,
 * and builds an AwesomeAdsBridge from that key. Each public method reads counter or offset, adds a
 * constant and stores the result modulo 128 in the other, so both stay in 0..127 and each call
 * shifts the parity the next call tests. Strings come from decode, a block cipher over keySchedule
 * that keeps its working state in BlockDecoderState under its lock.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.media.AudioTrack;
import android.view.ViewConfiguration;

import tv.superawesome.sdk.publisher.AwesomeAds;

public final class AwesomeAdsProvider extends ProviderBase {
    private static int counter;
    private static int offset = 1;
    private static int[] keySchedule = {};

    @Override
    public final Class getSdkClass() {
        // Starting from counter 0, offset becomes 107 and counter becomes (107 + 89) % 128 = 68;
        // since 196 is even, the class is returned.
        int next = counter + 107;
        int current = offset = next % 128;
        int parity = next % 2;
        Class<AwesomeAds> sdkClass = AwesomeAds.class;
        int after = current + 89;
        counter = after % 128;
        if ((after % 2 != 0 ? 0 : 1) == 1) {
            return sdkClass;
        }
        throw null;
    }

    @Override
    public final String getSdkClassName() {
        int next = offset + 113;
        counter = next % 128;
        int parity = next % 2;
        int[] data = {};
        float maxVolume = AudioTrack.getMaxVolume();
        // The sign of the maximum volume adds -1, 0 or 1 to 39, giving how many chars decode keeps
        // from its output of twice data.length chars.
        String name = decode(data, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 39).intern();
        int after = offset + 67;
        counter = after % 128;
        int afterParity = after % 2;
        return name;
    }

    @Override
    public final String getNetworkKey() {
        int next = counter + 91;
        offset = next % 128;
        // The parity of counter + 91 picks which length expression decode trims its output to.
        return ((next % 2 == 0 ? 0 : 1) != 0
                ? decode(new int[]{},
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 12)
                : decode(new int[]{},
                ViewConfiguration.getMaximumFlingVelocity() * 41 * 10)).intern();
    }

    @Override
    public final MethodRegistry createBridge() {
        MethodRegistry bridge = new AwesomeAdsBridge(getNetworkKey());
        int next = offset + 53;
        counter = next % 128;
        if ((next % 2 != 0 ? 49 : 53) == 53) {
            return bridge;
        }
        throw null;
    }

    // Decodes 64-bit blocks with a 16-round Feistel network over the key schedule.
    private static String decode(int[] data, int length) {
        // The lock guards BlockDecoderState's static left, right and index, which every decode
        // call overwrites.
        synchronized (BlockDecoderState.lock) {
            char[] block = new char[4];
            char[] result = new char[data.length << 1];
            // The clone gives each call its own key array for reverseKeys to work on, leaving
            // keySchedule untouched; at least 18 keys are needed because keys[16] and keys[17] are
            // read.
            int[] keys = keySchedule.clone();
            BlockDecoderState.index = 0;
            while (true) {
                int position = BlockDecoderState.index;
                if (position >= data.length) {
                    return new String(result, 0, length);
                }
                int word = data[position];
                char high0 = block[0] = (char) (word >> 16);
                char low0 = block[1] = (char) word;
                char high1 = block[2] = (char) (data[position + 1] >> 16);
                position++;
                char low1 = block[3] = (char) data[position];
                // Each block is two consecutive ints; the char casts split each int into 16-bit
                // halves, and this rejoins them, e.g. 0x00410042 gives 0x0041 and 0x0042 and
                // rebuilds to 0x00410042.
                BlockDecoderState.left = (high0 << 16) + low0;
                BlockDecoderState.right = (high1 << 16) + low1;
                BlockDecoderState.reverseKeys(keys);
                for (int round = 0; round < 16; round++) {
                    // Left is first XORed with the round key, then its mixed value is folded into
                    // right before the halves swap.
                    BlockDecoderState.right = BlockDecoderState.feistel(BlockDecoderState.left ^= keys[round]) ^ BlockDecoderState.right;
                    int swap = BlockDecoderState.left;
                    BlockDecoderState.left = BlockDecoderState.right;
                    BlockDecoderState.right = swap;
                }
                // This extra swap undoes the last round's exchange before the keys[16] and
                // keys[17] XORs.
                int swap = BlockDecoderState.left;
                BlockDecoderState.left = BlockDecoderState.right;
                BlockDecoderState.right = swap;
                BlockDecoderState.right = swap ^ keys[16];
                BlockDecoderState.left ^= keys[17];
                int leftWord = BlockDecoderState.left;
                block[0] = (char) (leftWord >>> 16);
                block[1] = (char) leftWord;
                int rightWord = BlockDecoderState.right;
                block[2] = (char) (rightWord >>> 16);
                block[3] = (char) rightWord;
                BlockDecoderState.reverseKeys(keys);
                int current = BlockDecoderState.index;
                // Index counts ints, two per block, so doubling it gives the char offset: the
                // block at index 2 fills result[4..7].
                result[current << 1] = block[0];
                result[(current << 1) + 1] = block[1];
                result[(current << 1) + 2] = block[2];
                result[(current << 1) + 3] = block[3];
                BlockDecoderState.index = current + 2;
            }
        }
    }
}
