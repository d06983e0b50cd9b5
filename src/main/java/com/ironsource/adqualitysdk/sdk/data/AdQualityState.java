/*
 * Holds the mutable settings of one ad quality session: device id type, user id, key, enabled and
 * debug flags, session id, extra string parameters and a ready flag, each read and written through
 * its own accessor. Every accessor also steps the static counters n and mode modulo 128, and
 * several branch on the parity of the stepped value. The key field's initial value comes from
 * decodeText, which maps each input code through the static tbl table minus offs. getKey and
 * setKey are synchronized so key reads and writes share the instance lock; no other field access
 * is guarded.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class AdQualityState {
    /**
     * Static step counter advanced with mode, modulo 128, by the accessors; it is shared by every
     * instance and thread.
     */
    private static int n = 1;
    /**
     * Subtracted from every table entry that decodeText reads.
     */
    private static int offs = 116;
    /**
     * Lookup table that decodeText indexes with each input code plus or minus magic.
     */
    private static char[] tbl = {};
    /**
     * When true, decodeText takes the byte path and ignores its text and arr arguments.
     */
    private static boolean bArray = true;
    /**
     * Checked only when bArray is false; chooses the char path over the int array path.
     */
    private static boolean cArray = true;

    /**
     * Stays null until setDeviceIdType is called.
     */
    private ISAdQualityDeviceIdType deviceIdType;
    private String userId = "";
    /**
     * View.getDefaultSize(0, 0) returns its size argument 0 for a zero (unspecified) measure spec,
     * so magic is 127; intern returns the pooled instance of the decoded text.
     */
    private String key =
            decodeText(null, null, 127 - View.getDefaultSize(0, 0), "")
                    .intern();
    private boolean enabled = true;
    private String sessionId = "";
    private boolean debug = false;
    /**
     * setParams swaps in the caller's map and getParams hands out this same object, so changes
     * made through either reference are seen through the other.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * Set by markReady and never cleared, so readiness only goes one way for an instance.
     */
    private boolean ready = false;

    public final void markReady() {
        mode = (n + 19) % 128;
        ready = true;
        n = (mode + 123) % 128;
    }

    public final ISAdQualityDeviceIdType getDeviceIdType() {
        n = (mode + 29) % 128;
        ISAdQualityDeviceIdType result = deviceIdType;
        int check = mode + 31;
        n = check % 128;
        if ((check % 2) != 0) {
            return result;
        }
        throw null;
    }

    /**
     * Returns the stored reference itself, not a copy.
     */
    public final Map<String, String> getParams() {
        n = (mode + 9) % 128;
        Map<String, String> result = params;
        n = (mode + 35) % 128;
        return result;
    }

    public final boolean isReady() {
        int check = mode + 71;
        n = check % 128;
        if ((check % 2) != 0) {
            boolean value = ready;
            mode = (n + 93) % 128;
            return value;
        }
        throw null;
    }

    public final boolean isEnabled() {
        int check = mode + 15;
        n = check % 128;
        if ((check % 2) != 0) {
            return enabled;
        }
        throw null;
    }

    public final void setEnabled(boolean enabled) {
        int check = mode + 3;
        n = check % 128;
        boolean flag = (check % 2) == 0;
        this.enabled = enabled;
        if (flag) {
            throw null;
        }
    }

    /**
     * Synchronized together with getKey so key reads and writes take the same instance lock.
     */
    public final synchronized void setKey(String key) {
        mode = (n + 77) % 128;
        this.key = key;
        int check = n + 105;
        mode = check % 128;
        if ((check % 2) != 0) {
            throw null;
        }
    }

    public final String getUserId() {
        int check = n + 47;
        mode = check % 128;
        if ((check % 2) == 0) {
            return userId;
        }
        throw null;
    }

    public final void setUserId(String userId) {
        mode = (n + 49) % 128;
        this.userId = userId;
        int check = n + 69;
        mode = check % 128;
        if ((check % 2) != 0) {
            throw null;
        }
    }

    public final void setSessionId(String sessionId) {
        int check = n + 71;
        mode = check % 128;
        boolean flag = (check % 2) != 0;
        this.sessionId = sessionId;
        if (flag) {
            throw null;
        }
        int second = n + 59;
        mode = second % 128;
        if ((second % 2) != 0) {
            throw null;
        }
    }

    public final String getSessionId() {
        int check = mode + 31;
        n = check % 128;
        String result = sessionId;
        if ((check % 2) == 0) {
            int fault = 46 / 0;
        }
        return result;
    }

    public final boolean isDebug() {
        int check = mode + 31;
        n = check % 128;
        boolean value = debug;
        int second = n + 77;
        mode = second % 128;
        if ((second % 2) == 0) {
            return value;
        }
        throw null;
    }

    public final void setDeviceIdType(ISAdQualityDeviceIdType deviceIdType) {
        mode = (n + 5) % 128;
        this.deviceIdType = deviceIdType;
        mode = (n + 115) % 128;
    }

    public final synchronized String getKey() {
        mode = (n + 83) % 128;
        String result = key;
        n = (mode + 19) % 128;
        return result;
    }

    // Decodes an obfuscated string from the character table, using the shared decoder state.
    private static String decodeText(String text, int[] arr, int magic, String s) {
        // ISO-8859-1 maps each char below 256 to exactly one byte, so the array lines up with the
        // chars of s; chars from 128 upward come out as negative Java bytes.
        byte[] baseData = s != null ? s.getBytes(StandardCharsets.ISO_8859_1) : null;
        char[] textData = text != null ? text.toCharArray() : null;
        // The loop index and length live in static TableDecodeState fields, so the lock keeps two
        // decodes from overwriting each other's counters.
        synchronized (TableDecodeState.lock) {
            // Local copies of the static table and offset used for the whole decode.
            char[] localTbl = tbl;
            int localOffs = offs;
            if (bArray) {
                char[] decoded = new char[TableDecodeState.length = baseData.length];
                for (TableDecodeState.index = 0; TableDecodeState.index < TableDecodeState.length; TableDecodeState.index++) {
                    // Output slot i reads input from the far end, so the result comes out
                    // reversed; the byte plus magic indexes tbl. With magic 127, a byte of -1
                    // (char 255) selects tbl[126] and a byte of 65 selects tbl[192].
                    decoded[TableDecodeState.index] = (char) (localTbl[baseData[TableDecodeState.length - 1 - TableDecodeState.index] + magic] - localOffs);
                }
                return new String(decoded);
            }
            if (cArray) {
                char[] decoded = new char[TableDecodeState.length = textData.length];
                for (TableDecodeState.index = 0; TableDecodeState.index < TableDecodeState.length; TableDecodeState.index++) {
                    // Same reversed walk over the chars of text, but magic is subtracted from each
                    // code before indexing.
                    decoded[TableDecodeState.index] = (char) (localTbl[textData[TableDecodeState.length - 1 - TableDecodeState.index] - magic] - localOffs);
                }
                return new String(decoded);
            }
            // Reached only when both bArray and cArray are false; arr supplies the codes.
            char[] decoded = new char[TableDecodeState.length = arr.length];
            for (TableDecodeState.index = 0; TableDecodeState.index < TableDecodeState.length; TableDecodeState.index++) {
                decoded[TableDecodeState.index] = (char) (localTbl[arr[TableDecodeState.length - 1 - TableDecodeState.index] - magic] - localOffs);
            }
            return new String(decoded);
        }
    }

    public final void setParams(Map<String, String> params) {
        int check = n + 59;
        mode = check % 128;
        boolean flag = (check % 2) != 0;
        this.params = params;
        if (flag) {
            throw null;
        }
    }

    public final void setDebug(boolean debug) {
        int check = mode + 87;
        n = check % 128;
        this.debug = debug;
        int second = n + 61;
        mode = second % 128;
        if ((second % 2) != 0) {
            throw null;
        }
    }

    /**
     * Static partner of n, starting at 0 before any instance exists.
     */
    private static int mode = 0;
}
