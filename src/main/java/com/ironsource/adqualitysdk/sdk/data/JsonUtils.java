/*
 * Converts org.json arrays and objects into Java lists and maps, copies and merges JSON objects,
 * shortens long string values in place, and builds a four-field JSON object from two ints and two
 * longs. Conversion runs through mapJsonArray and mapJsonObject, which call a small getter
 * callback for each element; toList and toStringMap supply the default getters. Truncation starts
 * at truncateJsonStringsExcept, walks an object's keys, and truncateValue recurses into nested
 * objects and arrays so the whole tree is shortened. Many methods also rewrite the shared static
 * counters stateIndex and lastState, and field names and log texts are produced by decodeString.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {

    /**
     * Shared counters that most methods read and overwrite; every write is reduced with % 128, so
     * with these non-negative operands they stay in 0..127.
     */
    private static int stateIndex = 1;
    private static int lastState = 0;
    /**
     * decodeString reads keyChars at offset i2 plus the character index and mixes in keySeed
     * multiplied by that index.
     */
    private static char[] keyChars = {};
    private static long keySeed = -2012321701142797240L;

    /**
     * Returns null for a null array; otherwise the elements come from toList unconverted, so
     * because generics are erased a non-string element (for example a nested JSONObject) stays in
     * the list and only fails when read as a String.
     */
    public static List<String> toStringList(JSONArray array) {
        if (array == null) {
            int i = stateIndex + 79;
            lastState = i % 128;
            if (i % 2 != 0) {
                int i2 = 8 / 0;
            }
            return null;
        }
        List<String> list = toList(array);
        int i = stateIndex + 115;
        lastState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return list;
    }

    /**
     * Full copy that keeps every key, including JsonKeys.KEY.
     */
    public static JSONObject copyJson(JSONObject json) {
        stateIndex = (lastState + 71) % 128;
        JSONObject copyJsonStripped = copyJsonStripped(json, false);
        stateIndex = (lastState + 123) % 128;
        return copyJsonStripped;
    }

    /**
     * Never returns null: a null input or a JSONException during the copy yields a new empty
     * object instead.
     */
    public static JSONObject copyJsonStripped(JSONObject json, boolean stripKey) {
        int i = lastState + 41;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        if (json != null) {
            try {
                // Serializing to text and parsing it again makes a deep copy, so nested objects
                // and arrays in the result are new instances and later edits to the copy leave the
                // input untouched.
                JSONObject copy = new JSONObject(json.toString());
                if (!stripKey) {
                    return copy;
                }
                // The key is removed only from the copy, never from the caller's object.
                copy.remove(JsonKeys.KEY);
                lastState = (stateIndex + 81) % 128;
                return copy;
            } catch (JSONException unused) {
                // falls back to an empty object below
            }
        }
        JSONObject copy = new JSONObject();
        lastState = (stateIndex + 21) % 128;
        return copy;
    }

    /**
     * Copies every entry of source into target through putAllJson.
     */
    public static void mergeJson(JSONObject target, JSONObject source) {
        int i = lastState + 105;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            putAllJson(target, source, true);
        } else {
            putAllJson(target, source, false);
        }
        stateIndex = (lastState + 125) % 128;
    }

    /**
     * Shallow merge: values are put by reference, so nested objects end up shared between target
     * and source, and existing keys in target are overwritten. A key whose put throws is skipped
     * and the loop continues. Null target or source makes the call a no-op.
     */
    public static void putAllJson(JSONObject target, JSONObject source, boolean stripKey) {
        if (target == null || source == null) {
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            try {
                target.put(next, source.opt(next));
            } catch (JSONException unused) {
                continue;
            }
            lastState = (stateIndex + 17) % 128;
        }
        // Removal happens after the copy, so a JsonKeys.KEY entry coming from either object is
        // gone afterwards.
        if (stripKey) {
            int i = lastState + 73;
            stateIndex = i % 128;
            target.remove(JsonKeys.KEY);
            if (i % 2 == 0) {
                throw null;
            }
        }
    }

    /**
     * Same as truncateJsonStringsExcept with no excluded keys, so every top-level key is
     * processed.
     */
    private static void truncateJsonStrings(JSONObject json, int maxLength) {
        stateIndex = (lastState + 79) % 128;
        truncateJsonStringsExcept(json, maxLength, null);
        lastState = (stateIndex + 53) % 128;
    }

    /**
     * Only writes back when truncateValue returns a string; nested objects and arrays have already
     * been changed in place and come back as null, so they are left where they are.
     */
    private static void truncateJsonString(JSONObject json, String key, int maxLength) throws JSONException {
        lastState = (stateIndex + 103) % 128;
        String truncateValue = truncateValue(json.opt(key), maxLength);
        if (truncateValue != null) {
            // An empty string is stored as null, which makes JSONObject.put remove the key, so
            // {"a":""} becomes {}.
            json.put(key, truncateValue.equals("") ? null : truncateValue);
            stateIndex = (lastState + 15) % 128;
        }
    }

    /**
     * Unlike object values, an empty string result is written back as "" and the item keeps its
     * slot.
     */
    private static void truncateArrayItem(JSONArray array, int index, int maxLength) throws JSONException {
        String truncateValue = truncateValue(array.opt(index), maxLength);
        if (truncateValue != null) {
            array.put(index, truncateValue);
            stateIndex = (lastState + 33) % 128;
        }
        int i3 = stateIndex + 9;
        lastState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    private static void truncateArray(JSONArray array, int maxLength) throws JSONException {
        stateIndex = (lastState + 101) % 128;
        // The length is read on every pass; no item is added or removed here, so each index is
        // visited once.
        for (int index = 0; index < array.length(); index++) {
            stateIndex = (lastState + 123) % 128;
            truncateArrayItem(array, index, maxLength);
        }
    }

    /**
     * Truncates strings longer than the limit; nested objects and arrays are truncated in place
     * and yield null.
     */
    private static String truncateValue(Object value, int maxLength) throws JSONException {
        lastState = (stateIndex + 93) % 128;
        if (value instanceof JSONObject) {
            lastState = (stateIndex + 71) % 128;
            truncateJsonStrings((JSONObject) value, maxLength);
        } else if (value instanceof JSONArray) {
            stateIndex = (lastState + 11) % 128;
            truncateArray((JSONArray) value, maxLength);
            stateIndex = (lastState + 31) % 128;
        } else if (value instanceof String) {
            // Example: maxLength 5 and "abcdefgh" give "abcde" followed by the decoded suffix, so
            // the result is longer than maxLength by the suffix length. A negative maxLength makes
            // substring throw StringIndexOutOfBoundsException, which is not a JSONException and so
            // is not caught by the callers.
            String text = (String) value;
            if (text.length() <= maxLength) {
                return text;
            }
            StringBuilder sb = new StringBuilder();
            sb.append(text.substring(0, maxLength));
            sb.append(decodeString((char) (TextUtils.lastIndexOf("", '0', 0) + 4941), ExpandableListView.getPackedPositionChild(0L) + 15, 30 - Color.alpha(0)).intern());
            return sb.toString();
        }
        // Numbers, booleans, JSONObject.NULL and containers that were truncated in place all
        // return null, telling callers to leave the stored value unchanged.
        return null;
    }

    /**
     * optString turns non-string values into text, so {"n":1} maps to "n" -> "1"; a null json
     * gives a null map.
     */
    public static Map<String, String> toStringMap(JSONObject json) {
        Map<String, String> mapJsonObject = mapJsonObject(json, new JsonValueGetter<String>() {
            @Override
            public final String getValue(JSONObject object, String key) {
                return object.optString(key, null);
            }
        });
        int i = stateIndex + 79;
        lastState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return mapJsonObject;
    }

    /**
     * Keeps the array order but drops items for which the getter returns null, so the list can be
     * shorter than the array; a null array gives null rather than an empty list.
     */
    public static <E> List<E> mapJsonArray(JSONArray array, JsonItemGetter<E> getter) {
        if (array == null) {
            return null;
        }
        ArrayList items = new ArrayList();
        int i = 0;
        while (i < array.length()) {
            int i2 = lastState + 99;
            stateIndex = i2 % 128;
            E item = getter.getItem(array, i);
            if (i2 % 2 == 0) {
                throw null;
            }
            if (item != null) {
                items.add(item);
            }
            i++;
        }
        lastState = (stateIndex + 75) % 128;
        return items;
    }

    /**
     * Backed by a HashMap, so the key order of the JSON object is not kept; unlike mapJsonArray,
     * null values from the getter are stored under their key. A null json returns null.
     */
    public static <E> Map<String, E> mapJsonObject(JSONObject json, JsonValueGetter<E> getter) {
        int i = stateIndex + 113;
        lastState = i % 128;
        if (i % 2 != 0) {
            int i2 = 40 / 0;
        }
        if (json == null) {
            return null;
        }
        HashMap map = new HashMap();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            int i2 = stateIndex + 77;
            lastState = i2 % 128;
            String next = keys.next();
            map.put(next, getter.getValue(json, next));
            if (i2 % 2 != 0) {
                throw null;
            }
        }
        int i3 = lastState + 79;
        stateIndex = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 45 / 0;
        }
        return map;
    }

    /**
     * json must not be null. The default is returned when the key is missing or holds a non-array
     * value; an empty array gives an empty list, not the default.
     */
    public static List<String> getStringList(JSONObject json, String key, List<String> defaultList) {
        lastState = (stateIndex + 35) % 128;
        JSONArray optJSONArray = json.optJSONArray(key);
        if (optJSONArray == null) {
            int i = lastState + 125;
            stateIndex = i % 128;
            if (i % 2 == 0) {
                int i2 = 37 / 0;
            }
            return defaultList;
        }
        return toStringList(optJSONArray);
    }

    /**
     * Keys are taken as a snapshot from names() before the loop, so keys removed by
     * truncateJsonString during the walk do not disturb iteration. Excluded keys are skipped
     * entirely, including any nested content under them.
     */
    public static void truncateJsonStringsExcept(JSONObject json, int maxLength, List<String> excludedKeys) {
        try {
            JSONArray names = json.names();
            if (names != null) {
                lastState = (stateIndex + 77) % 128;
                for (int i2 = 0; i2 < names.length(); i2++) {
                    String optString = names.optString(i2);
                    if (excludedKeys != null) {
                        int i3 = stateIndex + 13;
                        lastState = i3 % 128;
                        if (i3 % 2 != 0) {
                            excludedKeys.contains(optString);
                            throw null;
                        }
                        if (excludedKeys.contains(optString)) {
                            continue;
                        }
                    }
                    truncateJsonString(json, optString, maxLength);
                    stateIndex = (lastState + 99) % 128;
                }
            }
        } catch (JSONException e) {
            // A JSONException ends the walk, leaving later keys untruncated, and is logged rather
            // than rethrown.
            ErrorLogger.errorWithThrowable(decodeString((char) View.resolveSize(0, 0), 8 - TextUtils.lastIndexOf("", '0', 0, 0), View.MeasureSpec.getSize(0)).intern(), decodeString((char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 5244), AndroidCharacter.getMirror('0') - 27, 9 - (android.os.Process.myTid() >> 22)).intern(), e);
        }
    }

    /**
     * Picks its branch on j alone: j = 0 stores i, i2, j and j2 under four keys, while j = -1
     * ignores all four arguments and stores -1 under four keys. If a put fails, the error is
     * logged and the partly filled object is still returned.
     */
    public static JSONObject buildDeviceInfo(int i, int i2, long j, long j2) {
        JSONObject jSONObject2 = new JSONObject();
        try {
            if (j > -1) {
                lastState = (stateIndex + 111) % 128;
                float minVolume = AudioTrack.getMinVolume();
                jSONObject2.put(decodeString((char) Color.red(0), (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 1, 44 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), i);
                jSONObject2.put(decodeString((char) (3462 - TextUtils.lastIndexOf("", '0', 0)), View.resolveSizeAndState(0, 0, 0) + 1, 45 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), i2);
                jSONObject2.put(decodeString((char) (Color.rgb(0, 0, 0) + 16814349), -ExpandableListView.getPackedPositionChild(0L), 46 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), j);
                jSONObject2.put(decodeString((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16), TextUtils.indexOf("", "") + 47).intern(), j2);
            } else {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                float maxVolume = AudioTrack.getMaxVolume();
                jSONObject2.put(decodeString((char) (ViewConfiguration.getEdgeSlop() >> 16), scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1, 45 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1)).intern(), -1);
                jSONObject2.put(decodeString((char) (3462 - TextUtils.lastIndexOf("", '0', 0, 0)), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1, TextUtils.getOffsetAfter("", 0) + 45).intern(), -1);
                jSONObject2.put(decodeString((char) (37133 - (ViewConfiguration.getFadingEdgeLength() >> 16)), 1 - Color.argb(0, 0, 0, 0), (ViewConfiguration.getLongPressTimeout() >> 16) + 46).intern(), -1);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                jSONObject2.put(decodeString((char) View.resolveSize(0, 0), currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1, 48 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern(), -1);
                stateIndex = (lastState + 99) % 128;
            }
        } catch (JSONException e) {
            ErrorLogger.errorWithThrowable(decodeString((char) (ViewConfiguration.getWindowTouchSlop() >> 8), 9 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), AndroidCharacter.getMirror('0') - 48).intern(), decodeString((char) (ViewConfiguration.getFadingEdgeLength() >> 16), View.MeasureSpec.getMode(0) + 29, View.resolveSize(0, 0) + 48).intern(), e);
        }
        return jSONObject2;
    }

    /**
     * Callback used by mapJsonArray for each index; returning null drops that item.
     */
    public interface JsonItemGetter<E> {
        E getItem(JSONArray array, int index);
    }

    /**
     * Callback used by mapJsonObject for each key; its result is stored even when null.
     */
    public interface JsonValueGetter<E> {
        E getValue(JSONObject json, String key);
    }

    /**
     * Items are the raw opt values behind an unchecked cast, so nothing checks that they really
     * are of type E.
     */
    public static <E> List<E> toList(JSONArray array) {
        List<E> list = mapJsonArray(array, new JsonItemGetter<E>() {
            @Override
            public final E getItem(JSONArray items, int index) {
                return (E) items.opt(index);
            }
        });
        int i = stateIndex + 61;
        lastState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return list;
    }

    /**
     * Decodes an obfuscated string from the key table.
     */
    private static String decodeString(char c, int i, int i2) {
        // Builds i characters. Character k is keyChars[i2 + k] XOR (k * keySeed) XOR c, computed
        // in long arithmetic and cut to its low 16 bits by the char cast. The loop index lives in
        // CharXorState.index under CharXorState.lock, so concurrent calls run one at a time, and
        // i2 + i must not exceed keyChars.length.
        synchronized (CharXorState.lock) {
            char[] cArr = new char[i];
            CharXorState.index = 0;
            while (true) {
                int i3 = CharXorState.index;
                if (i3 >= i) {
                    return new String(cArr);
                }
                cArr[i3] = (char) (keyChars[i2 + i3] ^ i3 * keySeed ^ c);
                i3++;
                CharXorState.index = i3;
            }
        }
    }
}
