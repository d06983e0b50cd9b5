/*
 * Looks up a class and methods by name through reflection and calls them. getReceiverClass loads a
 * class and getContextInstance calls a static method of it with a Context, while registerReceiver
 * and unregisterReceiver call methods on a given object with a BroadcastReceiver and, for
 * registering, an IntentFilter. Every name comes from decodeString, which maps source values
 * through a shared table under ByteCipher.lock. Each public method first advances the static
 * counters, and their parity picks the decode offset in two methods. IllegalAccessException and
 * InvocationTargetException are swallowed, giving null or a silent return.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class ReceiverReflector {
    // Two counters that every call mixes into each other
    private static int rollingCounter = 1;
    private static int callCounter;
    /**
     * Tested second by decodeString; ignored while useBytesSource is true, since the byte path
     * returns first.
     */
    private static boolean useCharsSource = true;
    /**
     * Subtracted from every table entry that decodeString reads.
     */
    private static int cipherKey = 291;
    /**
     * Tested first by decodeString, so the byte source is read.
     */
    private static boolean useBytesSource = true;
    /**
     * Indexed by each source value shifted by the offset.
     */
    private static char[] cipherTable = {};

    public static Object getContextInstance(Context context) {
        // With callCounter at its start value 0, counter is 13, which is odd, so flag is 0 and the
        // else branch runs.
        int counter = callCounter + 13;
        rollingCounter = counter % 128;
        int flag = counter % 2 == 0 ? 1 : 0;
        try {
            if (flag != 0) {
                Class receiverClass = getReceiverClass();
                // View.getDefaultSize(1, 0) returns 1 because spec 0 is unspecified, so the offset
                // here is 30, against 127 in the other branch.
                String methodName = decodeString(null, null, 60 >> View.getDefaultSize(1, 0),
                        "").intern();
                Object[] argTypes = new Object[1];
                argTypes[0] = context;
                // The invoke target is null, so the resolved method has to be static.
                return ReflectUtils.findMethod(receiverClass, methodName, Arrays.asList(argTypes)).invoke(null, context);
            }
            return ReflectUtils.findMethod(getReceiverClass(),
                    decodeString(null, null, View.getDefaultSize(0, 0) + 127,
                    "").intern(),
                    Arrays.asList(new Object[]{context})).invoke(null, context);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // The counters move only on failure; a successful invoke returns before this point.
            int next = rollingCounter + 105;
            callCounter = next % 128;
            int nextParity = next % 2;
            return null;
        }
    }

    public static void registerReceiver(Object obj, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        int counter = rollingCounter + 9;
        callCounter = counter % 128;
        int parity = counter % 2;
        try {
            ReflectUtils.findMethod(obj,
                    decodeString(null, null, 127 - KeyEvent.normalizeMetaState(0),
                    "")
                    .intern(), Arrays.asList(new Object[]{broadcastReceiver, intentFilter})).invoke(obj, broadcastReceiver, intentFilter);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return;
        }
        // Reached only when the invoke succeeded.
        int next = rollingCounter + 57;
        callCounter = next % 128;
        int nextParity = next % 2;
    }

    public static void unregisterReceiver(Object obj, BroadcastReceiver broadcastReceiver) {
        int counter = rollingCounter + 105;
        callCounter = counter % 128;
        int flag = counter % 2 != 0 ? 1 : 0;
        try {
            if (flag != 0) {
                // TextUtils.getOffsetAfter on empty text gives 0, so this branch decodes with
                // offset 50 and the other one with 127.
                String methodName = decodeString(null, null, 50 - TextUtils.getOffsetAfter("", 0),
                        "")
                        .intern();
                Object[] argTypes = new Object[1];
                argTypes[0] = broadcastReceiver;
                Method findMethod = ReflectUtils.findMethod(obj, methodName, Arrays.asList(argTypes));
                Object[] args = new Object[1];
                args[0] = broadcastReceiver;
                findMethod.invoke(obj, args);
            } else {
                ReflectUtils.findMethod(obj,
                        decodeString(null, null, 127 - TextUtils.getOffsetAfter("", 0),
                        "")
                        .intern(), Arrays.asList(new Object[]{broadcastReceiver})).invoke(obj, broadcastReceiver);
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            return;
        }
        int next = callCounter + 123;
        rollingCounter = next % 128;
        int nextParity = next % 2;
    }

    public static Class getReceiverClass() {
        int counter = rollingCounter + 11;
        callCounter = counter % 128;
        // Both branches load the same name with offset 127, since the trimmed length of empty text
        // is 0; parity changes nothing here.
        return (counter % 2 != 0 ? 0 : 1) != 1
                ? ReflectUtils.loadClass(decodeString(null, null, TextUtils.getTrimmedLength("") + 127,
                "")
                .intern(), false)
                : ReflectUtils.loadClass(decodeString(null, null, TextUtils.getTrimmedLength("") + 127,
                "")
                .intern(), false);
    }

    // Reads the chosen source backwards and maps each entry through the cipher table
    private static String decodeString(String charSource, int[] intSource, int offset, String byteSource) {
        try {
            // Callers in this class pass null for charSource and intSource, so only the byte path
            // has input to read.
            byte[] bytes = (byte[]) (byteSource != null ? byteSource.getBytes("") : byteSource);
            char[] chars = (char[]) (charSource != null ? charSource.toCharArray() : charSource);
            String result;
            // The loop's length and index sit in ByteCipher's static fields, so they are only
            // touched while holding ByteCipher.lock.
            synchronized (ByteCipher.lock) {
                char[] table = cipherTable;
                int key = cipherKey;
                if (useBytesSource) {
                    char[] decoded = new char[ByteCipher.length = bytes.length];
                    ByteCipher.index = 0;
                    while (ByteCipher.index < ByteCipher.length) {
                        int position = ByteCipher.index;
                        int lastIndex = ByteCipher.length - 1;
                        int current = ByteCipher.index;
                        // For a 3-byte source, decoded[0] reads bytes[2] and decoded[2] reads
                        // bytes[0]. Bytes are signed, so a value of -5 with offset 127 reads
                        // table[122].
                        decoded[position] = (char) (table[bytes[lastIndex - current] + offset] - key);
                        ByteCipher.index = current + 1;
                    }
                    return new String(decoded);
                }
                if (useCharsSource) {
                    char[] decoded = new char[ByteCipher.length = chars.length];
                    ByteCipher.index = 0;
                    while (ByteCipher.index < ByteCipher.length) {
                        int position = ByteCipher.index;
                        int lastIndex = ByteCipher.length - 1;
                        int current = ByteCipher.index;
                        // The char and int paths subtract the offset where the byte path adds it.
                        decoded[position] = (char) (table[chars[lastIndex - current] - offset] - key);
                        ByteCipher.index = current + 1;
                    }
                    return new String(decoded);
                }
                char[] decoded = new char[ByteCipher.length = intSource.length];
                ByteCipher.index = 0;
                while (ByteCipher.index < ByteCipher.length) {
                    int position = ByteCipher.index;
                    int lastIndex = ByteCipher.length - 1;
                    int current = ByteCipher.index;
                    decoded[position] = (char) (table[intSource[lastIndex - current] - offset] - key);
                    ByteCipher.index = current + 1;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable thrown) {
            // The throw keeps the compiler satisfied; rethrow itself never returns.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and checked exceptions pass through
        // undeclared.
        throw (T) thrown;
    }
}
