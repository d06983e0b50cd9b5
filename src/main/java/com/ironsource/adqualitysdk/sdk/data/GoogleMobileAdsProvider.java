/*
 * Supplies the ProviderBase hooks for the MobileAds SDK: its class, class name, network key and a
 * bridge. The class name and the key come from decryptString, which rebuilds a string by walking a
 * static key table. createBridge first asks isAdsSdkPresent and then picks a bridge variant,
 * giving either variant the network key.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.ads.MobileAds;

public final class GoogleMobileAdsProvider extends ProviderBase {
    /**
     * Fallback key table, read by decryptString only when byteKeyTable is null.
     */
    private static short[] shortKeyTable;
    private static byte[] byteKeyTable = {};

    // Control-flow counters
    private static int callCounter = 1;

    private static int stepCounter;

    /**
     * Added to decryptString's start argument to form the first output character.
     */
    private static int keyOffset = 1474062368;

    /**
     * Added to decryptString's offset to index into the key tables.
     */
    private static int seed = -457032682;

    /**
     * Added to lengthDelta to give the output length. A sum of -1 means the length is read from
     * the key table instead.
     */
    private static int keyBase = 115;

    /**
     * Returns true when AdsSdkLookupSwitch.isEnabled() reports true, skipping the lookup.
     * Otherwise it returns true only if Class.forName finds the decoded class name. Any Throwable
     * from the switch or the lookup, such as ClassNotFoundException, gives false.
     */
    private static boolean isAdsSdkPresent() {
        stepCounter = (callCounter + 87) % 128;
        int flag = stepCounter % 2;
        try {
            if (flag != 0) {
                AdsSdkLookupSwitch.isEnabled();
                throw null;
            }
            if (!AdsSdkLookupSwitch.isEnabled()) {
                Class.forName(decryptString(View.resolveSize(0, 0) - 1474062269, (short) -TextUtils.indexOf("", '0', 0),
                        457032717 - TextUtils.indexOf("", "", 0, 0),
                        (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) - 77).intern());
                return true;
            }
        } catch (Throwable th) {
            return false;
        }
        stepCounter = (callCounter + 61) % 128;
        return true;
    }

    @Override
    public final Class getSdkClass() {
        callCounter = (stepCounter + 111) % 128;
        if (callCounter % 2 != 0) {
            return MobileAds.class;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final String getSdkClassName() {
        stepCounter = (callCounter + 51) % 128;
        String name = (stepCounter % 2 != 0
                ? decryptString(-1474062269 - View.resolveSize(0, 1),
                (short) (26 - (ViewConfiguration.getScrollDefaultDelay() >>> 74)),
                457032682 >>> ViewConfiguration.getScrollBarFadeDuration() % 19,
                (byte) (ViewConfiguration.getMaximumDrawingCacheSize() * 93), AndroidCharacter.getMirror('g') + 81)
                : decryptString(View.resolveSize(0, 0) - 1474062269,
                (short) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 28),
                457032682 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), -31 - AndroidCharacter.getMirror('0')))
                .intern();
        stepCounter = (callCounter + 99) % 128;
        if (stepCounter % 2 == 0) {
            return name;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final String getNetworkKey() {
        callCounter = (stepCounter + 17) % 128;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        String key = decryptString((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1474062272,
                (short) ((ViewConfiguration.getTouchSlop() >> 8) - 111),
                457032754 - (ViewConfiguration.getScrollBarSize() >> 8),
                (byte) (-1 - android.os.Process.getGidForName("")), -111 - TextUtils.indexOf("", '0')).intern();
        stepCounter = (callCounter + 71) % 128;
        if (stepCounter % 2 == 0) {
            return key;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final MethodRegistry createBridge() {
        callCounter = (stepCounter + 65) % 128;
        boolean isAdsSdkPresent;
        if (callCounter % 2 == 0) {
            isAdsSdkPresent = isAdsSdkPresent();
            int trap = 37 / 0;
        } else {
            isAdsSdkPresent = isAdsSdkPresent();
        }
        // Without the extra SDK, the plain GoogleMobileAdsBridge is used; with it, the WithAdsSdk
        // variant is used. Both receive the key from getNetworkKey.
        if (!isAdsSdkPresent) {
            return new GoogleMobileAdsBridge(getNetworkKey());
        }
        GoogleMobileAdsBridge.WithAdsSdk bridge = new GoogleMobileAdsBridge.WithAdsSdk(getNetworkKey());
        callCounter = (stepCounter + 13) % 128;
        if (callCounter % 2 != 0) {
            return bridge;
        }
        try {
            throw null;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * Rebuilds a string as a running sum. The first char is start + keyOffset, and each later char
     * adds ((entry + step) ^ key) to the previous one, cut to a char. Entries are read backwards
     * from index offset + load - 2 + seed, plus one when the length came from the table. A load of
     * 3 therefore reads two entries: the one at that index and the one below it. A load of zero or
     * less returns an empty string. The decode holds ChainDecodeState.lock, because its cursor and
     * previous char are shared statics.
     */
    private static String decryptString(int start, short step, int offset, byte key, int lengthDelta) {
        String sb;
        synchronized (ChainDecodeState.lock) {
            StringBuilder sb2 = new StringBuilder();
            int base = keyBase;
            int load = lengthDelta + base;
            boolean fromTable = load == -1;
            if (fromTable) {
                if (byteKeyTable != null) {
                    load = (byte) (byteKeyTable[seed + offset] + base);
                } else {
                    load = (short) (shortKeyTable[seed + offset] + base);
                }
            }
            if (load > 0) {
                ChainDecodeState.index = offset + load - 2 + seed + (fromTable ? 1 : 0);
                ChainDecodeState.key = key;
                ChainDecodeState.previous = (char) (start + keyOffset);
                sb2.append(ChainDecodeState.previous);
                ChainDecodeState.current = ChainDecodeState.previous;
                ChainDecodeState.counter = 1;
                while (ChainDecodeState.counter < load) {
                    if (byteKeyTable != null) {
                        byte value = byteKeyTable[ChainDecodeState.index--];
                        ChainDecodeState.previous = (char) (ChainDecodeState.current + (((byte) (value + step)) ^ ChainDecodeState.key));
                    } else {
                        short value = shortKeyTable[ChainDecodeState.index--];
                        ChainDecodeState.previous = (char) (ChainDecodeState.current + (((short) (value + step)) ^ ChainDecodeState.key));
                    }
                    sb2.append(ChainDecodeState.previous);
                    ChainDecodeState.current = ChainDecodeState.previous;
                    ChainDecodeState.counter++;
                }
            }
            sb = sb2.toString();
        }
        return sb;
    }
}
