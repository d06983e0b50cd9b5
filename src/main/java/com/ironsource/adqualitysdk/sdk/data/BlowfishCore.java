/*
 * Encrypts or decrypts one 64-bit block given as two 32-bit halves, using a round-key array and
 * four lookup tables indexed by a byte, and writes the two result halves into a caller-supplied
 * array.
 */
package com.ironsource.adqualitysdk.sdk.data;

public final class BlowfishCore {
    // Runs the Feistel rounds on one 64-bit block; the key array is reversed for decryption.
    public static void cipherBlock(int i, int i2, boolean z, int i3, int[] iArr, int[][] iArr2, int[] iArr3) {
        int i5 = i;
        int i6 = i2;
        if (!z) {
            reverseArray(iArr);
        }
        for (int i7 = 0; i7 < i3; i7++) {
            i5 ^= iArr[i7];
            // Java binds + tighter than ^, so the mix is ((T0+T1) ^ T2) + T3 over the bytes of i5,
            // high byte first.
            i6 ^= (iArr2[0][i5 >>> 24] + iArr2[1][(i5 >>> 16) & 255] ^ iArr2[2][(i5 >>> 8) & 255]) + iArr2[3][i5 & 255];
            int i8 = i5;
            i5 = i6;
            i6 = i8;
        }
        // The last two keys are used whatever i3 is; writing i10 to slot 0 and i9 to slot 1 undoes
        // the loop's final swap.
        int i9 = i5 ^ iArr[iArr.length - 2];
        int i10 = i6 ^ iArr[iArr.length - 1];
        if (!z) {
            reverseArray(iArr);
        }
        iArr3[0] = i10;
        iArr3[1] = i9;
    }

    private static void reverseArray(int[] iArr) {
        for (int i = 0; i < iArr.length / 2; i++) {
            int i2 = iArr[i];
            iArr[i] = iArr[(iArr.length - i) - 1];
            iArr[(iArr.length - i) - 1] = i2;
        }
    }
}
