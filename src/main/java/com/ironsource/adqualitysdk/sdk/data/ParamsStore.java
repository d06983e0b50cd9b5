/*
 * Keeps a per-instance collection of request parameters: five insertion-ordered string lists with
 * no duplicates or empty entries, two optional flag values, and a JSON object of single string
 * entries. Callers reach every operation through invoke, which matches a function name and then
 * runs one getter, setter or builder on that state. buildPayload turns the current state into a
 * fresh JSON object, and hasEntries reports whether certain lists hold anything. Two static
 * decoders turn encoded data into the function names that invoke compares against, and each holds
 * its own lock while it works. Nearly every method also advances the two static counters, which
 * are shared by all instances and all threads.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Scriptable parameter holder: the only public entry point is invoke, so every read or write of
 * the lists, flags and payload passes through the name dispatch below.
 */
public class ParamsStore extends ArgFunctions implements Invocable {

    // Counters that drive the branch conditions throughout this class
    private static int flowIndex = 1;
    /**
     * Each update stores a sum modulo 128, so this value and flowIndex always stay between 0 and
     * 127 once they have been written.
     */
    private static int flowCounter;
    /**
     * Round keys for decryptString; each call works on its own clone, so the per-block
     * permutations never change this shared array.
     */
    private static int[] keyTable = {};

    /**
     * Grid width for decryptText: a char's value divided by this gives its row and the remainder
     * gives its column.
     */
    private static char charCode = 6;
    /**
     * Substitution grid for decryptText, read row-major at row * charCode + column.
     */
    private static char[] charTable = {};

    /**
     * Stays null until setPrimary receives a non-null value; buildPayload leaves the key out while
     * it is null.
     */
    private FlagValue primary;
    /**
     * Handled the same way as primary: null until set, and skipped by buildPayload while null.
     */
    private FlagValue secondary;
    /**
     * Filled only through addIfAbsent, so entries are non-empty, unique by equals, and kept in
     * insertion order.
     */
    private final List<String> keywords = new ArrayList<>();
    private final List<String> domains = new ArrayList<>();
    private final List<String> hosts = new ArrayList<>();
    private final List<String> urls = new ArrayList<>();
    private final List<String> tokens = new ArrayList<>();
    /**
     * Holds single string values stored by the set*Value and setCode methods; setPayload can
     * replace it entirely, and buildPayload nests it as text.
     */
    private JSONObject payload = new JSONObject();

