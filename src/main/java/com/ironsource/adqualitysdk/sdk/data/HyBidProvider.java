/*
 * Supplies ProviderBase with HyBid as the SDK class, plus a class name and a network key that
 * decodeMixed rebuilds at run time from its arguments. getNetworkKey feeds createBridge, which
 * wraps the key in a HyBidBridge. decodeMixed keeps its loop index and last keystream value in
 * static DecodeState fields, so the whole decode runs under DecodeState.lock. The index and guard
 * counters are rewritten by the accessors and kept in 0..127 by the modulo.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import net.pubnative.lite.sdk.HyBid;

/**
 * Provider entry for the HyBid SDK.
 */
public final class HyBidProvider extends ProviderBase {

    /**
     * Only the low 16 bits of mask change the output, because each XOR result in decodeMixed is
     * narrowed to char.
     */
    private static long mask = 5399251156703404803L;
    private static int index = 0;
    private static int salt = 0;
    private static int guard = 1;
    private static char xorKey = 0;

    @Override
    public final Class getSdkClass() {
        guard = (index + 17) % 128;
        if (guard % 2 != 0) {
            return HyBid.class;
        }
        throw null;
    }

    @Override
    public final String getSdkClassName() {
        guard = (index + 39) % 128;
        // intern() returns the pooled instance, so repeated calls give the same String object for
        // equal decoded text.
        String name = decodeMixed("", (char) (22724 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L)), "", Long.compare(SystemClock.currentThreadTimeMillis(), -1L) - 1, "").intern();
        guard = (index + 45) % 128;
        if (guard % 2 != 0) {
            return name;
        }
        int i = 3 / 0;
        return name;
    }

    @Override
    public final String getNetworkKey() {
        guard = (index + 11) % 128;
        String key = decodeMixed("", (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), "", View.combineMeasuredStates(0, 0) + 463617989, "").intern();
        guard = (index + 67) % 128;
        if (guard % 2 != 0) {
            return key;
        }
        throw null;
    }

    @Override
    public final MethodRegistry createBridge() {
        // The bridge is built from the decoded key, so it carries whatever getNetworkKey produces.
        HyBidBridge bridge = new HyBidBridge(getNetworkKey());
        index = (guard + 63) % 128;
        return bridge;
    }

    // Decodes str2 with a keystream generated from str3 and str.
    private static String decodeMixed(String str, char c, String str2, int n, String str3) {
        // str3 and str must be non-null, since their arrays are cloned below; a null str2 has no
        // length to decode.
        char[] cArr = str3 != null ? str3.toCharArray() : null;
        char[] cArr2 = str2 != null ? str2.toCharArray() : null;
        char[] cArr3 = str != null ? str.toCharArray() : null;
        synchronized (DecodeState.lock) {
            // The copies leave the callers' arrays untouched while the loop rewrites them in
            // place. Both need at least four chars, because the loop indexes slots 0..3 modulo 4.
            char[] cArr4 = cArr.clone();
            char[] cArr5 = cArr3.clone();
            // c perturbs the first key char and n the third carry char, so different c and n give
            // different streams from the same seeds.
            cArr4[0] = (char) (c ^ cArr4[0]);
            cArr5[2] = (char) (cArr5[2] + n);
            int length = cArr2.length;
            char[] cArr6 = new char[length];
            // DecodeState.index is shared static state, which is why the loop must stay inside the
            // lock.
            DecodeState.index = 0;

            while (DecodeState.index < length) {
                int i = (DecodeState.index + 2) % 4;
                int i2 = (DecodeState.index + 3) % 4;
                // Multiply-with-carry step: the new value is (key * 32718 + carry) mod 65535, and
                // the next carry is the quotient. For example, key 2 and carry 5 give 65441 with
                // carry 0.
                DecodeState.last = (char) ((cArr4[DecodeState.index % 4] * 32718 + cArr5[i]) % 0xFFFF);
                cArr5[i2] = (char) ((cArr4[i2] * 32718 + cArr5[i]) / 0xFFFF);
                cArr4[i2] = DecodeState.last;
                // Each output char is the fresh keystream value XORed with the input char, mask,
                // salt and xorKey.
                cArr6[DecodeState.index] = (char) (cArr4[i2] ^ cArr2[DecodeState.index] ^ (int) mask ^ salt ^ xorKey);
                DecodeState.index++;
            }

            return new String(cArr6);
        }
    }
}
