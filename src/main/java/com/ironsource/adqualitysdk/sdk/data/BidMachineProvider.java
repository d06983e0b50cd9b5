/*
 * Supplies the BidMachine class, a decoded class name and a decoded network key, and builds a
 * BidMachineBridge from that key, filling in the ProviderBase contract. Both string accessors go
 * through decodeString, a keyed mixing routine over two four-slot working arrays that runs under
 * DecodeState.lock. createBridge fetches the key itself, so callers need no set call order. Each
 * public method rewrites stepCount, stepParity or both.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.PointF;
import android.view.ViewConfiguration;

import io.bidmachine.BidMachine;

public final class BidMachineProvider extends ProviderBase {
    /**
     * These three constants are XORed into every decoded char in decodeString, and nothing in this
     * class assigns them.
     */
    private static char xorKey = '\ua92b';
    private static long seedKey = 0;
    private static int shiftIndex = 0;
    // Rolling counters that steer the opaque branches below
    private static int stepCount;
    private static int stepParity = 1;

    @Override
    public Class getSdkClass() {
        int count = stepCount;
        stepParity = (count + 125) % 128;
        Class<BidMachine> sdkClass = BidMachine.class;
        // Worked example: with stepCount 0, next is 9, stepParity becomes 9, and the odd value
        // skips the branch.
        int next = count + 9;
        stepParity = next % 128;
        if (next % 2 == 0) {
            int fault = 70 / 0;
        }
        return sdkClass;
    }

    @Override
    public String getSdkClassName() {
        stepCount = (stepParity + 115) % 128;
        // Shifting the pressed-state duration right by 16 and the pid right by 22 gives 0 for
        // values below 65536 and 4194304.
        String name = decodeString("\0\0\0\0", (char) (ViewConfiguration.getPressedStateDuration() >> 16), "", android.os.Process.myPid() >> 22, "").intern();
        stepParity = (stepCount + 31) % 128;
        return name;
    }

    @Override
    public String getNetworkKey() {
        int next = stepCount + 117;
        stepParity = next % 128;
        int i;
        char c;
        // Each branch builds c and i as -1, 0 or 1 from comparisons. On the odd path c is 0
        // because PointF.length(0,0) is 0, and a positive scroll friction gives i = 1 - 1 = 0. On
        // the even path the length of (1,2) is about 2.24, so c is 1, and i is 1.
        if (next % 2 != 0) {
            float length = PointF.length(0.0f, 0.0f);
            c = (char) (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1));
            i = 0 + (1 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)));
        } else {
            float length2 = PointF.length(1.0f, 2.0f);
            c = (char) (length2 > 1.0f ? 1 : (length2 == 1.0f ? 0 : -1));
            i = 0 + (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1));
        }
        return decodeString("\0\0\0\0", c, "", i, "").intern();
    }

    @Override
    public MethodRegistry createBridge() {
        // The bridge is built before the counter write, so the counter writes in getNetworkKey
        // land first.
        MethodRegistry bridge = new BidMachineBridge(getNetworkKey());
        int next = stepParity + 107;
        stepCount = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        return bridge;
    }

    /**
     * Output length is the length of secondKeyStr. thirdKeyStr seeds the working key with keyChar
     * XORed into slot 0, and encodedStr seeds the working state with offset added to slot 2. Both
     * need at least four chars, since slots 0 to 3 are indexed.
     */
    private static String decodeString(String encodedStr, char keyChar, String secondKeyStr, int offset, String thirdKeyStr) {
        char[] seedKeyBytes = null;
        if (thirdKeyStr != null) {
            seedKeyBytes = thirdKeyStr.toCharArray();
        }

        char[] thirdKeyBytes = null;
        if (secondKeyStr != null) {
            thirdKeyBytes = secondKeyStr.toCharArray();
        }

        char[] encodedBytes = null;
        if (encodedStr != null) {
            encodedBytes = encodedStr.toCharArray();
        }
        synchronized (DecodeState.lock) {

            char[] currentSeedKeyBytes = seedKeyBytes.clone();
            char[] currentEncodedBytes = encodedBytes.clone();
            currentSeedKeyBytes[0] ^= keyChar;
            currentEncodedBytes[2] += offset;


            char[] decodedChars = new char[thirdKeyBytes.length];
            // The loop index lives in shared static state, so the whole decode must stay inside
            // the lock.
            DecodeState.index = 0;


            while (DecodeState.index < thirdKeyBytes.length) {
                int seedKeyIndex = (DecodeState.index + 2) % 4;
                int encodedBytesIndex = (DecodeState.index + 3) % 4;
                // Each step multiplies the key slot index%4 by 32718 and adds state slot
                // (index+2)%4. The remainder mod 65535 becomes the mixing char and the quotient
                // becomes the carry, both written to slot (index+3)%4, so every char depends on
                // all earlier steps. Example: key 1 and state 5 give 32723, which leaves 32723
                // with carry 0.
                DecodeState.lastChar = (char) ((currentSeedKeyBytes[DecodeState.index % 4] * 32718 + currentEncodedBytes[seedKeyIndex]) % 65535);
                currentEncodedBytes[encodedBytesIndex] = (char) ((currentSeedKeyBytes[encodedBytesIndex] * 32718 + currentEncodedBytes[seedKeyIndex]) / 65535);
                currentSeedKeyBytes[encodedBytesIndex] = DecodeState.lastChar;
                decodedChars[DecodeState.index] = (char) (thirdKeyBytes[DecodeState.index] ^ DecodeState.lastChar ^ seedKey ^ shiftIndex ^ xorKey);
                DecodeState.index++;
            }

            return new String(decodedChars);
        }
    }
}
