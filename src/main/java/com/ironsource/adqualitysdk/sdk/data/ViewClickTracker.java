package com.ironsource.adqualitysdk.sdk.data;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class ViewClickTracker extends BaseBridge {
    private static int decodeShift = 36;
    private static boolean decodeFromBytes = true;
    private static boolean decodeFromChars = true;
    private static char[] decodeTable = {};
    private static char pairWidth = '\u0005';
    private static char[] pairTable = {};
    private final Map<WebView, WebViewHandler> webViewHandlers = new WeakHashMap();
    private final Map<View, ViewClickTracker> trackedViews = new WeakHashMap();
    private final Map<View, View.OnLayoutChangeListener> attachedListeners = new WeakHashMap();
    ViewClickTracker.ClickConfig config = new ViewClickTracker.ClickConfig();
    Class targetClass;
    private ClickFilter clickFilter;
    private View.OnLayoutChangeListener layoutChangeListener;
    private ViewAttachHook viewAttachHook;
    final List<View> clickedViews = new ArrayList();

    ViewClickTracker(JSONObject json, ClickFilter filter) {
        this.configure(json, filter);
        this.attachLayoutListener();
    }

    @Override
    protected final String describe(Object value) {
        return null;
    }

    final void configure(JSONObject json, ClickFilter filter) {
        this.config = new ViewClickTracker.ClickConfig(json);
        this.clickFilter = filter;
    }

    final void detach() {
        this.attachCallback(null);
        AttachRegistry.getInstance().unregister(this.viewAttachHook);
        HashSet views = new HashSet(this.attachedListeners.keySet());
        this.attachedListeners.clear();
        Iterator iterator = views.iterator();

        while(iterator.hasNext()) {
            View view = (View)iterator.next();
            view.removeOnLayoutChangeListener(this.layoutChangeListener);
        }

    }

    private EventCallback<WebView, Activity> createClickHandler() {
        return new ScriptRegistry.WebViewCallback() {
            @Override
            public final void onMessageData(JSONObject json, Object webView, Object data, Object activity) {
                ViewClickTracker.this.handleMessage(json, (WebView)webView, data, (Activity)activity);
            }

            @Override
            public final void onEventData(JSONObject json, Object webView, Object data, Object activity) {
                ViewClickTracker.this.handleCommand(json, (WebView)webView, data, (Activity)activity);
            }

            @Override
            public final void onEvent(JSONObject json, Object webView, Object activity) {
                ViewClickTracker.this.dispatch(json, (WebView)webView, (Activity)activity);
            }

            @Override
            public final void onMessage(JSONObject json, Object webView, Object activity) {
                ViewClickTracker.this.respond(json, (WebView)webView, (Activity)activity);
            }

            @Override
            public final void onUpdate(JSONObject json, Object webView, Object activity) {
                ViewClickTracker.this.dispatchUpdate(json, (WebView)webView, (Activity)activity);
            }

            @Override
            public final void onAction(JSONObject json, Object webView, Object activity) {
                ViewClickTracker.this.dispatchAction(json, (WebView)webView, (Activity)activity);
            }

            @Override
            public final void onStateData(JSONObject json, Object webView, Object data, Object activity) {
                ViewClickTracker.this.handleNavigation(json, (WebView)webView, data, (Activity)activity);
            }

            @Override
            public final void onState(JSONObject json, Object webView, Object activity) {
                ViewClickTracker.this.dispatchState(json, (WebView)webView, (Activity)activity);
            }
        };
    }

    private void attachLayoutListener() {
        this.layoutChangeListener = new View.OnLayoutChangeListener() {
            @Override
            public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                try {
                    ViewClickTracker.this.trackView(view);
                } catch (Throwable error) {
                    ErrorSender.report(decodePairs((byte) (77 - TextUtils.indexOf("", "")), -16777202 - Color.rgb(0, 0, 0), "").intern(),
                            decodePairs((byte) View.getDefaultSize(0, 0), TextUtils.lastIndexOf("", '0') + 24, "").intern(), error, false);
                }

            }
        };
        this.viewAttachHook = new ViewAttachHook() {
            @Override
            public final void onViewDetached(View view) {
                view.removeOnLayoutChangeListener(ViewClickTracker.this.layoutChangeListener);
                ViewClickTracker.this.attachedListeners.remove(view);
            }

            @Override
            public final void onViewAttached(View view) {
                view.addOnLayoutChangeListener(ViewClickTracker.this.layoutChangeListener);
                ViewClickTracker.this.attachedListeners.put(view, ViewClickTracker.this.layoutChangeListener);
            }
        };
        AttachRegistry.getInstance().register(this.viewAttachHook);
    }

    public final void trackView(final View view) {
        try {
            if (this.targetClass == null) {
                this.targetClass = Class.forName(this.config.targetClassName);
            }

            final Activity activity = ActivityTracker.getInstance().getCurrentActivity();
            if (activity == null) {
                return;
            }

            if (!this.config.excludedClasses.isEmpty()) {
                Activity viewActivity = ViewUtils.getActivity(view);
                if (viewActivity != null && this.config.excludedClasses.contains(viewActivity.getClass().getName())) {
                    return;
                }
            }

            MainThread.postToWorker(new com.ironsource.adqualitysdk.sdk.data.AsyncTask() {
                @Override
                public final void execute() {
                    ViewClickTracker.this.clickedViews.clear();
                    ViewClickTracker.collectViews(activity, view, ViewClickTracker.this.targetClass, ViewClickTracker.this.config.scanChildren, ViewClickTracker.this.config.visibilityFlags, ViewClickTracker.this.config.excludedPackages, ViewClickTracker.this.clickedViews);
                    if (ViewUtils.matchesView(view, ViewClickTracker.this.targetClass, null, ViewClickTracker.this.config.visibilityFlags, ViewClickTracker.this.config.excludedPackages)) {
                        ViewClickTracker.this.clickedViews.add(view);
                    }

                    final ArrayList snapshot = new ArrayList(ViewClickTracker.this.clickedViews);
                    if (ViewClickTracker.this.config.reportNested) {
                        MainThread.runOrPostToMain(new com.ironsource.adqualitysdk.sdk.data.AsyncTask() {
                            @Override
                            public final void execute() {
                                ViewClickTracker.this.trackViews(snapshot);
                            }
                        });
                    } else {
                        ViewClickTracker.this.trackViews(snapshot);
                    }
                }
            });
        } catch (Throwable error) {
            ErrorLogger.logError(decodeString(null, null, 127 - (ViewConfiguration.getJumpTapTimeout() >> 16), "").intern(),
                    decodeString(null, null, 127 - KeyEvent.getDeadChar(0, 0), "").intern() + this.config.targetClassName
                    + decodeString(null, null, 127 - ExpandableListView.getPackedPositionGroup(0L), "").intern() + error.getLocalizedMessage());
        }

    }

    static <E extends View> void collectViews(Activity activity, View root, Class<E> viewClass, boolean scanChildren, List<Integer> visibilityFlags, List<String> excludedPackages, List<E> result) {
        if (root != null) {
            ViewUtils.findViewsIn(root, viewClass, false, scanChildren, visibilityFlags, excludedPackages, result);
        } else {
            ViewUtils.findViews(activity, viewClass, scanChildren, visibilityFlags, excludedPackages, result);
        }

    }

    final void trackViews(List<View> views) {
        for(int i = 0; i < views.size(); ++i) {
            this.processView((View)views.get(i), this.config);
        }

    }

    private boolean shouldTrack(View view) {
        if (this.clickFilter != null) {
            return matchesPackage(view, this.config.includedPackages) && this.clickFilter.accepts(view);
        } else {
            return true;
        }
    }

    private static boolean matchesPackage(View view, List<String> packages) {
        if (packages != null && !packages.isEmpty()) {
            String packageName = view.getClass().getPackage().getName();
            Iterator iterator = packages.iterator();

            String prefix;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }

                prefix = trimPackages((String)iterator.next());
            } while(TextUtils.isEmpty(prefix) || !packageName.startsWith(prefix));

            return true;
        } else {
            return true;
        }
    }

    private void processView(View view, ViewClickTracker.ClickConfig settings) {
        if (this.shouldTrack(view)) {
            ViewClickTracker existing = (ViewClickTracker)this.trackedViews.get(view);
            Iterator iterator;
            if (!settings.skipHidden) {
                List webViews = new ArrayList();
                ViewUtils.findViewsIn(view, WebView.class, false, settings.scanChildren, settings.visibilityFlags, settings.excludedPackages, webViews);
                if (view instanceof WebView) {
                    webViews.add((WebView)view);
                }

                iterator = webViews.iterator();

                while(iterator.hasNext()) {
                    WebView webView = (WebView)iterator.next();
                    if (this.trackedViews.get(webView) == null && webView.getClass().getName().startsWith(settings.packagePrefix)) {
                        WebViewHandler tracker = new WebViewHandler();
                        this.webViewHandlers.put(webView, tracker);
                        String tagName = settings.tagName;
                        List packages;
                        if (TextUtils.isEmpty(settings.packagesCsv)) {
                            packages = null;
                        } else {
                            packages = Arrays.asList(settings.packagesCsv.split(decodeString(null, null, 126 - (byte) KeyEvent.getModifierMetaStateMask(), "").intern()));
                        }

                        tracker.init(tagName, packages, settings.clickTracking, settings.ignoreHidden, settings.layoutTracked);
                        tracker.attachCallback(this.createClickHandler());
                        tracker.attachView(webView);
                        tracker.setBaseUrl(Integer.toHexString(webView.hashCode()));
                        this.trackedViews.put(webView, this);
                    }
                }
            } else if (existing == null) {
                this.trackedViews.put(view, this);
                this.dispatch(new JSONObject(), view, null);
            } else if (settings.trackTaps) {
                this.dispatch(new JSONObject(), view, null);
            }
        }

    }

    private static String trimPackages(String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            List parts = Arrays.asList(packageName.split(decodeString(null, null, TextUtils.indexOf("", "", 0, 0) + 127, "").intern()));
            return parts.size() > 3 ? TextUtils.join(decodeString(null, null, ExpandableListView.getPackedPositionGroup(0L) + 127, "").intern(), parts.subList(0, 3)) : packageName;
        } else {
            return null;
        }
    }

    // Pair-substitution decoding over a square table of width pairWidth.
    private static String decodePairs(byte shift, int length, String chars) {
        char[] input = chars != null ? chars.toCharArray() : null;
        String result;
        synchronized (PairCipherState.lock) {
            char[] table = pairTable;
            char width = pairWidth;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                PairCipherState.index = 0;
                while (PairCipherState.index < length) {
                    PairCipherState.first = input[PairCipherState.index];
                    PairCipherState.second = input[PairCipherState.index + 1];
                    if (PairCipherState.first == PairCipherState.second) {
                        output[PairCipherState.index] = (char) (PairCipherState.first - shift);
                        output[PairCipherState.index + 1] = (char) (PairCipherState.second - shift);
                    } else {
                        PairCipherState.firstRow = PairCipherState.first / width;
                        PairCipherState.firstColumn = PairCipherState.first % width;
                        PairCipherState.secondRow = PairCipherState.second / width;
                        PairCipherState.secondColumn = PairCipherState.second % width;
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = (PairCipherState.firstRow + width - 1) % width;
                            PairCipherState.secondRow = (PairCipherState.secondRow + width - 1) % width;
                            int firstIndex = PairCipherState.firstRow * width + PairCipherState.firstColumn;
                            int secondIndex = PairCipherState.secondRow * width + PairCipherState.secondColumn;
                            int position = PairCipherState.index;
                            output[position] = table[firstIndex];
                            output[position + 1] = table[secondIndex];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = (PairCipherState.firstColumn + width - 1) % width;
                            PairCipherState.secondColumn = (PairCipherState.secondColumn + width - 1) % width;
                            int firstIndex = PairCipherState.firstRow * width + PairCipherState.firstColumn;
                            int secondIndex = PairCipherState.secondRow * width + PairCipherState.secondColumn;
                            int position = PairCipherState.index;
                            output[position] = table[firstIndex];
                            output[position + 1] = table[secondIndex];
                        } else {
                            int firstIndex = PairCipherState.firstRow * width + PairCipherState.secondColumn;
                            int secondIndex = PairCipherState.secondRow * width + PairCipherState.firstColumn;
                            int position = PairCipherState.index;
                            output[position] = table[firstIndex];
                            output[position + 1] = table[secondIndex];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }

    // Table-based decoding; the selected input is read back to front.
    private static String decodeString(int[] codes, String chars, int offset, String bytes) {
        try {
            byte[] byteInput = bytes != null ? bytes.getBytes("") : null;
            char[] charInput = chars != null ? chars.toCharArray() : null;
            synchronized (TableCipherState.lock) {
                char[] table = decodeTable;
                int shift = decodeShift;
                if (decodeFromBytes) {
                    char[] output = new char[TableCipherState.length = byteInput.length];
                    TableCipherState.index = 0;
                    while (TableCipherState.index < TableCipherState.length) {
                        int position = TableCipherState.index;
                        output[position] = (char) (table[byteInput[TableCipherState.length - 1 - position] + offset] - shift);
                        TableCipherState.index = position + 1;
                    }
                    return new String(output);
                }
                if (decodeFromChars) {
                    char[] output = new char[TableCipherState.length = charInput.length];
                    TableCipherState.index = 0;
                    while (TableCipherState.index < TableCipherState.length) {
                        int position = TableCipherState.index;
                        output[position] = (char) (table[charInput[TableCipherState.length - 1 - position] - offset] - shift);
                        TableCipherState.index = position + 1;
                    }
                    return new String(output);
                }
                char[] output = new char[TableCipherState.length = codes.length];
                TableCipherState.index = 0;
                while (TableCipherState.index < TableCipherState.length) {
                    int position = TableCipherState.index;
                    output[position] = (char) (table[codes[TableCipherState.length - 1 - position] - offset] - shift);
                    TableCipherState.index = position + 1;
                }
                return new String(output);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class ClickConfig {
        private static int[] keyInts = {};
        private static long xorKey = 393061420195072493L;

        private String packagePrefix;
        private String tagName;
        private String targetClassName;
        private String packagesCsv;
        private boolean ignoreHidden;
        boolean scanChildren;
        private boolean trackTaps;
        private boolean clickTracking;
        boolean reportNested;
        List<Integer> visibilityFlags = new ArrayList();
        private List<String> excludedClasses = new ArrayList();
        List<String> excludedPackages = new ArrayList();
        private List<String> includedPackages = new ArrayList();
        private boolean skipHidden;
        private boolean layoutTracked;

        public ClickConfig() {
        }

        public ClickConfig(JSONObject json) {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            this.setTargetClassName(json.optString(decodeKey(new int[]{}, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15).intern()));
            this.setPackagePrefix(json.optString(decodeKey(new int[]{}, 13 - (ViewConfiguration.getEdgeSlop() >> 16)).intern()));
            this.setTagName(json.optString(decodeKey(new int[]{}, 10 - View.combineMeasuredStates(0, 0)).intern()));
            this.setIgnoreHidden(json.optBoolean(decodeText("", 63197 - (ViewConfiguration.getScrollBarSize() >> 8)).intern()));
            long uptimeMillis = SystemClock.uptimeMillis();
            json.optBoolean(decodeKey(new int[]{}, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 17).intern());
            this.setPackagesCsv(json.optString(decodeKey(new int[]{}, Color.rgb(0, 0, 0) + 16777225).intern()));
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            this.setSkipHidden(json.optBoolean(decodeKey(new int[]{}, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 9).intern()));
            this.setTrackTaps(json.optBoolean(decodeText("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 1613).intern()));
            this.setScanChildren(json.optBoolean(decodeText("", 34667 - ExpandableListView.getPackedPositionType(0L)).intern()));
            this.setClickTracking(json.optBoolean(decodeKey(new int[]{}, KeyEvent.getDeadChar(0, 0) + 13).intern(), true));
            this.setLayoutTracked(json.optBoolean(decodeText("", (KeyEvent.getMaxKeyCode() >> 16) + 62897).intern()));
            this.setReportNested(json.optBoolean(decodeKey(new int[]{}, 24 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), true));
            this.setVisibilityFlags(JsonUtils.toList(json.optJSONArray(decodeText("", Gravity.getAbsoluteGravity(0, 0) + 63067).intern())));
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            this.setExcludedClasses(JsonUtils.toList(json.optJSONArray(decodeKey(new int[]{}, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 17).intern())));
            this.setExcludedPackages(JsonUtils.toList(json.optJSONArray(decodeKey(new int[]{}, (ViewConfiguration.getFadingEdgeLength() >> 16) + 13).intern())));
            this.setIncludedPackages(JsonUtils.toList(json.optJSONArray(decodeKey(new int[]{}, View.getDefaultSize(0, 0) + 13).intern())));
        }

        // Feistel-style block decoding, two ints per step, 16 rounds.
        private static String decodeKey(int[] codes, int length) {
            synchronized (BlockCipherState.lock) {
                char[] block = new char[4];
                char[] output = new char[codes.length << 1];
                int[] keys = keyInts.clone();
                BlockCipherState.index = 0;
                while (true) {
                    int position = BlockCipherState.index;
                    if (position >= codes.length) {
                        return new String(output, 0, length);
                    }
                    int code = codes[position];
                    char firstHigh = block[0] = (char) (code >> 16);
                    char firstLow = block[1] = (char) code;
                    char secondHigh = block[2] = (char) (codes[position + 1] >> 16);
                    position++;
                    char secondLow = block[3] = (char) codes[position];
                    BlockCipherState.left = (firstHigh << 16) + firstLow;
                    BlockCipherState.right = (secondHigh << 16) + secondLow;
                    BlockCipherState.expandKeys(keys);
                    for (int step = 0; step < 16; step++) {
                        BlockCipherState.right = BlockCipherState.round(BlockCipherState.left ^= keys[step]) ^ BlockCipherState.right;
                        int swap = BlockCipherState.left;
                        BlockCipherState.left = BlockCipherState.right;
                        BlockCipherState.right = swap;
                    }
                    int last = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = last;
                    BlockCipherState.right = last ^ keys[16];
                    BlockCipherState.left ^= keys[17];
                    int leftValue = BlockCipherState.left;
                    block[0] = (char) (leftValue >>> 16);
                    block[1] = (char) leftValue;
                    int rightValue = BlockCipherState.right;
                    block[2] = (char) (rightValue >>> 16);
                    block[3] = (char) rightValue;
                    BlockCipherState.expandKeys(keys);
                    int next = BlockCipherState.index;
                    output[next << 1] = block[0];
                    output[(next << 1) + 1] = block[1];
                    output[(next << 1) + 2] = block[2];
                    output[(next << 1) + 3] = block[3];
                    BlockCipherState.index = next + 2;
                }
            }
        }

        // XOR decoding with a position-dependent key.
        private static String decodeText(String chars, int key) {
            char[] input = chars != null ? chars.toCharArray() : null;
            synchronized(MultiplierXorState.lock) {
                MultiplierXorState.key = key;
                char[] output = new char[input.length];
                MultiplierXorState.index = 0;

                while(MultiplierXorState.index < input.length) {
                    int position = MultiplierXorState.index;
                    output[position] = (char) (input[position] ^ MultiplierXorState.key * position ^ xorKey);
                    MultiplierXorState.index++;
                }

                return new String(output);
            }
        }

        private ViewClickTracker.ClickConfig setLayoutTracked(boolean value) {
            this.layoutTracked = value;
            return this;
        }

        private ViewClickTracker.ClickConfig setReportNested(boolean value) {
            this.reportNested = value;
            return this;
        }

        private ViewClickTracker.ClickConfig setTargetClassName(String value) {
            this.targetClassName = value;
            return this;
        }

        private ViewClickTracker.ClickConfig setPackagesCsv(String value) {
            this.packagesCsv = value;
            return this;
        }

        private ViewClickTracker.ClickConfig setIgnoreHidden(boolean value) {
            this.ignoreHidden = value;
            return this;
        }

        private ViewClickTracker.ClickConfig setPackagePrefix(String value) {
            this.packagePrefix = value;
            return this;
        }

        private ViewClickTracker.ClickConfig setTagName(String value) {
            this.tagName = value;
            return this;
        }

        private ViewClickTracker.ClickConfig setSkipHidden(boolean value) {
            this.skipHidden = value;
            return this;
        }

        private ViewClickTracker.ClickConfig setExcludedClasses(List<String> value) {
            if (value != null) {
                this.excludedClasses = value;
            }

            return this;
        }

        private ViewClickTracker.ClickConfig setClickTracking(boolean value) {
            this.clickTracking = value;
            return this;
        }

        private ViewClickTracker.ClickConfig setScanChildren(boolean value) {
            this.scanChildren = value;
            return this;
        }

        private ViewClickTracker.ClickConfig setTrackTaps(boolean value) {
            this.trackTaps = value;
            return this;
        }

        private ViewClickTracker.ClickConfig setIncludedPackages(List<String> value) {
            if (value != null) {
                this.includedPackages = value;
            }

            return this;
        }

        private ViewClickTracker.ClickConfig setExcludedPackages(List<String> value) {
            if (value != null) {
                this.excludedPackages = value;
            }

            return this;
        }

        private ViewClickTracker.ClickConfig setVisibilityFlags(List<Integer> value) {
            if (value != null) {
                this.visibilityFlags = value;
            }

            return this;
        }
    }
}
