/*
 * Reports ad events in two ways. Each reportEvent method decodes its own event name and passes it
 * with the payload to dispatchEvent, which posts to the handler so that handleEvent runs on that
 * thread. handleEvent first lets every registered EventInterceptor merge changes into the payload.
 * It then moves the ad source and ad details into a separate ids object and gives both to the
 * EventSender. reportDeduped suppresses repeats per network and key, samples by the configured
 * rate, then notifies interceptors and sends on the caller's thread, while onAdDisplayed and
 * onAdClosed call the listener installed by setAdListener directly.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventReporter {

    /**
     * Multiplier in decryptKeyStream: each char after the four seed chars is XORed with the low 16
     * bits of this value times its offset.
     */
    private static long keyStreamKey = 683389380221567364L;
    /**
     * Static counters shared by every instance; each write stores a sum modulo 128, so after the
     * first write they stay in 0..127, and their parity selects branches in several methods.
     */
    private static int counterB = 1;
    /**
     * XORed into every char by decryptXor; only its low 16 bits survive the cast to char.
     */
    private static long xorKey = 3359009654987193310L;
    private static int counterA;
    /**
     * Interceptors consulted by notifyListeners; as a HashSet it keeps one entry per interceptor
     * and calls them in no defined order.
     */
    private Set<EventInterceptor> listeners;
    /**
     * Queue that dispatchEvent posts to; handleEvent, with its interceptor calls and sends, runs
     * on this handler's thread.
     */
    private Handler handler;

    /**
     * Receives outgoing events: sendEvent for dispatched events, send for deduplicated reports.
     */
    private EventSender eventSender;

    /**
     * Target for display and close callbacks; while null, those calls do nothing.
     */
    private ISAdQualityAdListener adListener;
    /**
     * Dedupe keys already reported; reportDeduped locks on this set itself, so the check and the
     * insert happen as one step across threads.
     */
    private Set<String> sentKeys;


    public AdEventReporter(Handler handler, EventSender eventSender) {
        listeners = new HashSet();
        sentKeys = new HashSet();
        this.eventSender = eventSender;
        this.handler = handler;
    }

    /**
     * The payload is handed to dispatchEvent without copying and is later changed in place by
     * handleEvent on the handler thread.
     */
    public final void reportEventA(JSONObject data) {
        int i = counterA + 21;
        counterB = i % 128;
        int i2 = i % 2;
        dispatchEvent(decryptXor("", TextUtils.indexOf("", '0', 0, 0) + 15992).intern(), data);
        int i3 = counterA + 123;
        counterB = i3 % 128;
        int i4 = i3 % 2;
    }

    public final void reportEventB(JSONObject data) {
        int i = counterB + 17;
        counterA = i % 128;
        dispatchEvent(decryptKeyStream("", (i % 2 == 0) ? TextUtils.indexOf("", "", 0) : TextUtils.indexOf("", "", 1)).intern(), data);
    }

    public final void reportEventC(JSONObject data) {
        int i = counterA + 33;
        counterB = i % 128;
        int i2 = i % 2;
        dispatchEvent(decryptKeyStream("", -16777216 - Color.rgb(0, 0, 0)).intern(), data);
        int i3 = counterA + 17;
        counterB = i3 % 128;
        int i4 = i3 % 2;
    }

    public final void reportEventD(JSONObject data) {
        int i = counterB + 61;
        counterA = i % 128;
        int i2 = i % 2;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The nested conditional maps the timeout to -1, 0 or 1, so the decoder key is 50669,
        // 50670 or 50671 depending on the device value.
        dispatchEvent(decryptXor("", (globalActionKeyTimeout >= 0 ? globalActionKeyTimeout == 0 ? 0 : 1 : -1) + 50670).intern(), data);
        int i3 = counterB + 95;
        counterA = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Calls the ad listener directly, without queueing, when one is set. The source comes from
     * optString (empty when absent), and the type comes from ISAdQualityAdType.fromInt on optInt,
     * which yields 0 for a missing field.
     */
    public final void onAdDisplayed(JSONObject data) {
        int i = counterB + 39;
        counterA = i % 128;
        if ((i % 2 != 0 ? 'A' : '9') != '9') {
            data.optInt(JsonKeys.AD_TYPE);
            try {
                Object obj = null;
                obj.equals(obj);
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
        int optInt = data.optInt(JsonKeys.AD_TYPE);
        if (this.adListener != null) {
            this.adListener.adDisplayed(data.optString(JsonKeys.AD_SOURCE), ISAdQualityAdType.fromInt(optInt));
            int i2 = counterA + 25;
            counterB = i2 % 128;
            int i3 = i2 % 2;
        }
    }

    /**
     * Replaces any previous listener; passing null stops display and close callbacks.
     */
    public final void setAdListener(ISAdQualityAdListener listener) {
        int i = counterA + 119;
        counterB = i % 128;
        int i2 = i % 2;
        this.adListener = listener;
        if (i2 == 0) {
            try {
                int i3 = 92 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i4 = counterB + 23;
        counterA = i4 % 128;
        int i5 = i4 % 2;
    }

    public final void reportEventE(JSONObject data) {
        int i = counterB + 17;
        counterA = i % 128;
        dispatchEvent(decryptKeyStream("", (i % 2 == 0) ? ViewConfiguration.getMaximumDrawingCacheSize() >> 24 : ViewConfiguration.getMaximumDrawingCacheSize() * 34).intern(), data);
        int i2 = counterA + 45;
        counterB = i2 % 128;
        int i3 = i2 % 2;
    }

    public final void reportEventF(JSONObject data) {
        int i = counterB + 89;
        counterA = i % 128;
        int i2 = i % 2;
        float minVolume = AudioTrack.getMinVolume();
        dispatchEvent(decryptKeyStream("", (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1)).intern(), data);
        int i3 = counterA + 31;
        counterB = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Returns the percentage of deduplicated reports to keep, compared in reportDeduped against
     * Math.random() * 100, which lies in [0, 100). When sampling is disabled this is 100, so every
     * report passes; a configured rate of 25 keeps about one report in four.
     */
    private static double getSampleRate() {
        int i = counterB + 85;
        counterA = i % 128;
        if ((i % 2 != 0 ? (char) 0 : 'I') == 'I') {
            if (!AppSettings.getInstance().isSamplingDisabled()) {
                double sampleRate = AppSettings.getInstance().getSamplingRate();
                int i2 = counterB + 33;
                counterA = i2 % 128;
                int i3 = i2 % 2;
                return sampleRate;
            }
            return 100.0d;
        }
        AppSettings.getInstance().isSamplingDisabled();
        try {
            Object obj = null;
            obj.equals(obj);
            return 4.9E-324d;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Interceptors run first so that the fields they merge are part of what is sent.
     */
    private void handleEvent(String name, JSONObject data) {
        notifyListeners(name, data);
        EventSender eventSender = this.eventSender;
        // remove deletes these fields from the caller's payload; put with a null value, for an
        // absent field, adds nothing to ids.
        JSONObject ids = new JSONObject();
        try {
            ids.put(JsonKeys.AD_SOURCE, data.remove(JsonKeys.AD_SOURCE));
            ids.put(JsonKeys.AD_DETAILS, data.remove(JsonKeys.AD_DETAILS));
        } catch (JSONException e) {
            // A failed put still sends the event, carrying whichever ids were collected before the
            // failure.
            eventSender.sendEvent(name, data, ids);
            return;
        }
        int i = counterB + 113;
        counterA = i % 128;
        int i2 = i % 2;
        eventSender.sendEvent(name, data, ids);
    }

    /**
     * Mirrors onAdDisplayed for the close callback: it runs only when a listener is set, with the
     * source from optString and the type from fromInt(optInt).
     */
    public final void onAdClosed(JSONObject data) {
        int i = counterA + 73;
        counterB = i % 128;
        if ((i % 2 == 0 ? '5' : '.') == '.') {
            if (this.adListener != null) {
                int i2 = counterA + 47;
                counterB = i2 % 128;
                int i3 = i2 % 2;
                this.adListener.adClosed(data.optString(JsonKeys.AD_SOURCE), ISAdQualityAdType.fromInt(data.optInt(JsonKeys.AD_TYPE)));
                int i4 = counterB + 95;
                counterA = i4 % 128;
                int i5 = i4 % 2;
            }
            int i6 = counterB + 45;
            counterA = i6 % 128;
            if ((i6 % 2 == 0 ? ')' : 20) == ')') {
                return;
            }
            try {
                Object obj = null;
                obj.equals(obj);
            } catch (Throwable th) {
                throw th;
            }
        } else {
            try {
                Object obj2 = null;
                obj2.equals(obj2);
            } catch (Throwable th2) {
                throw th2;
            }
        }
    }

    public final void reportEventG(JSONObject data) {
        int i  = counterA + 87;
        counterB = i % 128;
        int i2 = i % 2;
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        dispatchEvent(decryptXor("", (packedPosition >= 0 ? packedPosition == 0 ? 0 : 1 : -1) + 37049).intern(), data);
        int i3 = counterA + 91;
        counterB = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Queues handleEvent and returns at once, so callers never wait on interceptors or sending.
     * The Handler keeps posts from one thread in order, and the name and payload are captured by
     * reference.
     */
    public final void dispatchEvent(final String name, final JSONObject data) {
        this.handler.post(new AsyncTask() {
            @Override
            public final void execute() {
                int i = counterA + 3;
                counterB = i % 128;
                int i1 = i % 2;
                AdEventReporter.this.handleEvent(name, data);
                int i2 = counterB + 99;
                counterA = i2 % 128;
                if ((i2 % 2 != 0 ? 15 : 91) == 15) {
                    try {
                        Object obj = null;
                        obj.equals(obj);
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
        });
        int i = counterB + 65;
        counterA = i % 128;
        if ((i % 2 == 0 ? '?' : '8') != '?') {
            try {
                int i2 = 22 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Sends a report at most once per network and key unless force is set or the app settings
     * allow duplicates. The key is recorded before sampling, so a report dropped by sampling still
     * blocks later non-forced repeats.
     */
    public final void reportDeduped(String type, String key, String networkName, String message, JSONObject extras, boolean force) {
        synchronized (this.sentKeys) {
            // The dedupe key is the network name, a decoded separator, then the key; string
            // concatenation turns a null part into the text null.
            String concat = networkName + decryptKeyStream("", Color.rgb(0, 0, 0) + 16777216).intern() + key;
            if (!this.sentKeys.contains(concat) || force || AppSettings.getInstance().allowDuplicateEvents()) {
                this.sentKeys.add(concat);
            } else {
                return;
            }
        }
        // A random value below getSampleRate() lets the report through. Interceptors are notified
        // before sending, so their merged fields go out too.
        if (Math.random() * 100.0d < getSampleRate()) {
            JSONObject report = EventSender.buildReport(type, key, networkName, message, extras);
            notifyListeners(decryptXor("", 40343 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), report);
            this.eventSender.send(decryptXor("", 40343 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), report);
            return;
        }
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Reports dropped by sampling are logged through ErrorLogger with two decoded strings
        // instead of being sent.
        ErrorLogger.logError(decryptKeyStream("", (elapsedCpuTime >= 0 ? elapsedCpuTime == 0 ? 0 : 1 : -1) - 1).intern(), decryptXor("", 56700 - TextUtils.lastIndexOf("", '0', 0)).intern());
    }

    /**
     * Same as reportDeduped with no extras and no force; both branches make the identical call.
     */
    public final void report(String type, String key, String networkName, String message) {
        int i = counterA + 25;
        counterB = i % 128;
        if ((i % 2 != 0 ? 'E' : '$') != '$') {
            reportDeduped(type, key, networkName, message, null, false);
        } else {
            reportDeduped(type, key, networkName, message, null, false);
        }
    }

    /**
     * Iterates over a copy, so an interceptor may call addListener during notification without a
     * ConcurrentModificationException. Each non-null return is merged into data in place, so later
     * interceptors see earlier merges.
     */
    private void notifyListeners(String name, JSONObject data) {
        for (EventInterceptor interceptor : new HashSet<>(this.listeners)) {
            JSONObject update = interceptor.onEvent(name, data);
            if (update != null) {
                int i = counterA + 9;
                counterB = i % 128;
                int i1 = i % 2;
                JsonUtils.mergeJson(data, update);
                int i2 = counterA + 109;
                counterB = i2 % 128;
                int i3 = i2 % 2;
            }
        }
    }

    /**
     * Output char i is input char i XOR (key * i) XOR xorKey, cut to 16 bits, so the output has
     * the input's length. At index 0 the key term is 0 and only xorKey applies. The static
     * ByteCipher key and index are set and advanced under ByteCipher.lock so concurrent calls
     * cannot overwrite each other's loop state.
     */
    private static String decryptXor(String str, int i) {
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (ByteCipher.lock) {
            ByteCipher.key = i;
            char[] result = new char[charArray.length];
            ByteCipher.index = 0;
            while (true) {
                int i2 = ByteCipher.index;
                if (i2 >= charArray.length) {
                    break;
                }
                result[i2] = (char) (((charArray[i2] ^ (ByteCipher.key * i2)) ^ xorKey));
                int i3 = ByteCipher.index + 1;
                ByteCipher.index = i3;
            }
            return new String(result);
        }
    }

    /**
     * KeyStreamState.generate yields an array whose first four chars are a seed. Each later char
     * at position p is XORed with seed[p % 4] and with the low 16 bits of keyStreamKey * (p - 4),
     * and only the chars after the seed are returned. At p = 4 the product is 0, so only seed[0]
     * applies.
     */
    private static String decryptKeyStream(String str, int i) {
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (KeyStreamState.lock) {
            char[] decoded = KeyStreamState.generate(keyStreamKey, charArray, i);
            KeyStreamState.position = 4;
            while (true) {
                int i2 = KeyStreamState.position;
                if (i2 < decoded.length) {
                    KeyStreamState.offset = i2 - 4;
                    decoded[KeyStreamState.position] = (char) (((decoded[KeyStreamState.position] ^ decoded[KeyStreamState.position % 4]) ^ ((int) (keyStreamKey * ((long) KeyStreamState.offset)))));
                    KeyStreamState.position++;
                } else {
                    return new String(decoded, 4, decoded.length - 4);
                }
            }
        }
    }

    /**
     * Registers an interceptor for notifyListeners; the set ignores a second add of the same one.
     */
    public final void addListener(EventInterceptor listener) {
        int i = counterB + 101;
        counterA = i % 128;
        if ((i % 2 != 0 ? 'L' : '\"') != 'L') {
            this.listeners.add(listener);
        } else {
            this.listeners.add(listener);
            try {
                Object obj = null;
                obj.equals(obj);
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = counterA + 83;
        counterB = i2 % 128;
        int i3 = i2 % 2;
    }
}
