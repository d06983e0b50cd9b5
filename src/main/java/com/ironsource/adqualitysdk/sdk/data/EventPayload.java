/*
 * Pairs a JSON object with an identifier, a random UUID string unless the caller supplies one, and
 * serializes both into a new JSONObject under two decoded key names. getData and getId return the
 * stored references as they are, and toJson nests the stored object itself into the new one.
 * Serialization can fail with JSONException, which toJson passes on to its caller.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.text.TextUtils;
import android.view.View;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventPayload {
    private JSONObject jsonObject;
    private String id;

    /**
     * Each payload built this way gets a fresh random UUID string, so two payloads with equal data
     * still have distinct ids.
     */
    EventPayload(JSONObject data) {
        this(data, UUID.randomUUID().toString());
    }

    /**
     * Both references are stored as given; the data object is not copied.
     */
    EventPayload(JSONObject data, String id) {
        this.jsonObject = data;
        this.id = id;
    }

    public final JSONObject getData() {
        int r = counter + 61;
        seed = r % 128;
        if (r % 2 != 0) {
            JSONObject result = this.jsonObject;
            int err = 75 / 0;
            return result;
        } else {
            return this.jsonObject;
        }
    }

    public final String getId() {
        int c = counter;
        seed = (c + 11) % 128;
        String result = this.id;
        seed = (c + 21) % 128;
        return result;
    }

    /**
     * Builds a two-entry object: the data under one decoded key and the id under another.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();
        object.put(decodeString(null, null, 127 - TextUtils.indexOf("", "", 0), "").intern(), this.jsonObject);
        object.put(decodeString(null, null, 127 - View.MeasureSpec.getSize(0), "").intern(), this.id);
        int r = seed + 13;
        counter = r % 128;
        if (r % 2 != 0) {
            return object;
        }
        throw null;
    }

    private static int counter = 1;
    private static int seed;
    private static char[] alphabet = {};
    /**
     * Subtracted from each table char during decoding.
     */
    private static int keyShift = 90;
    /**
     * These flags choose the input decodeString reads: with flagA the bytes of str2, else with
     * flagB the chars of str, otherwise the indices array.
     */
    private static boolean flagA = true;
    private static boolean flagB = true;

    // Decodes a string by reading the character table backwards through the given source
    private static String decodeString(String str, int[] indices, int offsetArg, String str2) {
        try {
            byte[] bytesArg = str2 != null ? str2.getBytes("") : null;
            char[] charsArg = str != null ? str.toCharArray() : null;
            synchronized (ByteCipher.lock) {
                char[] table = alphabet;
                int shift = keyShift;
                if (flagA) {
                    char[] result = new char[ByteCipher.length = bytesArg.length];
                    ByteCipher.index = 0;
                    while (ByteCipher.index < ByteCipher.length) {
                        int idx = ByteCipher.index;
                        // Walks the input from last element to first, so result[0] comes from the
                        // final byte; each byte plus offsetArg indexes the table.
                        result[idx] = (char) (table[bytesArg[ByteCipher.length - 1 - idx] + offsetArg] - shift);
                        ByteCipher.index = idx + 1;
                    }
                    return new String(result);
                }
                if (flagB) {
                    char[] outArr = new char[ByteCipher.length = charsArg.length];
                    ByteCipher.index = 0;
                    while (ByteCipher.index < ByteCipher.length) {
                        int idx = ByteCipher.index;
                        // In this branch offsetArg is subtracted from each char instead of added.
                        outArr[idx] = (char) (table[charsArg[ByteCipher.length - 1 - idx] - offsetArg] - shift);
                        ByteCipher.index = idx + 1;
                    }
                    return new String(outArr);
                }
                char[] result1 = new char[ByteCipher.length = indices.length];
                ByteCipher.index = 0;
                while (ByteCipher.index < ByteCipher.length) {
                    int idx = ByteCipher.index;
                    result1[idx] = (char) (table[indices[ByteCipher.length - 1 - idx] - offsetArg] - shift);
                    ByteCipher.index = idx + 1;
                }
                return new String(result1);
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown as it is, so callers need no throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so a checked exception can be thrown
     * without being declared; the RuntimeException return type only lets callers write throw in
     * front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