    /**
     * Resolves the function name in two steps: the first switch turns it into a case number c, and
     * the second switch runs the matching operation with the arguments. Setters return null,
     * getters return the stored object itself rather than a copy, and any name that does not match
     * leaves c at -1, so the result is null.
     */
    @Override
    public final Object invoke(String function, List<Object> arguments, CallContext context) {
        // -1 is the "no match" value; the second switch sends it to its default branch.
        int c = -1;
        // The hash only narrows the candidates; each case still calls equals against the decoded
        // name, so a different string with the same hash does not match.
        switch (function.hashCode()) {
            case -1836320845:
                // The length is built from a platform call with a fixed result: TextUtils.indexOf
                // on an empty string returns -1, so the decoder is asked for 12 chars.
                if (function.equals(decryptString(new int[]{}, TextUtils.indexOf("", '0', 0, 0) + 13).intern())) {
                    c = 7;
                }
                break;
            case -1833890347: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // Worked case: resolveSizeAndState(0, 0, 0) is 0, so the length is 11, and the
                // positive scroll friction gives a sign of 1, so the byte offset is 90.
                if (function.equals(decryptText(11 - View.resolveSizeAndState(0, 0, 0),
                        (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 89), "").intern())) {
                    c = 9;
                }
                break;
            }
            case -1803337567:
                if (function.equals(decryptString(new int[]{}, 19 - (android.os.Process.myPid() >> 22)).intern())) {
                    // Advancing the shared counter here has no effect on the case number picked
                    // for this name.
                    int i2 = flowCounter + 101;
                    flowIndex = i2 % 128;
                    c = 27;
                }
                break;
            case -1712168770:
                if (function.equals(decryptString(new int[]{}, (ViewConfiguration.getLongPressTimeout() >> 16) + 11).intern())) {
                    c = 14;
                }
                break;
            case -1409157227: {
                long threadTime = SystemClock.currentThreadTimeMillis();
                if (function.equals(decryptString(new int[]{},
                        14 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)).intern())) {
                    int i3 = flowIndex + 69;
                    flowCounter = i3 % 128;
                    // The parity of the counter sum decides the outcome, so the same name can
                    // select case 1 or case 0 depending on how many counter updates came before.
                    if (i3 % 2 != 0) {
                        c = 1;
                    } else {
                        c = 0;
                    }
                }
                break;
            }
            case -1362450249: {
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (function.equals(decryptString(new int[]{},
                        (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 14).intern())) {
                    c = 33;
                }
                break;
            }
            case -1273813711:
                if (function.equals(decryptText(17 - (ViewConfiguration.getTapTimeout() >> 16),
                        (byte) (105 - android.os.Process.getGidForName("")), "").intern())) {
                    c = 23;
                }
                break;
            case -1249364341:
                if (function.equals(decryptString(new int[]{}, TextUtils.getCapsMode("", 0, 0) + 6).intern())) {
                    c = 31;
                }
                break;
            case -1245993915: {
                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                if (function.equals(decryptString(new int[]{},
                        (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 18).intern())) {
                    c = 22;
                }
                break;
            }
            case -1190960472:
                if (function.equals(decryptText(20 - ImageFormat.getBitsPerPixel(0),
                        (byte) (86 - (ViewConfiguration.getEdgeSlop() >> 16)), "").intern())) {
                    c = 29;
                }
                break;
            case -1099149698:
                if (function.equals(decryptText(22 - (ViewConfiguration.getScrollBarSize() >> 8),
                        (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 49), "").intern())) {
                    c = 6;
                }
                break;
            case -1091371232: {
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                if (function.equals(decryptString(new int[]{},
                        13 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1)).intern())) {
                    c = 8;
                }
                break;
            }
            case -1016025794: {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (function.equals(decryptText((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 12,
                        (byte) (44 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), "").intern())) {
                    c = 10;
                }
                break;
            }
            case -924327250: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (function.equals(decryptText((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 13,
                        (byte) (82 - ExpandableListView.getPackedPositionGroup(0L)), "").intern())) {
                    c = 12;
                }
                break;
            }
            case -905814529: {
                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                if (function.equals(decryptText(6 - TextUtils.getOffsetAfter("", 0),
                        (byte) (67 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1)), "").intern())) {
                    int i6 = flowCounter + 29;
                    flowIndex = i6 % 128;
                    c = 32;
                }
                break;
            }
            case -890333697:
                if (function.equals(decryptString(new int[]{}, 15 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                    c = 5;
                }
                break;
            case -887729623: {
                float length = PointF.length(0.0F, 0.0F);
                if (function.equals(decryptText(12 - View.resolveSizeAndState(0, 0, 0),
                        (byte) (118 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)), "").intern())) {
                    int i7 = flowCounter + 83;
                    flowIndex = i7 % 128;
                    if (i7 % 2 == 0) {
                        c = 0;
                    } else {
                        c = 1;
                    }
                }
                break;
            }
            case -869156349:
                if (function.equals(decryptText(5 - android.os.Process.getGidForName(""),
                        (byte) (97 - TextUtils.indexOf("", '0', 0)), "").intern())) {
                    c = 34;
                }
                break;
            case -747967915:
                if (function.equals(decryptString(new int[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 10).intern())) {
                    c = 13;
                }
                break;
            case -333660891:
                if (function.equals(decryptText(65 - AndroidCharacter.getMirror('0'),
                        (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 124), "").intern())) {
                    c = 24;
                }
                break;
            case -259609707: {
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (function.equals(decryptString(new int[]{},
                        (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 18).intern())) {
                    c = 28;
                }
                break;
            }
            case -140869031:
                if (function.equals(decryptText(18 - Drawable.resolveOpacity(0, 0),
                        (byte) (3 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), "").intern())) {
                    int i8 = flowIndex + 77;
                    flowCounter = i8 % 128;
                    // An odd sum gives 37, which the second switch does not list, so invoke
                    // returns null; an even sum gives 20, which reads the keyword value.
                    c = i8 % 2 != 0 ? 37 : 20;
                }
                break;
            case 20418827: {
                long uptime = SystemClock.uptimeMillis();
                if (function.equals(decryptString(new int[]{},
                        (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 14).intern())) {
                    c = 17;
                }
                break;
            }
            case 108267695:
                if (function.equals(decryptString(new int[]{}, Color.argb(0, 0, 0, 0) + 16).intern())) {
                    c = 25;
                }
                break;
            case 177098421: {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (function.equals(decryptString(new int[]{},
                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 11).intern())) {
                    c = 15;
                }
                break;
            }
            case 213978610: {
                float length = PointF.length(0.0F, 0.0F);
                if (function.equals(decryptString(new int[]{},
                        22 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())) {
                    int i9 = flowIndex + 17;
                    flowCounter = i9 % 128;
                    if (i9 % 2 == 0) {
                        c = 18;
                    } else {
                        c = 32;
                    }
                }
                break;
            }
            case 779164621:
                if (function.equals(decryptString(new int[]{}, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18).intern())) {
                    c = 19;
                }
                break;
            case 801466981: {
                float complexFloat = TypedValue.complexToFloat(0);
                if (function.equals(decryptText(13 - View.combineMeasuredStates(0, 0),
                        (byte) (87 - (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1)), "").intern())) {
                    int i10 = flowIndex + 73;
                    flowCounter = i10 % 128;
                    c = 11;
                }
                break;
            }
            case 1195083870:
                if (function.equals(decryptString(new int[]{}, Color.green(0) + 12).intern())) {
                    c = 16;
                }
                break;
            case 1323380041: {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (function.equals(decryptText(12 - View.getDefaultSize(0, 0),
                        (byte) (59 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)), "").intern())) {
                    c = 2;
                }
                break;
            }
            case 1340011123: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (function.equals(decryptText(View.MeasureSpec.getSize(0) + 11,
                        (byte) (121 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), "").intern())) {
                    int i11 = flowCounter + 125;
                    flowIndex = i11 % 128;
                    c = 3;
                }
                break;
            }
            case 1345250484:
                if (function.equals(decryptText((ViewConfiguration.getScrollDefaultDelay() >> 16) + 21,
                        (byte) (Color.blue(0) + 69), "").intern())) {
                    c = 30;
                }
                break;
            case 1939710523:
                if (function.equals(decryptString(new int[]{}, 15 - TextUtils.indexOf("", '0')).intern())) {
                    int i12 = flowCounter + 95;
                    flowIndex = i12 % 128;
                    if (i12 % 2 == 0) {
                        c = 3;
                    } else {
                        c = 26;
                    }
                }
                break;
            case 2108820561: {
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                float length = PointF.length(0.0F, 0.0F);
                if (function.equals(decryptText(18 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                        (byte) (6 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)), "").intern())) {
                    c = 21;
                }
                break;
            }
            case 2109208793:
                if (function.equals(decryptText(62 - AndroidCharacter.getMirror('0'),
                        (byte) (49 - Drawable.resolveOpacity(0, 0)), "").intern())) {
                    c = 4;
                }
                break;
            default:
                break;
        }
        // Cases 0 to 4 return live lists, 5 and 6 unwrap the flags, 7 to 16 add strings, 17 and 18
        // set flags, 19 to 32 get or set single payload values, 33 tests for entries and 34 builds
        // the snapshot.
        switch (c) {
            case 0:
                return getKeywordsList();
            case 1:
                return getDomainsList();
            case 2:
                return getTokensList();
            case 3:
                return getUrlsList();
            case 4:
                return getHostsList();
            case 5:
                // Returns the value inside the stored flag, not the flag object itself.
                return getPrimary().getValue();
            case 6:
                return getSecondary().getValue();
            case 7:
                // ArgFunctions.getArg takes argument 0 as the named type; the add methods then
                // drop null or empty strings.
                addKeyword(ArgFunctions.getArg(arguments, 0, String.class));
                return null;
            case 8:
                addAllKeywords(ArgFunctions.getArg(arguments, 0, List.class));
                return null;
            case 9:
                addDomain(ArgFunctions.getArg(arguments, 0, String.class));
                return null;
            case 10:
                addAllDomains(ArgFunctions.getArg(arguments, 0, List.class));
                return null;
            case 11:
                addHost(ArgFunctions.getArg(arguments, 0, String.class));
                return null;
            case 12:
                addAllHosts(ArgFunctions.getArg(arguments, 0, List.class));
                return null;
            case 13:
                addUrl(ArgFunctions.getArg(arguments, 0, String.class));
                return null;
            case 14:
                addAllUrls(ArgFunctions.getArg(arguments, 0, List.class));
                return null;
            case 15:
                addToken(ArgFunctions.getArg(arguments, 0, String.class));
                return null;
            case 16:
                addAllTokens(ArgFunctions.getArg(arguments, 0, List.class));
                return null;
            case 17: {
                // The integer argument is turned into a flag through FlagValue.fromInt; setPrimary
                // ignores a null result, so the flag set earlier is kept.
                setPrimary(FlagValue.fromInt((ArgFunctions.getArg(arguments, 0, Integer.class)).intValue()));
                int i13 = flowCounter + 1;
                flowIndex = i13 % 128;
                return null;
            }
            case 18:
                setSecondary(FlagValue.fromInt((ArgFunctions.getArg(arguments, 0, Integer.class)).intValue()));
                return null;
            case 19:
                setKeywordValue(ArgFunctions.getArg(arguments, 0, String.class));
                return null;
            case 20:
                return getKeywordValue();
            case 21:
                setDomainValue(ArgFunctions.getArg(arguments, 0, String.class));
                return null;
            case 22:
                return getDomainValue();
            case 23:
                setTokenValue(ArgFunctions.getArg(arguments, 0, String.class));
                return null;
            case 24:
                return getTokenValue();
            case 25:
                setRefValue(ArgFunctions.getArg(arguments, 0, String.class));
                return null;
            case 26:
                return getRefValue();
            case 27:
                setHostValue(ArgFunctions.getArg(arguments, 0, String.class));
                return null;
            case 28:
                return getHostValue();
            case 29:
                return getPayload();
            case 30:
                setPayload(ArgFunctions.getArg(arguments, 0, JSONObject.class));
                return null;
            case 31:
                return getCode();
            case 32:
                setCode(ArgFunctions.getArg(arguments, 0, String.class));
                return null;
            case 33:
                return hasEntries();
            case 34:
                // Builds a new JSON object on each call; later changes to this store do not reach
                // objects already returned.
                return buildPayload();
            default:
                return null;
        }
    }

    // Decodes an obfuscated string with a pair-substitution table
    private static String decryptText(int length, byte offset, String encoded) {
        // A null input gives a null source array, so the decoder relies on callers passing a
        // string at least length chars long.
        char[] source = encoded != null ? encoded.toCharArray() : null;
        String result;
        // The loop position and the pair values live in static fields of PairCipherState, so the
        // lock keeps two threads from overwriting each other's work part way through.
        synchronized (PairCipherState.lock) {
            char[] table = charTable;
            char modulus = charCode;
            char[] decoded = new char[length];
            // With an odd length the last char is decoded alone by subtracting the offset, and
            // length is cut to an even number so the pair loop never reads past it; for length 11,
            // index 10 is shifted and pairs cover indexes 0 to 9.
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (source[length] - offset);
            }
            // Pairs are decoded two chars at a time, and index goes up by 2 at the end of each
            // pass.
            if (length > 1) {
                PairCipherState.index = 0;
                while (PairCipherState.index < length) {
                    PairCipherState.first = source[PairCipherState.index];
                    PairCipherState.second = source[PairCipherState.index + 1];
                    // A pair of identical chars is not looked up in the grid; both are just
                    // shifted down by the offset.
                    if (PairCipherState.first == PairCipherState.second) {
                        decoded[PairCipherState.index] = (char) (PairCipherState.first - offset);
                        decoded[PairCipherState.index + 1] = (char) (PairCipherState.second - offset);
                    } else {
                        // Each char is treated as a grid cell; with the width of 6, a char value
                        // of 20 gives row 3 and column 2.
                        PairCipherState.firstRow = PairCipherState.first / modulus;
                        PairCipherState.firstColumn = PairCipherState.first % modulus;
                        PairCipherState.secondRow = PairCipherState.second / modulus;
                        PairCipherState.secondColumn = PairCipherState.second % modulus;
                        // If both chars share a column, each moves up one row with wraparound;
                        // adding the width before subtracting 1 keeps the result non-negative, so
                        // row 0 becomes row 5 with width 6.
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = ((PairCipherState.firstRow + modulus) - 1) % modulus;
                            PairCipherState.secondRow = ((PairCipherState.secondRow + modulus) - 1) % modulus;
                            decoded[PairCipherState.index] = table[(PairCipherState.firstRow * modulus) + PairCipherState.firstColumn];
                            decoded[PairCipherState.index + 1] = table[(PairCipherState.secondRow * modulus) + PairCipherState.secondColumn];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = ((PairCipherState.firstColumn + modulus) - 1) % modulus;
                            PairCipherState.secondColumn = ((PairCipherState.secondColumn + modulus) - 1) % modulus;
                            decoded[PairCipherState.index] = table[(PairCipherState.firstRow * modulus) + PairCipherState.firstColumn];
                            decoded[PairCipherState.index + 1] = table[(PairCipherState.secondRow * modulus) + PairCipherState.secondColumn];
                        } else {
                            decoded[PairCipherState.index] = table[(PairCipherState.firstRow * modulus) + PairCipherState.secondColumn];
                            decoded[PairCipherState.index + 1] = table[(PairCipherState.secondRow * modulus) + PairCipherState.firstColumn];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            // The string is built while the lock is still held, so it reflects only this call's
            // writes to decoded.
            result = new String(decoded);
        }
        return result;
    }

    // Decodes an obfuscated string with a 16-round block cipher
    private static String decryptString(int[] data, int length) {
        // The block halves and loop index are static fields of BlockCipherState, so the whole
        // decode runs under its lock.
        synchronized (BlockCipherState.lock) {
            char[] block = new char[4];
            // Each int carries two 16-bit chars, so the output buffer is twice as long as data;
            // ints are read two at a time, so data is taken in pairs.
            char[] decoded = new char[data.length << 1];
            // A fresh clone per call means the permutations below start from the same key order on
            // every decode.
            int[] keys = keyTable.clone();
            BlockCipherState.index = 0;
            while (BlockCipherState.index < data.length) {
                // The two ints of a block are split into four chars and then joined back into a
                // 32-bit left half and a 32-bit right half.
                block[0] = (char) (data[BlockCipherState.index] >> 16);
                block[1] = (char) data[BlockCipherState.index];
                block[2] = (char) (data[BlockCipherState.index + 1] >> 16);
                block[3] = (char) data[BlockCipherState.index + 1];
                BlockCipherState.left = (block[0] << 16) + block[1];
                BlockCipherState.right = (block[2] << 16) + block[3];
                // The key copy is permuted before the rounds of each block and again after it, so
                // successive blocks see different key orders.
                BlockCipherState.permuteKeys(keys);
                // Each of the 16 rounds XORs the left half with that round's key, passes it
                // through roundFunction, XORs the result into the right half and then swaps the
                // halves.
                for (int round = 0; round < 16; round++) {
                    BlockCipherState.right = BlockCipherState.roundFunction(BlockCipherState.left ^= keys[round]) ^ BlockCipherState.right;
                    int swap = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swap;
                }
                // This extra swap cancels the swap at the end of the last round, and then keys 16
                // and 17 are XORed into the halves, so the key array needs at least 18 entries.
                int swap = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = swap;
                // swap still holds the pre-swap left half, so the right half gets that value XORed
                // with key 16.
                BlockCipherState.right = swap ^ keys[16];
                BlockCipherState.left ^= keys[17];
                block[0] = (char) (BlockCipherState.left >>> 16);
                block[1] = (char) BlockCipherState.left;
                block[2] = (char) (BlockCipherState.right >>> 16);
                block[3] = (char) BlockCipherState.right;
                BlockCipherState.permuteKeys(keys);
                // Block number n fills chars 2n to 2n+3 of the output; for example the block
                // starting at int index 2 writes chars 4 to 7.
                int position = BlockCipherState.index;
                decoded[position << 1] = block[0];
                decoded[(position << 1) + 1] = block[1];
                decoded[(position << 1) + 2] = block[2];
                decoded[(position << 1) + 3] = block[3];
                BlockCipherState.index = position + 2;
            }
            // Only the first length chars are kept, which drops any padding left in the final
            // block.
            return new String(decoded, 0, length);
        }
    }

    /**
     * Adds one keyword through addIfAbsent and advances the shared counters; the parity of the
     * first sum selects the branch that is taken.
     */
    private void addKeyword(String keyword) {
        int i2 = flowCounter + 81;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            addIfAbsent(keyword, this.keywords);
            int i3 = flowIndex + 39;
            flowCounter = i3 % 128;
            return;
        }
        addIfAbsent(keyword, this.keywords);
        throw null;
    }

    /**
     * Returns the keywords list itself, so changes made by the caller show up in later
     * buildPayload and hasEntries calls.
     */
    private List<String> getKeywordsList() {
        int i2 = flowIndex;
        int i3 = i2 + 85;
        flowCounter = i3 % 128;
        List<String> list = this.keywords;
        int i4 = i2 + 7;
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            return list;
        }
        throw null;
    }

    /**
     * Merges a whole list of keywords, skipping null, empty and duplicate entries, while stepping
     * the counters.
     */
    private void addAllKeywords(List<String> newKeywords) {
        int i2 = flowIndex + 35;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            addAllUnique(newKeywords, this.keywords);
            int i3 = flowIndex + 99;
            flowCounter = i3 % 128;
            return;
        }
        addAllUnique(newKeywords, this.keywords);
        throw null;
    }

