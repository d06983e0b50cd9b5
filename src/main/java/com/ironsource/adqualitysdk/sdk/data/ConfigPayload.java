/*
 * Holds an event payload: a click id, title, campaign, de-duplicated tags and a platform, plus a
 * separate JSON object of "extra" values. The only public entry point is invoke, which resolves a
 * string method name in two stages (hash, then exact match against a decoded name) to an action
 * number, then calls the matching private getter, setter or serializer. decodeChars and decodeKeys
 * rebuild the comparison names from static char tables under locks held by ShiftState and
 * ByteCipher. toJson is the output path: it collects the plain fields and the extras object into
 * one JSONObject.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class ConfigPayload extends ArgFunctions implements Invocable {

    /**
     * Source characters for decodeChars; params give the offset and length of the slice each name
     * is copied from.
     */
    private static char[] charTable = {};
    /**
     * Read by decodeKeys only when useAltTable is false, to choose the text-based branch over the
     * code-array branch.
     */
    private static boolean useCharTable = true;
    private static boolean useAltTable = true;
    /**
     * Subtracted from every character that decodeKeys looks up in altCharTable.
     */
    private static int tableBase = 279;
    private static char[] altCharTable = {};

    /**
     * Kept apart from the plain fields below; toJson writes it as one string under the EXTRAS key,
     * not as a nested object.
     */
    private final JSONObject extras = new JSONObject();
    /**
     * Holds tags in insertion order; addTag keeps it free of empty strings and duplicates.
     */
    private final List<String> tags = new ArrayList<>();
    private String clickId;
    private String title;
    private String campaign;
    /**
     * Only needed by toJson and action 2; without it a set click id is left out of the JSON.
     */
    private Platform sessionInfo;

    private String getExtraTitle() {
        // optString returns an empty string rather than null when the key was never set.
        return extras.optString(JsonKeys.TITLE);
    }

    private void setExtraTitle(String extraTitle) {
        try {
            // A JSONException is swallowed, so a failed write leaves the extras as they were and
            // is not reported to the caller.
            extras.put(JsonKeys.TITLE, extraTitle);
        } catch (JSONException ignored) {
        }
    }

    private Object getExtraCampaign() {
        return extras.optString(JsonKeys.CAMPAIGN);
    }

    private void setExtraCampaign(String extraCampaign) {
        try {
            extras.put(JsonKeys.CAMPAIGN, extraCampaign);
        } catch (JSONException ignored) {
        }
    }

    private String getExtraClickId() {
        return extras.optString(JsonKeys.CLICK_ID);
    }

    private void setExtraClickId(String extraClickId) {
        try {
            extras.put(JsonKeys.CLICK_ID, extraClickId);
        } catch (JSONException ignored) {
        }
    }

    private String getExtraTags() {
        // Extra tags are one plain string, unlike the tags list, and are not de-duplicated.
        return extras.optString(JsonKeys.TAGS);
    }

    private void setExtraTags(String extraTags) {
        try {
            extras.put(JsonKeys.TAGS, extraTags);
        } catch (JSONException ignored) {
        }
    }

    private JSONObject getWrappedExtras() {
        // Returns the live object, so changes made by the caller show up in later toJson output.
        return extras;
    }

    private List<String> getTags() {
        // Returns the live list; elements added to it directly skip the empty and duplicate checks
        // in addTag.
        return tags;
    }

    private String getTitle() {
        return title;
    }

    private void setTitle(String title) {
        this.title = title;
    }

    private String getCampaign() {
        return campaign;
    }

    private void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    private void addTags(List<String> tags) {
        // Each element goes through addTag, so ["a", "", "a", "b"] adds only "a" and "b", in
        // first-seen order.
        for (String tag : tags) {
            addTag(tag);
        }
    }

    private void addTag(String tag) {
        // contains is a linear scan, so adding n distinct tags costs O(n²) comparisons in total.
        if (!TextUtils.isEmpty(tag) && !this.tags.contains(tag)) {
            this.tags.add(tag);
        }
    }

    private String getClickId() {
        return clickId;
    }

    private void setClickId(String clickId) {
        this.clickId = clickId;
    }

    private Platform getSessionInfo() {
        return sessionInfo;
    }

    private void setSessionInfo(Platform platform) {
        this.sessionInfo = platform;
    }

    private Object hasData() {
        // Boxed to a Boolean; true when any one of the four plain fields has content. The extras
        // object and sessionInfo are not checked.
        return !TextUtils.isEmpty(clickId) || !TextUtils.isEmpty(title) || !TextUtils.isEmpty(campaign) || tags.size() > 0;
    }

    private JSONObject toJson() {
        // Builds a new object on each call, so callers never share or mutate earlier output.
        JSONObject jsonObject = new JSONObject();
        try {
            if (clickId != null) {
                // The click id is only written together with its platform.
                if (sessionInfo != null) {
                    // putOpt skips null values, so a missing title or campaign is left out rather
                    // than written as null.
                    jsonObject.putOpt(JsonKeys.CLICK_ID, clickId);
                    jsonObject.putOpt(JsonKeys.PLATFORM, sessionInfo.getId());
                }
            }
            jsonObject.putOpt(JsonKeys.TITLE, title);
            jsonObject.putOpt(JsonKeys.CAMPAIGN, campaign);
            // An empty tag list is left out; ["x", "y"] is written as a JSON array.
            if (tags.size() > 0) {
                jsonObject.putOpt(JsonKeys.TAGS, new JSONArray(tags));
            }
            if (extras.length() > 0) {
                // Written only when at least one extra key was set; its value is the text form of
                // the object.
                jsonObject.putOpt(JsonKeys.EXTRAS, extras.toString());
            }
        } catch (JSONException ignored) {
        }
        // If a put fails, whatever keys were added before the failure are still returned.
        return jsonObject;
    }

    @Override
    public final Object invoke(String methodName, List<Object> args, CallContext context) {
        // Method names are stored encoded; the hash picks the candidate, the decoded name confirms it.
        int action = 13;
        // Each hash case sets an action number, or -1 if the exact name differs, so a hash
        // collision cannot pick the wrong action.
        switch (methodName.hashCode()) {
            case -2118395364:
                // Interning the decoded name gives a canonical string; equals still does the
                // actual comparison.
                action = methodName.equals(decodeChars("", false, new int[]{}).intern()) ? 0 : -1;
                break;
            case -1836320845:
                action = methodName.equals(decodeChars("", true, new int[]{}).intern()) ? 9 : -1;
                break;
            case -1700761801:
                action = methodName.equals(decodeChars("", false, new int[]{}).intern()) ? 4 : -1;
                break;
            case -1409157227:
                action = methodName.equals(decodeKeys(null, null, 175 - AndroidCharacter.getMirror('0'),
                        "").intern()) ? 8 : -1;
                break;
            case -1296571754:
                action = methodName.equals(decodeChars("", false, new int[]{}).intern()) ? 16 : -1;
                break;
            case -1247838300:
                action = methodName.equals(decodeKeys(null, null, -16777089 - Color.rgb(0, 0, 0),
                        "").intern()) ? 19 : -1;
                break;
            case -1207642840:
                action = methodName.equals(decodeKeys(null, null, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127,
                        "").intern()) ? 1 : -1;
                break;
            case -1091371232:
                action = methodName.equals(decodeChars("", false, new int[]{}).intern()) ? 10 : -1;
                break;
            case -869156349:
                action = methodName.equals(decodeKeys(null, null, (android.os.Process.myPid() >> 22) + 127,
                        "").intern()) ? 21 : -1;
                break;
            case -772930430:
                action = methodName.equals(decodeKeys(null, null, 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        "").intern()) ? 3 : -1;
                break;
            case -407028174:
                // A match leaves action at its initial 13, so this name maps to getExtraTitle.
                if (!methodName.equals(decodeChars("", false, new int[]{}).intern())) {
                    action = -1;
                }
                break;
            case -356418934:
                action = methodName.equals(decodeKeys(null, null, Color.red(0) + 127,
                        "").intern()) ? 15 : -1;
                break;
            case -140869031:
                action = methodName.equals(decodeChars("", true, new int[]{}).intern()) ? 17 : -1;
                break;
            case 205499235: {
                float length = PointF.length(0.0F, 0.0F);
                action = methodName.equals(decodeKeys(null, null, 127 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        "").intern()) ? 12 : -1;
                break;
            }
            case 236043435:
                action = methodName.equals(decodeKeys(null, null, TextUtils.indexOf("", '0', 0, 0) + 128,
                        "").intern()) ? 5 : -1;
                break;
            case 770797430:
                action = methodName.equals(decodeKeys(null, null, KeyEvent.getDeadChar(0, 0) + 127,
                        "").intern()) ? 2 : -1;
                break;
            case 779164621:
                action = methodName.equals(decodeKeys(null, null, 127 - ExpandableListView.getPackedPositionType(0L),
                        "").intern()) ? 18 : -1;
                break;
            case 1308044955:
                action = methodName.equals(decodeKeys(null, null, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127,
                        "").intern()) ? 7 : -1;
                break;
            case 1396624783:
                action = methodName.equals(decodeChars("", false, new int[]{}).intern()) ? 6 : -1;
                break;
            case 1924460979:
                action = methodName.equals(decodeChars("", true, new int[]{}).intern()) ? 20 : -1;
                break;
            case 1964255575:
                action = methodName.equals(decodeKeys(null, null, TextUtils.indexOf("", '0', 0, 0) + 128,
                        "").intern()) ? 11 : -1;
                break;
            case 2056496294:
                action = methodName.equals(decodeKeys(null, null, View.MeasureSpec.getSize(0) + 127,
                        "").intern()) ? 14 : -1;
                break;
            default:
                // An unknown name gives -1, which reaches the default branch and makes invoke
                // return null.
                action = -1;
                break;
        }
        // Getter actions return their value directly; setter actions break out and fall through to
        // return null.
        switch (action) {
            case 0:
                return getClickId();
            case 1:
                // Reads the first argument as a String for the setter.
                setClickId(ArgFunctions.getArg(args, 0, String.class));
                break;
            case 2:
                // Without a platform this returns null instead of dereferencing a null
                // sessionInfo.
                if (getSessionInfo() == null) {
                    return null;
                }
                return getSessionInfo().getId();
            case 3:
                // The first argument must be an Integer; intValue unboxes it before
                // Platform.fromId turns it into a platform.
                setSessionInfo(Platform.fromId(ArgFunctions.getArg(args, 0, Integer.class).intValue()));
                break;
            case 4:
                return getTitle();
            case 5:
                setTitle(ArgFunctions.getArg(args, 0, String.class));
                break;
            case 6:
                return getCampaign();
            case 7:
                setCampaign(ArgFunctions.getArg(args, 0, String.class));
                break;
            case 8:
                return getTags();
            case 9:
                addTag(ArgFunctions.getArg(args, 0, String.class));
                break;
            case 10:
                // The list is read as a raw List, so its elements are handed to addTag as strings
                // without a per-element check.
                addTags(ArgFunctions.getArg(args, 0, List.class));
                break;
            case 11:
                return getExtraClickId();
            case 12:
                setExtraClickId(ArgFunctions.getArg(args, 0, String.class));
                break;
            case 13:
                return getExtraTitle();
            case 14:
                setExtraTitle(ArgFunctions.getArg(args, 0, String.class));
                break;
            case 15:
                return getExtraCampaign();
            case 16:
                setExtraCampaign(ArgFunctions.getArg(args, 0, String.class));
                break;
            case 17:
                return getExtraTags();
            case 18:
                setExtraTags(ArgFunctions.getArg(args, 0, String.class));
                break;
            case 19:
                return getWrappedExtras();
            case 20:
                // Returns the Boolean from hasData, boxed as an Object.
                return hasData();
            case 21:
                // Returns a new snapshot JSON object; later setter calls do not change it.
                return toJson();
            default:
                break;
        }
        return null;
    }

    // Rebuilds a string from a slice of the char table: optional bit unpacking, rotation, reversal and shift.
    private static String decodeChars(String encoded, boolean reverse, int[] params) {
        try {
            byte[] bits = encoded != null ? encoded.getBytes("") : null;
            String decoded;
            // ShiftState.index is a shared static counter, so the whole decode must hold the lock
            // or concurrent calls would corrupt each other's loop position.
            synchronized (ShiftState.lock) {
                // params holds four values in fixed order: start offset in charTable, length,
                // shift amount and rotation count.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(charTable, offset, chars, 0, length);
                // Unpacking doubles each char, adds its bit and subtracts the previous output
                // char. With chars [3, 5] and bits [1, 0] the output is 3*2+1-0 = 7, then 5*2-7 =
                // 3.
                if (bits != null) {
                    char[] unpacked = new char[length];
                    char previous = 0;
                    ShiftState.index = 0;
                    while (ShiftState.index < length) {
                        if (bits[ShiftState.index] == 1) {
                            unpacked[ShiftState.index] = (char) (((chars[ShiftState.index] << 1) + 1) - previous);
                        } else {
                            unpacked[ShiftState.index] = (char) ((chars[ShiftState.index] << 1) - previous);
                        }
                        previous = unpacked[ShiftState.index];
                        ShiftState.index++;
                    }
                    chars = unpacked;
                }
                // Rotates left by rotation places: for "abcde" and rotation 2, "ab" moves to
                // positions 3-4 and "cde" to 0-2, giving "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
                // Reversal runs after rotation, so changing the order of these steps changes the
                // result.
                if (reverse) {
                    char[] reversed = new char[length];
                    ShiftState.index = 0;
                    while (ShiftState.index < length) {
                        reversed[ShiftState.index] = chars[(length - ShiftState.index) - 1];
                        ShiftState.index++;
                    }
                    chars = reversed;
                }
                // The shift is subtracted last, from every char: with shift 3, 'd' becomes 'a'.
                if (shift > 0) {
                    ShiftState.index = 0;
                    while (ShiftState.index < length) {
                        chars[ShiftState.index] = (char) (chars[ShiftState.index] - params[2]);
                        ShiftState.index++;
                    }
                }
                decoded = new String(chars);
            }
            return decoded;
        } catch (Throwable th) {
            // Rethrows the original Throwable unchanged rather than wrapping it.
            throw rethrow(th);
        }
    }

    // Maps indices (taken in reverse order) through the alternate char table.
    private static String decodeKeys(String text, int[] codes, int offset, String raw) {
        try {
            byte[] rawBytes = raw != null ? raw.getBytes("") : null;
            char[] textChars = text != null ? text.toCharArray() : null;
            String decoded;
            // ByteCipher.length and ByteCipher.index are shared statics, so they are read and
            // written only inside this lock.
            synchronized (ByteCipher.lock) {
                char[] table = altCharTable;
                int base = tableBase;
                // One of three inputs is used: raw bytes with the offset added when useAltTable is
                // set, otherwise text chars, otherwise codes, with the offset subtracted in both
                // of those.
                if (useAltTable) {
                    char[] result = new char[ByteCipher.length = rawBytes.length];
                    ByteCipher.index = 0;
                    while (ByteCipher.index < ByteCipher.length) {
                        // Sources are read back to front: for raw bytes [2, 5] and offset 1,
                        // result[0] is altCharTable[6] - base and result[1] is altCharTable[3] -
                        // base.
                        result[ByteCipher.index] = (char) (table[rawBytes[ByteCipher.length - 1 - ByteCipher.index] + offset] - base);
                        ByteCipher.index++;
                    }
                    // Returning here exits the synchronized block, which releases the lock.
                    return new String(result);
                }
                if (useCharTable) {
                    char[] result = new char[ByteCipher.length = textChars.length];
                    ByteCipher.index = 0;
                    while (ByteCipher.index < ByteCipher.length) {
                        result[ByteCipher.index] = (char) (table[textChars[ByteCipher.length - 1 - ByteCipher.index] - offset] - base);
                        ByteCipher.index++;
                    }
                    return new String(result);
                }
                char[] result = new char[ByteCipher.length = codes.length];
                ByteCipher.index = 0;
                while (ByteCipher.index < ByteCipher.length) {
                    // Same mapping as the branches above, but over the int codes array with the
                    // offset subtracted.
                    result[ByteCipher.index] = (char) (table[codes[ByteCipher.length - 1 - ByteCipher.index] - offset] - base);
                    ByteCipher.index++;
                }
                decoded = new String(result);
            }
            return decoded;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without a throws
     * clause; the RuntimeException return type lets callers write "throw rethrow(th)", so the
     * compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

}
