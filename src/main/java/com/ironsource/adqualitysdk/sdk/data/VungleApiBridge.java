/*
 * Lets the rest of the SDK reach into the Vungle SDK by string key: resolveClass maps a key to a
 * Vungle class, and createHandlers returns named handlers that call a few Vungle model accessors.
 * Every key is built at run time by one of two private decoders, which both lock shared static
 * state and so serialize all decoding. getVersion scans VungleApiClient by reflection for a static
 * non-final String field with a known prefix, caches the piece before a separator and hands it to
 * setValue. getAppName reads the same cached string and returns the piece after that separator, so
 * it relies on getVersion having found a value.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.vungle.warren.AdActivity;
import com.vungle.warren.AdvertisementPresentationFactory;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleApiClient;
import com.vungle.warren.VungleBanner;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.vungle.warren.model.Report;
import com.vungle.warren.persistence.Repository;
import com.vungle.warren.ui.VungleActivity;
import com.vungle.warren.ui.VungleWebViewActivity;
import com.vungle.warren.ui.contract.AdContract;
import com.vungle.warren.ui.contract.LocalAdContract;
import com.vungle.warren.ui.contract.WebAdContract;
import com.vungle.warren.ui.presenter.LocalAdPresenter;
import com.vungle.warren.ui.presenter.MRAIDAdPresenter;
import com.vungle.warren.ui.view.LocalAdView;
import com.vungle.warren.ui.view.MRAIDAdView;
import com.vungle.warren.ui.view.VungleBannerView;
import com.vungle.warren.ui.view.VungleNativeView;
import com.vungle.warren.ui.view.VungleWebClient;
import com.vungle.warren.ui.view.WebViewAPI;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each lookup in this class decodes only the strings it needs at that moment, so nothing is
 * decoded up front when an instance is built.
 */
public final class VungleApiBridge extends MethodRegistry {
    /**
     * No code in this final class assigns this flag, so decode takes its byte branch and the other
     * two branches stay unused.
     */
    private static boolean useByteKey = true;
    /**
     * Multiplied by each output position in decodeText; the long product is cut to its low 16 bits
     * when the XOR result is cast to char.
     */
    private static long seedValue = -954384105747885497L;
    private static boolean useCharKey = true;
    private static int keyOffset = 146;
    /**
     * decode indexes this table with shifted input codes and subtracts keyOffset from the entry
     * found, so every index it computes must fall inside the table.
     */
    private static char[] charTable = {};
    /**
     * Set by getVersion on first success and then returned as is; a null here makes the next
     * getVersion call scan again.
     */
    private String cachedVersion;

    /**
     * The name is passed straight to MethodRegistry; this class keeps no other state per instance.
     */
    public VungleApiBridge(String name) {
        super(name);
    }

    /**
     * The only place the Vungle client class is named, used by findVersion as the class whose
     * fields are scanned.
     */
    private static Class apiClientClass() {
        return VungleApiClient.class;
    }

    private static Map downloadableUrlsOfAd(Advertisement advertisement) {
        return advertisement.getDownloadableUrls();
    }

    private static String getMarketIdOf(Advertisement advertisement) {
        return advertisement.getAdMarketId();
    }

    /**
     * Loads the Placement stored under the given id from the repository and casts what get()
     * returns to Placement.
     */
    private static Placement loadPlacementOf(Repository repository, String id) {
        return (Placement) repository.load(id, Placement.class).get();
    }

    private static boolean isIncentivizedOf(Placement placement) {
        return placement.isIncentivized();
    }

    private static String getCampaignOf(Advertisement advertisement) {
        return advertisement.getCampaign();
    }