    /**
     * Adds one domain under the same rules as addIfAbsent; on this path the counter updates do not
     * change what is added.
     */
    private void addDomain(String domain) {
        int i2 = flowCounter + 83;
        flowIndex = i2 % 128;
        addIfAbsent(domain, this.domains);
        int i3 = flowCounter + 53;
        flowIndex = i3 % 128;
    }

    /**
     * Hands back the live domains list; which branch runs depends on the parity of two counter
     * sums taken in turn.
     */
    private List<String> getDomainsList() {
        int i2 = flowCounter + 91;
        int i3 = i2 % 128;
        flowIndex = i3;
        if (i2 % 2 != 0) {
            List<String> list = this.domains;
            i3 += 103;
            flowCounter = i3 % 128;
            if (i3 % 2 == 0) {
                return list;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Merges domains through addAllUnique and then advances the counters once more.
     */
    private void addAllDomains(List<String> newDomains) {
        int i2 = flowCounter + 67;
        flowIndex = i2 % 128;
        addAllUnique(newDomains, this.domains);
        int i3 = flowIndex + 89;
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Adds a single host string through addIfAbsent.
     */
    private void addHost(String host) {
        int i2 = flowIndex + 115;
        flowCounter = i2 % 128;
        addIfAbsent(host, this.hosts);
        int i3 = flowIndex + 109;
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Returns the live hosts list; flowIndex is written first and then fed into the next counter
     * sum.
     */
    private List<String> getHostsList() {
        int i2 = flowCounter + 77;
        int i3 = flowIndex = i2 % 128;
        List<String> list = this.hosts;
        int i4 = i3 + 103;
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            return list;
        }
        throw null;
    }

    /**
     * Merges a host list; both branches run the same merge, so hosts ends up with the same
     * contents on either path.
     */
    private void addAllHosts(List<String> hostList) {
        int i2 = flowCounter + 79;
        flowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            addAllUnique(hostList, this.hosts);
            int i3 = 1 / 0;
        } else {
            addAllUnique(hostList, this.hosts);
        }
        int i4 = flowIndex + 61;
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Adds one URL string under the non-empty, no-duplicate rule.
     */
    private void addUrl(String url) {
        int i2 = flowCounter + 103;
        flowIndex = i2 % 128;
        addIfAbsent(url, this.urls);
        int i3 = flowIndex + 33;
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Returns the live urls list after two counter updates taken from the same starting value.
     */
    private List<String> getUrlsList() {
        int i2 = flowCounter;
        int i3 = i2 + 79;
        flowIndex = i3 % 128;
        if (i3 % 2 != 0) {
            List<String> list = this.urls;
            i2 += 113;
            flowIndex = i2 % 128;
            if (i2 % 2 != 0) {
                return list;
            }
            int i4 = 29 / 0;
            return list;
        }
        throw null;
    }

    /**
     * Merges a list of URLs through addAllUnique.
     */
    private void addAllUrls(List<String> url) {
        int i2 = flowIndex + 49;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            addAllUnique(url, this.urls);
            int i3 = flowCounter + 9;
            flowIndex = i3 % 128;
            if (i3 % 2 != 0) {
                return;
            }
            throw null;
        }
        addAllUnique(url, this.urls);
        throw null;
    }

    /**
     * Adds one token; both parity branches run the same addIfAbsent call.
     */
    private void addToken(String token) {
        int i2 = flowCounter + 73;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            addIfAbsent(token, this.tokens);
        } else {
            addIfAbsent(token, this.tokens);
            int i3 = 66 / 0;
        }
    }

    /**
     * Returns the live tokens list.
     */
    private List<String> getTokensList() {
        int i2 = flowIndex + 7;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return this.tokens;
        }
        throw null;
    }

    /**
     * Merges a list of tokens, skipping null, empty and repeated entries.
     */
    private void addAllTokens(List<String> token) {
        int i2 = flowIndex + 51;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            addAllUnique(token, this.tokens);
            return;
        }
        addAllUnique(token, this.tokens);
        throw null;
    }

    /**
     * A null flag is ignored, so a value set earlier is never cleared through this method.
     */
    private void setPrimary(FlagValue flagValue) {
        int i2 = flowCounter + 103;
        int i3 = i2 % 128;
        flowIndex = i3;
        if (i2 % 2 != 0) {
            if (flagValue != null) {
                this.primary = flagValue;
            }
            i3 += 49;
            flowCounter = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 61 / 0;
                return;
            }
            return;
        }
        throw null;
    }

