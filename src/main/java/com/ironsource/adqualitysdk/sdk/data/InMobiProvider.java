/*
 * Supplies the InMobiSdk class, decodes a class name and a network key with decodeWithTable, and
 * wraps the key in an InMobiBridge. decodeWithTable copies a slice of tableChars and then, in
 * order, rebuilds it from a bit pattern, rotates it left, reverses it and subtracts an offset,
 * under ShiftState.lock. Each public method rewrites stepCount and stepParity.
 */
package com.ironsource.adqualitysdk.sdk.data;

import java.io.UnsupportedEncodingException;

import com.inmobi.sdk.InMobiSdk;

public final class InMobiProvider extends ProviderBase {
    // Rolling counters that steer the opaque branches below
    private static int stepCount;
    private static int stepParity = 1;
    /**
     * This is the shared source that decodeWithTable slices, with offsets[0] as the start and
     * offsets[1] as the length.
     */
    private static char[] tableChars = new char[]{};

    @Override
    public Class getSdkClass() {
        stepParity = (stepCount + 25) % 128;
        // No branch here, so the counters move but the result never depends on them.
        stepCount = (stepParity + 63) % 128;
        return InMobiSdk.class;
    }

    @Override
    public String getSdkClassName() {
        stepParity = (stepCount + 7) % 128;
        String name = decodeWithTable("", false, new int[]{}).intern();
        int next = stepCount + 59;
        stepParity = next % 128;
        if (next % 2 == 0) {
            int fault = 30 / 0;
        }
        return name;
    }

    @Override
    public String getNetworkKey() {
        stepParity = (stepCount + 119) % 128;
        String key = decodeWithTable("", false, new int[]{}).intern();
        int next = stepParity + 1;
        stepCount = next % 128;
        if (next % 2 != 0) {
            int fault = 88 / 0;
        }
        return key;
    }

    @Override
    public MethodRegistry createBridge() {
        MethodRegistry bridge = new InMobiBridge(getNetworkKey());
        int next = stepParity + 11;
        stepCount = next % 128;
        if (next % 2 != 0) {
            int fault = 68 / 0;
        }
        return bridge;
    }

    /**
     * offsets needs at least four entries: start, length, offset and rotation. start plus length
     * must lie within tableChars.
     */
    private static String decodeWithTable(String encodedStr, boolean reverse, int[] offsets) {
        byte[] shiftPattern = null;
        if (encodedStr != null) {
            try {
                // A checked UnsupportedEncodingException is rethrown unchecked through
                // sneakyThrow.
                shiftPattern = encodedStr.getBytes("");
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
        }
        synchronized (ShiftState.lock) {
            int start = offsets[0];
            int length = offsets[1];
            int offset = offsets[2];
            int rotation = offsets[3];

            char[] tempChars = tableChars;
            char[] result = new char[length];
            System.arraycopy(tempChars, start, result, 0, length);


            if (shiftPattern != null) {
                char[] decodedChars = new char[length];
                char previousChar = 0;
                ShiftState.index = 0;

                while (ShiftState.index < length) {

                    // Each output char is twice the slice char, plus the pattern bit, minus the
                    // previous output char, so shiftPattern must cover length entries. Example:
                    // slice [3,5] with bits [1,0] gives 7, then 10 - 7 = 3.
                    if (shiftPattern[ShiftState.index] == 1) {

                        decodedChars[ShiftState.index] = (char) (((result[ShiftState.index] << 1) + 1) - previousChar);
                    } else {

                        decodedChars[ShiftState.index] = (char) ((result[ShiftState.index] << 1) - previousChar);
                    }
                    previousChar = decodedChars[ShiftState.index];
                    ShiftState.index++;
                }
                result = decodedChars;
            }


            // A left rotation: the first rotation chars move to the end, so rotation must not
            // exceed length.
            if (rotation > 0) {
                char[] rotatedChars = new char[length];
                System.arraycopy(result, 0, rotatedChars, 0, length);
                System.arraycopy(rotatedChars, 0, result, length - rotation, rotation);
                System.arraycopy(rotatedChars, rotation, result, 0, length - rotation);
            }


            if (reverse) {
                char[] reversedChars = new char[length];
                ShiftState.index = 0;
                while (ShiftState.index < length) {
                    reversedChars[ShiftState.index] = result[(length - ShiftState.index) - 1];
                    ShiftState.index++;
                }
                result = reversedChars;
            }


            // Only a positive offset applies. Zero or negative values leave the chars unchanged.
            if (offset > 0) {
                ShiftState.index = 0;
                while (ShiftState.index < length) {
                    result[ShiftState.index] = (char) (result[ShiftState.index] - offsets[2]);
                    ShiftState.index++;
                }
            }

            return new String(result);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable leaves as it is, and
        // the RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
