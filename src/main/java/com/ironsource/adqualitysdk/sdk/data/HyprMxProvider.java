/*
 * Supplies HyprMX's PlacementType class as the SDK class, decodes a class name and a network key,
 * and wraps the key in a HyprMxBridge. decodeString XORs each char with its index times a salt and
 * with seedKey, working under MultiplierXorState.lock. stepCount and stepParity are rewritten on
 * each call and steer getSdkClass and getNetworkKey.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.view.ViewConfiguration;

import com.hyprmx.android.sdk.placement.PlacementType;

public final class HyprMxProvider extends ProviderBase {
    // Rolling counters that steer the opaque branches below
    private static int stepCount;
    /**
     * Only the low 16 bits affect output, because each result is cast to char.
     */
    private static long seedKey = 319095278163621994L;
    private static int stepParity = 1;

    @Override
    public Class getSdkClass() {
        // Worked example: with stepParity 1, next is 48, which is even, so stepCount becomes 48
        // and the class is returned.
        int next = stepParity + 47;
        int count = next % 128;
        stepCount = count;
        if (next % 2 == 0) {
            Class<PlacementType> sdkClass = PlacementType.class;
            stepParity = (count + 53) % 128;
            return sdkClass;
        }
        throw new NullPointerException();
    }

    @Override
    public String getSdkClassName() {
        stepParity = (stepCount + 117) % 128;
        // A tap timeout below 65536 shifts to 0, leaving salt 60703.
        String name = decodeString("", ((ViewConfiguration.getTapTimeout() >> 16) + 60703)).intern();
        stepCount = (stepParity + 113) % 128;
        return name;
    }

    @Override
    public String getNetworkKey() {
        stepCount = (stepParity + 33) % 128;
        String key = decodeString("", (Color.green(0) + 6991)).intern();
        int next = stepParity + 3;
        stepCount = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        return key;
    }

    @Override
    public MethodRegistry createBridge() {
        MethodRegistry bridge = new HyprMxBridge(getNetworkKey());
        stepParity = (stepCount + 109) % 128;
        return bridge;
    }

    /**
     * Output has the input's length. Char i becomes input[i] ^ (i * salt) ^ seedKey, so index 0
     * gets only seedKey. Running the same salt over the output gives the input back.
     */
    private static String decodeString(String encodedStr, int salt) {
        char[] encodedBytes = null;
        if (encodedStr != null) {
            encodedBytes = encodedStr.toCharArray();
        }

        synchronized (MultiplierXorState.lock) {
            MultiplierXorState.key = salt;

            char[] decodedBytes = new char[encodedBytes.length];
            MultiplierXorState.index = 0;

            while (MultiplierXorState.index < encodedBytes.length) {

                decodedBytes[MultiplierXorState.index] = (char) ((encodedBytes[MultiplierXorState.index] ^ (MultiplierXorState.index * MultiplierXorState.key)) ^ seedKey);
                MultiplierXorState.index++;
            }

            return new String(decodedBytes);
        }
    }
}
