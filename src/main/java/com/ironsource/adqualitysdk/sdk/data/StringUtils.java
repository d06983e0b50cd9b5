/*
 * Static string helpers for regex extraction, numeric version comparison, length checks, suffix
 * removal and inflating gzip-compressed Base64 text. All regex work goes through findMatches:
 * matchAll and findAllMatches collect every hit, while findFirstInArray and findFirstMatch stop at
 * the first hit, optionally after wrapPattern adds a prefix and suffix to the pattern. Pattern
 * fragments, split separators and the charset name are built at run time by decode, which
 * serializes on a shared lock. Most public methods also rewrite the static counters flowState and
 * flowSeed, which hold no result data and only steer which branch runs.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;

public final class StringUtils {
    // Counters that drive the branch selection throughout this class
    private static int flowState;
    /**
     * Each update adds a constant and reduces modulo 128 into the other counter, so both stay in
     * 0..127, and the parity of the sum picks the branch; the counters are updated without
     * locking.
     */
    private static int flowSeed = 1;
    // Key parts mixed into every decoded string constant
    private static int keyInt;
    private static long keyLong;
    private static char keyChar = '\u2afe';

    /**
     * Returns true for a non-empty string whose length is at most maxLength, and false for null or
     * empty input; for example "abc" with 3 gives true, while "abcd" with 3 gives false.
     */
    public static boolean isWithinLength(String str, int maxLength) {
        boolean isEmpty = TextUtils.isEmpty(str);
        if (!isEmpty) {
            int i2 = flowSeed + 19;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            if (str.length() > 0) {
                int i4 = flowSeed + 121;
                flowState = i4 % 128;
                int length = str.length();
                if (i4 % 2 == 0) {
                    if (length <= maxLength) {
                        return true;
                    }
                } else {
                    int i5 = 12 / 0;
                    if (length <= maxLength) {
                        return true;
                    }
                }
            }
        }
        int i8 = flowSeed + 67;
        flowState = i8 % 128;
        if (i8 % 2 == 0) {
            return false;
        }
        throw null;
    }

    /**
     * Concatenates the hits of every pattern in array order and does not change the patterns
     * first. Duplicates are kept, and an empty array yields an empty list.
     */
    public static List<String> matchAll(String input, JSONArray patterns) {
        List<String> matches = new ArrayList<>();
        int i2 = 0;
        while (i2 < patterns.length()) {
            int i3 = flowSeed + 113;
            flowState = i3 % 128;
            if (i3 % 2 != 0) {
                // optString yields an empty string for a missing entry, so every index is still
                // passed to findMatches as a pattern.
                matches.addAll(findMatches(input, patterns.optString(i2), false));
                i2++;
            } else {
                matches.addAll(findMatches(input, patterns.optString(i2), false));
                i2++;
            }
            int i4 = flowSeed + 21;
            flowState = i4 % 128;
            int i5 = i4 % 2;
        }
        return matches;
    }

    /**
     * Returns every hit of one pattern, so it is the single-pattern form of matchAll.
     */
    public static List<String> findAllMatches(String input, String pattern) {
        int i3 = flowState + 93;
        flowSeed = i3 % 128;
        List<String> found = findMatches(input, pattern, false);
        int i4 = flowState + 5;
        flowSeed = i4 % 128;
        if (i4 % 2 != 0) {
            return found;
        }
        throw null;
    }

    /**
     * Strips characters matched by one decoded pattern from each version, splits both on a decoded
     * separator, then compares the segments as integers. A negative result means version1 is
     * lower, zero means equal and a positive result means version1 is higher.
     */
    public static int compareVersions(String version1, String version2) {
        int i2 = 0;
        String[] split = version1.replaceAll(decode("\0\0\0\0",
                (char) View.resolveSize(0, 0),
                "",
                167155683 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                "").intern(), "").split(decode("\0\0\0\0",
                (char) (26664 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                "",
                KeyEvent.getMaxKeyCode() >> 16,
                "").intern());
        String cleaned = version2.replaceAll(decode("\0\0\0\0",
                (char) View.MeasureSpec.getMode(0),
                "",
                167155682 - ImageFormat.getBitsPerPixel(0),
                "").intern(), "");
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        String[] split2 = cleaned.split(decode("\0\0\0\0",
                (char) (26665 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                "",
                (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) - 1,
                "").intern());
        // Skips the leading segments that are textually equal; for ["1","2","3"] against
        // ["1","2","10"] the loop stops at index 2.
        while (i2 < split.length && i2 < split2.length && split[i2].equals(split2[i2])) {
            int i4 = flowState + 39;
            int i5 = flowSeed = i4 % 128;
            int i6 = i4 % 2;
            i2++;
            int i7 = i5 + 73;
            flowState = i7 % 128;
            int i8 = i7 % 2;
        }
        if (i2 < split.length && i2 < split2.length) {
            int i9 = flowState + 19;
            flowSeed = i9 % 128;
            int i10 = i9 % 2;
            // Compares numerically rather than as text, so 3 against 10 gives -1 even though "3"
            // sorts after "10" as a string; a non-numeric segment makes Integer.valueOf throw
            // NumberFormatException.
            return Integer.signum(Integer.valueOf(split[i2]).compareTo(Integer.valueOf(split2[i2])));
        }
        // Reached when one list is a prefix of the other, so the longer version ranks higher;
        // ["1","2"] against ["1","2","0"] gives signum(2 - 3) = -1.
        return Integer.signum(split.length - split2.length);
    }

    /**
     * Adds a decoded prefix to a non-empty pattern if it does not already start with it, and a
     * decoded suffix if it does not already end with it, so running it twice adds nothing more.
     * Null or empty input is returned unchanged.
     */
    private static String wrapPattern(String str) {
        int i2 = flowSeed + 77;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        if (!TextUtils.isEmpty(str)) {
            int i4 = flowState + 51;
            flowSeed = i4 % 128;
            boolean hasPrefix;
            if (i4 % 2 != 0) {
                hasPrefix = str.startsWith(decode("\0\0\0\0",
                        (char) (52023 - (ViewConfiguration.getTouchSlop() >> 8)),
                        "",
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 2081942211,
                        "").intern());
            } else {
                hasPrefix = str.startsWith(decode("\0\0\0\0",
                        (char) (52023 >> ViewConfiguration.getTouchSlop() / 69),
                        "",
                        (ViewConfiguration.getMaximumDrawingCacheSize() - 125) * -2081942211,
                        "").intern());
            }
            if (!hasPrefix) {
                str = new StringBuilder()
                        .append(decode("\0\0\0\0",
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                "",
                                android.os.Process.myTid() >> 22,
                                "").intern()).append(str).toString();
            }
            if (!str.endsWith(decode("\0\0\0\0",
                    (char) (63265 - View.MeasureSpec.getSize(0)),
                    "",
                    -22312918 - (ViewConfiguration.getTapTimeout() >> 16),
                    "").intern())) {
                str = new StringBuilder().append(str)
                        .append(decode("\0\0\0\0",
                                (char) (-1 - TextUtils.indexOf("", '0', 0)),
                                "",
                                -569996460 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                "").intern()).toString();
            }
        }
        return str;
    }

    /**
     * Tries each pattern in array order and returns the first non-null result of findFirstMatch.
     * It returns null when the array is empty or no pattern produces a hit.
     */
    public static String findFirstInArray(String input, JSONArray patterns, boolean insertRegexChars) {
        int i2 = flowState + 75;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        int i4 = 0;
        while (i4 < patterns.length()) {
            int i5 = flowSeed + 75;
            flowState = i5 % 128;
            String match;
            if (i5 % 2 != 0) {
                match = findFirstMatch(input, patterns.optString(i4), insertRegexChars);
                int i6 = 43 / 0;
                if (match == null) {
                    i4++;
                    continue;
                }
            } else {
                match = findFirstMatch(input, patterns.optString(i4), insertRegexChars);
                if (match == null) {
                    i4++;
                    continue;
                }
            }
            int i7 = flowSeed + 61;
            flowState = i7 % 128;
            int i8 = i7 % 2;
            return match;
        }
        return null;
    }

    /**
     * Collects hits match by match: a pattern without capturing groups contributes its whole
     * match, and a pattern with groups contributes each group from 1 up, where a group that took
     * no part in the match adds null. With findFirstOnly the list is returned after its first
     * element, so it holds at most one entry.
     */
    private static List<String> findMatches(String input, String pattern, boolean findFirstOnly) {
        List<String> arrayList = new ArrayList<>();
        // Pattern.compile throws PatternSyntaxException for an invalid pattern; nothing here
        // catches it, so the exception reaches the caller.
        Matcher matcher = Pattern.compile(pattern).matcher(input);
        while (true) {
            if (!matcher.find()) {
                return arrayList;
            }
            if (matcher.groupCount() == 0) {
                int i3 = flowState + 47;
                flowSeed = i3 % 128;
                if (i3 % 2 != 0) {
                    arrayList.add(matcher.group());
                    if (findFirstOnly) {
                        int i4 = flowState + 57;
                        flowSeed = i4 % 128;
                        if (i4 % 2 != 0) {
                            return arrayList;
                        }
                        throw null;
                    }
                    continue;
                }
                arrayList.add(matcher.group());
                throw null;
            }
            for (int i6 = 1; i6 <= matcher.groupCount(); i6++) {
                arrayList.add(matcher.group(i6));
                if (findFirstOnly) {
                    return arrayList;
                }
            }
        }
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decode(String seed, char firstKey, String data, int offset, String key) {
        // Each call builds its own copies of the key and seed arrays, so the output depends only
        // on the arguments and the static key fields. The lock is still needed because the loop
        // keeps its position and last character in the shared CipherState fields.
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        synchronized (CipherState.lock) {
            char[] keyState = keyChars.clone();
            char[] seedState = seedChars.clone();
            // Mixes firstKey into the first key element and offset into the third seed element
            // before the loop, so callers can derive different output from the same arrays.
            keyState[0] = (char) (firstKey ^ keyState[0]);
            seedState[2] += (char) offset;
            int length = dataChars.length;
            char[] result = new char[length];
            CipherState.position = 0;
            while (true) {
                int position = CipherState.position;
                if (position >= length) {
                    return new String(result);
                }
                // For each output index the element at position % 4 feeds a new value c2; the seed
                // and key elements at (position + 3) % 4 are then overwritten, so each output
                // character depends on all earlier ones.
                int i1 = (position + 2) % 4;
                int i2 = (position + 3) % 4;
                int i3 = keyState[position % 4] * 32718;
                char c1 = seedState[i1];
                char c2 = (char) ((i3 + c1) % 65535);
                CipherState.lastChar = c2;
                seedState[i2] = (char) ((keyState[i2] * 32718 + c1) / 65535);
                keyState[i2] = c2;
                int current = CipherState.position;
                // The data character is XORed with c2 and the three static key fields; the output
                // has exactly as many characters as data.
                result[current] = (char) (c2 ^ dataChars[current] ^ keyLong ^ keyInt ^ keyChar);
                CipherState.position = current + 1;
            }
        }
    }

    /**
     * Returns the first captured group, or the whole match when the pattern has no groups, or null
     * when nothing matches. A null group value is also returned as null, so the caller cannot tell
     * it apart from no match.
     */
    public static String findFirstMatch(String input, String pattern, boolean insertRegexChars) {
        int i2 = flowSeed + 81;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 54 / 0;
        }
        if (insertRegexChars) {
            pattern = wrapPattern(pattern);
            int i4 = flowState + 21;
            flowSeed = i4 % 128;
            int i5 = i4 % 2;
        }
        List<String> a11 = findMatches(input, pattern, true);
        if (a11.size() > 0) {
            int i6 = flowState + 61;
            flowSeed = i6 % 128;
            return a11.get(0);
        }
        return null;
    }

    /**
     * Tests whether the whole string matches a decoded regular expression; String.matches needs
     * the entire input to match, not just a part of it.
     */
    public static boolean isValidPattern(String str) {
        int i2 = flowSeed + 97;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            if (TextUtils.isEmpty(str)) {
                return false;
            }
            boolean matches = str.matches(decode("\0\0\0\0",
                    (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 4332),
                    "",
                    View.resolveSize(0, 0),
                    "").intern());
            int i3 = flowState + 23;
            flowSeed = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 65 / 0;
                return matches;
            }
            return matches;
        }
        TextUtils.isEmpty(str);
        throw null;
    }

    /**
     * Returns null for null input, when called on the main thread, or when isGzipBase64 rejects
     * the data; otherwise it inflates the data and decodes the bytes with a charset whose name is
     * built by decode.
     */
    public static String decompressBase64(String compressedBase64) {
        int i2 = flowSeed + 53;
        int i3 = i2 % 128;
        flowState = i3;
        int i4 = i2 % 2;
        if (compressedBase64 != null) {
            i3 += 89;
            flowSeed = i3 % 128;
            int i5 = i3 % 2;
            // isGzipBase64 decodes the Base64 once to check it, and the block below decodes it
            // again to read it.
            if (!MainThread.isMainThread() && isGzipBase64(compressedBase64)) {
                InputStream byteArrayInputStream;
                InputStream gZIPInputStream;
                byte[] bArr;
                int offset;
                try {
                    byte[] decode = Base64.decode(compressedBase64, 0);
                    byteArrayInputStream = new ByteArrayInputStream(decode);
                    gZIPInputStream = new GZIPInputStream(byteArrayInputStream);
                    new ByteArrayOutputStream();
                    bArr = new byte[8192];
                    offset = 0;
                } catch (Throwable th2) {
                    return null;
                }
                while (true) {
                    int read;
                    try {
                        // Reads into the free tail of the buffer, so offset always counts the
                        // bytes inflated so far.
                        read = gZIPInputStream.read(bArr, offset, bArr.length - offset);
                        // End of stream: both streams are closed and only the first offset bytes
                        // become the String.
                        if (read == -1) {
                            gZIPInputStream.close();
                            byteArrayInputStream.close();
                            return new String(bArr, 0, offset, decode("\0\0\0\0",
                                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 14314),
                                    "",
                                    -810131858 - ExpandableListView.getPackedPositionChild(0L),
                                    "").intern());
                        }
                    } catch (Throwable th2) {
                        // Any failure while reading closes the gzip stream, ignores a failure
                        // during that close, and leaves the loop so the method returns null.
                        try {
                            gZIPInputStream.close();
                        } catch (Throwable th3) {
                        }
                        break;
                    }
                    int i6 = flowSeed + 109;
                    flowState = i6 % 128;
                    int i7 = i6 % 2;
                    offset += read;
                    // Grow the buffer once it is full so larger payloads can be read completely
                    if (offset == bArr.length) {
                        // Doubling starts at 8192 bytes; a 10000-byte payload fills 8192, grows
                        // the buffer to 16384, then reads the remaining 1808 before end of stream.
                        bArr = Arrays.copyOf(bArr, bArr.length * 2);
                    }
                }
                return null;
            }
        }
        int i8 = flowState + 1;
        flowSeed = i8 % 128;
        int i9 = i8 % 2;
        return null;
    }

    /**
     * Removes as many trailing characters as str2 has, without checking that str really ends with
     * str2; "file.txt" with "txt" gives "file.", and a str2 longer than str makes substring throw
     * StringIndexOutOfBoundsException.
     */
    public static String removeSuffix(String str, String str2) {
        int i2 = flowState + 63;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        String substring = str.substring(0, i3 == 0 ? str.length() - str2.length() : str.length() - str2.length());
        int i4 = flowSeed + 65;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return substring;
    }

    /**
     * Treats the data as gzip when it decodes as Base64 and a GZIPInputStream can be built over
     * it; the constructor reads the gzip header, so a bad header or bad Base64 throws and the
     * method returns false. On the main thread it returns false without decoding.
     */
    public static boolean isGzipBase64(String base64) {
        int i2 = flowSeed + 67;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            if (MainThread.isMainThread()) {
                int i3 = flowSeed + 53;
                flowState = i3 % 128;
                int i4 = i3 % 2;
                return false;
            }
            try {
                byte[] decode = Base64.decode(base64, 0);
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(decode);
                new GZIPInputStream(byteArrayInputStream).close();
                return true;
            } catch (Throwable unused) {
                return false;
            }
        }
        MainThread.isMainThread();
        throw null;
    }
}