    // XOR-based string decoding over a scrambled key stream
    private static String decodeText(String s, int i) {
        // A null input gives a null buffer, which is passed to scramble unchanged.
        char[] buffer = s != null ? s.toCharArray() : null;
        // KeyStreamState.index and value are static and shared, so the lock keeps two decodes from
        // moving the same counters; without it, parallel calls would write into each other's
        // positions.
        synchronized (KeyStreamState.lock) {
            // The first four chars of the scrambled buffer serve as the key, and the loop below
            // leaves them unchanged. The buffer needs at least four chars, or the String
            // constructor at the end gets a negative count and throws.
            char[] decrypted = KeyStreamState.scramble(seedValue, buffer, i);
            KeyStreamState.index = 4;
            while (KeyStreamState.index < decrypted.length) {
                KeyStreamState.value = KeyStreamState.index - 4;
                int idx = KeyStreamState.index;
                // Each char from the fifth on is XORed with one of the four key chars, picked in
                // turn by index % 4, and with position*seed. Example: at index 6, value is 2, so
                // the char is XORed with decrypted[2] and the low 16 bits of 2 * seedValue.
                decrypted[idx] = (char) (decrypted[idx] ^ decrypted[KeyStreamState.index % 4] ^ (KeyStreamState.value * seedValue));
                KeyStreamState.index += 1;
            }
            // Drops the four key chars, so an output of n chars needs a buffer of n + 4.
            return new String(decrypted, 4, decrypted.length - 4);
        }
    }

