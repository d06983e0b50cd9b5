/*
 * Holds a set of string fields for an ad page and its click: page URL, referrer, user agent,
 * device and app identifiers, campaign, network, token, bundle and tracking URL. These fields are
 * reached through a string-named call interface. invoke switches on the hash of the incoming name,
 * confirms it with an equals check against a string built at run time by decodeIndexed or
 * decodeRotated, and maps it to a case number. It then calls the matching private setter, getter
 * or toJson. Every accessor also updates the shared static counters rollingKey and rollingState,
 * so the path one call takes depends on earlier calls made through any instance.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Invocable so callers reach the fields by name rather than by method; the ArgFunctions
 * base supplies getArg, which invoke uses to pull typed arguments out of the call's list.
 */
public class WebBridgeHandler extends ArgFunctions implements Invocable {
    // Rolling values updated on every call; for some parities a call throws on purpose.
    private static int rollingKey = 1;
    /**
     * Selects the first decodeIndexed branch, which reads the byte form of its last argument;
     * while this is true the other two branches are not reached.
     */
    private static boolean decodeFromBytes = true;
    /**
     * Paired with rollingKey: most methods read one counter, add a constant and store the result
     * modulo 128 into the other, so both stay within 0 to 127 once updated.
     */
    private static int rollingState;
    /**
     * Checked only when decodeFromBytes is false; it picks the branch that indexes by the
     * characters of decodeIndexed's first argument.
     */
    private static boolean decodeFromChars = true;
    /**
     * Subtracted from every table entry that decodeIndexed picks out.
     */
    private static int charShift = 271;
    /**
     * Lookup table for decodeIndexed; each output char is one entry of this array, indexed by an
     * input code adjusted by the offset.
     */
    private static char[] charTable = {};
    /**
     * Source for decodeRotated, which copies a slice of params[1] chars starting at params[0]
     * before transforming it.
     */
    private static char[] rotatedTable = {};
    /**
     * The twelve fields below are plain mutable state with no validation; each is written only by
     * its setter and read by its getter, and toJson reads nine of them.
     */
    private String pageUrl;
    private String referrer;
    private String userAgent;
    private String deviceId;
    private String appKey;
    private String countryCode;
    private String campaignId;
    private String trackingUrl;
    private String clickId;
    private String token;
    private String networkName;
    private String bundleId;

    /**
     * Leaves every field null; values arrive only through invoke.
     */
    public WebBridgeHandler() {
    }

