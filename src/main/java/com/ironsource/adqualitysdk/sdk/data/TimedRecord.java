package com.ironsource.adqualitysdk.sdk.data;

import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps an {@link EventPayload} as a stored entity. Records are ordered by their timestamp first
 * and by their rank when the timestamps are equal.
 */
public final class TimedRecord implements Comparable {
    /**
     * sIndex and sSlot are static counters shared by every instance; most methods add a fixed step
     * to one of them and reduce it modulo 128, so each stays within 0 to 127, and the updates are
     * not synchronized.
     */
    private static int sIndex;
    private static long sKey;
    private static int sSlot;
    static {
        sIndex = 0;
        sSlot = 1;
        // sKey seeds KeyStreamState.decodeChars and is also multiplied into every character that
        // decrypt mixes after the first four.
        sKey = 920448630727851219l;
    }

    /**
     * The wrapped payload: identity comes from its id, and every JSON read or write in this class
     * goes through its getData result.
     */
    private EventPayload store;

    public TimedRecord(EventPayload store) {
        this.store = store;
    }

    /**
     * The rank is read with optInt and widened to long, so a record whose JSON lacks the rank key
     * ranks as 0.
     */
    private long getRank() {
        int sSlot2 = sIndex + 67;
        sSlot = sSlot2 % 128;
        int parity = sSlot2 % 2;
        long rank = getJson().optInt(decrypt("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1).intern());
        int sIndex2 = sSlot + 91;
        sIndex = sIndex2 % 128;
        if (sIndex2 % 2 == 0) {
            return rank;
        }
        throw null;
    }

    /**
     * The payload id is the sole input to equals and hashCode, so two wrappers around payloads
     * with the same id count as the same record.
     */
    private String getIdentifier() {
        int sSlot2 = sSlot + 5;
        sIndex = sSlot2 % 128;
        int parity = sSlot2 % 2;
        String id = this.store.getId();
        int sIndex2 = sIndex + 31;
        sSlot = sIndex2 % 128;
        if (sIndex2 % 2 != 0) {
            return id;
        }
        throw null;
    }

    /**
     * optLong yields 0 when the timestamp key is missing, so such a record orders as if stamped at
     * time 0.
     */
    private long getTimestamp() {
        int sSlot2 = sSlot + 111;
        sIndex = sSlot2 % 128;
        if (sSlot2 % 2 == 0) {
            return getJson().optLong(decrypt("", 1 - (ViewConfiguration.getScrollBarSize() >> 8)).intern());
        }
        return getJson().optLong(decrypt("", 0 % (ViewConfiguration.getScrollBarSize() << 17)).intern());
    }

    @Override
    public final int compareTo(Object o) {
        int sIndex2 = sIndex + 123;
        sSlot = sIndex2 % 128;
        int parity = sIndex2 % 2;
        // The cast means a non-TimedRecord argument raises ClassCastException, and a null argument
        // fails once compareTimestamp reads its timestamp.
        int i = compareTimestamp((TimedRecord) o);
        int sIndex3 = sSlot + 55;
        sIndex = sIndex3 % 128;
        int parity2 = sIndex3 % 2;
        return i;
    }

    /**
     * @inheritDoc
     */
    @Override
    public final boolean equals(Object o) {
        int sIndex2 = sIndex + 29;
        int next = sIndex2 % 128;
        sSlot = next;
        int parity = sIndex2 % 2;
        // Identity returns true at once; otherwise only an object of exactly this runtime class
        // can match, compared by identifier alone, so differing timestamps or ranks do not affect
        // equality.
        if (this != o) {
            if (o != null) {
                int sameClass = (getClass() != o.getClass() ? 0 : 1);
                if (sameClass == 1) {
                    TimedRecord timedRecord = (TimedRecord) o;
                    return getIdentifier().equals(timedRecord.getIdentifier());
                }
            }
            return false;
        }
        int sIndex3 = next + 99;
        sIndex = sIndex3 % 128;
        int parity2 = sIndex3 % 2;
        return true;
    }

    /**
     * @inheritDoc
     */
    @Override
    public final int hashCode() {
        int sSlot2 = sSlot + 99;
        sIndex = sSlot2 % 128;
        if ((sSlot2 % 2 != 0 ? 'P' : '!') != 'P') {
            // The identifier hash is used only when the JSON is present, and 0 otherwise, so
            // records equal by identifier with JSON present share a hash.
            if (getJson() != null) {
                int hash = getIdentifier().hashCode();
                int sIndex2 = sIndex + 1;
                sSlot = sIndex2 % 128;
                int parity = sIndex2 % 2;
                return hash;
            }
            return 0;
        }
        getJson();
        throw null;
    }

    /**
     * @inheritDoc
     */
    @Override
    public final String toString() {
        int sIndex2 = sIndex + 69;
        sSlot = sIndex2 % 128;
        int parity = sIndex2 % 2;
        // The text is the wrapped JSON itself, so it changes after setLabel or dispatchUpdate
        // modify that object.
        String jSONObject = getJson().toString();
        int sSlot2 = sIndex + 61;
        sSlot = sSlot2 % 128;
        if ((sSlot2 % 2 == 0 ? 'E' : 'H') != 'E') {
            return jSONObject;
        }
        int i = 34 / 0;
        return jSONObject;
    }

    /**
     * @see #setLabel(String)
     */
    public final String getLabel() {
        int sIndex2 = sIndex + 59;
        sSlot = sIndex2 % 128;
        int parity = sIndex2 % 2;
        // optString with no fallback gives an empty string, not null, when the label key is
        // absent.
        String optString = getJson().optString(decrypt("", -((byte) KeyEvent.getModifierMetaStateMask())).intern());
        int sIndex3 = sIndex + 37;
        sSlot = sIndex3 % 128;
        int parity2 = sIndex3 % 2;
        return optString;
    }

    /**
     * Synchronized on this, the same lock as dispatchUpdate, so fetching the data does not
     * interleave with a running truncation; callers then use the returned object outside the lock.
     */
    public final synchronized JSONObject getJson() {
        int sSlot2 = sIndex + 95;
        sSlot = sSlot2 % 128;
        JSONObject data;
        if (sSlot2 % 2 == 0) {
            data = this.store.getData();
            int i = 62 / 0;
        } else {
            data = this.store.getData();
        }
        int sIndex2 = sSlot + 125;
        sIndex = sIndex2 % 128;
        int parity = sIndex2 % 2;
        return data;
    }

    /**
     * If the wrapped json data is present, truncates its string values, except those under the
     * keys from {@link #keyList()}.
     *
     * @param maxCharDepthToKeep The maximum number of chars to be kept on json string values of the
     *                           object.
     */
    public final synchronized void dispatchUpdate(int maxCharDepthToKeep) {
        int sSlot2 = sSlot + 57;
        sIndex = sSlot2 % 128;
        int parity = sSlot2 % 2;
        // A null data object skips truncation entirely, and getData is called again for the actual
        // work.
        if (this.store.getData() != null) {
            int sIndex2 = sSlot + 39;
            sIndex = sIndex2 % 128;
            int parity2 = sIndex2 % 2;
            // String values are cut to at most maxCharDepthToKeep characters, except under
            // JsonKeys.PRESERVED_KEY, which keyList supplies.
            JsonUtils.truncateJsonStringsExcept(this.store.getData(), maxCharDepthToKeep, keyList());
        }
    }

    /**
     * @return the wrapped {@link #store}.
     */
    public final EventPayload getStore() {
        // The same payload reference is returned, so changes through it are visible to this
        // record.
        int sIndex2 = sSlot + 17;
        int next = sIndex = sIndex2 % 128;
        int parity = sIndex2 % 2;
        EventPayload eventPayload = this.store;
        int sSlot3 = next + 73;
        sSlot = sSlot3 % 128;
        if ((sSlot3 % 2 == 0 ? 'G' : 'Z') != 'G') {
            return eventPayload;
        }
        int i = 63 / 0;
        return eventPayload;
    }

    /**
     * @return the string stored under the value key of the record, or null if absent.
     */
    public final String getValue() {
        int sIndex2 = sIndex + 115;
        sSlot = sIndex2 % 128;
        String optString;
        if (sIndex2 % 2 != 0) {
            // Passing null as the fallback makes a missing value key return null, unlike getLabel,
            // which returns an empty string.
            optString = getJson().optString(decrypt("", -Process.getGidForName("")).intern(), null);
        } else {
            optString = getJson().optString(decrypt("", -Process.getGidForName("")).intern(), null);
            int i = 49 / 0;
        }
        int sIndex3 = sIndex + 115;
        sSlot = sIndex3 % 128;
        if (!(sIndex3 % 2 == 0)) {
            return optString;
        }
        int i = 72 / 0;
        return optString;
    }

    /**
     * Explicit comparisons rather than subtraction give a three-way result without overflow: ranks
     * 3 and 7 give -1, 7 and 7 give 0, and 9 and 7 give 1.
     */
    private int compareRank(TimedRecord timedRecord) {
        int sSlot2 = sIndex + 87;
        sSlot = sSlot2 % 128;
        if (sSlot2 % 2 != 0) {
            long rank = getRank();
            long rank2 = timedRecord.getRank();
            if (rank < rank2) {
                return -1;
            }
            if (rank == rank2) {
                int sIndex2 = sIndex + 97;
                sSlot = sIndex2 % 128;
                int parity = sIndex2 % 2;
                return 0;
            }
            int sIndex3 = sIndex + 107;
            sSlot = sIndex3 % 128;
            int parity2 = sIndex3 % 2;
            return 1;
        }
        getRank();
        timedRecord.getRank();
        throw null;
    }

    /**
     * Setter for the value associated with the label json key.
     *
     * @param label The new label
     */
    public final void setLabel(String label) {
        int sSlot2 = sSlot + 105;
        sIndex = sSlot2 % 128;
        int parity = sSlot2 % 2;
        // Any JSONException from put is caught and ignored, leaving the JSON without the new
        // label.
        try {
            getJson().put(decrypt("", View.combineMeasuredStates(0, 0) + 1).intern(), label);
            int sIndex2 = sIndex + 107;
            sSlot = sIndex2 % 128;
            if (sIndex2 % 2 != 0) {
                return;
            }
            throw null;
        } catch (JSONException ignored) {
        }
    }

    /**
     * Each call builds a new fixed-size, one-element list holding JsonKeys.PRESERVED_KEY, and both
     * branches produce the same contents.
     */
    private static List<String> keyList() {
        List<String> list;
        int sIndex2 = sIndex + 117;
        sSlot = sIndex2 % 128;
        if (sIndex2 % 2 == 0) {
            String[] strArr = new String[1];
            strArr[0] = JsonKeys.PRESERVED_KEY;
            list = Arrays.asList(strArr);
        } else {
            list = Arrays.asList(new String[]{JsonKeys.PRESERVED_KEY});
        }
        return list;
    }

    /**
     * Timestamps decide first and ranks only break ties: stamps 1000 and 2000 give -1, while two
     * stamps of 1000 with ranks 2 and 1 fall through to compareRank and give 1.
     */
    private int compareTimestamp(TimedRecord timedRecord) {
        int sSlot2 = sSlot + 77;
        sIndex = sSlot2 % 128;
        int parity = sSlot2 % 2;
        long timestamp = getTimestamp();
        long timestamp2 = timedRecord.getTimestamp();
        boolean earlier = timestamp < timestamp2;
        // i works as a flag: it stays 57 when this record is strictly earlier, and 12 means equal
        // or later.
        int i = 57;
        if (!earlier) {
            i = 12;
        }
        if (i == 57) {
            int sIndex2 = sIndex + 5;
            sSlot = sIndex2 % 128;
            int parity2 = sIndex2 % 2;
            return -1;
        } else if (timestamp == timestamp2) {
            int sSlot3 = sIndex + 67;
            sSlot = sSlot3 % 128;
            if ((sSlot3 % 2 == 0 ? 29 : '\f') != '\f') {
                compareRank(timedRecord);
                throw null;
            }
            int result = compareRank(timedRecord);
            int sIndex3 = sIndex + 71;
            sSlot = sIndex3 % 128;
            int parity3 = sIndex3 % 2;
            return result;
        } else {
            return 1;
        }
    }

    /**
     * A null str passes a null array to decodeChars; otherwise the chars are handed over with sKey
     * and i, and the loop rewrites every char from index 4 on using one of the first four chars
     * and the key.
     */
    private static String decrypt(String str, int i) {
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        // KeyStreamState.position and offset are shared static fields, so the whole decode and
        // mixing loop runs under KeyStreamState.lock to keep concurrent calls from corrupting each
        // other's progress.
        synchronized (KeyStreamState.lock) {
            char[] decoded = KeyStreamState.decodeChars(sKey, charArray, i);
            KeyStreamState.position = 4;
            while (KeyStreamState.position < decoded.length) {
                KeyStreamState.offset = KeyStreamState.position - 4;
                // Each char is XORed with the char at position % 4 and with (position - 4) * sKey
                // cut to a char, so the first four chars act as a repeating key.
                decoded[KeyStreamState.position] = (char) (decoded[KeyStreamState.position] ^ (decoded[KeyStreamState.position % 4] ^ (KeyStreamState.offset * sKey)));
                KeyStreamState.position++;
            }
            // The first four chars only serve as key material and are dropped from the returned
            // string.
            str = new String(decoded, 4, decoded.length - 4);
        }
        return str;
    }

}