    // Table-lookup string decoding, reading the input in reverse order
    private static String decode(String s, int[] iArr, int i, String s2) {
        // Anything thrown inside, checked or not, is rethrown unchanged through sneakyThrow, so
        // callers see the original exception without a throws clause.
        try {
            byte[] bytes = s2 != null ? s2.getBytes("") : (byte[]) null;
            char[] keyChars = s != null ? s.toCharArray() : null;
            // ByteCipher.length and index are shared statics, so each whole branch runs under one
            // lock.
            synchronized (ByteCipher.lock) {
                char[] table = charTable;
                int key = keyOffset;
                // All three branches use the same rule on different sources: out[k] =
                // table[src[len-1-k] ± i] - keyOffset. The output is the source reversed; for a
                // source of length 3, out[0] comes from src[2] and out[2] from src[0].
                if (useByteKey) {
                    ByteCipher.length = bytes.length;
                    char[] out = new char[ByteCipher.length];
                    ByteCipher.index = 0;
                    while (ByteCipher.index < ByteCipher.length) {
                        int idx = ByteCipher.index;
                        // In this branch the offset i is added to the byte before the lookup.
                        // Bytes are signed, so a byte of -5 with i = 127 reads index 122.
                        out[idx] = (char) (table[(bytes[(ByteCipher.length - 1) - ByteCipher.index] + i)] - key);
                        ByteCipher.index++;
                    }
                    return new String(out);
                } else if (useCharKey) {
                    ByteCipher.length = keyChars.length;
                    char[] out = new char[ByteCipher.length];
                    ByteCipher.index = 0;
                    while (ByteCipher.index < ByteCipher.length) {
                        int idx = ByteCipher.index;
                        // The char and int branches subtract i from the source value, while the
                        // byte branch adds it.
                        out[idx] = (char) (table[(keyChars[(ByteCipher.length - 1) - ByteCipher.index] - i)] - key);
                        ByteCipher.index++;
                    }
                    return new String(out);
                } else {
                    // Every call in this class passes null for s and iArr, so this branch and the
                    // char branch would fail with a NullPointerException if they were reached.
                    ByteCipher.length = iArr.length;
                    char[] out = new char[ByteCipher.length];
                    ByteCipher.index = 0;
                    while (ByteCipher.index < ByteCipher.length) {
                        int idx = ByteCipher.index;
                        out[idx] = (char) (table[(iArr[(ByteCipher.length - 1) - ByteCipher.index] - i)] - key);
                        ByteCipher.index++;
                    }
                    return new String(out);
                }
            }
        } catch (Throwable throwable) {
            // The thrown value is typed as a RuntimeException, and the outer throw never runs
            // because sneakyThrow throws first.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final String getAppName() {
        // i is only a null flag for the version: 1 when no version was found, and then the method
        // returns null.
        int i;
        String name = getVersion();
        if (name == null) {
            i = 1;
        } else {
            i = 0;
        }
        if (i != 0) {
            return null;
        }
        // String.split takes a regular expression, and index 1 is the piece after the first
        // separator match. The version string must contain the separator; if it does not, split
        // returns one element and [1] throws ArrayIndexOutOfBoundsException.
        return name.split(VungleApiBridge.decodeText("", -TextUtils.lastIndexOf("", '0', 0)).intern())[1];
    }

    @Override
    public final String getVersion() {
        // The cache is not synchronized, so two threads making the first call at once may both run
        // findVersion and both call setValue.
        if (cachedVersion == null) {
            cachedVersion = findVersion();
            // Called only when the cache was null. If findVersion returns null, setValue gets null
            // and the next call repeats the scan.
            setValue(cachedVersion);
        }
        return cachedVersion;
    }

    @Override
    final Map<String, MethodHandler> createHandlers() {
        // A new map is built on each call, with five handlers. The keys are interned decoded
        // strings; if two keys came out equal, the later put would replace the earlier handler.
        Map<String, MethodHandler> handlers = new HashMap<>();
        // Each handler reads its arguments by position and casts them. Too few arguments give
        // IndexOutOfBoundsException, and wrong types give ClassCastException. CallContext is
        // ignored by all five handlers.
        handlers.put(VungleApiBridge.decode(null, null, (ViewConfiguration.getScrollBarSize() >> 8) + 127, "").intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                // Argument 0 must be a Repository and argument 1 the placement id String.
                return loadPlacementOf((Repository) list.get(0), (String) list.get(1));
            }
        });
        handlers.put(decode(null, null, TextUtils.getCapsMode("", 0, 0) + 127, "").intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return isIncentivizedOf((Placement) list.get(0));
            }
        });
        // The thread time is reduced to its sign (-1, 0 or 1) before being added to the base
        // offset of 126.
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        handlers.put(VungleApiBridge.decode(null, null, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 126, "").intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return getMarketIdOf((Advertisement) list.get(0));
            }
        });
        handlers.put(decode(null, null, 127 - (Process.myTid() >> 22), "").intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return getCampaignOf((Advertisement) list.get(0));
            }
        });
        handlers.put(VungleApiBridge.decode(null, null, 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), "").intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return downloadableUrlsOfAd((Advertisement) list.get(0));
            }
        });
        // The caller receives the new map and can change it without touching this class.
        return handlers;
    }

    @Override
    final Class resolveClass(String key) {
        int c;
        // The key must be non-null, since hashCode is called on it directly. The first switch
        // picks a candidate by hash code, and equals then confirms it so a hash collision cannot
        // match. Only the candidate in the matching bucket is decoded, so a miss costs one decode
        // at most. The result is a slot index c, or -1.
        switch (key.hashCode()) {
            case -2075872274: {
                long uptimeMillis = SystemClock.uptimeMillis();
                if (key.equals(decodeText("", uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1).intern())) {
                    c = 17;
                    break;
                }
                c = -1;
                break;
            }
            case -2012803321:
                if (key.equals(decodeText("", (ViewConfiguration.getTouchSlop() >> 8) + 1).intern())) {
                    c = 32;
                    break;
                }
                c = -1;
                break;
            case -1853707364:
                if (key.equals(decodeText("", -MotionEvent.axisFromString("")).intern())) {
                    c = 30;
                    break;
                }
                c = -1;
                break;
            case -1850654380:
                if (key.equals(decode(null, null, 127 - Color.argb(0, 0, 0, 0), "").intern())) {
                    c = 8;
                    break;
                }
                c = -1;
                break;
            case -1836618638:
                if (key.equals(decodeText("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1).intern())) {
                    c = 26;
                    break;
                }
                c = -1;
                break;
            case -1740904301:
                if (key.equals(decodeText("", TextUtils.getTrimmedLength("") + 1).intern())) {
                    c = 13;
                    break;
                }
                c = -1;
                break;
            case -1721428911:
                if (key.equals(decodeText("", -16777215 - Color.rgb(0, 0, 0)).intern())) {
                    c = 0;
                    break;
                }
                c = -1;
                break;
            case -1057659822:
                if (key.equals(decode(null, null, View.resolveSizeAndState(0, 0, 0) + 127, "").intern())) {
                    c = 25;
                    break;
                }
                c = -1;
                break;
            case -965507231:
                if (key.equals(decode(null, null, (ViewConfiguration.getLongPressTimeout() >> 16) + 127, "").intern())) {
                    c = 22;
                    break;
                }
                c = -1;
                break;
            case -899612152:
                if (key.equals(decode(null, null, 127 - ExpandableListView.getPackedPositionGroup(0L), "").intern())) {
                    c = 4;
                    break;
                }
                c = -1;
                break;
            case -828205665:
                if (key.equals(decode(null, null, 127 - Gravity.getAbsoluteGravity(0, 0), "").intern())) {
                    c = 23;
                    break;
                }
                c = -1;
                break;
            case -747599243:
                if (key.equals(decode(null, null, View.MeasureSpec.getSize(0) + 127, "").intern())) {
                    c = 11;
                    break;
                }
                c = -1;
                break;
            case -498060603:
                if (key.equals(decode(null, null, 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), "").intern())) {
                    c = 6;
                    break;
                }
                c = -1;
                break;
            case -350701718:
                if (key.equals(decodeText("", 1 - KeyEvent.keyCodeFromString("")).intern())) {
                    c = 10;
                    break;
                }
                c = -1;
                break;
            case -92732536:
                if (key.equals(decode(null, null, (byte) KeyEvent.getModifierMetaStateMask() + 128, "").intern())) {
                    c = 28;
                    break;
                }
                c = -1;
                break;
            case 156342925:
                if (key.equals(decode(null, null, 127 - (ViewConfiguration.getEdgeSlop() >> 16), "").intern())) {
                    c = 31;
                    break;
                }
                c = -1;
                break;
            case 315438882:
                if (key.equals(decode(null, null, (ViewConfiguration.getFadingEdgeLength() >> 16) + 127, "").intern())) {
                    c = 29;
                    break;
                }
                c = -1;
                break;
            case 332396988:
                if (key.equals(decode(null, null, 127 - (ViewConfiguration.getEdgeSlop() >> 16), "").intern())) {
                    c = 20;
                    break;
                }
                c = -1;
                break;
            case 505165239: {
                float complexToFloat = TypedValue.complexToFloat(0);
                if (key.equals(decode(null, null, 127 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1), "").intern())) {
                    c = 3;
                    break;
                }
                c = -1;
                break;
            }
            case 670892517:
                if (key.equals(decodeText("", 1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                    c = 5;
                    break;
                }
                c = -1;
                break;
            case 746354589:
                if (key.equals(decode(null, null, 127 - Color.green(0), "").intern())) {
                    c = 15;
                    break;
                }
                c = -1;
                break;
            case 798818448: {
                float length = PointF.length(0.0f, 0.0f);
                if (key.equals(decode(null, null, 127 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1), "").intern())) {
                    c = 14;
                    break;
                }
                c = -1;
                break;
            }
            case 1033471823:
                if (key.equals(decode(null, null, 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), "").intern())) {
                    c = 2;
                    break;
                }
                c = -1;
                break;
            case 1110462460:
                if (key.equals(decode(null, null, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127, "").intern())) {
                    c = 24;
                    break;
                }
                c = -1;
                break;
            case 1205766784:
                if (key.equals(decode(null, null, KeyEvent.keyCodeFromString("") + 127, "").intern())) {
                    c = 1;
                    break;
                }
                c = -1;
                break;
            case 1208038126:
                if (key.equals(decode(null, null, ExpandableListView.getPackedPositionChild(0L) + 128, "").intern())) {
                    c = 7;
                    break;
                }
                c = -1;
                break;
            case 1230133745:
                if (key.equals(decode(null, null, (Process.myTid() >> 22) + 127, "").intern())) {
                    c = 21;
                    break;
                }
                c = -1;
                break;
            case 1461477995:
                if (key.equals(decode(null, null, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127, "").intern())) {
                    c = 19;
                    break;
                }
                c = -1;
                break;
            case 1611471226:
                if (key.equals(decode(null, null, ImageFormat.getBitsPerPixel(0) + 128, "").intern())) {
                    c = 16;
                    break;
                }
                c = -1;
                break;
            case 1731532800:
                if (key.equals(decodeText("", View.getDefaultSize(0, 0) + 1).intern())) {
                    c = 12;
                    break;
                }
                c = -1;
                break;
            case 1766407901:
                if (key.equals(decode(null, null, TextUtils.getTrimmedLength("") + 127, "").intern())) {
                    c = 27;
                    break;
                }
                c = -1;
                break;
            case 1777696764:
                if (key.equals(decodeText("", -TextUtils.indexOf("", '0', 0, 0)).intern())) {
                    c = 9;
                    break;
                }
                c = -1;
                break;
            case 1861686093: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (key.equals(decode(null, null, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126, "").intern())) {
                    c = 18;
                    break;
                }
                c = -1;
                break;
            }
            // A hash code with no case means the key is unknown here, and resolveClass returns
            // null.
            default:
                c = -1;
                break;
        }
        // The second switch turns the slot index into a class. Slots 1/2, 3/4, 27/28, 29/30 and
        // 31/32 share a class, so each of those classes answers to two keys.
        switch (c) {
            case 0:
                return Vungle.class;
            case 1:
            case 2:
                return VungleActivity.class;
            case 3:
            case 4:
                return VungleWebViewActivity.class;
            case 5:
                return Advertisement.class;
            case 6:
                return Placement.class;
            case 7:
                return VungleWebClient.class;
            case 8:
                return Report.class;
            case 9:
                return PlayAdCallback.class;
            case 10:
                return Repository.class;
            case 11:
                return AdContract.class;
            case 12:
                return LocalAdContract.class;
            case 13:
                return LocalAdView.class;
            case 14:
                return LocalAdContract.LocalView.class;
            case 15:
                return LocalAdContract.LocalPresenter.class;
            case 16:
                return LocalAdPresenter.class;
            case 17:
                return MRAIDAdPresenter.class;
            case 18:
                return AdContract.AdvertisementPresenter.class;
            case 19:
                return AdvertisementPresentationFactory.class;
            case 20:
                return WebAdContract.WebAdView.class;
            case 21:
                return WebAdContract.WebAdPresenter.class;
            case 22:
                return WebViewAPI.class;
            case 23:
                return MRAIDAdView.class;
            case 24:
                return WebViewAPI.MRAIDDelegate.class;
            case 25:
                return AdContract.AdvertisementPresenter.EventListener.class;
            case 26:
                return AdActivity.class;
            case 27:
            case 28:
                return VungleBanner.class;
            case 29:
            case 30:
                return VungleBannerView.class;
            case 31:
            case 32:
                return VungleNativeView.class;
            // -1, from an unknown hash or a failed equals check, ends here as null.
            default:
                return null;
        }
    }

    // Scans the static non-final String fields of VungleApiClient for a matching value
    private static String findVersion() {
        // The field scan below inspects the class returned here.
        Class apiClient = apiClientClass();
        ReflectionHub.getInstance().getFieldFinder();
        // Asks for fields of type String that are static and not final. Only static fields are
        // wanted because each value is read with field.get(null), which needs no instance.
        List<Field> matches = ReflectionHub
                .getInstance()
                .getFieldFinder()
                .findFields(apiClient, FieldFinder
                        .newBuilder()
                        .setTargetType(String.class)
                        .requireModifiers(Modifier.STATIC)
                        .excludeModifiers(Modifier.FINAL)
                        .build());
        try {
            // The first field, in the order findFields returns them, whose value has either prefix
            // wins. Later fields are not read.
            for (Field field : matches) {
                // A null field value makes the startsWith call below throw NullPointerException.
                // That exception, like an access failure from get, is caught and ends the whole
                // scan with null instead of moving on to the next field.
                String value = (String) field.get(null);
                // Two different prefixes are accepted, each built by a different decoder.
                if (value
                        .startsWith(VungleApiBridge.decodeText("", 1 - ExpandableListView.getPackedPositionGroup(0L)).intern()) || value
                        .startsWith(VungleApiBridge.decode(null, null, 126 - TextUtils.indexOf("", '0', 0, 0), "").intern())) {
                    // Returns the piece before the first separator match; split takes the
                    // separator as a regular expression.
                    return value.split(VungleApiBridge.decode(null, null, View.resolveSize(0, 0) + 127, "").intern())[0];
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * T is inferred as RuntimeException at the call site, and the cast is erased at run time, so
     * any Throwable, checked ones included, passes through unchanged. The method never returns
     * normally; its return type only lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