    /**
     * Reads primary as it is; before any successful set this is null.
     */
    private FlagValue getPrimary() {
        int i2 = flowCounter;
        int i3 = i2 + 61;
        flowIndex = i3 % 128;
        FlagValue flagValue = this.primary;
        int i4 = i2 + 43;
        flowIndex = i4 % 128;
        if (i4 % 2 != 0) {
            return flagValue;
        }
        throw null;
    }

    /**
     * Stores the secondary flag only when it is non-null, and advances the counter only when a
     * value was stored.
     */
    private void setSecondary(FlagValue flagValue) {
        int i2 = flowIndex;
        int i3 = i2 + 83;
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            if (flagValue != null) {
                this.secondary = flagValue;
                i2 += 69;
                flowCounter = i2 % 128;
            }
            return;
        }
        throw null;
    }

    /**
     * Returns the secondary flag; unlike most methods here, no parity check follows the counter
     * updates.
     */
    private FlagValue getSecondary() {
        int i2 = flowCounter + 91;
        int i3 = flowIndex = i2 % 128;
        FlagValue flagValue = this.secondary;
        int i4 = i3 + 45;
        flowCounter = i4 % 128;
        return flagValue;
    }

    /**
     * A null source list is ignored, and each element goes through addIfAbsent, so repeats inside
     * the input are dropped as well; adding ["a", "", "a", "b"] to ["b"] gives ["b", "a"].
     */
    private static void addAllUnique(List<String> list, List<String> destination) {
        int i2 = flowCounter + 15;
        int i3 = i2 % 128;
        flowIndex = i3;
        if (list != null) {
            i3 += 57;
            flowCounter = i3 % 128;
            Iterator<String> iterator = list.iterator();
            if (i3 % 2 != 0) {
                int i4 = 25 / 0;
            }
            // The iterator was created before the parity check, so the merge walks the source list
            // in its own order.
            while (iterator.hasNext()) {
                addIfAbsent(iterator.next(), destination);
            }
        }
    }

    /**
     * Appends only when the target exists, the string is neither null nor empty according to
     * TextUtils.isEmpty, and no equal string is already present; the check uses a linear,
     * case-sensitive equals scan.
     */
    private static void addIfAbsent(String str, List<String> list) {
        int i2 = flowCounter + 43;
        flowIndex = i2 % 128;
        if (list != null && !TextUtils.isEmpty(str) && !list.contains(str)) {
            list.add(str);
        }
        int i3 = flowCounter + 67;
        flowIndex = i3 % 128;
    }

    /**
     * Returns the payload object itself, so callers can change it directly.
     */
    private JSONObject getPayload() {
        int i2 = flowCounter + 29;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            return this.payload;
        }
        throw null;
    }

    /**
     * Replaces the whole payload with the result of JsonUtils.copyJson, which drops every value
     * set earlier through the set*Value or setCode methods.
     */
    private void setPayload(JSONObject payload) {
        int i2 = flowCounter + 111;
        flowIndex = i2 % 128;
        this.payload = JsonUtils.copyJson(payload);
        if (i2 % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Adds each flag only when it is non-null and each list only when it is non-empty, so an empty
     * store yields {}; with keywords ["a"] and nothing else set, the result holds only a
     * one-element array under ParamKeys.KEYWORDS.
     */
    private JSONObject buildPayload() {
        JSONObject result = new JSONObject();
        try {
            if (this.primary != null) {
                result.put(ParamKeys.PRIMARY, this.primary.getValue());
            }
            if (this.secondary != null) {
                result.put(ParamKeys.SECONDARY, this.secondary.getValue());
            }
            if (this.keywords.size() > 0) {
                // Each list is wrapped in a new JSONArray when this runs, so later additions to
                // the list do not appear in this result.
                result.put(ParamKeys.KEYWORDS, new JSONArray(this.keywords));
            }
            if (this.domains.size() > 0) {
                result.put(ParamKeys.DOMAINS, new JSONArray(this.domains));
            }
            if (this.hosts.size() > 0) {
                result.put(ParamKeys.HOSTS, new JSONArray(this.hosts));
            }
            if (this.urls.size() > 0) {
                result.put(ParamKeys.URLS, new JSONArray(this.urls));
                int i2 = flowCounter + 89;
                flowIndex = i2 % 128;
            }
            if (this.tokens.size() > 0) {
                result.put(ParamKeys.TOKENS, new JSONArray(this.tokens));
                int i3 = flowCounter + 25;
                flowIndex = i3 % 128;
            }
            if (this.payload.length() > 0) {
                int i4 = flowCounter + 87;
                flowIndex = i4 % 128;
                // The payload is nested as its string form rather than as a JSON object, so
                // readers must parse it again.
                result.putOpt(ParamKeys.PAYLOAD, this.payload.toString());
                int i5 = flowCounter + 125;
                flowIndex = i5 % 128;
            }
        } catch (JSONException e) {
            // If a put fails, the keys added so far are still returned and the remaining ones are
            // left out.
            return result;
        }
        int i6 = flowCounter + 101;
        flowIndex = i6 % 128;
        return result;
    }

    /**
     * optString returns an empty string when the key is missing, so callers cannot tell an unset
     * host value apart from one set to "".
     */
    private String getHostValue() {
        int i2 = flowCounter + 25;
        flowIndex = i2 % 128;
        String optString = this.payload.optString(ParamKeys.HOSTS);
        int i3 = flowIndex + 115;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 84 / 0;
            return optString;
        }
        return optString;
    }

    private void setHostValue(String str) {
        int i2 = flowIndex + 51;
        flowCounter = i2 % 128;
        try {
            // The host value is kept inside the payload under ParamKeys.HOSTS, apart from the
            // hosts list; with JSONObject, putting null removes the entry.
            this.payload.put(ParamKeys.HOSTS, str);
        } catch (JSONException e) {
            return;
        }
        int i3 = flowIndex + 21;
        flowCounter = i3 % 128;
    }

    /**
     * Reads the reference value, which is stored under ParamKeys.URLS inside the payload.
     */
    private String getRefValue() {
        int i2 = flowCounter + 1;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            return this.payload.optString(ParamKeys.URLS);
        }
        this.payload.optString(ParamKeys.URLS);
        throw null;
    }

    /**
     * Stores the reference string in the payload under ParamKeys.URLS; a JSONException leaves the
     * payload unchanged and ends the method early.
     */
    private void setRefValue(String ref) {
        int i2 = flowIndex + 25;
        flowCounter = i2 % 128;
        try {
            this.payload.put(ParamKeys.URLS, ref);
        } catch (JSONException e) {
            return;
        }
        int i3 = flowIndex + 49;
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Reads the code string from the payload, returning "" when none is stored.
     */
    private String getCode() {
        int i2 = flowIndex + 69;
        flowCounter = i2 % 128;
        String optString = this.payload.optString(ParamKeys.CODE);
        int i3 = flowCounter + 123;
        flowIndex = i3 % 128;
        return optString;
    }

    /**
     * Writes the code into the payload under ParamKeys.CODE; like the other setters, it returns
     * early on a JSONException.
     */
    private void setCode(String code) {
        int i2 = flowCounter + 111;
        flowIndex = i2 % 128;
        try {
            this.payload.put(ParamKeys.CODE, code);
        } catch (JSONException e) {
            return;
        }
        int i3 = flowIndex + 67;
        flowCounter = i3 % 128;
    }

    /**
     * Reads the token value from the payload, giving "" when it is absent.
     */
    private String getTokenValue() {
        int i2 = flowIndex + 37;
        flowCounter = i2 % 128;
        String optString = this.payload.optString(ParamKeys.TOKENS);
        if (i2 % 2 != 0) {
            int i3 = 48 / 0;
        }
        int i4 = flowCounter + 123;
        flowIndex = i4 % 128;
        if (i4 % 2 != 0) {
            return optString;
        }
        int i5 = 40 / 0;
        return optString;
    }

    /**
     * Stores a single token string in the payload under ParamKeys.TOKENS, kept apart from the
     * tokens list.
     */
    private void setTokenValue(String str) {
        int i2 = flowIndex + 53;
        flowCounter = i2 % 128;
        try {
            this.payload.put(ParamKeys.TOKENS, str);
        } catch (JSONException e) {
            return;
        }
        int i3 = flowCounter + 11;
        flowIndex = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Reads the domain value kept in the payload; both branches run the same optString read.
     */
    private String getDomainValue() {
        int i2 = flowCounter + 75;
        flowIndex = i2 % 128;
        String optString;
        if (i2 % 2 != 0) {
            optString = this.payload.optString(ParamKeys.DOMAINS);
        } else {
            optString = this.payload.optString(ParamKeys.DOMAINS);
            int i3 = 86 / 0;
        }
        return optString;
    }

    /**
     * Puts the domain string into the payload under ParamKeys.DOMAINS.
     */
    private void setDomainValue(String domain) {
        int i2 = flowIndex + 117;
        flowCounter = i2 % 128;
        try {
            this.payload.put(ParamKeys.DOMAINS, domain);
        } catch (JSONException e) {
            return;
        }
        int i3 = flowCounter + 119;
        flowIndex = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Reads the keyword value from the payload, returning "" if none was set.
     */
    private String getKeywordValue() {
        int i2 = flowCounter + 109;
        flowIndex = i2 % 128;
        String optString = this.payload.optString(ParamKeys.KEYWORDS);
        int i3 = flowIndex + 97;
        flowCounter = i3 % 128;
        return optString;
    }

    /**
     * Stores the keyword string in the payload under ParamKeys.KEYWORDS, and the counters are
     * advanced only when the put succeeds.
     */
    private void setKeywordValue(String keyword) {
        int i2 = flowCounter + 123;
        flowIndex = i2 % 128;
        try {
            this.payload.put(ParamKeys.KEYWORDS, keyword);
        } catch (JSONException e) {
            return;
        }
        if (i2 % 2 == 0) {
            int i3 = 7 / 0;
        }
        int i4 = flowIndex + 11;
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Only the keywords, domains and tokens lists are checked; a store holding only hosts, URLs,
     * flags or payload values still reports false.
     */
    private boolean hasEntries() {
        int i2 = flowCounter + 9;
        flowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int size = this.keywords.size();
            int i3 = 81 / 0;
            if (size > 0) {
                int i4 = flowIndex + 59;
                flowCounter = i4 % 128;
                return true;
            }
        } else if (this.keywords.size() > 0) {
            int i5 = flowIndex + 59;
            flowCounter = i5 % 128;
            return true;
        }
        boolean hasAny = true;
        // Reached only when keywords is empty, so the answer now depends on domains and tokens
        // alone.
        if (this.domains.size() <= 0 && this.tokens.size() <= 0) {
            hasAny = false;
        } else {
            int i6 = flowIndex + 59;
            flowCounter = i6 % 128;
        }
        return hasAny;
    }
}
