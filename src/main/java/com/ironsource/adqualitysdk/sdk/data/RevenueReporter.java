/*
 * Validates custom mediation revenue reports and hands the accepted ones to a worker thread,
 * logging an error for each rejected report. reportRevenue calls isReportable, which checks for a
 * non-null report, non-negative revenue, a non-empty network label (hasNetworkName over
 * getNetworkName) and an accepted ad type (isSupportedAdType). An accepted report is wrapped in a
 * RevenueTask and posted through MainThread.postToWorker. toJson builds the JSON payload using the
 * same network label. Log tags, messages and labels are produced at run time by decodeString and
 * decryptString, and each of these serialises on its own lock because its loop position is a
 * shared static.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;

import org.json.JSONObject;

public final class RevenueReporter {
    /**
     * dispatcher is set once, in the constructor; reported is package-visible and is never written
     * in this class.
     */
    final EventListener dispatcher;
    boolean reported;

    public RevenueReporter(EventListener dispatcher) {
        this.dispatcher = dispatcher;
        // Registration happens in the constructor, so every instance is added to the
        // ActivityTracker singleton, and the listener holds a reference back to this reporter.
        ActivityTracker.getInstance().addListener(new ReporterListener(this));
    }

    public final void reportRevenue(@NonNull final ISAdQualityCustomMediationRevenue revenue) {
        int i = callSeed + 61;
        callIndex = i % 128;
        int i1 = i % 2;
        // Rejected reports are dropped here without an exception; isReportable has already logged
        // the reason.
        if (isReportable(revenue)) {
            // The task is posted rather than run, so this method returns before the RevenueTask
            // executes.
            MainThread.postToWorker(new RevenueTask(this, revenue));
            int i2 = callIndex + 101;
            callSeed = i2 % 128;
            int i3 = i2 % 2;
        }
    }

    /**
     * Runs its checks in a fixed order, and the first failure ends the method: null, then negative
     * revenue, then a missing network label, then the ad type. A revenue of exactly 0.0 passes the
     * sign check.
     */
    private boolean isReportable(ISAdQualityCustomMediationRevenue revenue) {
        boolean result = false;
        if (revenue != null) {
            boolean nonNegative = true;
            if (revenue.getRevenue() < 0.0d) {
                nonNegative = false;
            }
            if (nonNegative) {
                if (!hasNetworkName(revenue.getMediationNetwork())) {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // The sign expression adds -1, 0 or 1 to the base of 32 to give the tag
                    // length.
                    ErrorLogger.logError(decryptString(new int[0], 32 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern(),
                            decodeString((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 17722),
                                    ImageFormat.getBitsPerPixel(0) + 63, 67 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern());
                    int i = callIndex + 11;
                    callSeed = i % 128;
                    int i1 = i % 2;
                    return false;
                } else if (!isSupportedAdType(revenue.getAdType())) {
                    int i = callSeed + 15;
                    callIndex = i % 128;
                    if (i % 2 == 0) {
                        ErrorLogger.logError(decryptString(new int[0], 31 - TextUtils.lastIndexOf("", '0')).intern(),
                                decryptString(new int[0], View.getDefaultSize(0, 0) + 108).intern());
                    } else {
                        ErrorLogger.logError(decryptString(new int[0], 116 / TextUtils.lastIndexOf("", '\u0012')).intern(),
                                decryptString(new int[0], 6 - View.getDefaultSize(1, 0)).intern());
                        result = true;
                    }
                    return result;
                } else {
                    // Reached only when all four checks have passed.
                    return true;
                }
            } else {
                int i = callIndex + 89;
                callSeed = i % 128;
                int i1 = i % 2;
                // Negative revenue: the tag length is 33 adjusted by the sign of the global action
                // key timeout, and the message key, length and offset are each built from other
                // platform values.
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                String tag = decryptString(new int[0], 33 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern();
                float complexToFloat = TypedValue.complexToFloat(0);
                char key = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 28261);
                int length = 67 - (KeyEvent.getMaxKeyCode() >> 16);
                long uptimeMillis = SystemClock.uptimeMillis();
                ErrorLogger.logError(tag, decodeString(key, length, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1).intern());
            }
        }
        return false;
    }

    /**
     * Requires a non-null report, because getRevenue is called on it directly. An empty network
     * label from getNetworkName is still written into the payload.
     */
    static JSONObject toJson(ISAdQualityCustomMediationRevenue customMediationRevenue) {
        ReportBuilder writer = new ReportBuilder();
        writer.setEnabled(true);
        writer.setRevenue(customMediationRevenue.getRevenue());
        writer.setMediationNetwork(getNetworkName(customMediationRevenue.getMediationNetwork()));
        writer.setPlacement(customMediationRevenue.getPlacement());
        JSONObject build = writer.build();
        int i = callIndex + 5;
        callSeed = i % 128;
        int i1 = i % 2;
        return build;
    }

    /**
     * Accepts INTERSTITIAL, VIDEO, REWARDED_VIDEO and REWARDED. The REWARDED test is reached only
     * after the first three comparisons fail.
     */
    private static boolean isSupportedAdType(ISAdQualityAdType isAdQualityAdType) {
        int i = callIndex + 89;
        callSeed = i % 128;
        if (i % 2 != 0) {
            if (isAdQualityAdType != ISAdQualityAdType.INTERSTITIAL
                    && isAdQualityAdType != ISAdQualityAdType.VIDEO
                    && isAdQualityAdType != ISAdQualityAdType.REWARDED_VIDEO) {
                int i1 = callIndex + 35;
                callSeed = i1 % 128;
                if (i1 % 2 == 0) {
                    ISAdQualityAdType unknownType = ISAdQualityAdType.UNKNOWN;
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // Any other type, including null, ends in false.
                if (isAdQualityAdType != ISAdQualityAdType.REWARDED) {
                    int i2 = callIndex + 81;
                    callSeed = i2 % 128;
                    int i3 = i2 % 2;
                    return false;
                }
            }
            return true;
        }
        ISAdQualityAdType unknownType = ISAdQualityAdType.UNKNOWN;
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * A null network short-circuits before getNetworkName is called. Otherwise the label must be
     * non-empty, so any constant that getNetworkName does not map fails this check.
     */
    private static boolean hasNetworkName(ISAdQualityMediationNetwork isAdQualityMediationNetwork) {
        int i = callIndex + 73;
        callSeed = i % 128;
        if (i % 2 != 0) {
            if (isAdQualityMediationNetwork != null && !TextUtils.isEmpty(getNetworkName(isAdQualityMediationNetwork))) {
                int i1 = callSeed + 15;
                callIndex = i1 % 128;
                if (i1 % 2 != 0) {
                    try {
                        int i2 = 40 / 0;
                        return true;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return true;
            }
            return false;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Compares the argument with each mediation network constant in turn and returns the label
     * decoded for the first match. SELF_MEDIATED and OTHER have their own labels, and a null
     * argument or any constant not tested falls through to the empty string.
     */
    private static String getNetworkName(ISAdQualityMediationNetwork isAdQualityMediationNetwork) {
        int i = callIndex + 75;
        callSeed = i % 128;
        if (i % 2 != 0) {
            if (isAdQualityMediationNetwork != ISAdQualityMediationNetwork.ADMOB) {
                if (isAdQualityMediationNetwork == ISAdQualityMediationNetwork.DT_FAIR_BID) {
                    return decryptString(new int[0], 6 - (byte) KeyEvent.getModifierMetaStateMask()).intern();
                }
                if (isAdQualityMediationNetwork == ISAdQualityMediationNetwork.HELIUM) {
                    int i1 = callSeed + 79;
                    callIndex = i1 % 128;
                    int i2 = i1 % 2;
                    return decodeString((char) (TextUtils.indexOf("", '0', 0, 0) + 25952),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 6, ImageFormat.getBitsPerPixel(0) + 130).intern();
                }
                if (isAdQualityMediationNetwork == ISAdQualityMediationNetwork.LEVEL_PLAY) {
                    return decryptString(new int[0], 10 - Color.blue(0)).intern();
                }
                if (isAdQualityMediationNetwork == ISAdQualityMediationNetwork.MAX) {
                    return decryptString(new int[0], TextUtils.getTrimmedLength("") + 8).intern();
                }
                if (isAdQualityMediationNetwork == ISAdQualityMediationNetwork.UNITY) {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    String name = decodeString((char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                            View.resolveSize(0, 0) + 8, (ViewConfiguration.getEdgeSlop() >> 16) + 135).intern();
                    int i1 = callIndex + 19;
                    callSeed = i1 % 128;
                    if (i1 % 2 != 0) {
                        return name;
                    }
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                if (isAdQualityMediationNetwork != ISAdQualityMediationNetwork.SELF_MEDIATED) {
                    if (isAdQualityMediationNetwork != ISAdQualityMediationNetwork.OTHER) {
                        // This empty string is what makes hasNetworkName reject the network.
                        return "";
                    }
                    int i2 = callSeed + 7;
                    callIndex = i2 % 128;
                    int i3 = i2 % 2;
                    return decryptString(new int[0], 4 - TextUtils.indexOf("", '0', 0)).intern();
                }
                return decryptString(new int[0], 60 - AndroidCharacter.getMirror('0')).intern();
            }
            // Reached when the argument equals the first constant tested; the label length is 5
            // adjusted by the sign of the minimum volume.
            float minVolume = AudioTrack.getMinVolume();
            return decryptString(new int[0], 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern();
        }
        ISAdQualityMediationNetwork unknownNetwork = ISAdQualityMediationNetwork.UNKNOWN;
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * decryptString works on a clone of keySchedule, so the static array itself is not handed to
     * expandKey.
     */
    private static int[] keySchedule = new int[0];
    static int callIndex = 0;
    static int callSeed = 1;
    /**
     * cipherChars is the table that decodeString reads, starting at the offset each caller
     * supplies.
     */
    private static char[] cipherChars = new char[0];
    /**
     * xorKey is multiplied by the character position, so each position gets a different mask.
     */
    private static long xorKey = 2516909852402165566L;

    // Decodes an obfuscated string from the character table with a position-dependent XOR.
    private static String decodeString(char key, int length, int offset) {
        // Locking is required because the loop counter is the static CharXorState.index, which all
        // callers share.
        synchronized (CharXorState.lock) {
            char[] output = new char[length];
            CharXorState.index = 0;
            while (CharXorState.index < length) {
                // Each output char is cipherChars[index+offset] XOR the low 16 bits of
                // (index*xorKey XOR key). At index 0 the product is 0, so the first char is simply
                // cipherChars[offset] XOR key. offset + length must not exceed cipherChars.length.
                output[CharXorState.index] = (char) ((int) (((long) cipherChars[(CharXorState.index) + offset]) ^ ((((long) CharXorState.index) * xorKey) ^ ((long) key))));
                CharXorState.index++;
            }
            return new String(output);
        }
    }

    // Decrypts an obfuscated string packed as pairs of ints with a 16-round Feistel cipher.
    private static String decryptString(int[] data, int length) {
        // Serialised on FeistelState.lock because left, right and index are static fields of
        // FeistelState.
        synchronized (FeistelState.lock) {
            char[] block = new char[4];
            // Each int holds two chars, so the buffer has twice as many chars as data has ints.
            char[] output = new char[(data.length << 1)];
            // Because the array is cloned, whatever expandKey does to it never reaches
            // keySchedule, and every call starts from the same schedule.
            int[] keys = keySchedule.clone();
            FeistelState.index = 0;
            // data must hold an even number of ints, because each block reads index and index+1.
            while (FeistelState.index < data.length) {
                block[0] = (char) (data[FeistelState.index] >> 16);
                block[1] = (char) data[FeistelState.index];
                block[2] = (char) (data[FeistelState.index + 1] >> 16);
                block[3] = (char) data[FeistelState.index + 1];
                // The four chars are reassembled into two 32-bit halves, high char first.
                FeistelState.left = (block[0] << 16) + block[1];
                FeistelState.right = (block[2] << 16) + block[3];
                FeistelState.expandKey(keys);
                for (int i2 = 0; i2 < 16; i2++) {
                    FeistelState.left ^= keys[i2];
                    FeistelState.right ^= FeistelState.mix(FeistelState.left);
                    // These three XORs swap left and right, so each round ends with the halves
                    // exchanged.
                    FeistelState.left ^= FeistelState.right;
                    FeistelState.right ^= FeistelState.left;
                    FeistelState.left ^= FeistelState.right;
                }
                // Swapping once more undoes the exchange left by the last round before keys[16]
                // and keys[17] are mixed in, so keys must have at least 18 entries.
                FeistelState.left ^= FeistelState.right;
                FeistelState.right ^= FeistelState.left;
                FeistelState.left ^= FeistelState.right;
                FeistelState.right ^= keys[16];
                FeistelState.left ^= keys[17];
                block[0] = (char) (FeistelState.left >>> 16);
                block[1] = (char) FeistelState.left;
                block[2] = (char) (FeistelState.right >>> 16);
                block[3] = (char) FeistelState.right;
                // The copy is passed to expandKey both before and after each block's rounds.
                FeistelState.expandKey(keys);
                int blockIndex = FeistelState.index;
                // index advances by 2 per block while output positions use index<<1, so the block
                // at index 2 fills chars 4 through 7.
                output[(blockIndex << 1)] = (char) block[0];
                output[(blockIndex << 1) + 1] = (char) block[1];
                output[(blockIndex << 1) + 2] = (char) block[2];
                output[(blockIndex << 1) + 3] = (char) block[3];
                FeistelState.index = blockIndex + 2;
            }
            // Only the first length chars are returned; a length beyond twice data.length throws
            // StringIndexOutOfBoundsException.
            return new String(output, 0, length);
        }
    }
}
