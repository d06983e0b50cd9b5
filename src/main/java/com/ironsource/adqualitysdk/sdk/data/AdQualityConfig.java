/*
 * Reads typed values (longs, ints, strings and string lists) from the JSON settings object exposed
 * by the base class, falling back to fixed defaults when a key is absent. Each accessor first
 * builds its key by passing an encoded literal and a numeric argument through one of two private
 * decoders, then calls the matching org.json opt method with that key and a default. Two static
 * counters are advanced on every call and, in several accessors, their parity picks which key and
 * default are used. The counters are shared by all instances and are updated without locking.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Typed accessors over the JSON settings object; setting keys are stored obfuscated.
 */
public final class AdQualityConfig extends BaseJsonConfig {
    // Control-flow counters updated on every accessor call
    private static int branchState = 1;
    /**
     * Both counters stay in 0..127 once updated, because every update takes a non-negative sum
     * modulo 128.
     */
    private static int branchCounter;
    // Round keys of the block cipher used by decryptWithCipher
    private static char teaKey1 = '\uf1c6';
    private static char teaKey2 = '\udacb';
    private static char teaKey0 = '\u5207';
    private static char teaKey3 = '\u9c3a';
    // Key mixed into every character by decryptWithXorKey
    private static long xorKey = 6684478346030160864L;
    /**
     * 120 seconds converted to 120000 milliseconds; getIntSetting returns this when its key is
     * missing.
     */
    private final int timeoutMs = (int) TimeUnit.SECONDS.toMillis(120);

    public AdQualityConfig(SettingsSource sharedPreferencesProvider) {
        decryptWithXorKey("", TextUtils.indexOf("", '0') + 47610).intern();
        decryptWithXorKey("", 64033 - (android.os.Process.myPid() >> 22)).intern();
        // The provider is handed to the base class before any accessor can reach getSettings().
        setSettingsSource(sharedPreferencesProvider);
    }

