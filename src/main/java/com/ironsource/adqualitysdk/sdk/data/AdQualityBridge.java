/*
 * Declares a MethodRegistry that reports itself available and enabled, registers no method
 * handlers and resolves no classes, so the version string is its only computed content. That
 * string comes from decodeName, which maps each input element through a static character table
 * minus a shift. It walks the input from the last element to the first, using static
 * TableCipherState fields guarded by their lock.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class AdQualityBridge extends MethodRegistry {

    /**
     * Counters written modulo 128 by most methods; their parity picks branches in some of them.
     */
    private static int counterA = 1;
    /**
     * Subtracted from every table entry that decodeName reads.
     */
    private static int shift = 292;
    private static boolean useChars = true;
    /**
     * Selects decodeName's input source; while useBytes is true the bytes branch runs and the text
     * and codes arguments are ignored.
     */
    private static boolean useBytes = true;
    private static int counterB;
    private static char[] table = {};

    public AdQualityBridge(String name) {
        super(name);
    }

    /**
     * For input of length n, output i is the table entry for input[n-1-i] shifted by offset, minus
     * shift, so the input is reversed and remapped. For three bytes, the first output char comes
     * from the last byte. Byte input adds offset because Java bytes are signed, while char and int
     * input subtract it.
     */
    private static String decodeName(String text, int[] codes, int offset, String bytesText) {
        try {
            // ISO-8859-1 maps each char up to 255 to one byte, so the byte count equals the char
            // count.
            byte[] bytes = bytesText != null ? bytesText.getBytes("ISO-8859-1") : null;
            char[] chars = text != null ? text.toCharArray() : null;
            String str;
            synchronized (TableCipherState.lock) {
                char[] cArr = AdQualityBridge.table;
                int i3 = shift;
                if (useBytes) {
                    char[] cArr2 = new char[TableCipherState.length = bytes.length];
                    TableCipherState.index = 0;
                    while (TableCipherState.index < TableCipherState.length) {
                        int i4 = TableCipherState.index;
                        cArr2[i4] = (char) (cArr[bytes[(TableCipherState.length - 1) - i4] + offset] - i3);
                        TableCipherState.index = i4 + 1;
                    }
                    return new String(cArr2);
                }
                if (useChars) {
                    char[] cArr3 = new char[TableCipherState.length = chars.length];
                    TableCipherState.index = 0;
                    while (TableCipherState.index < TableCipherState.length) {
                        int i4 = TableCipherState.index;
                        cArr3[i4] = (char) (cArr[chars[(TableCipherState.length - 1) - i4] - offset] - i3);
                        TableCipherState.index = i4 + 1;
                    }
                    return new String(cArr3);
                }
                char[] cArr4 = new char[TableCipherState.length = codes.length];
                TableCipherState.index = 0;
                while (TableCipherState.index < TableCipherState.length) {
                    int i4 = TableCipherState.index;
                    cArr4[i4] = (char) (cArr[codes[(TableCipherState.length - 1) - i4] - offset] - i3);
                    TableCipherState.index = i4 + 1;
                }
                str = new String(cArr4);
            }
            return str;
        } catch (Throwable th) {
            // Lets checked exceptions such as UnsupportedEncodingException leave without being
            // declared.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final boolean isAvailable() {
        int i = counterB + 91;
        counterA = i % 128;
        boolean parity = i % 2 == 0;
        try {
            counterB = (counterA + 5) % 128;
            return true;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final boolean isEnabled() {
        int i = counterB + 69;
        counterA = i % 128;
        boolean parity = i % 2 == 0;
        try {
            counterB = (counterA + 91) % 128;
            return true;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final String getVersion() {
        int i = counterB + 49;
        counterA = i % 128;
        boolean parity = i % 2 != 0;
        // View.resolveSize(0, 0) returns 0 for an unspecified measure spec, so the decode offset
        // is 127.
        String version = decodeName(null, null, View.resolveSize(0, 0) + 127, "").intern();
        int i2 = counterA + 93;
        counterB = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) == 1) {
            return version;
        }
        try {
            Object obj = null;
            obj.equals(obj);
            return version;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    final Map<String, MethodRegistry.MethodHandler> createHandlers() {
        Map<String, MethodRegistry.MethodHandler> hashMap = new HashMap();
        int i = counterB + 15;
        counterA = i % 128;
        i %= 2;
        return hashMap;
    }

    @Override
    final Class resolveClass(String key) {
        int i = counterA + 83;
        counterB = i % 128;
        if ((i % 2 != 0 ? 63 : 84) == 84) {
            int i2 = counterB + 35;
            counterA = i2 % 128;
            int i3 = i2 % 2;
            return null;
        }
        try {
            Object obj = null;
            obj.equals(obj);
            return null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Casting to the caller-chosen type parameter lets any Throwable be thrown unchecked; the
     * RuntimeException return type allows callers to write throw rethrowUnchecked(th) to end a
     * path.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
