/*
 * Tracks WebViews for a bridge. Each attached WebView gets a monitor and its own event listener,
 * and the tracker re-injects its script through the injector built in init when a view is
 * attached, changes layout or page, or sends certain bridge calls. A bridge call is an action plus
 * an optional query after '?'; the query is URL-decoded into JSON and sent to event dispatch,
 * command handling or error reporting. Outgoing events gain a window-attached flag before the base
 * dispatch, and responses lose their internal key. Nothing is injected until init sets enabled,
 * and release undoes the attachments.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebViewTracker<T> extends BaseBridge implements View.OnLayoutChangeListener {
    /**
     * Class-wide key mixed into every character by decryptString, together with the per-call key.
     */
    private static long STRING_KEY = -2357508093147085284L;

    /**
     * Stays false until init sets it, so flushSession does nothing before init has created the
     * injector.
     */
    private boolean enabled;
    private ScriptInjector injector;
    private boolean debugMode;
    /**
     * Prefix filter for navigation reports in debug mode; null or empty means every URL is
     * reported.
     */
    private List<String> allowedPrefixes;
    /**
     * The first monitor attached since construction or the last release; it supplies the callback
     * for commands and navigation and the view returned by getCurrentWebView.
     */
    private WebViewMonitor currentSession;
    private String baseUrl;

    /**
     * Weak keys let a WebView that is otherwise unreachable drop out of the map without release.
     */
    private Map<WebView, WebViewMonitor> sessions = new WeakHashMap<>();
    /**
     * One listener per attach call, kept so release can remove them from the monitors.
     */
    private List<WebViewEventListener> listeners = new ArrayList<>();

    /**
     * Never returns null: an empty decoded query, malformed JSON or a decoding failure all yield
     * an empty JSONObject, and failures are logged rather than thrown.
     */
    private static JSONObject parseQuery(final String query) {
        try {
            final String decodedQuery = URLDecoder.decode(query, decryptString("", View.MeasureSpec.getMode(0) + 63719).intern());
            if (!TextUtils.isEmpty(decodedQuery)) {
                return new JSONObject(decodedQuery);
            }
        } catch (final Exception e) {
            final String tag = decryptString("", ExpandableListView.getPackedPositionGroup(0L) + 62347).intern();
            final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            ErrorLogger.errorWithThrowable(tag,
                    decryptString("", 12472 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern(), e);
        }
        return new JSONObject();
    }

    /**
     * Maps a WebView to the subclass's target object, which is passed along with every event,
     * command and navigation.
     */
    abstract T resolveTarget(WebView webView);

    /**
     * Returns null until a session is current, so handlers must accept a null callback.
     */
    private WebViewHooks.WebViewCallback createListener() {
        return currentSession != null ? currentSession.getListener() : null;

    }

    /**
     * Builds a new listener for each attached view; its callbacks turn page, URL and bridge
     * activity into events, commands, navigation reports or script re-injection.
     */
    private WebViewEventListener createEventListener() {
        return new WebViewEventListener() {
            // Character tables read by the two decoders below at the offsets and lengths each call
            // supplies.
            private static char[] SCRAMBLED = {};
            private static char[] XOR_DATA = {};
            private static long XOR_KEY = -4246576996967999872L;

            @Override
            public final void onPageLoaded(final WebView webView, final String message) {
                try {
                    final JSONObject data = new JSONObject();
                    data.put(JsonKeys.MESSAGE, message);
                    data.put(JsonKeys.TYPE, JsonKeys.MESSAGE_TYPE);

                    final JSONObject event = new JSONObject();
                    event.put(JsonKeys.DATA, data);
                    handleMessage(event, webView, this, resolveTarget(webView));
                } catch (final Exception e) {
                    ErrorSender.report(unscramble("", false, new int[]{}).intern(),
                            xorDecode((char) (34371 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 29,
                                    Drawable.resolveOpacity(0, 0) + 32).intern(),
                            e, false);
                }
            }

            @Override
            public final void onBridgeCall(final WebView webView, final String eventName, final String query) {
                final int separator = query.indexOf('?');
                final String action = separator < 0 ? query : query.substring(0, separator);
                final String data = separator < 0 ? "" : query.substring(separator + 1);
                // This action only re-injects the script into the calling view.
                if (action.equals(unscramble("", false, new int[]{}).intern())) {
                    flushSession(webView);
                    return;
                }
                // Forwards the parsed payload unchanged as an event.
                if (action.equals(unscramble("", true, new int[]{}).intern())) {
                    sendEvent(parseQuery(data), webView, resolveTarget(webView));
                    return;
                }
                final long uptimeMillis = SystemClock.uptimeMillis();
                if (action.equals(xorDecode((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 23824),
                        6 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        Gravity.getAbsoluteGravity(0, 0)).intern())
                ) {
                    // Commands go to handleCommand with the current session's callback, which is
                    // null when no session is current.
                    final JSONObject dataObj = parseQuery(data);
                    handleCommand(dataObj, webView, createListener(), resolveTarget(webView));
                    return;
                }
                if (action.equals(xorDecode((char) (13500 - ExpandableListView.getPackedPositionGroup(0L)),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6,
                        6 - Color.red(0)).intern())
                ) {
                    final JSONObject dataObj = parseQuery(data);
                    // Unlike the earlier event branch, the internal key is stripped before the
                    // payload is sent.
                    dataObj.remove(JsonKeys.INTERNAL);
                    sendEvent(dataObj, webView, resolveTarget(webView));
                    return;
                }
                final char key = (char) (android.os.Process.getGidForName("") + 1);
                final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (action.equals(xorDecode(key,
                        7 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        (ViewConfiguration.getTapTimeout() >> 16) + 12).intern())
                ) {
                    // Reads the severity, category, message and throwable text from the payload
                    // and reports them; optString yields "" for any missing key.
                    final JSONObject dataObj = parseQuery(data);
                    final String severity = dataObj.optString(unscramble("", false, new int[]{}).intern());
                    final String category = dataObj.optString(unscramble("", false, new int[]{}).intern());
                    final float maxVolume = AudioTrack.getMaxVolume();
                    final String message = dataObj.optString(xorDecode((char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                            6 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            TextUtils.indexOf("", '0', 0) + 19).intern());
                    final String throwableString = dataObj.optString(xorDecode((char) TextUtils.indexOf("", "", 0),
                            View.resolveSize(0, 0) + 5,
                            24 - (ViewConfiguration.getEdgeSlop() >> 16)).intern());

                    ErrorSender.reportMessage(severity, category, message, throwableString);
                }
            }

            @Override
            public final void onUrlRequested(final WebView webView, final String url, final boolean isMainFrame) {
                if (debugMode) {
                    if (allowedPrefixes == null || allowedPrefixes.isEmpty()) {
                        reportNavigation(webView, url, isMainFrame);
                        return;
                    }
                    for (final String prefix : allowedPrefixes) {
                        if (url.startsWith(prefix)) {
                            reportNavigation(webView, url, isMainFrame);
                            return;
                        }
                    }
                }
            }

            // Decodes an obfuscated string by XOR with a position-dependent key.
            private static String xorDecode(final char seed, final int length, final int offset) {
                // The loop counter lives in shared static state, so the lock keeps concurrent
                // decodes from advancing each other's index.
                synchronized (CharCipherState.lock) {
                    final char[] result = new char[length];
                    CharCipherState.index = 0;
                    while (CharCipherState.index < length) {
                        final int index = CharCipherState.index;
                        // Each output char is table entry offset+index XORed with index*XOR_KEY
                        // and the seed, cut to 16 bits; offset+length must stay within XOR_DATA.
                        result[index] = (char) (XOR_DATA[offset + index] ^ index * XOR_KEY ^ seed);
                        CharCipherState.index = index + 1;
                    }
                    return new String(result);
                }
            }

            @Override
            public final void onPageChanged(final WebView webView) {
                flushSession(webView);
            }

            // Builds the navigation payload; MAIN_FRAME is added only when true, so a subframe
            // report has no such key. If a put fails, the error is logged and the partly built
            // payload is still sent.
            private void reportNavigation(final WebView webView, final String url, final boolean isMainFrame) {
                final JSONObject data = new JSONObject();
                try {
                    data.put(JsonKeys.URL, url);
                    final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    data.put(JsonKeys.EVENT, xorDecode((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 21009),
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 4,
                            29 - View.combineMeasuredStates(0, 0)).intern());
                    data.put(JsonKeys.ORIGINAL_URL, webView.getOriginalUrl());
                    if (isMainFrame) {
                        data.put(JsonKeys.MAIN_FRAME, true);
                    }
                } catch (final JSONException e) {
                    ErrorLogger.logErrorQuietly(unscramble("", false, new int[]{}).intern(),
                            unscramble("", true, new int[]{}).intern() + e.getLocalizedMessage());
                }
                handleNavigation(data, webView, createListener(), resolveTarget(webView));
            }

            // Decodes an obfuscated string from the scrambled table: bit expansion, rotation, reversal and shift.
            private static String unscramble(final String bits, final boolean reverse, final int[] params) {
                final byte[] bytes;
                try {
                    bytes = bits != null ? bits.getBytes("") : null;
                } catch (final UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                final String result;
                synchronized (ByteCipherState.lock) {
                    final int start = params[0];
                    final int length = params[1];
                    final int shift = params[2];
                    final int rotation = params[3];
                    char[] chars = new char[length];
                    System.arraycopy(SCRAMBLED, start, chars, 0, length);
                    if (bytes != null) {
                        final char[] decoded = new char[length];
                        ByteCipherState.index = 0;
                        char previous = '\0';
                        while (ByteCipherState.index < length) {
                            final int index = ByteCipherState.index;
                            // Each char becomes twice its table value plus the bit, minus the
                            // previous decoded char, so a char depends on every char before it.
                            if (bytes[index] == 1) {
                                decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                            } else {
                                decoded[index] = (char) ((chars[index] << 1) - previous);
                            }
                            previous = decoded[index];
                            ByteCipherState.index = index + 1;
                        }
                        chars = decoded;
                    }
                    if (rotation > 0) {
                        final char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        // Left rotation: for length 5 and rotation 2, "abcde" splits at 3 and
                        // becomes "cdeab".
                        final int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                    if (reverse) {
                        final char[] reversed = new char[length];
                        ByteCipherState.index = 0;
                        while (ByteCipherState.index < length) {
                            final int index = ByteCipherState.index;
                            reversed[index] = chars[length - index - 1];
                            ByteCipherState.index = index + 1;
                        }
                        chars = reversed;
                    }
                    if (shift > 0) {
                        ByteCipherState.index = 0;
                        while (ByteCipherState.index < length) {
                            final int index = ByteCipherState.index;
                            chars[index] -= params[2];
                            ByteCipherState.index = index + 1;
                        }
                    }
                    result = new String(chars);
                }
                return result;
            }
        };
    }

    /**
     * Ignores null and already tracked views. The map entry must exist before flushSession runs,
     * because flushSession looks the monitor up there and calls it without a null check.
     */
    public final void attachView(final WebView webView) {
        if (webView != null && !sessions.containsKey(webView)) {
            final float length = PointF.length(0.0F, 0.0F);
            final WebViewMonitor monitor = WebViewMonitor.getInstance(webView,
                    decryptString("", 55579 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern());
            // Only the first attached view becomes current; later attaches leave it in place.
            if (currentSession == null) {
                currentSession = monitor;
            }
            sessions.put(webView, monitor);
            final WebViewEventListener listener = createEventListener();
            listeners.add(listener);
            monitor.addListener(listener);
            flushSession(webView);
            webView.addOnLayoutChangeListener(this);
        }
    }

    /**
     * A null list is ignored; null or repeated elements are skipped by attachView.
     */
    public final void attachAll(final List<WebView> webViews) {
        if (webViews == null) {
            return;
        }
        for (final WebView webView : webViews) {
            attachView(webView);
        }
    }

    @Override
    public void onLayoutChange(final View v, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        // Fires for tracked WebViews only, and any throwable is reported so a tracking failure
        // cannot escape the layout pass.
        try {
            if (v instanceof WebView && sessions.containsKey(v)) {
                flushSession((WebView) v);
            }
        } catch (final Throwable e) {
            final float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            ErrorSender.report(decryptString("", 62347 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern(),
                    decryptString("", KeyEvent.keyCodeFromString("") + 15991).intern(), e, false);
        }
    }

    public final WebView getCurrentWebView() {
        return currentSession != null ? currentSession.getWebView() : null;
    }

    /**
     * Adds the window-attached flag to the caller's object in place before the base dispatch.
     */
    public final void sendEvent(final JSONObject event, final WebView webView, final T target) {
        putWindowState(event, webView);
        super.dispatch(event, webView, target);
    }

    private static void putWindowState(final JSONObject data, final WebView webView) {
        if (webView != null) {
            try {
                // True when the view currently has a window token; a failed put is dropped and the
                // event is sent without the flag.
                data.put(JsonKeys.ATTACHED, webView.getWindowToken() != null);
            } catch (final JSONException ignored) {
            }
        }
    }

    /**
     * Must run before monitoring starts; each call replaces the injector and settings, and later
     * injections use the new ones.
     */
    final void init(final String projectKey,
                    final List<String> allowedPrefixes,
                    final boolean monitoringEnabled,
                    final boolean debug,
                    final boolean async) {
        enabled = monitoringEnabled;
        injector = new ScriptInjector(projectKey, async);
        debugMode = debug;
        this.allowedPrefixes = allowedPrefixes;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void dispatch(final JSONObject data, final Object sender, final Object target) {
        sendEvent(data, (WebView) sender, (T) target);
    }

    public final void setBaseUrl(final String url) {
        baseUrl = url;
    }

    @Override
    public final String getBaseUrl(final Object target) {
        return baseUrl;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void respond(final JSONObject data, final Object sender, final Object target) {
        sendResponse(data, (WebView) sender, (T) target);
    }

    /**
     * Removes this tracker's layout listener from each view and every recorded listener from each
     * monitor, then clears all state, so views can be attached again afterwards.
     */
    public final void release() {
        for (final WebView webView : sessions.keySet()) {
            webView.removeOnLayoutChangeListener(this);
            final WebViewMonitor monitor = sessions.get(webView);
            for (final WebViewEventListener listener : listeners) {
                monitor.removeListener(listener);
            }
        }
        listeners.clear();
        currentSession = null;
        sessions.clear();
    }

    /**
     * Does nothing while disabled. The view must be tracked, since a missing entry gives a null
     * monitor. For an attached monitor, the client is reattached when ViewUtils rejects the view,
     * and then the script is injected.
     */
    private void flushSession(final WebView webView) {
        if (!enabled) {
            return;
        }
        final WebViewMonitor monitor = sessions.get(webView);
        if (monitor.isAttached()) {
            if (!ViewUtils.isValid(webView)) {
                monitor.attachWebViewClient();
            }
            injectScript(webView);
        }
    }

    private void injectScript(final WebView webView) {
        injector.inject(webView);
    }

    private void sendResponse(final JSONObject data, final WebView webView, final T target) {
        // Strips the internal key from the caller's object before the base class sends the
        // response.
        data.remove(JsonKeys.INTERNAL);
        super.respond(data, webView, target);
    }

    // Decodes an obfuscated string by XOR with the given key and the class key.
    private static String decryptString(final String encoded, final int key) {
        // Each output char is the input char XORed with key*index and STRING_KEY, cut to 16 bits;
        // the input must be non-null, as chars.length is read unconditionally.
        final char[] chars = encoded != null ? encoded.toCharArray() : null;
        synchronized (KeyedCipherState.lock) {
            KeyedCipherState.key = key;
            final char[] result = new char[chars.length];
            KeyedCipherState.index = 0;
            while (KeyedCipherState.index < chars.length) {
                final int index = KeyedCipherState.index;
                result[index] = (char) (chars[index] ^ KeyedCipherState.key * index ^ STRING_KEY);
                KeyedCipherState.index++;
            }
            return new String(result);
        }
    }
}
