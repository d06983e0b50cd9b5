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

    private static int stateIndex = 1;
    private static int lastState = 0;
    private static char[] keyChars = {};
    private static long keySeed = -2012321701142797240L;

    public static List<String> toStringList(JSONArray jSONArray) {
        if (jSONArray == null) {
            int i = stateIndex + 79;
            lastState = i % 128;
            if (i % 2 != 0) {
                int i2 = 8 / 0;
            }
            return null;
        }
        List<String> list = toList(jSONArray);
        int i = stateIndex + 115;
        lastState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return list;
    }

    public static JSONObject copyJson(JSONObject jSONObject) {
        stateIndex = (lastState + 71) % 128;
        JSONObject copyJsonStripped = copyJsonStripped(jSONObject, false);
        stateIndex = (lastState + 123) % 128;
        return copyJsonStripped;
    }

    public static JSONObject copyJsonStripped(JSONObject jSONObject, boolean stripKey) {
        int i = lastState + 41;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        if (jSONObject != null) {
            try {
                JSONObject jSONObject2 = new JSONObject(jSONObject.toString());
                if (!stripKey) {
                    return jSONObject2;
                }
                jSONObject2.remove(JsonKeys.KEY);
                lastState = (stateIndex + 81) % 128;
                return jSONObject2;
            } catch (JSONException unused) {
                // falls back to an empty object below
            }
        }
        JSONObject jSONObject2 = new JSONObject();
        lastState = (stateIndex + 21) % 128;
        return jSONObject2;
    }

    public static void mergeJson(JSONObject jSONObject, JSONObject jSONObject2) {
        int i = lastState + 105;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            putAllJson(jSONObject, jSONObject2, true);
        } else {
            putAllJson(jSONObject, jSONObject2, false);
        }
        stateIndex = (lastState + 125) % 128;
    }

    public static void putAllJson(JSONObject jSONObject, JSONObject jSONObject2, boolean stripKey) {
        if (jSONObject == null || jSONObject2 == null) {
            return;
        }
        Iterator<String> keys = jSONObject2.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            try {
                jSONObject.put(next, jSONObject2.opt(next));
            } catch (JSONException unused) {
                continue;
            }
            lastState = (stateIndex + 17) % 128;
        }
        if (stripKey) {
            int i = lastState + 73;
            stateIndex = i % 128;
            jSONObject.remove(JsonKeys.KEY);
            if (i % 2 == 0) {
                throw null;
            }
        }
    }

    private static void truncateJsonStrings(JSONObject jSONObject, int i) {
        stateIndex = (lastState + 79) % 128;
        truncateJsonStringsExcept(jSONObject, i, null);
        lastState = (stateIndex + 53) % 128;
    }

    private static void truncateJsonString(JSONObject jSONObject, String str, int i) throws JSONException {
        lastState = (stateIndex + 103) % 128;
        String truncateValue = truncateValue(jSONObject.opt(str), i);
        if (truncateValue != null) {
            jSONObject.put(str, truncateValue.equals("") ? null : truncateValue);
            stateIndex = (lastState + 15) % 128;
        }
    }

    private static void truncateArrayItem(JSONArray jSONArray, int i, int i2) throws JSONException {
        String truncateValue = truncateValue(jSONArray.opt(i), i2);
        if (truncateValue != null) {
            jSONArray.put(i, truncateValue);
            stateIndex = (lastState + 33) % 128;
        }
        int i3 = stateIndex + 9;
        lastState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    private static void truncateArray(JSONArray jSONArray, int i) throws JSONException {
        stateIndex = (lastState + 101) % 128;
        for (int i2 = 0; i2 < jSONArray.length(); i2++) {
            stateIndex = (lastState + 123) % 128;
            truncateArrayItem(jSONArray, i2, i);
        }
    }

    /**
     * Truncates strings longer than the limit; nested objects and arrays are truncated in place
     * and yield null.
     */
    private static String truncateValue(Object obj, int i) throws JSONException {
        lastState = (stateIndex + 93) % 128;
        if (obj instanceof JSONObject) {
            lastState = (stateIndex + 71) % 128;
            truncateJsonStrings((JSONObject) obj, i);
        } else if (obj instanceof JSONArray) {
            stateIndex = (lastState + 11) % 128;
            truncateArray((JSONArray) obj, i);
            stateIndex = (lastState + 31) % 128;
        } else if (obj instanceof String) {
            String str = (String) obj;
            if (str.length() <= i) {
                return str;
            }
            StringBuilder sb = new StringBuilder();
            sb.append(str.substring(0, i));
            sb.append(decodeString((char) (TextUtils.lastIndexOf("", '0', 0) + 4941), ExpandableListView.getPackedPositionChild(0L) + 15, 30 - Color.alpha(0)).intern());
            return sb.toString();
        }
        return null;
    }

    public static Map<String, String> toStringMap(JSONObject jSONObject) {
        Map<String, String> mapJsonObject = mapJsonObject(jSONObject, new JsonValueGetter<String>() {
            @Override
            public final String getValue(JSONObject jSONObject2, String str) {
                return jSONObject2.optString(str, null);
            }
        });
        int i = stateIndex + 79;
        lastState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return mapJsonObject;
    }

    public static <E> List<E> mapJsonArray(JSONArray jSONArray, JsonItemGetter<E> jsonItemGetter) {
        if (jSONArray == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        int i = 0;
        while (i < jSONArray.length()) {
            int i2 = lastState + 99;
            stateIndex = i2 % 128;
            E item = jsonItemGetter.getItem(jSONArray, i);
            if (i2 % 2 == 0) {
                throw null;
            }
            if (item != null) {
                arrayList.add(item);
            }
            i++;
        }
        lastState = (stateIndex + 75) % 128;
        return arrayList;
    }

    public static <E> Map<String, E> mapJsonObject(JSONObject jSONObject, JsonValueGetter<E> jsonValueGetter) {
        int i = stateIndex + 113;
        lastState = i % 128;
        if (i % 2 != 0) {
            int i2 = 40 / 0;
        }
        if (jSONObject == null) {
            return null;
        }
        HashMap hashMap = new HashMap();
        Iterator<String> keys = jSONObject.keys();
        while (keys.hasNext()) {
            int i2 = stateIndex + 77;
            lastState = i2 % 128;
            String next = keys.next();
            hashMap.put(next, jsonValueGetter.getValue(jSONObject, next));
            if (i2 % 2 != 0) {
                throw null;
            }
        }
        int i3 = lastState + 79;
        stateIndex = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 45 / 0;
        }
        return hashMap;
    }

    public static List<String> getStringList(JSONObject jSONObject, String str, List<String> list) {
        lastState = (stateIndex + 35) % 128;
        JSONArray optJSONArray = jSONObject.optJSONArray(str);
        if (optJSONArray == null) {
            int i = lastState + 125;
            stateIndex = i % 128;
            if (i % 2 == 0) {
                int i2 = 37 / 0;
            }
            return list;
        }
        return toStringList(optJSONArray);
    }

    public static void truncateJsonStringsExcept(JSONObject jSONObject, int i, List<String> list) {
        try {
            JSONArray names = jSONObject.names();
            if (names != null) {
                lastState = (stateIndex + 77) % 128;
                for (int i2 = 0; i2 < names.length(); i2++) {
                    String optString = names.optString(i2);
                    if (list != null) {
                        int i3 = stateIndex + 13;
                        lastState = i3 % 128;
                        if (i3 % 2 != 0) {
                            list.contains(optString);
                            throw null;
                        }
                        if (list.contains(optString)) {
                            continue;
                        }
                    }
                    truncateJsonString(jSONObject, optString, i);
                    stateIndex = (lastState + 99) % 128;
                }
            }
        } catch (JSONException e) {
            ErrorLogger.errorWithThrowable(decodeString((char) View.resolveSize(0, 0), 8 - TextUtils.lastIndexOf("", '0', 0, 0), View.MeasureSpec.getSize(0)).intern(), decodeString((char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 5244), AndroidCharacter.getMirror('0') - 27, 9 - (android.os.Process.myTid() >> 22)).intern(), e);
        }
    }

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

    public interface JsonItemGetter<E> {
        E getItem(JSONArray jSONArray, int i);
    }

    public interface JsonValueGetter<E> {
        E getValue(JSONObject jSONObject, String str);
    }

    public static <E> List<E> toList(JSONArray jSONArray) {
        List<E> list = mapJsonArray(jSONArray, new JsonItemGetter<E>() {
            @Override
            public final E getItem(JSONArray jSONArray2, int i) {
                return (E) jSONArray2.opt(i);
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
        synchronized (CharXorState.lock) {
            char[] cArr = new char[i];
            CharXorState.index = 0;
            while (true) {
                int i3 = CharXorState.index;
                if (i3 >= i) {
                    return new String(cArr);
                }
                cArr[i3] = (char) (int) (keyChars[i2 + i3] ^ i3 * keySeed ^ c);
                i3++;
                CharXorState.index = i3;
            }
        }
    }
}
