/*
 * Supplies four things for one ad SDK by overriding the ProviderBase methods: the
 * IronSourceAdQuality class, a decoded class name, a decoded network key, and an AdQualityBridge
 * built from that key. The name and key come from the private decode routine, using lengths,
 * rotations and shifts computed from Android framework calls, and are then interned. createBridge
 * calls getNetworkKey, so each bridge gets a freshly decoded key. Every method also rewrites the
 * static flowState and flowStep counters, and because each is set as a nonnegative sum modulo 128
 * they stay within 0 to 127.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public final class AdQualityLegacyProvider extends ProviderBase {
    // Shifts each char, then optionally rotates and reverses the result
    private static String decode(boolean reverse, int length, String encoded, int rotation, int shift) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        synchronized (ShiftDecodeState.lock) {
            char[] chars = new char[length];
            ShiftDecodeState.index = 0;
            while (true) {
                int pos = ShiftDecodeState.index;
                if (pos >= length) {
                    break;
                }
                ShiftDecodeState.current = source[pos];
                chars[ShiftDecodeState.index] = (char) (ShiftDecodeState.current + shift);
                int at = ShiftDecodeState.index;
                chars[at] = (char) (chars[at] - charShift);
                ShiftDecodeState.index = at + 1;
            }
            // This is a left rotation. With length 5, rotation 2 and chars abcde, copy[0..1] moves
            // to positions 3..4 and copy[2..4] to positions 0..2, which gives cdeab. A rotation
            // larger than length makes the arraycopy throw.
            if (rotation > 0) {
                ShiftDecodeState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int tail = ShiftDecodeState.rotation;
                System.arraycopy(copy, 0, chars, length - tail, tail);
                int head = ShiftDecodeState.rotation;
                System.arraycopy(copy, head, chars, 0, length - head);
            }
            // Reversal runs after rotation, so the example above ends as baedc.
            if (reverse) {
                char[] reversed = new char[length];
                ShiftDecodeState.index = 0;
                while (true) {
                    int pos = ShiftDecodeState.index;
                    if (pos >= length) {
                        break;
                    }
                    reversed[pos] = chars[(length - pos) - 1];
                    ShiftDecodeState.index = pos + 1;
                }
                chars = reversed;
            }
            return new String(chars);
        }
    }

    private static int flowState = 1;
    /**
     * decode subtracts this from every char, after adding the caller's shift.
     */
    private static int charShift = 59;
    private static int flowStep;

    @Override
    public final Class getSdkClass() {
        flowState = (flowStep + 23) % 128;
        if (flowState % 2 != 0) {
            flowState = (flowStep + 95) % 128;
            return IronSourceAdQuality.class;
        }
        throw null;
    }

    @Override
    public final String getSdkClassName() {
        flowState = (flowStep + 41) % 128;
        int length;
        int rotation;
        int shift;
        // The parity of flowState picks which framework-derived set of length, rotation and shift
        // reaches decode.
        if (flowState % 2 != 0) {
            length = 50 - MotionEvent.axisFromString("");
            rotation = View.resolveSize(0, 0) + 8;
            shift = 160 - (ViewConfiguration.getTapTimeout() >> 16);
        } else {
            length = 47 >>> MotionEvent.axisFromString("");
            rotation = 16 >>> View.resolveSize(0, 0);
            shift = 12288 << (ViewConfiguration.getTapTimeout() - 121);
        }
        String name = decode(false, length, "", rotation, shift).intern();
        flowState = (flowStep + 73) % 128;
        return name;
    }

    @Override
    public final String getNetworkKey() {
        flowStep = (flowState + 87) % 128;
        int length = TextUtils.indexOf("", '0', 0, 0) + 16;
        int rotation = 12 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        // The sign of this packed position, taken as -1, 0 or 1, is subtracted from 166 to form
        // the shift.
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        String key = decode(false, length, "", rotation,
                166 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern();
        flowStep = (flowState + 97) % 128;
        if (flowStep % 2 == 0) {
            return key;
        }
        throw null;
    }

    @Override
    public final MethodRegistry createBridge() {
        // getNetworkKey runs first and updates the counters itself, before this method's own
        // counter update.
        MethodRegistry bridge = new AdQualityBridge(getNetworkKey());
        flowStep = (flowState + 53) % 128;
        if (flowStep % 2 == 0) {
            return bridge;
        }
        throw null;
    }
}
