/*
 * Reads and writes string and int values in one private SharedPreferences file. A missing value
 * reads as null or 0, and writes are saved in the background.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/** Key/value records in the app's SharedPreferences (the tag names the caller in logs). */
final class Storage {
    private final SharedPreferences preferences;

    Storage(Context context, String prefsName, String tag) {
        // The tag is not kept.
        this.preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    String get(String key) {
        return preferences.getString(key, null);
    }

    int getInt(String key) {
        // A missing key and a stored 0 both read as 0, and a key that holds a value of another
        // type throws ClassCastException.
        return preferences.getInt(key, 0);
    }

    void put(String key, String value) {
        // apply updates memory at once, so a following get sees the value, and writes to disk in
        // the background.
        preferences.edit().putString(key, value).apply();
    }

    void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    /** Up to count string records whose keys start with prefix. */
    HashMap<String, String> records(String prefix, int count) {
        HashMap<String, String> result = new HashMap<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            // When more records match than count, which ones are kept depends on the order of
            // getAll's map. A count of 0 gives an empty map, and values that are not strings are
            // skipped.
            if (result.size() < count && entry.getKey().startsWith(prefix) && entry.getValue() instanceof String) {
                result.put(entry.getKey(), (String) entry.getValue());
            }
        }
        return result;
    }
}
