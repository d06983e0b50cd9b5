package com.ironsource.adqualitysdk.sdk.data;

public final class EqualsOperation extends ComparisonOperator {

    private static int state;

    private static int counter = 1;
    private static char[] sourceChars = {30, 61};

    public EqualsOperation(Node left, Node right, SourceSpan context) {
        super(left, right, context);
    }

    @Override
    final boolean matches(int i) {
        int i1 = state;
        int i2 = i1 + 125;
        counter = i2 % 128;
        int i3 = i2 % 2;
        if (i == 0) {
            return true;
        }
        i1 += 41;
        counter = i1 % 128;
        int i4 = i1 % 2;
        return false;
    }

    @Override
    final boolean compareValues(Object obj, Object obj2) {
        int i = 1;
        if (obj == obj2) {
            int i1 = counter + 39;
            state = i1 % 128;
            return i1 % 2 == 0;
        }
        int i1 = counter + 55;
        state = i1 % 128;
        if ((i1 % 2 == 0 ? 0 : i) == 0) {
            return false;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    final boolean compareStrings(String str, String str2) {
        int i = state + 105;
        counter = i % 128;
        int i2 = i % 2;
        boolean equals = str.equals(str2);
        int i3 = counter + 37;
        state = i3 % 128;
        int i4 = i3 % 2;
        return equals;
    }

    @Override
    public final String getSymbol() {
        int i = state + 29;
        counter = i % 128;
        String intern = ((i % 2 == 0 ? 32 : 98) != 32 ? decodeString("\u0001\0", false, new int[]{0, 2, 0, 2})
                : decodeString("\u0001\0", false, new int[]{0, 2, 0, 2})).intern();
        int i1 = state + 31;
        counter = i1 % 128;
        if ((i1 % 2 == 0 ? 45 : 61) != 45) {
            return intern;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string constant; array holds start, length, shift and rotation
    private static String decodeString(String str, boolean reverse, int[] array) {
        try {
            byte[] bArr = str != null ? str.getBytes("ISO-8859-1") : null;
            String str2;
            synchronized (ShiftState.lock) {
                int i5 = array[0];
                int i6 = array[1];
                int i7 = array[2];
                int i8 = array[3];
                char[] cArr = sourceChars;
                char[] cArr2 = new char[i6];
                System.arraycopy(cArr, i5, cArr2, 0, i6);
                if (bArr != null) {
                    char[] cArr3 = new char[i6];
                    ShiftState.index = 0;
                    char c2 = '\0';
                    while (ShiftState.index < i6) {
                        if (bArr[ShiftState.index] == 1) {
                            cArr3[ShiftState.index] = (char) ((cArr2[ShiftState.index] << 1) + 1 - c2);
                        } else {
                            cArr3[ShiftState.index] = (char) ((cArr2[ShiftState.index] << 1) - c2);
                        }
                        c2 = cArr3[ShiftState.index];
                        ShiftState.index++;
                    }
                    cArr2 = cArr3;
                }
                if (i8 > 0) {
                    char[] cArr4 = new char[i6];
                    System.arraycopy(cArr2, 0, cArr4, 0, i6);
                    int i11 = i6 - i8;
                    System.arraycopy(cArr4, 0, cArr2, i11, i8);
                    System.arraycopy(cArr4, i8, cArr2, 0, i11);
                }
                if (reverse) {
                    char[] cArr5 = new char[i6];
                    ShiftState.index = 0;
                    while (ShiftState.index < i6) {
                        cArr5[ShiftState.index] = cArr2[i6 - ShiftState.index - 1];
                        ShiftState.index++;
                    }
                    cArr2 = cArr5;
                }
                if (i7 > 0) {
                    ShiftState.index = 0;
                    while (ShiftState.index < i6) {
                        cArr2[ShiftState.index] -= array[2];
                        ShiftState.index++;
                    }
                }
                str2 = new String(cArr2);
            }
            return str2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
