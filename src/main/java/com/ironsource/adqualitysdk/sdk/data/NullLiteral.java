/*
 * Provides one shared node for the null literal. A static initializer fills keyTable and builds
 * INSTANCE, getInstance hands back that instance, and resolve yields a Result holding null.
 * toString decodes its text from two int words with decodeKeys, a 16-round Feistel routine keyed
 * by keyTable that runs under the BlockCipherState lock. The static counters cursor and tempIndex
 * are moved modulo 128 by each method, and their parity chooses branches.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.widget.ExpandableListView;

/**
 * Shared node for the null literal, with a placeholder span of "" and -1, that evaluates to
 * null.
 */
public final class NullLiteral extends Node {
    private static int tempIndex;
    private static int[] keyTable;
    private static NullLiteral INSTANCE;
    private static int cursor;

    static {
        // cursor is set and keyTable filled before INSTANCE is built, so the table is ready before
        // any method of the instance runs.
        cursor = 1;
        initKeyTable();
        INSTANCE = new NullLiteral();
        int step = tempIndex + 59;
        cursor = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    public NullLiteral() {
        super(SourceSpan.create("", -1));
    }

    static void initKeyTable() {
        keyTable = new int[]{848337233, 273293390, -181262908, -985922760, -782448567, 1206888969, -86473502, 439761433,
                -369233907, -166840577, -1580140143, -1599696524, 37103549, -67015173, -1617003569, -1137064348,
                777684123, -203379554};
    }

    /**
     * Being synchronized, the read of INSTANCE and the counter updates happen under the class
     * lock; no new node is created here.
     */
    public static synchronized NullLiteral getInstance() {
        int counter = cursor;
        int next = counter + 85;
        tempIndex = next % 128;
        NullLiteral instance = INSTANCE;
        int after = counter + 81;
        tempIndex = after % 128;
        return instance;
    }

    @Override
    public final String toString() {
        int next = tempIndex + 29;
        cursor = next % 128;
        String value = (next % 2 == 0
                ? decodeKeys(new int[]{-124137346, 1497926540}, ExpandableListView.getPackedPositionChild(0L) * 5)
                : decodeKeys(new int[]{-124137346, 1497926540}, ExpandableListView.getPackedPositionChild(0L) + 5)).intern();
        int after = tempIndex + 35;
        cursor = after % 128;
        return value;
    }

    // Decodes 64-bit blocks with a 16-round Feistel cipher keyed by keyTable
    private static String decodeKeys(int[] buffer, int charCount) {
        // The lock guards the shared index, high and low fields of BlockCipherState, which every
        // call overwrites. prepareKeys is handed a clone of keyTable rather than the static table,
        // and the key needs at least 18 entries because indexes 0 to 17 are used.
        synchronized (BlockCipherState.lock) {
            char[] block = new char[4];
            char[] result = new char[buffer.length << 1];
            int[] key = keyTable.clone();
            BlockCipherState.index = 0;
            // buffer is read two ints per block, and each int is split into a high and a low char,
            // so buffer needs an even length; index advances by 2 and writes start at index times
            // 2, so index 0 fills chars 0 to 3 and index 2 fills chars 4 to 7.
            while (BlockCipherState.index < buffer.length) {
                int readIndex = BlockCipherState.index;
                int word = buffer[readIndex];
                char c0 = block[0] = (char) (word >> 16);
                char c1 = block[1] = (char) word;
                char c2 = block[2] = (char) (buffer[readIndex + 1] >> 16);
                readIndex++;
                char c3 = block[3] = (char) buffer[readIndex];
                BlockCipherState.high = (c0 << 16) + c1;
                BlockCipherState.low = (c2 << 16) + c3;
                BlockCipherState.prepareKeys(key);
                // Each round XORs high with the next key entry, mixes the result into low through
                // transform, and then swaps the halves. After the loop the last swap is undone,
                // and key entries 16 and 17 are XORed into low and high.
                for (int i = 0; i < 16; i++) {
                    BlockCipherState.low = BlockCipherState.transform(BlockCipherState.high ^= key[i]) ^ BlockCipherState.low;
                    int tmp = BlockCipherState.high;
                    BlockCipherState.high = BlockCipherState.low;
                    BlockCipherState.low = tmp;
                }
                int tmp = BlockCipherState.high;
                BlockCipherState.high = BlockCipherState.low;
                BlockCipherState.low = tmp;
                BlockCipherState.low = tmp ^ key[16];
                BlockCipherState.high ^= key[17];
                int high = BlockCipherState.high;
                block[0] = (char) (high >>> 16);
                block[1] = (char) high;
                int low = BlockCipherState.low;
                block[2] = (char) (low >>> 16);
                block[3] = (char) low;
                BlockCipherState.prepareKeys(key);
                int writeIndex = BlockCipherState.index;
                result[writeIndex << 1] = block[0];
                result[(writeIndex << 1) + 1] = block[1];
                result[(writeIndex << 1) + 2] = block[2];
                result[(writeIndex << 1) + 3] = block[3];
                BlockCipherState.index = writeIndex + 2;
            }
            // Only the first charCount chars are kept, so charCount must lie between 0 and twice
            // the buffer length.
            return new String(result, 0, charCount);
        }
    }

    @Override
    public final Result resolve(CallbackContext ctx, ScriptModule req) {
        // A new Result holding null is made on each call; the node carries no value of its own.
        Result result = new Result(null);
        int next = tempIndex + 45;
        cursor = next % 128;
        if (next % 2 != 0) {
            return result;
        }
        throw null;
    }
}