    /**
     * Returns 0 when the decoded key is absent from the settings.
     */
    public long getLongSetting() {
        int step = branchState + 69;
        branchCounter = step % 128;
        int parity = step % 2;
        long value = getSettings().optLong(decryptWithCipher("", 2 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), 0L);
        int nextStep = branchCounter + 79;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    public long getLongSettingOrOne() {
        int step = branchCounter + 125;
        branchState = step % 128;
        JSONObject settings;
        String key;
        long fallback;
        // An odd step reads the first key with default 0, and an even step reads the second key
        // with default 1; for example, branchCounter 3 gives step 128, which is even, so default 1
        // is used.
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            settings = getSettings();
            key = decryptWithCipher("", 2 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern();
            fallback = 0L;
        } else {
            settings = getSettings();
            key = decryptWithCipher("", 3 - ViewConfiguration.getWindowTouchSlop() % 58).intern();
            fallback = 1L;
        }
        return settings.optLong(key, fallback);
    }

    /**
     * Reads a string from inside a nested settings object, so two lookups must succeed before a
     * configured value comes back.
     */
    public String getStringSetting() {
        int step = branchState + 91;
        branchCounter = step % 128;
        JSONObject nested;
        if (step % 2 != 0) {
            nested = getSettings().optJSONObject(decryptWithXorKey("", 26074 >>> Color.alpha(1)).intern());
            // When the nested object is missing, a decoded fallback string is returned and the
            // inner lookup is skipped.
            if (nested == null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                return decryptWithXorKey("", (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 64032).intern();
            }
        } else {
            nested = getSettings().optJSONObject(decryptWithXorKey("", Color.alpha(0) + 24533).intern());
            if (nested == null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                return decryptWithXorKey("", (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 64032).intern();
            }
        }
        // If the nested object lacks the inner key, optString yields the decoded default given as
        // its second argument.
        String str = nested.optString(decryptWithCipher("", 1 - KeyEvent.normalizeMetaState(0)).intern(), decryptWithXorKey("", 64033 - View.getDefaultSize(0, 0)).intern());
        int nextStep = branchState + 99;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return str;
        }
        int trap = 45 / 0;
        return str;
    }

    public long getScaledLongSetting() {
        int step = branchCounter + 61;
        branchState = step % 128;
        JSONObject settings;
        String key;
        long j;
        // Parity again chooses the key: an even step uses default 1 and an odd step uses default
        // 0; for example, branchCounter 1 gives step 62, which is even, so default 1 is used.
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            settings = getSettings();
            float length = PointF.length(1.0F, 0.0F);
            key = decryptWithCipher("", (length > 2.0F ? 1 : length == 2.0F ? 0 : -1) + 5).intern();
            j = 1L;
        } else {
            settings = getSettings();
            float length = PointF.length(0.0F, 0.0F);
            key = decryptWithCipher("", (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 3).intern();
            j = 0L;
        }
        return settings.optLong(key, j);
    }

    /**
     * Mirrors getStringSetting: the nested object decides whether the inner string or the decoded
     * fallback at the end is returned.
     */
    public String getNestedStringSetting() {
        int step = branchState + 123;
        branchCounter = step % 128;
        JSONObject nested;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            nested = getSettings().optJSONObject(decryptWithXorKey("", 24532 - TextUtils.indexOf("", '0', 0)).intern());
            if (nested != null) {
                int nextStep = branchState + 121;
                branchCounter = nextStep % 128;
                int parity = nextStep % 2;
                return nested.optString(decryptWithCipher("", Color.rgb(0, 0, 0) + 16777217).intern(), decryptWithXorKey("", (ViewConfiguration.getTapTimeout() >> 16) + 47609).intern());
            }
        } else {
            nested = getSettings().optJSONObject(decryptWithXorKey("", 18184 - TextUtils.indexOf("", 's', 0)).intern());
            if (nested != null) {
                int nextStep = branchState + 121;
                branchCounter = nextStep % 128;
                int parity = nextStep % 2;
                return nested.optString(decryptWithCipher("", Color.rgb(0, 0, 0) + 16777217).intern(), decryptWithXorKey("", (ViewConfiguration.getTapTimeout() >> 16) + 47609).intern());
            }
        }
        // Reached only when the nested object chosen by the parity branch is absent.
        return decryptWithXorKey("", Color.rgb(0, 0, 0) + 16824825).intern();
    }

    public List<String> getCombinedList() {
        NestedSettings nestedAdsSettings = getNestedAdsSettings();
        // The top-level list is appended in place to whatever list getPrimaryList hands back, so
        // callers receive that same list object, extended.
        List<String> list = nestedAdsSettings.getPrimaryList();
        // When the top-level key is missing, the empty ArrayList default is used, so nothing is
        // appended.
        list.addAll(JsonUtils.getStringList(getSettings(), decryptWithXorKey("", 40351 - KeyEvent.keyCodeFromString("")).intern(), new ArrayList<>()));
        int step = branchCounter + 85;
        branchState = step % 128;
        int parity = step % 2;
        return list;
    }

    public int getIntSetting() {
        int step = branchCounter + 37;
        branchState = step % 128;
        int parity = step % 2;
        // Falls back to timeoutMs (120000) when the key is absent.
        int value = getSettings().optInt(decryptWithCipher("", Drawable.resolveOpacity(0, 0) + 3).intern(), timeoutMs);
        int nextStep = branchCounter + 97;
        branchState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) == 1) {
            return value;
        }
        throw null;
    }

    public int getRetryCount() {
        int step = branchCounter + 77;
        branchState = step % 128;
        int parity = step % 2;
        // Falls back to 40 when the key is absent.
        int value = getSettings().optInt(decryptWithXorKey("", 52571 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), 40);
        int nextStep = branchState + 63;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    public int getIntSettingOrDefault() {
        int step = branchCounter + 61;
        branchState = step % 128;
        JSONObject settings;
        String key;
        int fallback;
        // An odd step uses default 9850 and an even step uses 12092; for example, branchCounter 0
        // gives step 61, which is odd, so 9850 is returned and branchState becomes 61.
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            settings = getSettings();
            key = decryptWithCipher("", Color.blue(0) + 3).intern();
            fallback = 9850;
        } else {
            settings = getSettings();
            key = decryptWithCipher("", 4 >>> Color.blue(0)).intern();
            fallback = 12092;
        }
        return settings.optInt(key, fallback);
    }

    public List<String> getExtendedList() {
        NestedSettings nestedAdsSettings = getNestedAdsSettings();

        // Works like getCombinedList, starting from the secondary list and appending a different
        // top-level list.
        List<String> list = nestedAdsSettings.getSecondaryList();
        list.addAll(JsonUtils.getStringList(getSettings(), decryptWithXorKey("", 3919 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), new ArrayList<>()));
        int step = branchCounter + 123;
        branchState = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            return list;
        }
        throw null;
    }

    /**
     * Decodes an obfuscated string by XOR-ing each character with a position-dependent key.
     */
    private static String decryptWithXorKey(String encoded, int key) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        // The lock serializes calls because the key and the loop index live in shared SeedXorState
        // fields.
        synchronized (SeedXorState.lock) {
            SeedXorState.key = key;
            char[] chars = new char[source.length];
            SeedXorState.index = 0;
            while (SeedXorState.index < source.length) {
                // Character i becomes source[i] XOR (key*i) XOR xorKey, cut to 16 bits by the char
                // cast; for example, with key 3, index 2 XORs the character with 6 before applying
                // xorKey.
                chars[SeedXorState.index] = (char) (source[SeedXorState.index] ^ (SeedXorState.key * SeedXorState.index) ^ xorKey);
                SeedXorState.index++;
            }
            return new String(chars);
        }
    }

    /**
     * Decodes an obfuscated string two characters at a time with a 16-round block cipher,
     * keeping the first {@code length} characters.
     */
    private static String decryptWithCipher(String encoded, int length) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        // The lock guards the shared TeaCipherState index across threads.
        synchronized (TeaCipherState.lock) {
            char[] chars = new char[source.length];
            TeaCipherState.index = 0;
            char[] block = new char[2];
            while (TeaCipherState.index < source.length) {
                block[0] = source[TeaCipherState.index];
                // Reads characters in pairs, so the encoded input must have an even length or this
                // read runs past the array.
                block[1] = source[TeaCipherState.index + 1];
                // Each pair goes through 16 rounds that undo the cipher with the four round keys;
                // sum starts at 58224 and drops by 40503 per round, and every intermediate value
                // wraps to 16 bits through the char casts.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] = (char) (block[1] - (((block[0] + sum) ^ ((block[0] << 4) + teaKey0)) ^ ((block[0] >>> 5) + teaKey1)));
                    block[0] = (char) (block[0] - (((block[1] >>> 5) + teaKey3) ^ ((block[1] + sum) ^ ((block[1] << 4) + teaKey2))));
                    sum -= 40503;
                }
                chars[TeaCipherState.index] = block[0];
                chars[TeaCipherState.index + 1] = block[1];
                TeaCipherState.index += 2;
            }
            // Only the first length characters are kept, which drops padding from the final pair;
            // length must not exceed the decoded array's size.
            return new String(chars, 0, length);
        }
    }
}