    /**
     * Builds a fresh JSONObject from nine of the fields; pageUrl, referrer and trackingUrl are not
     * included.
     */
    private JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            // putOpt skips null values, so a field that was never set is absent from the result
            // rather than stored as JSON null.
            jSONObject.putOpt(JsonKeys.TOKEN, this.token);
            jSONObject.putOpt(JsonKeys.CLICK_ID, this.clickId);
            jSONObject.putOpt(JsonKeys.BUNDLE_ID, this.bundleId);
            jSONObject.putOpt(JsonKeys.NETWORK_NAME, this.networkName);
            jSONObject.putOpt(JsonKeys.APP_KEY, this.appKey);
            jSONObject.putOpt(JsonKeys.CAMPAIGN_ID, this.campaignId);
            jSONObject.putOpt(JsonKeys.USER_AGENT, this.userAgent);
            jSONObject.putOpt(JsonKeys.DEVICE_ID, this.deviceId);
            jSONObject.putOpt(JsonKeys.COUNTRY_CODE, this.countryCode);
            // This counter update sits inside the try, so it is skipped if a put throws; the
            // update after the catch runs either way.
            int i = rollingKey + 29;
            rollingState = i % 128;
            int i1 = i % 2;
        } catch (JSONException e) {
            // a failed put leaves the remaining keys out
        }
        // Uses rollingKey as it stands on entry; for example rollingKey 20 gives 133 and leaves
        // rollingState at 5.
        int i = rollingKey + 113;
        rollingState = i % 128;
        if (i % 2 != 0) {
            int i1 = 37 / 0;
            return jSONObject;
        }
        return jSONObject;
    }

    /**
     * Both updates derive from the rollingState read on entry, so the first write to rollingKey is
     * overwritten and it ends as (rollingState + 123) % 128; rollingState 10 leaves rollingKey 5.
     */
    private void setPageUrl(String pageUrl) {
        int i = rollingState;
        int i1 = i + 83;
        rollingKey = i1 % 128;
        int i2 = i1 % 2;
        this.pageUrl = pageUrl;
        int i3 = i + 123;
        rollingKey = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Chains the counters: rollingState becomes (rollingKey + 35) % 128, then rollingKey becomes
     * that plus 3, mod 128; rollingKey 100 gives rollingState 7 and then rollingKey 10.
     */
    private void setReferrer(String referrer) {
        int i = rollingKey + 35;
        int i1 = rollingState = i % 128;
        int i2 = i % 2;
        this.referrer = referrer;
        int i3 = i1 + 3;
        rollingKey = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * The field is read into a local between the two counter updates; rollingState ends as (entry
     * rollingKey + 111) % 128.
     */
    private String getAppKey() {
        int i = rollingKey;
        int i1 = i + 119;
        rollingState = i1 % 128;
        int i2 = i1 % 2;
        String str = this.appKey;
        int i3 = i + 111;
        rollingState = i3 % 128;
        if (i3 % 2 == 0) {
            return str;
        }
        int i4 = 38 / 0;
        return str;
    }

    /**
     * rollingKey takes (rollingState + 29) % 128, and rollingState then takes that result plus 99,
     * mod 128.
     */
    private void setCampaignId(String campaignId) {
        int i = rollingState + 29;
        int i1 = rollingKey = i % 128;
        int i2 = i % 2;
        this.campaignId = campaignId;
        int i3 = i1 + 99;
        rollingState = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Returns the field unchanged; only rollingState changes, ending at (entry rollingKey + 105) %
     * 128.
     */
    private String getCampaignId() {
        int i = rollingKey;
        int i1 = i + 75;
        rollingState = i1 % 128;
        int i2 = i1 % 2;
        String str = this.campaignId;
        int i3 = i + 105;
        rollingState = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    /**
     * Both updates are based on the rollingState read on entry, so rollingKey ends as
     * (rollingState + 49) % 128.
     */
    private void setCountryCode(String countryCode) {
        int i = rollingState;
        int i1 = i + 55;
        rollingKey = i1 % 128;
        int i2 = i1 % 2;
        this.countryCode = countryCode;
        int i3 = i + 49;
        rollingKey = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * The parity flag is computed before the assignment, so the new value is stored whichever
     * branch follows.
     */
    private void setAppKey(String appKey) {
        int i = rollingState + 67;
        rollingKey = i % 128;
        int i1 = i % 2 == 0 ? 74 : 93;
        this.appKey = appKey;
        if (i1 != 74) {
            return;
        }
        throw null;
    }

    /**
     * Both updates add to the same entry value of rollingKey, so rollingState ends as (entry
     * rollingKey + 47) % 128.
     */
    private String getToken() {
        int i = rollingKey;
        int i1 = i + 107;
        rollingState = i1 % 128;
        int i2 = i1 % 2;
        String str = this.token;
        int i3 = i + 47;
        rollingState = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    /**
     * Reads rollingState and writes rollingKey, the reverse of most getters; the second update
     * uses the entry value plus 9.
     */
    private String getClickId() {
        int i = rollingState;
        int i1 = i + 41;
        rollingKey = i1 % 128;
        int i2 = i1 % 2;
        String str = this.clickId;
        int i3 = i + 9;
        rollingKey = i3 % 128;
        if (i3 % 2 != 0) {
            return str;
        }
        throw null;
    }

    /**
     * As in setAppKey, the field is assigned after the parity is taken and before the branch, so
     * it is stored on both paths.
     */
    private void setToken(String token) {
        int i = rollingState + 105;
        rollingKey = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        this.token = token;
        if (i1 != 1) {
            return;
        }
        throw null;
    }

    /**
     * rollingState becomes (rollingKey + 61) % 128 and feeds the next step, so rollingKey ends as
     * that value plus 25, mod 128.
     */
    private void setClickId(String clickId) {
        int i = rollingKey + 61;
        int i1 = rollingState = i % 128;
        int i2 = i % 2;
        this.clickId = clickId;
        int i3 = i1 + 25;
        rollingKey = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * The second parity test uses the freshly stored rollingState plus 57, not the entry value, so
     * it depends on both constants.
     */
    private String getBundleId() {
        int i = rollingKey + 37;
        int i1 = rollingState = i % 128;
        int i2 = i % 2;
        String str = this.bundleId;
        int i3 = i1 + 57;
        rollingKey = i3 % 128;
        if (i3 % 2 != 0) {
            return str;
        }
        int i4 = 52 / 0;
        return str;
    }

    /**
     * Declared to return Object though it returns the String field; invoke returns Object anyway,
     * so no cast is needed there.
     */
    private Object getPageUrl() {
        int i = rollingKey;
        int i1 = i + 11;
        rollingState = i1 % 128;
        String str = this.pageUrl;
        if (i1 % 2 != 0) {
            int i3 = 75 / 0;
        }
        // i is rebased on the rollingKey read at entry, so rollingState ends as (entry rollingKey
        // + 15) % 128, overwriting the first update.
        i += 15;
        rollingState = i % 128;
        if (i % 2 == 0) {
            return str;
        }
        throw null;
    }

    /**
     * Also returns the String field as Object for invoke; only one counter update happens here.
     */
    private Object getReferrer() {
        int i = rollingKey + 77;
        rollingState = i % 128;
        String str = this.referrer;
        if (i % 2 != 0) {
            int i1 = 42 / 0;
        }
        return str;
    }

    /**
     * Both updates come from the entry rollingState, so rollingKey ends as (rollingState + 119) %
     * 128 whichever branch follows.
     */
    private void setDeviceId(String deviceId) {
        int i = rollingState;
        int i1 = i + 55;
        rollingKey = i1 % 128;
        int i2 = i1 % 2;
        this.deviceId = deviceId;
        int i3 = i + 119;
        rollingKey = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * rollingState ends as (entry rollingKey + 23) % 128; the field is read before that value's
     * parity is checked.
     */
    private String getDeviceId() {
        int i = rollingKey;
        int i1 = i + 3;
        rollingState = i1 % 128;
        int i2 = i1 % 2;
        String str = this.deviceId;
        int i3 = i + 23;
        rollingState = i3 % 128;
        if (i3 % 2 == 0) {
            return str;
        }
        throw null;
    }

    /**
     * Same shape as setToken: the assignment sits between computing the parity and branching on
     * it.
     */
    private void setUserAgent(String userAgent) {
        int i = rollingState + 53;
        rollingKey = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        this.userAgent = userAgent;
        if (i1 != 1) {
            return;
        }
        throw null;
    }

    /**
     * Unlike the other getters, this one reads the field inside the branch rather than into a
     * local first, and updates only one counter.
     */
    private String getCountryCode() {
        int i = rollingKey + 85;
        rollingState = i % 128;
        if (i % 2 == 0) {
            return this.countryCode;
        }
        throw null;
    }

    /**
     * rollingState is taken from rollingKey + 1, and rollingKey then from that result plus 69, so
     * the two updates chain.
     */
    private String getUserAgent() {
        int i = rollingKey + 1;
        int i1 = rollingState = i % 128;
        int i2 = i % 2;
        String str = this.userAgent;
        int i3 = i1 + 69;
        rollingKey = i3 % 128;
        if (i3 % 2 != 0) {
            return str;
        }
        throw null;
    }

    /**
     * Chains the counters like setClickId, with 107 for rollingKey and then 109 for rollingState.
     */
    private void setNetworkName(String networkName) {
        int i = rollingState + 107;
        int i1 = rollingKey = i % 128;
        int i2 = i % 2;
        this.networkName = networkName;
        int i3 = i1 + 109;
        rollingState = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * rollingState is stored before the branch; rollingKey is advanced, from the stored value plus
     * 97, only on the branch that returns normally.
     */
    private void setBundleId(String bundleId) {
        int i = rollingKey + 49;
        int i1 = i % 128;
        rollingState = i1;
        int i2 = i % 2 != 0 ? 21 : 33;
        this.bundleId = bundleId;
        if (i2 != 21) {
            i1 += 97;
            rollingKey = i1 % 128;
            int i3 = i1 % 2;
            return;
        }
        throw null;
    }

    /**
     * The field is read only after the first parity check, and the second update adds 109 to the
     * entry rollingState, not to the new rollingKey.
     */
    private String getNetworkName() {
        int i = rollingState;
        int i1 = i + 43;
        rollingKey = i1 % 128;
        if (i1 % 2 != 0) {
            String str = this.networkName;
            i += 109;
            rollingKey = i % 128;
            if (i % 2 != 0) {
                return str;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Returns the String field as Object for invoke, with a single counter update.
     */
    private Object getTrackingUrl() {
        int i = rollingKey + 19;
        rollingState = i % 128;
        String str = this.trackingUrl;
        if (i % 2 != 0) {
            int i1 = 60 / 0;
        }
        return str;
    }

    /**
     * The second update adds 117 to the rollingKey read on entry; for example 20 gives 137 and
     * leaves rollingState at 9.
     */
    private void setTrackingUrl(String trackingUrl) {
        int i = rollingKey;
        int i1 = i + 85;
        rollingState = i1 % 128;
        int i2 = i1 % 2 != 0 ? 5 : 92;
        this.trackingUrl = trackingUrl;
        if (i2 != 5) {
            i += 117;
            rollingState = i % 128;
            int i3 = i % 2;
            return;
        }
        throw null;
    }

    // Looks up each code in charTable, walking the input backwards.
    private static String decodeIndexed(String chars, int[] codes, int offset, String bytes) {
        // In all three branches, output position p takes the input element at length-1-p, adjusts
        // it by offset, looks it up in charTable and subtracts charShift, so the input is read
        // back to front: for a two-element input, out[0] comes from the second element.
        try {
            byte[] bs = bytes != null ? bytes.getBytes("") : null;
            char[] cs = chars != null ? chars.toCharArray() : null;
            String result;
            // The lock serialises callers because the loop counter and length live in the shared
            // static IndexedDecodeState fields rather than in locals; two threads decoding at once
            // would otherwise overwrite each other's index.
            synchronized (IndexedDecodeState.LOCK) {
                char[] table = charTable;
                int shift = charShift;
                if (decodeFromBytes) {
                    // This branch dereferences bs, so it needs a non-null bytes argument; here the
                    // byte is added to offset, whereas the two branches below subtract offset.
                    char[] out = new char[IndexedDecodeState.length = bs.length];
                    IndexedDecodeState.index = 0;
                    while (IndexedDecodeState.index < IndexedDecodeState.length) {
                        int position = IndexedDecodeState.index;
                        out[position] = (char) (table[bs[IndexedDecodeState.length - 1 - position] + offset] - shift);
                        IndexedDecodeState.index = position + 1;
                    }
                    return new String(out);
                }
                if (decodeFromChars) {
                    // Dereferences cs, so it needs a non-null chars argument when this branch
                    // runs.
                    char[] out = new char[IndexedDecodeState.length = cs.length];
                    IndexedDecodeState.index = 0;
                    while (IndexedDecodeState.index < IndexedDecodeState.length) {
                        int position = IndexedDecodeState.index;
                        out[position] = (char) (table[cs[IndexedDecodeState.length - 1 - position] - offset] - shift);
                        IndexedDecodeState.index = position + 1;
                    }
                    return new String(out);
                }
                // Reached only when both flags are false; indexes by the int codes array, which
                // must then be non-null.
                char[] out = new char[IndexedDecodeState.length = codes.length];
                IndexedDecodeState.index = 0;
                while (IndexedDecodeState.index < IndexedDecodeState.length) {
                    int position = IndexedDecodeState.index;
                    out[position] = (char) (table[codes[IndexedDecodeState.length - 1 - position] - offset] - shift);
                    IndexedDecodeState.index = position + 1;
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable thrown) {
            // Rethrows any failure, including checked exceptions such as
            // UnsupportedEncodingException from getBytes, without wrapping it or declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The first switch turns the name into a case number and the second performs that case. Setter
     * cases and unknown names return null; getter cases and toJson return their value.
     */
    @Override
    public final Object invoke(String str, List<Object> list, CallContext callContext) {
        int i = rollingState + 121;
        rollingKey = i % 128;
        // Starts at 2, the setBundleId case; the -841872307 branch is the only match that leaves
        // it untouched, so that name selects setBundleId.
        int i1 = 2;
        if (i % 2 != 0) {
            // The hash narrows the name to one candidate, and the equals check that follows maps a
            // different name with the same hash to -1.
            switch (str.hashCode()) {
                case -2118395364:
                    // Each expected name is produced by a decoder on every call and interned;
                    // equals compares content, so interning affects only which instance is kept.
                    if (str.equals(decodeRotated("", true, new int[]{}).intern())) {
                        i1 = 7;
                        break;
                    }
                    i1 = -1;
                    break;
                case -2061646392:
                    // The decoder offset is computed from a platform call on each invocation, so
                    // the decoded name depends on what that call returns.
                    if (str.equals(decodeIndexed(null, null, 127 - View.resolveSize(0, 0), "").intern())) {
                        i1 = 12;
                        break;
                    }
                    i1 = -1;
                    break;
                case -1670022962: {
                    // The sign of the packed position, -1, 0 or 1, is subtracted from 127 to form
                    // the offset.
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (str.equals(decodeIndexed(null, null,
                            127 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            "").intern())) {
                        i1 = 20;
                        break;
                    }
                    i1 = -1;
                    break;
                }
                case -1616003519:
                    if (str.equals(decodeRotated("", true, new int[]{}).intern())) {
                        i1 = 3;
                        break;
                    }
                    i1 = -1;
                    break;
                case -1585083924:
                    if (str.equals(decodeIndexed(null, null, 127 - TextUtils.indexOf("", "", 0, 0), "").intern())) {
                        // Both parities assign 4; the branch only advances the counters.
                        int i4 = rollingKey + 31;
                        rollingState = i4 % 128;
                        if (i4 % 2 != 0) {
                            i1 = 4;
                            break;
                        }
                        i1 = 4;
                        break;
                    }
                    i1 = -1;
                    break;
                case -1581443134:
                    if (str.equals(decodeRotated("", true, new int[]{}).intern())) {
                        i1 = 21;
                        break;
                    }
                    i1 = -1;
                    break;
                case -1448564938:
                    if (str.equals(decodeIndexed(null, null, 127 - TextUtils.getOffsetBefore("", 0), "").intern())) {
                        int i4 = rollingState + 11;
                        rollingKey = i4 % 128;
                        // Both outcomes of the ternary are 19; only the counter update differs
                        // from a plain assignment.
                        i1 = i4 % 2 == 0 ? 19 : 19;
                        break;
                    }
                    i1 = -1;
                    break;
                case -1295434132:
                    if (str.equals(decodeRotated("", true, new int[]{}).intern())) {
                        i1 = 22;
                        break;
                    }
                    i1 = -1;
                    break;
                case -1207642840:
                    if (str.equals(decodeIndexed(null, null, 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16), "").intern())) {
                        i1 = 6;
                        break;
                    }
                    i1 = -1;
                    break;
                case -1027873480:
                    if (str.equals(decodeIndexed(null, null, View.resolveSize(0, 0) + 127, "").intern())) {
                        i1 = 10;
                        break;
                    }
                    i1 = -1;
                    break;
                case -869156349: {
                    // Uses the sign of the process CPU time to form the offset; this name selects
                    // toJson.
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (!str.equals(decodeIndexed(null, null,
                            128 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            "").intern())) {
                        i1 = -1;
                        break;
                    }
                    int i4 = rollingKey + 119;
                    rollingState = i4 % 128;
                    i1 = i4 % 2 != 0 ? 24 : 24;
                    break;
                }
                case -841872307:
                    if (str.equals(decodeRotated("", true, new int[]{}).intern())) {
                        int i4 = rollingKey + 67;
                        rollingState = i4 % 128;
                        int i5 = i4 % 2;
                        break;
                    }
                    i1 = -1;
                    break;
                case -587837303:
                    if (str.equals(decodeRotated("", false, new int[]{}).intern())) {
                        i1 = 16;
                        break;
                    }
                    i1 = -1;
                    break;
                case -75693804:
                    if (str.equals(decodeIndexed(null, null, -16777089 - Color.rgb(0, 0, 0), "").intern())) {
                        i1 = 1;
                        break;
                    }
                    i1 = -1;
                    break;
                case 476302072:
                    if (str.equals(decodeIndexed(null, null, 127 - KeyEvent.getDeadChar(0, 0), "").intern())) {
                        i1 = 23;
                        break;
                    }
                    i1 = -1;
                    break;
                case 684328276:
                    if (str.equals(decodeRotated("", false, new int[]{}).intern())) {
                        i1 = 13;
                        break;
                    }
                    i1 = -1;
                    break;
                case 1014959530:
                    // Passes null flags, so decodeRotated skips its flag-driven first stage for
                    // this name.
                    if (str.equals(decodeRotated(null, true, new int[]{}).intern())) {
                        int i4 = rollingState + 13;
                        rollingKey = i4 % 128;
                        int i5 = i4 % 2;
                        i1 = 18;
                        break;
                    }
                    i1 = -1;
                    break;
                case 1076166944:
                    if (str.equals(decodeRotated("", false, new int[]{}).intern())) {
                        i1 = 9;
                        break;
                    }
                    i1 = -1;
                    break;
                case 1243605525:
                    if (str.equals(decodeRotated("", false, new int[]{}).intern())) {
                        i1 = 17;
                        break;
                    }
                    i1 = -1;
                    break;
                case 1330288580:
                    if (str.equals(decodeRotated(null, true, new int[]{}).intern())) {
                        i1 = 11;
                        break;
                    }
                    i1 = -1;
                    break;
                case 1390601082: {
                    // Uses the same offset formula as the toJson case; this name selects
                    // setUserAgent.
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (str.equals(decodeIndexed(null, null,
                            128 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            "").intern())) {
                        i1 = 14;
                        break;
                    }
                    i1 = -1;
                    break;
                }
                case 1799130848: {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (str.equals(decodeIndexed(null, null,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126,
                            "").intern())) {
                        i1 = 5;
                        break;
                    }
                    i1 = -1;
                    break;
                }
                case 1850298156:
                    if (str.equals(decodeIndexed(null, null, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127, "").intern())) {
                        int i4 = rollingState + 111;
                        rollingKey = i4 % 128;
                        int i5 = i4 % 2;
                        i1 = 8;
                        break;
                    }
                    i1 = -1;
                    break;
                case 1951713542:
                    if (str.equals(decodeRotated("", true, new int[]{}).intern())) {
                        i1 = 15;
                        break;
                    }
                    i1 = -1;
                    break;
                case 1984415776:
                    if (str.equals(decodeIndexed(null, null, 126 - ImageFormat.getBitsPerPixel(0), "").intern())) {
                        i1 = 0;
                        break;
                    }
                    i1 = -1;
                    break;
                default:
                    i1 = -1;
                    break;
            }
            // Each pair n, n+1 for even n up to 22 covers one field: n sets it from the first
            // argument and n+1 returns it, and 24 builds the JSON.
            switch (i1) {
                case 0:
                    // getArg takes index 0 with String as the expected type; its handling of a
                    // short list or a wrong type is left to ArgFunctions.
                    setToken(ArgFunctions.getArg(list, 0, String.class));
                    break;
                case 1:
                    return getToken();
                case 2:
                    setBundleId(ArgFunctions.getArg(list, 0, String.class));
                    break;
                case 3:
                    return getBundleId();
                case 4:
                    setTrackingUrl(ArgFunctions.getArg(list, 0, String.class));
                    break;
                case 5:
                    return getTrackingUrl();
                case 6:
                    setClickId(ArgFunctions.getArg(list, 0, String.class));
                    break;
                case 7:
                    return getClickId();
                case 8:
                    setNetworkName(ArgFunctions.getArg(list, 0, String.class));
                    break;
                case 9:
                    return getNetworkName();
                case 10:
                    setAppKey(ArgFunctions.getArg(list, 0, String.class));
                    break;
                case 11:
                    return getAppKey();
                case 12:
                    setCampaignId(ArgFunctions.getArg(list, 0, String.class));
                    break;
                case 13:
                    return getCampaignId();
                case 14:
                    setUserAgent(ArgFunctions.getArg(list, 0, String.class));
                    break;
                case 15:
                    return getUserAgent();
                case 16:
                    setDeviceId(ArgFunctions.getArg(list, 0, String.class));
                    break;
                case 17:
                    return getDeviceId();
                case 18:
                    setCountryCode(ArgFunctions.getArg(list, 0, String.class));
                    break;
                case 19:
                    return getCountryCode();
                case 20:
                    setReferrer(ArgFunctions.getArg(list, 0, String.class));
                    break;
                case 21:
                    return getReferrer();
                case 22:
                    setPageUrl(ArgFunctions.getArg(list, 0, String.class));
                    break;
                case 23:
                    return getPageUrl();
                case 24:
                    return toJson();
                default:
                    break;
            }
            // Reached after any setter and for any unmatched name, so both give null.
            return null;
        }
        str.hashCode();
        throw null;
    }

    // Copies a slice of rotatedTable, then applies flag-driven delta decoding,
    // rotation, optional reversal and a subtracted offset.
    private static String decodeRotated(String flags, boolean reverse, int[] params) {
        // Four stages run in a fixed order on the copied slice: flag-driven decoding, a left
        // rotation by params[3], optional reversal, then subtracting params[2] from every char.
        // The first stage depends on each previous output, so moving it after rotation or reversal
        // would change the result.
        try {
            byte[] bs = flags != null ? flags.getBytes("") : null;
            String result;
            // The loop index is the shared static ShiftDecodeState.index, so the lock keeps
            // concurrent decodes from corrupting each other's position.
            synchronized (ShiftDecodeState.LOCK) {
                int start = params[0];
                int length = params[1];
                int delta = params[2];
                int rotation = params[3];
                char[] table = rotatedTable;
                char[] chars = new char[length];
                // Copying first means none of the stages below modify rotatedTable itself.
                System.arraycopy(table, start, chars, 0, length);
                // Each output is twice the copied char, plus 1 where the flag byte is 1, minus the
                // previous output; chars {3, 5} with flags {1, 0} give 6+1-0 = 7, then 10-7 = 3.
                // The flags need at least length bytes.
                if (bs != null) {
                    char[] out = new char[length];
                    ShiftDecodeState.index = 0;
                    char previous = '\0';
                    while (true) {
                        int position = ShiftDecodeState.index;
                        if (position >= length) {
                            break;
                        }
                        if (bs[position] == 1) {
                            out[position] = (char) ((chars[position] << 1) + 1 - previous);
                        } else {
                            out[position] = (char) ((chars[position] << 1) - previous);
                        }
                        previous = out[position];
                        position++;
                        ShiftDecodeState.index = position;
                    }
                    chars = out;
                }
                // Moves the first rotation chars to the end, so rotation must not exceed length;
                // with length 5 and rotation 2, ABCDE becomes CDEAB.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int remainder = length - rotation;
                    System.arraycopy(copy, 0, chars, remainder, rotation);
                    System.arraycopy(copy, rotation, chars, 0, remainder);
                }
                // Reversal runs after rotation, so CDEAB from the example above becomes BAEDC.
                if (reverse) {
                    char[] out = new char[length];
                    ShiftDecodeState.index = 0;
                    while (true) {
                        int position = ShiftDecodeState.index;
                        if (position >= length) {
                            break;
                        }
                        out[position] = chars[length - position - 1];
                        position++;
                        ShiftDecodeState.index = position;
                    }
                    chars = out;
                }
                // The loop subtracts params[2], the same value as the local delta; the compound
                // subtraction narrows back to char, so a result below zero wraps around to a high
                // char value.
                if (delta > 0) {
                    ShiftDecodeState.index = 0;
                    while (true) {
                        int position = ShiftDecodeState.index;
                        if (position >= length) {
                            break;
                        }
                        chars[position] -= params[2];
                        position++;
                        ShiftDecodeState.index = position;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lets a checked Throwable escape a method that does not declare it: the cast to T is erased,
     * so the original object is thrown unchanged. The RuntimeException return type only lets
     * callers write throw sneakyThrow(...); the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
