/*
 * Supplies ProviderBase with IronSource as the SDK class, plus a class name and a network key that
 * decodeFlipped rebuilds from per-call arguments. createBridge passes the key to a
 * MediationBridge. decodeFlipped shifts each source char by offset minus rotation, rotates the
 * result left by radius positions and, when asked, reverses it. Its loop position and span live in
 * ArrayDecoderState fields, so it holds ArrayDecoderState.lock for the full decode. cursor and
 * step are rewritten modulo 128 by each accessor.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.mediationsdk.IronSource;

public final class MediationProvider extends ProviderBase {

    @Override
    public final Class getSdkClass() {
        cursor = (step + 81) % 128;
        int i = cursor + 43;
        step = i % 128;
        if (i % 2 != 0) {
            return IronSource.class;
        }
        throw null;
    }

    @Override
    public final String getSdkClassName() {
        cursor = (step + 67) % 128;
        // AndroidCharacter.getMirror('0') returns '0' (48), since the digit has no mirror, so n is
        // 38. resolveSizeAndState(0, 0, 0) is 0, so radius is 12.
        String name = decodeFlipped(true, 86 - AndroidCharacter.getMirror('0'), "", View.resolveSizeAndState(0, 0, 0) + 12, 114 - ((byte) KeyEvent.getModifierMetaStateMask())).intern();
        cursor = (step + 111) % 128;
        if (cursor % 2 == 0) {
            return name;
        }
        throw null;
    }

    @Override
    public final String getNetworkKey() {
        step = (cursor + 49) % 128;
        String key = decodeFlipped(true, (ViewConfiguration.getEdgeSlop() >> 16) + 10, "", 4 - (ViewConfiguration.getTouchSlop() >> 8), 123 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern();
        cursor = (step + 15) % 128;
        if (cursor % 2 != 0) {
            int i = 44 / 0;
            return key;
        }
        return key;
    }

    @Override
    public final MethodRegistry createBridge() {
        MediationBridge bridge = new MediationBridge(getNetworkKey());
        step = (cursor + 49) % 128;
        if (step % 2 != 0) {
            return bridge;
        }
        int i = 28 / 0;
        return bridge;
    }

    private static int cursor = 0;
    /**
     * rotation is subtracted after offset is added, so the net shift per char is offset -
     * rotation.
     */
    private static int rotation = 14;
    private static int step = 1;

    // Shifts each char, rotates the array left by radius, then optionally reverses it.
    private static String decodeFlipped(boolean reverse, int n, String src, int radius, int offset) {
        char[] chars = src != null ? src.toCharArray() : null;
        synchronized (ArrayDecoderState.lock) {
            // n fixes the output length, so src must hold at least n chars.
            char[] result = new char[n];
            ArrayDecoderState.pos = 0;
            while (ArrayDecoderState.pos < n) {
                ArrayDecoderState.current = chars[ArrayDecoderState.pos];
                // Char arithmetic wraps modulo 65536, so a shift below zero wraps around to the
                // top of the char range.
                result[ArrayDecoderState.pos] = (char) ((ArrayDecoderState.current) + offset);
                result[ArrayDecoderState.pos] -= rotation;
                ArrayDecoderState.pos++;
            }

            // With n = 5 and radius 2, [a,b,c,d,e] becomes [c,d,e,a,b]: temp[2..4] moves to the
            // front and temp[0..1] to the end. radius must not exceed n.
            if (radius > 0) {
                ArrayDecoderState.span = radius;
                char[] temp = new char[n];
                // The copy is needed because both moves read the pre-rotation order while they
                // write into result.
                System.arraycopy(result, 0, temp, 0, n);
                System.arraycopy(temp, 0, result, n - ArrayDecoderState.span, ArrayDecoderState.span);
                System.arraycopy(temp, ArrayDecoderState.span, result, 0, n - ArrayDecoderState.span);
            }

            // Reversal is applied last, so it acts on the rotated array.
            if (reverse) {
                char[] flipped = new char[n];
                ArrayDecoderState.pos = 0;
                while (ArrayDecoderState.pos < n) {
                    flipped[ArrayDecoderState.pos] = result[n - ArrayDecoderState.pos - 1];
                    ArrayDecoderState.pos++;
                }
                result = flipped;
            }

            return new String(result);
        }
    }
}
