/*
 * Supplies the ProviderBase hooks for the DTBAdRequest SDK: the SDK class object, its class name,
 * its network key and a bridge built from that key. The name and the key are produced at run time
 * by decryptString, and both are interned. createBridge calls getNetworkKey, so the bridge carries
 * the key that getNetworkKey returns.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.text.TextUtils;

import com.amazon.device.ads.DTBAdRequest;

public final class AmazonApsProvider extends ProviderBase {
    // Control-flow counters
    private static int callCounter = 0;

    private static int stepCounter = 1;

    /**
     * Seed for decryptString: it is passed to KeyStreamState.prepare and multiplied by each
     * payload position to mask that character.
     */
    private static long keyValue = -902917301098665799L;

    @Override
    public final Class getSdkClass() {
        stepCounter = (callCounter + 21) % 128;
        Class<DTBAdRequest> cls = DTBAdRequest.class;
        callCounter = (stepCounter + 47) % 128;
        if (callCounter % 2 == 0) {
            return cls;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final String getSdkClassName() {
        callCounter = (stepCounter + 23) % 128;
        return decryptString("", -TextUtils.indexOf("", callCounter % 2 == 0 ? '0' : 'e')).intern();
    }

    @Override
    public final String getNetworkKey() {
        callCounter = (stepCounter + 81) % 128;
        String key = decryptString("", TextUtils.indexOf("", "", 0) + 1).intern();
        stepCounter = (callCounter + 37) % 128;
        return key;
    }

    @Override
    public final MethodRegistry createBridge() {
        AmazonApsBridge bridge = new AmazonApsBridge(getNetworkKey());
        stepCounter = (callCounter + 93) % 128;
        return bridge;
    }

    /**
     * Decodes while holding KeyStreamState.lock, because index and temp are static fields that
     * concurrent callers would otherwise overwrite. The array from prepare holds a four-character
     * key followed by the payload. Each payload character at position i is XORed with key
     * character i % 4 and with (i - 4) * keyValue cut to a char, so position 6 uses key character
     * 2 and 2 * keyValue.
     */
    private static String decryptString(String str, int xorKey) {
        char[] buffer = str != null ? str.toCharArray() : null;

        synchronized (KeyStreamState.lock) {
            char[] result = KeyStreamState.prepare(keyValue, buffer, xorKey);

            // Skip the first 4 characters
            KeyStreamState.index = 4;
            while (KeyStreamState.index < result.length) {
                // Decrypt the current character
                KeyStreamState.temp = KeyStreamState.index - 4;

                // XOR
                result[KeyStreamState.index] = (char) (result[KeyStreamState.index] ^ result[KeyStreamState.index % 4] ^ KeyStreamState.temp * keyValue);
                KeyStreamState.index++;
            }

            // Build the string from every character but the first 4.
            return new String(result, 4, result.length - 4);
        }
    }
}
