/*
 * Reads values out of the settings JSON held by BaseJsonConfig. getSubConfig fetches a nested
 * object under a key built by decodeText, optValue looks a key up inside that nested object, and
 * getConfigString reads a top-level string under another built key. decodeText builds each key by
 * shifting every char, rotating left and optionally reversing.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;

import org.json.JSONObject;

public final class JsonConfigReader extends BaseJsonConfig {
    /**
     * Subtracted from every char after delta is added in decodeText.
     */
    private static int base = 94;
    private static int n = 1;

    @Override
    public final Object optValue(String s) {
        mode = (n + 29) % 128;
        JSONObject config = getSubConfig();
        if (config != null) {
            // JSONObject.opt yields null for a missing key, so callers get null both when the
            // nested object is absent and when it lacks s.
            return config.opt(s);
        }
        n = (mode + 83) % 128;
        return null;
    }

    public final JSONObject getSubConfig() {
        n = (mode + 99) % 128;
        // TextUtils.indexOf("", '0') is -1, Color.green(0) is 0 and '0' has no mirror so getMirror
        // returns 48, giving len 6, shift 2 and delta 204; optJSONObject yields null when the key
        // is missing or not an object.
        JSONObject subConfig = getSettings().optJSONObject(decodeText(false, 5 - TextUtils.indexOf("", '0'), "", Color.green(0) + 2, AndroidCharacter.getMirror('0') + 156).intern());
        mode = (n + 1) % 128;
        return subConfig;
    }

    public final String getConfigString() {
        n = (mode + 101) % 128;
        // Here shift is 1 - (-1) = 2 and delta is 253 - 48 = 205, with reversal on; optString
        // returns an empty string for a missing key.
        String configString = getSettings().optString(decodeText(true, TextUtils.indexOf("", "") + 3, "", 1 - TextUtils.indexOf("", '0'), 253 - AndroidCharacter.getMirror('0')).intern());
        int check = mode + 101;
        n = check % 128;
        if ((check % 2) != 0) {
            return configString;
        }
        throw null;
    }

    // Decodes an obfuscated string by offsetting, rotating and optionally reversing its characters.
    private static String decodeText(boolean self, int len, String src, int shift, int delta) {
        char[] character = src != null ? src.toCharArray() : null;
        synchronized (OffsetDecodeState.lock) {
            char[] data = new char[len];
            for (OffsetDecodeState.index = 0; OffsetDecodeState.index < len; OffsetDecodeState.index++) {
                OffsetDecodeState.current = character[OffsetDecodeState.index];
                // Each char gains delta and then loses base, wrapping within 16 bits; with delta
                // 204 and base 94 every char moves up by 110.
                data[OffsetDecodeState.index] = (char) (OffsetDecodeState.current + delta);
                data[OffsetDecodeState.index] -= base;
            }
            // Rotates left by shift: with "abcdef" and shift 2 the copies give "cdefab"; shift
            // must not exceed len.
            if (shift > 0) {
                OffsetDecodeState.rotation = shift;
                char[] rotated = new char[data.length];
                System.arraycopy(data, 0, rotated, 0, rotated.length);
                System.arraycopy(rotated, 0, data, rotated.length - OffsetDecodeState.rotation, OffsetDecodeState.rotation);
                System.arraycopy(rotated, OffsetDecodeState.rotation, data, 0, rotated.length - OffsetDecodeState.rotation);
            }
            // Reversal runs after rotation, so "cdefab" becomes "bafedc".
            if (self) {
                char[] reversed = new char[data.length];
                for (OffsetDecodeState.index = 0; OffsetDecodeState.index < reversed.length; OffsetDecodeState.index++) {
                    reversed[OffsetDecodeState.index] = data[data.length - OffsetDecodeState.index - 1];
                }
                data = reversed;
            }
            return new String(data);
        }
    }

    private static int mode = 0;
}
