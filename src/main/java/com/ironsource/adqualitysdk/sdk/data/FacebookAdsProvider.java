/*
 * Reports AdSettings from the linked ads library as the SDK class. The class name and network key
 * are decoded from the static encodedChars table by a position-keyed XOR, and createBridge wraps
 * the key in a FacebookAdsBridge. Each call advances the static flowStep and flowState counters
 * modulo 128, and getSdkClassName chooses its decode parameters by the parity of flowState.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.facebook.ads.AdSettings;

public final class FacebookAdsProvider extends ProviderBase {
    // XORs a slice of encodedChars with a position-dependent key and the padding char
    private static String decode(char padding, int length, int offset) {
        synchronized (XorDecodeState.lock) {
            char[] chars = new char[length];
            XorDecodeState.index = 0;
            while (true) {
                int pos = XorDecodeState.index;
                if (pos >= length) {
                    return new String(chars);
                }
                chars[pos] = (char) (encodedChars[offset + pos] ^ pos * xorKey ^ padding);
                XorDecodeState.index = pos + 1;
            }
        }
    }

    private static int flowStep;
    private static int flowState = 1;
    private static char[] encodedChars = {};
    /**
     * Because decode keeps only the low 16 bits, any overflow of pos * xorKey does not change the
     * result.
     */
    private static long xorKey = 6419506690491608315L;

    @Override
    public final Class getSdkClass() {
        flowStep = (flowState + 75) % 128;
        flowStep = (flowState + 25) % 128;
        if (flowStep % 2 == 0) {
            return AdSettings.class;
        }
        throw null;
    }

    @Override
    public final String getSdkClassName() {
        flowState = (flowStep + 113) % 128;
        char c;
        int length;
        float complexToFloat;
        float threshold;
        // The parity branch sets padding, length and the threshold that the float is compared
        // against. That comparison gives an offset of -1, 0 or 1.
        if (flowState % 2 == 0) {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 1);
            c = (char) (8457 >>> (packedPosition < 1L ? -1 : packedPosition == 1L ? 0 : 1));
            length = (ViewConfiguration.getScrollBarSize() >>> 104) * 103;
            complexToFloat = TypedValue.complexToFloat(0);
            threshold = 1.0f;
        } else {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            c = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 6463);
            length = 27 - (ViewConfiguration.getScrollBarSize() >> 8);
            complexToFloat = TypedValue.complexToFloat(0);
            threshold = 0.0f;
        }
        return decode(c, length, complexToFloat > threshold ? 1 : complexToFloat == threshold ? 0 : -1).intern();
    }

    @Override
    public final String getNetworkKey() {
        flowStep = (flowState + 97) % 128;
        // decode receives capsMode as padding, a length from the fling velocity, and an offset of
        // 27, 28 or 29 from the sign of the packed position plus 28.
        char capsMode = (char) TextUtils.getCapsMode("", 0, 0);
        int maximumFlingVelocity = 8 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        String key = decode(capsMode, maximumFlingVelocity,
                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 28).intern();
        flowState = (flowStep + 117) % 128;
        return key;
    }

    @Override
    public final MethodRegistry createBridge() {
        // Each bridge gets a freshly decoded key.
        MethodRegistry bridge = new FacebookAdsBridge(getNetworkKey());
        flowStep = (flowState + 19) % 128;
        if (flowStep % 2 == 0) {
            return bridge;
        }
        throw null;
    }
}
