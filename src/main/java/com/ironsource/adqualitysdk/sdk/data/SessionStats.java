/*
 * Converts timestamps in JSON event objects to a reference time taken from a settings snapshot.
 * The constructor registers a callback with AppSettings. When it runs, it stores the device clocks
 * and derives two offsets: one against the elapsed-realtime clock and one against the wall clock.
 * It also records whether server time was present. applyTimeCorrection then rewrites an object
 * only after that callback has run. It picks one offset per object from a session-id or
 * clock-difference check, then shifts the top-level, marker and nested timestamps with it. The
 * static decoders, which share locked static state, produce every JSON key used.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

final class SessionStats {
    /**
     * Rolling counters, each reduced modulo 128 on almost every call; several methods branch on
     * their parity.
     */
    private static int flowSeed = 1;
    private static int flowState;
    /**
     * Character table and 64-bit key read by decodeXor; every decoded key is a slice of this
     * table.
     */
    private static char[] encodedChars = {};
    private static long charKey = 2463808401955393866L;
    private static int[] cipherKeys = {};
    /**
     * Device wall-clock time taken from the last snapshot; kept so the offsets and the
     * clock-difference check in matchesStoredClock can be computed.
     */
    private long currentTime;
    private long elapsedOffset;
    private long elapsedRealtime;
    /**
     * Reference time minus device wall-clock time; added to wall-clock timestamps.
     */
    private long clockOffset;
    /**
     * Stays null until the settings callback runs, and applyTimeCorrection does nothing while it
     * is null; afterwards it records whether the snapshot carried server time.
     */
    private Boolean serverTimeAvailable = null;
    private int sessionId;

    /**
     * The id is compared with a session id stored in each object to decide whether the
     * elapsed-time offset can be used.
     */
    SessionStats(int id) {
        sessionId = id;
        SessionStats stats = this;
        // Each time AppSettings fires this callback, all four time fields are refreshed from a
        // fresh snapshot, so later corrections use the newest offsets.
        AppSettings.getInstance().addCallback(new SettingsCallback() {
            private static int flowSeed = 1;
            private static int flowState;
            private static boolean useBytes = true;
            private static int shift = 157;
            private static boolean useChars = true;
            private static char[] table = {};

            // Builds a string by reading the given source backwards through the lookup table.
            private static String decodeString(String text, int[] codes, int offset, String raw)
                    throws UnsupportedEncodingException {
                // Null text or raw values pass through unconverted, and only the array for the
                // selected mode is read, so callers pass nulls for the unused inputs.
                byte[] rawBytes = (byte[]) (raw != null ? raw.getBytes("") : raw);
                char[] textChars = (char[]) (text != null ? text.toCharArray() : text);
                String result;
                synchronized (ReverseDecoderState.LOCK) {
                    char[] lookup = table;
                    int delta = shift;
                    if (useBytes) {
                        // Output position i takes source element length-1-i, so the result is the
                        // source reversed after the table lookup and the subtraction of shift.
                        char[] out = new char[ReverseDecoderState.length = rawBytes.length];
                        ReverseDecoderState.index = 0;
                        while (ReverseDecoderState.index < ReverseDecoderState.length) {
                            int pos = ReverseDecoderState.index;
                            int last = ReverseDecoderState.length - 1;
                            int current = ReverseDecoderState.index;
                            out[pos] = (char) (lookup[rawBytes[last - current] + offset] - delta);
                            ReverseDecoderState.index = current + 1;
                        }
                        return new String(out);
                    }
                    if (useChars) {
                        char[] out = new char[ReverseDecoderState.length = textChars.length];
                        ReverseDecoderState.index = 0;
                        while (ReverseDecoderState.index < ReverseDecoderState.length) {
                            int pos = ReverseDecoderState.index;
                            int last = ReverseDecoderState.length - 1;
                            int current = ReverseDecoderState.index;
                            out[pos] = (char) (lookup[textChars[last - current] - offset] - delta);
                            ReverseDecoderState.index = current + 1;
                        }
                        return new String(out);
                    }
                    char[] out = new char[ReverseDecoderState.length = codes.length];
                    ReverseDecoderState.index = 0;
                    while (ReverseDecoderState.index < ReverseDecoderState.length) {
                        int pos = ReverseDecoderState.index;
                        int last = ReverseDecoderState.length - 1;
                        int current = ReverseDecoderState.index;
                        out[pos] = (char) (lookup[codes[last - current] - offset] - delta);
                        ReverseDecoderState.index = current + 1;
                    }
                    result = new String(out);
                }
                return result;
            }

            @Override
            public final void onCallback() throws UnsupportedEncodingException {
                // A server time of 0 is treated as absent.
                TimeSnapshot snapshot = AppSettings.getInstance().getTimeSnapshot();
                long time = snapshot.getServerTime();
                if (time == 0L) {
                    int next = flowSeed + 27;
                    flowState = next % 128;
                    int parity = next % 2;
                    // The flag is recorded before the fallback so that later corrections can mark
                    // objects as not server-timed.
                    SessionStats.setServerTimeAvailable(stats, Boolean.FALSE);
                    // No server time yet: fall back to the device clock
                    time = snapshot.getCurrentTime();
                    // The absence of server time is reported through ErrorSender with two decoded
                    // strings and no exception, and the fallback value is still used.
                    String tag = decodeString(null, null, TextUtils.indexOf("", "", 0, 0) + 127,
                            "")
                            .intern();
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    ErrorSender.report(tag,
                            decodeString(null, null,
                            128 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            "")
                            .intern(), null, false);
                } else {
                    SessionStats.setServerTimeAvailable(stats, Boolean.TRUE);
                    int next = flowState + 17;
                    flowSeed = next % 128;
                    int parity = next % 2;
                }
                // Both raw clocks must be stored before the offsets are derived, because the
                // offset lines read them back through the getters.
                SessionStats.setElapsedRealtime(stats, snapshot.getElapsedRealtime());
                SessionStats.setCurrentTime(stats, snapshot.getCurrentTime());
                SessionStats first = stats;
                // Example: time 1,000,000 and elapsedRealtime 40,000 give elapsedOffset 960,000,
                // so a stored elapsed value of 50,000 later becomes 1,010,000.
                SessionStats.setElapsedOffset(first, time - SessionStats.getElapsedRealtime(first));
                SessionStats second = stats;
                // In the fallback case time equals the device current time, so clockOffset becomes
                // 0 and wall-clock timestamps are left unchanged.
                SessionStats.setClockOffset(second, time - SessionStats.getCurrentTime(second));
            }
        });
    }

    /**
     * The static accessors below let the anonymous callback read and write the private fields;
     * each setter returns the value it stored.
     */
    static long setElapsedRealtime(SessionStats stats, long value) {
        int next = flowSeed + 23;
        flowState = next % 128;
        int parity = next % 2 != 0 ? 0 : 1;
        stats.elapsedRealtime = value;
        if (parity == 1) {
            return value;
        }
        throw null;
    }

    static long setCurrentTime(SessionStats stats, long value) {
        int sum = flowState + 71;
        int next = sum % 128;
        flowSeed = next;
        int parity = sum % 2 == 0 ? 1 : 0;
        stats.currentTime = value;
        if (parity != 0) {
            int trap = 79 / 0;
        }
        next += 9;
        flowState = next % 128;
        int unused = next % 2;
        return value;
    }

    // Shifts the timestamp stored in the nested object by the matching offset.
    private void adjustNestedTimestamp(JSONObject object, boolean fromElapsed) {
        // optJSONObject yields null when the key is absent or not an object, and then nothing is
        // changed.
        JSONObject nested = object.optJSONObject(decodeBlocks(new int[]{}, View.resolveSize(0, 0) + 9).intern());
        if (nested != null) {
            int next = flowSeed + 21;
            flowState = next % 128;
            int parity = next % 2;
            Long adjusted = null;
            if (fromElapsed) {
                long value = nested.optLong(decodeBlocks(new int[]{},
                        -TextUtils.indexOf("", '0', 0, 0)).intern());
                // optLong returns 0 for a missing or non-numeric value, so the check skips absent
                // timestamps as well as zero or negative ones.
                if (value > 0L) {
                    adjusted = value + elapsedOffset;
                }
                int step = flowState + 29;
                flowSeed = step % 128;
                int stepParity = step % 2;
            } else {
                char key = (char) View.getDefaultSize(0, 0);
                int length = 1 - Color.alpha(0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // For the wall-clock case the timestamp is read under a separately decoded key and
                // shifted by clockOffset.
                long value = nested.optLong(decodeXor(key, length,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 57).intern());
                if (value > 0L) {
                    int step = flowSeed + 119;
                    flowState = step % 128;
                    int stepParity = step % 2;
                    adjusted = value + clockOffset;
                }
            }
            // Only a positive source value leaves adjusted non-null, so the nested object is
            // written only when there was something to shift.
            if (adjusted != null) {
                int step = flowState + 95;
                flowSeed = step % 128;
                int stepParity = step % 2;
                try {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    nested.put(decodeXor((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            -(byte) KeyEvent.getModifierMetaStateMask(), Color.green(0) + 57).intern(), adjusted);
                } catch (JSONException e) {
                    return;
                }
            }
        }
        int next = flowState + 87;
        flowSeed = next % 128;
        int parity = next % 2;
    }

    /**
     * Returns the stored wall-clock value; used by the callback to derive clockOffset.
     */
    static long getCurrentTime(SessionStats stats) {
        int base = flowState;
        int next = base + 67;
        flowSeed = next % 128;
        int parity = next % 2;
        long value = stats.currentTime;
        int after = base + 109;
        flowSeed = after % 128;
        if ((after % 2 == 0 ? 60 : 15) == 15) {
            return value;
        }
        throw null;
    }

    /**
     * Returns the stored elapsed-realtime value; used by the callback to derive elapsedOffset.
     */
    static long getElapsedRealtime(SessionStats stats) {
        int base = flowSeed;
        int next = base + 93;
        flowState = next % 128;
        int parity = next % 2;
        long value = stats.elapsedRealtime;
        int after = base + 111;
        flowState = after % 128;
        if ((after % 2 != 0 ? 7 : 31) != 31) {
            int trap = 63 / 0;
            return value;
        }
        return value;
    }

    // True when the stored clock difference matches the current one within 10 ms.
    private boolean matchesStoredClock(JSONObject object) {
        // Compares this process's wall-minus-elapsed difference with the difference of two values
        // stored in the object. Example: currentTime 1,700,000 and elapsedRealtime 40,000 give
        // 1,660,000. If the stored pair differs by 1,660,005, the gap is 5 ≤ 10 and the result is
        // true, meaning both readings came from the same boot.
        long difference = currentTime - elapsedRealtime;
        int[] encoded = {-2027175406, 838691467};
        int zero = 0;
        float complexToFloat = TypedValue.complexToFloat(0);
        if ((Math.abs(difference - (object.optLong(decodeBlocks(encoded, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3)
                .intern()) - object.optLong(decodeXor((char) (Drawable.resolveOpacity(0, 0) + 27765), Color.alpha(0) + 2,
                46 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern()))) <= 10L ? 0 : 1) != 1) {
            int next = flowState + 83;
            int reduced = flowSeed = next % 128;
            int parity = next % 2;
            int after = reduced + 3;
            flowState = after % 128;
            if ((after % 2 != 0 ? 1 : zero) == 0) {
                return true;
            }
            throw null;
        }
        return false;
    }

    /**
     * Written only from the callback.
     */
    static Boolean setServerTimeAvailable(SessionStats stats, Boolean available) {
        int next = flowSeed + 103;
        flowState = next % 128;
        int parity = next % 2 != 0 ? 1 : 0;
        stats.serverTimeAvailable = available;
        if (parity != 1) {
            return available;
        }
        throw null;
    }

    static long setClockOffset(SessionStats stats, long value) {
        int next = flowState + 31;
        flowSeed = next % 128;
        int marker = next % 2 == 0 ? 69 : 65;
        stats.clockOffset = value;
        if (marker == 69) {
            int trap = 99 / 0;
        }
        return value;
    }

    static long setElapsedOffset(SessionStats stats, long value) {
        int sum = flowState + 37;
        int next = sum % 128;
        flowSeed = next;
        int parity = sum % 2 == 0 ? 1 : 0;
        stats.elapsedOffset = value;
        if (parity != 0) {
            int trap = 76 / 0;
        }
        next += 11;
        flowState = next % 128;
        if ((next % 2 != 0 ? 15 : 69) == 69) {
            return value;
        }
        throw null;
    }

    /**
     * Returns false only when both decoded keys are absent; the presence of either one makes
     * applyTimeCorrection skip the object, so an object is not corrected twice.
     */
    private static boolean hasAdjustedTime(JSONObject object) {
        int next = flowSeed + 101;
        flowState = next % 128;
        int parity = next % 2;
        if ((!object.has(decodeXor((char) View.combineMeasuredStates(0, 0), AndroidCharacter.getMirror('0') - 45,
                47 - TextUtils.lastIndexOf("", '0', 0, 0)).intern()) ? 0 : 22) == 0) {
            int step = flowState + 91;
            flowSeed = step % 128;
            int stepParity = step % 2;
            char key = (char) Drawable.resolveOpacity(0, 0);
            int length = (ViewConfiguration.getTapTimeout() >> 16) + 3;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            if ((object.has(decodeXor(key, length, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 50).intern()) ? 1
                    : 0) != 1) {
                return false;
            }
        }
        int step = flowState + 81;
        flowSeed = step % 128;
        int stepParity = step % 2;
        return true;
    }

    /**
     * Picks an offset, writes the shifted main timestamp under JsonKeys.DURATION_KEY and records
     * the offset used. It then passes the same choice to the marker and nested adjustments, so all
     * three shifts use one clock.
     */
    private void adjustTimestamps(JSONObject object) {
        int next = flowState + 19;
        flowSeed = next % 128;
        int parity = next % 2;
        long adjusted;
        boolean fromElapsed;
        try {
            // The session id is read under a key and default that depend on the counter's parity;
            // a match means the object came from this session.
            boolean useElapsed = parity == 0
                    ? object.optInt(decodeBlocks(new int[]{}, AndroidCharacter.getMirror('e') * 64)
                    .intern(), 0) == sessionId
                    : object.optInt(decodeBlocks(new int[]{}, 51 - AndroidCharacter.getMirror('0'))
                    .intern(), 1) == sessionId;
            // A different session can still use the elapsed offset if its stored clock difference
            // matches this boot within 10 ms.
            if (!useElapsed) {
                int step = flowSeed + 33;
                flowState = step % 128;
                int stepParity = step % 2;
                if (stepParity != 0) {
                    matchesStoredClock(object);
                    throw null;
                }
                useElapsed = matchesStoredClock(object);
            }
            if (useElapsed) {
                // Same session or same boot: the elapsed-time offset applies
                char key = (char) (27765 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                int length = 2 - TextUtils.indexOf("", "", 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                adjusted = object.optLong(decodeXor(key, length,
                        46 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern()) + elapsedOffset;
                // The applied offset is stored alongside the result, so the correction can be
                // traced from the object.
                object.put(decodeXor((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        TextUtils.indexOf("", "", 0, 0) + 3, 48 - View.resolveSize(0, 0)).intern(), elapsedOffset);
                fromElapsed = true;
            } else {
                int[] encoded = {-2027175406, 838691467};
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // The wall-clock path reads the timestamp under its own key and adds clockOffset
                // instead.
                adjusted = object.optLong(decodeBlocks(encoded,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 3).intern()) + clockOffset;
                object.put(decodeXor((char) (AndroidCharacter.getMirror('0') - 48),
                        View.resolveSizeAndState(0, 0, 0) + 3, TextUtils.getTrimmedLength("") + 51).intern(),
                        clockOffset);
                fromElapsed = false;
            }
            object.put(JsonKeys.DURATION_KEY, adjusted);
            // serverTimeAvailable is non-null here because applyTimeCorrection checks it before
            // calling; a false value writes a decoded key with false so the object shows it used
            // device time.
            if (!serverTimeAvailable.booleanValue()) {
                int step = flowSeed + 87;
                flowState = step % 128;
                int stepParity = step % 2;
                object.put(decodeBlocks(new int[]{}, 3 - (android.os.Process.myPid() >> 22)).intern(),
                        false);
            }
        } catch (JSONException e) {
            return;
        }
        // The marker and nested adjustments run only after the main put has succeeded.
        adjustMarkerTimestamp(object, fromElapsed);
        adjustNestedTimestamp(object, fromElapsed);
    }

    /**
     * Returns true only when the object had neither adjusted-time key, the callback had already
     * run, and adjustTimestamps finished without throwing; every other path returns false.
     */
    final boolean applyTimeCorrection(JSONObject object) {
        if (!hasAdjustedTime(object)) {
            int next = flowState + 43;
            flowSeed = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                throw null;
            }
            if (serverTimeAvailable != null) {
                try {
                    adjustTimestamps(object);
                    return true;
                } catch (Exception e) {
                    ErrorSender.report(decodeXor((char) (View.combineMeasuredStates(0, 0) + 26982),
                            android.os.Process.getGidForName("") + 22, ViewConfiguration.getScrollBarSize() >> 8)
                            .intern(),
                            decodeXor((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 18296),
                            View.resolveSizeAndState(0, 0, 0) + 25, (ViewConfiguration.getWindowTouchSlop() >> 8) + 21)
                            .intern(), e, false);
                }
            }
        }
        int next = flowState + 107;
        flowSeed = next % 128;
        int parity = next % 2;
        return false;
    }

    /**
     * Unlike the nested case, the marker value is shifted whenever the marker key exists, even
     * when the value read is 0.
     */
    private void adjustMarkerTimestamp(JSONObject object, boolean fromElapsed) {
        int next = flowState + 121;
        flowSeed = next % 128;
        int parity = next % 2;
        if ((object.has(decodeBlocks(new int[]{}, 2 - android.os.Process.getGidForName("")).intern()) ? 1
                : 0) != 0) {
            int step = flowState + 23;
            flowSeed = step % 128;
            int stepParity = step % 2;
            long value;
            long offset;
            // The wall-clock path reads its value under a decoded key and uses clockOffset; the
            // elapsed path uses elapsedOffset.
            if (!fromElapsed) {
                int[] encoded = {1663063625, -1577114420};
                float minVolume = AudioTrack.getMinVolume();
                value = object.optLong(decodeBlocks(encoded, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 3).intern());
                offset = clockOffset;
            } else {
                float length = PointF.length(0.0F, 0.0F);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                value = object.optLong(decodeXor((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2,
                        TextUtils.getOffsetBefore("", 0) + 54).intern());
                offset = elapsedOffset;
            }
            // Example: a value of 50,000 with elapsedOffset 960,000 is written back as 1,010,000.
            long adjusted = value + offset;
            try {
                object.put(decodeBlocks(new int[]{}, MotionEvent.axisFromString("") + 4).intern(), adjusted);
            } catch (JSONException e) {
                // ignored
            }
        }
    }

    // Feistel block decoding of packed string data.
    private static String decodeBlocks(int[] data, int length) {
        // index, left and right are shared static fields, so the lock keeps concurrent decodes
        // from mixing their state.
        synchronized (BlockCipherState.LOCK) {
            char[] block = new char[4];
            // Each pair of ints forms one 64-bit block and yields four chars, so n ints give 2n
            // chars, and the result is cut to the first length chars.
            char[] out = new char[data.length << 1];
            // The schedule is cloned so the reversals below act on a private copy and leave
            // cipherKeys itself untouched.
            int[] keys = cipherKeys.clone();
            BlockCipherState.index = 0;
            while (true) {
                int pos = BlockCipherState.index;
                if (pos >= data.length) {
                    return new String(out, 0, length);
                }
                int word = data[pos];
                char high = block[0] = (char) (word >> 16);
                char low = block[1] = (char) word;
                char nextHigh = block[2] = (char) (data[pos + 1] >> 16);
                pos++;
                char nextLow = block[3] = (char) data[pos];
                // Each 32-bit half is rebuilt from two 16-bit chars taken from the pair of ints.
                BlockCipherState.left = (high << 16) + low;
                BlockCipherState.right = (nextHigh << 16) + nextLow;
                // The schedule is reversed before the rounds and reversed again after the block,
                // so each block starts from the same key order.
                BlockCipherState.reverseKeys(keys);
                // There are sixteen rounds. In each, left is mixed with a round key and passed
                // through feistel, the output is XORed into right, and the halves swap.
                for (int round = 0; round < 16; round++) {
                    BlockCipherState.right = BlockCipherState.feistel(BlockCipherState.left ^= keys[round]) ^ BlockCipherState.right;
                    int swap = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swap;
                }
                // This swap cancels the last round's swap, and the two remaining keys whiten the
                // halves.
                int swap = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = swap;
                BlockCipherState.right = swap ^ keys[16];
                BlockCipherState.left ^= keys[17];
                int blockIndex = BlockCipherState.index;
                int left = BlockCipherState.left;
                block[0] = (char) (left >>> 16);
                block[1] = (char) left;
                int right = BlockCipherState.right;
                block[2] = (char) (right >>> 16);
                block[3] = (char) right;
                BlockCipherState.reverseKeys(keys);
                int index = BlockCipherState.index;
                // index moves by two ints per block, so index<<1 is the char position of that
                // block's four output chars.
                out[index << 1] = block[0];
                out[(index << 1) + 1] = block[1];
                out[(index << 1) + 2] = block[2];
                out[(index << 1) + 3] = block[3];
                BlockCipherState.index = index + 2;
            }
        }
    }

    // XOR decoding of a slice of the shared character table.
    private static String decodeXor(char key, int length, int offset) {
        // The lock guards the shared static index used by the loop.
        synchronized (XorDecoderState.LOCK) {
            char[] out = new char[length];
            XorDecoderState.index = 0;
            while (true) {
                int pos = XorDecoderState.index;
                if (pos >= length) {
                    return new String(out);
                }
                // Each char is the table entry at offset+i XORed with i times charKey and with
                // key; the cast keeps the low 16 bits, so different offsets select different keys
                // from the same table.
                out[pos] = (char) (encodedChars[offset + pos] ^ pos * charKey ^ key);
                pos++;
                XorDecoderState.index = pos;
            }
        }
    }
}
