/*
 * Turns an ISAdQualitySegment into a JSON payload and passes it to the EventSender under an event
 * name built by decodeText. buildPayload starts from the segment's custom data and adds each
 * standard field only when set: name and gender when non-empty, age, level and purchase total when
 * not -1, the paying flag when its holder is non-null, and creation date when non-zero. decodeText
 * builds every key by copying a slice of tbl, optionally rebuilding it as a running difference,
 * then rotating, reversing and subtracting an offset.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

public final class SegmentReporter {
    /**
     * Counter stepped together with mode; starts at 0.
     */
    private static int seed;
    private static int mode = 1;
    /**
     * Source table that decodeText slices its keys from.
     */
    private static char[] tbl = {};

    /**
     * Receives every payload; set once in the constructor.
     */
    private final EventSender sender;

    public SegmentReporter(EventSender sender) {
        this.sender = sender;
    }

    public final void report(ISAdQualitySegment segment) {
        mode = (seed + 115) % 128;
        // Arguments are evaluated left to right, so the event name is decoded before the payload
        // is built.
        sender.send(decodeText("", true, new int[]{}).intern(), buildPayload(segment));
        mode = (seed + 55) % 128;
    }

    private static JSONObject buildPayload(ISAdQualitySegment segment) {
        // Custom entries go in first, so any standard field added below replaces a custom key of
        // the same name.
        JSONObject customSegmentData = new JSONObject(segment.getCustomData());
        try {
            if (!TextUtils.isEmpty(segment.getName())) {
                customSegmentData.put(decodeText("", true, new int[]{}).intern(), segment.getName());
            }
            // -1 marks an unset age, level and purchase total, while 0 marks an unset creation
            // date.
            if (segment.getAge() != -1) {
                customSegmentData.put(decodeText("", true, new int[]{}).intern(), segment.getAge());
            }
            if (!TextUtils.isEmpty(segment.getGender())) {
                customSegmentData.put(decodeText("", true, new int[]{}).intern(), segment.getGender());
            }
            if (segment.getLevel() != -1) {
                customSegmentData.put(decodeText("", false, new int[]{}).intern(), segment.getLevel());
            }
            // A null holder means the paying flag was never set; otherwise its current value is
            // stored.
            if (segment.getIsPaying() != null) {
                mode = (seed + 3) % 128;
                customSegmentData.put(decodeText("", true, new int[]{}).intern(), segment.getIsPaying().get());
                mode = (seed + 47) % 128;
            }
            if (segment.getInAppPurchasesTotal() != -1) {
                customSegmentData.put(decodeText(null, true, new int[]{}).intern(), segment.getInAppPurchasesTotal());
            }
            if (segment.getUserCreationDate() != 0) {
                customSegmentData.put(decodeText("", false, new int[]{}).intern(), segment.getUserCreationDate());
            }
        } catch (JSONException ignored) {
        }
        // If a put throws JSONException, fields added before it remain, later ones are skipped,
        // and the partial object is still returned.
        return customSegmentData;
    }

    // Decodes an obfuscated string from the character table, using the shared decoder state.
    private static String decodeText(String text, boolean flag, int[] arr) {
        byte[] data;
        try {
            data = text != null ? text.getBytes("") : null;
        } catch (UnsupportedEncodingException e) {
            // rethrowUnchecked always throws, so this throw is never reached and only ends the
            // branch for the language's flow rules.
            throw rethrowUnchecked(e);
        }
        synchronized (ShiftDecodeState.lock) {
            // arr must hold at least four ints: start index into tbl, slice length, char offset
            // and rotation.
            int start = arr[0];
            int length = arr[1];
            int offset = arr[2];
            int rotation = arr[3];
            char[] prefix = new char[length];
            // Copies length chars of tbl from start; start + length must stay within tbl.
            System.arraycopy(tbl, start, prefix, 0, length);
            if (data != null) {
                char[] result = new char[length];
                char previous = '\0';
                for (ShiftDecodeState.index = 0; ShiftDecodeState.index < length; ShiftDecodeState.index++) {
                    int position = ShiftDecodeState.index;
                    // Each char is twice the table char, plus 1 when the matching byte is 1, minus
                    // the previous output char. With table chars 50 and 60 and bytes 1 and 0:
                    // first 100 + 1 - 0 = 101, second 120 - 101 = 19.
                    if (data[position] == 1) {
                        result[position] = (char) ((prefix[position] << 1) + 1 - previous);
                    } else {
                        result[position] = (char) ((prefix[position] << 1) - previous);
                    }
                    previous = result[position];
                }
                prefix = result;
            }
            // Left rotation as in the other decoders: "abcd" with rotation 1 becomes "bcda".
            if (rotation > 0) {
                char[] rotated = new char[prefix.length];
                System.arraycopy(prefix, 0, rotated, 0, prefix.length);
                System.arraycopy(rotated, 0, prefix, prefix.length - rotation, rotation);
                System.arraycopy(rotated, rotation, prefix, 0, prefix.length - rotation);
            }
            // Reversal comes after rotation and before the offset step.
            if (flag) {
                char[] reversed = new char[prefix.length];
                for (ShiftDecodeState.index = 0; ShiftDecodeState.index < prefix.length; ShiftDecodeState.index++) {
                    reversed[ShiftDecodeState.index] = prefix[prefix.length - ShiftDecodeState.index - 1];
                }
                prefix = reversed;
            }
            // The offset is subtracted from every char last, after all reordering.
            if (offset > 0) {
                for (ShiftDecodeState.index = 0; ShiftDecodeState.index < prefix.length; ShiftDecodeState.index++) {
                    prefix[ShiftDecodeState.index] = (char) (prefix[ShiftDecodeState.index] - offset);
                }
            }
            return new String(prefix);
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the cast has no runtime effect and the original throwable propagates
        // unchanged, checked or not, without a throws clause naming its real type.
        throw (T) thrown;
    }
}
