/*
 * Keeps the current page, a data source and one script module for each non-root page in the page
 * table, and routes calls to those modules. loadPages sets the root page, registers the method
 * registry with the data source's router, builds a parent chain and a module for every other page,
 * and then maps each module under its page name when the registry is enabled. handle sends a path
 * and its arguments to every module, and disposeRequests disposes them and then empties the list.
 * Page access and the module list share this instance's lock, and the string decoder uses static
 * state guarded by a separate lock. Most getters pass straight through to the data source or the
 * method registry.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the current page, the data source and the list of script modules built from the page
 * table. Requests are created in loadPages and released in disposeRequests.
 */
public final class PageManager {
    // Counters updated by every method; their parity selects the branch that runs.
    private static int sequenceA = 0;
    private static int sequenceB = 1;

    // Tables used by decode() to rebuild the encoded strings.
    private static int baseIndex = -2107089602;
    private static int charOffset = 140636354;
    private static int shiftBase = 123;
    private static byte[] byteData = {-15, -106, -18, -22, -93, -48, 2, -96, -24, -122, -26, -40, -38, -85, -94, -44, -86,
            12, 14, 127, 118, 27, 127, 114, 0, 0, 0};
    private static short[] shortData = null;

    private DataSource dataSource;
    private PageInfo page;
    private AdEventReporter eventReporter;
    private Context context;
    private Tracker tracker;
    private MethodRegistry methodRegistry;
    /**
     * Holds modules in the order loadPages adds them, one per non-root page. It is read through
     * snapshotRequests so iteration works on a copy.
     */
    private List<ScriptModule> requests;

    /**
     * Stores all collaborators as given. The module list starts empty until loadPages fills it.
     */
    public PageManager(final Context context, final DataSource dataSource,
                       final AdEventReporter eventReporter, final Tracker tracker,
                       final MethodRegistry methodRegistry) {
        this.dataSource = dataSource;
        this.eventReporter = eventReporter;
        this.tracker = tracker;
        this.methodRegistry = methodRegistry;
        // Only the application-wide context is kept, so the manager does not hold on to the
        // shorter-lived context a caller may pass.
        this.context = context.getApplicationContext();
        requests = new ArrayList<>();
    }

    public final Context getContext() {
        sequenceA = (sequenceB + 43) % 128;
        int counter = (sequenceB + 35) % 128;
        sequenceA = counter;
        if ((counter % 2 != 0 ? 60 : 42) == 42) {
            return this.context;
        }
        int trap = 89 / 0;
        return this.context;
    }

    /**
     * Synchronized with setPage, so a reader sees either the previous page or the new one as a
     * whole.
     */
    protected final synchronized PageInfo getPage() {
        sequenceA = (sequenceB + 95) % 128;
        PageInfo current = this.page;
        sequenceB = (sequenceA + 13) % 128;
        return current;
    }

    public final AdEventReporter getEventReporter() {
        boolean even = false;
        sequenceB = (sequenceA + 55) % 128;
        if ((sequenceB % 2 == 0 ? 64 : 67) != 67) {
            even = true;
        }
        AdEventReporter result = this.eventReporter;
        if (even) {
            int trap = 34 / 0;
        }
        sequenceA = (sequenceB + 51) % 128;
        return result;
    }

    /**
     * Reports the method registry's enabled flag. registerRoutes checks the same flag before
     * mapping any routes.
     */
    public final synchronized boolean isEnabled() {
        sequenceA = (sequenceB + 51) % 128;
        if ((sequenceA % 2 != 0 ? 81 : 25) == 25) {
            boolean enabled = this.methodRegistry.isEnabled();
            sequenceB = (sequenceA + 3) % 128;
            if ((sequenceB % 2 == 0 ? 0 : 1) != 0) {
                return enabled;
            }
            throw new NullPointerException();
        }
        this.methodRegistry.isEnabled();
        throw new NullPointerException();
    }

    public final String getAppName() {
        sequenceA = (sequenceB + 67) % 128;
        String appName = this.methodRegistry.getAppName();
        sequenceB = (sequenceA + 21) % 128;
        return appName;
    }

    public final String getVersion() {
        sequenceB = (sequenceA + 31) % 128;
        String version = this.methodRegistry.getVersion();
        sequenceB = (sequenceA + 77) % 128;
        return version;
    }

    /**
     * Returns null when the app name is null or empty, or when it equals either of two decoded
     * names. Any other name is used to look up a page in the data source.
     */
    public final String resolvePage() {
        String appName = this.getAppName();
        // TextUtils.isEmpty treats null and "" alike, so both skip the lookup and fall through to
        // null.
        if (!TextUtils.isEmpty(appName)) {
            sequenceB = (sequenceA + 35) % 128;
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            if (!decode(-140636285 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (short) (Gravity.getAbsoluteGravity(0, 0) + 67), 2107089613 - (KeyEvent.getMaxKeyCode() >> 16), (byte) (-29 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)), -117 - TextUtils.indexOf("", '0')).intern().equals(appName)) {
                sequenceA = (sequenceB + 19) % 128;
                float length = PointF.length(0.0F, 0.0F);
                if (!decode(
                        (-140636286 - TextUtils.indexOf("", "")), (short) (63 - (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1))), (2107089619 - TextUtils.getOffsetAfter("", 0)), (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) - 76),
                        (TextUtils.getOffsetBefore("", 0) - 115)).intern().equals(appName)) {
                    // Calls getAppName again rather than reusing the local copy, so the lookup
                    // uses whatever the registry returns at that moment.
                    return this.dataSource.findPage(this.getAppName());
                }
            }
        }
        sequenceA = (sequenceB + 69) % 128;
        return null;
    }

    public final String getUrl() {
        sequenceB = (sequenceA + 59) % 128;
        String url = this.dataSource.getUrl();
        sequenceA = (sequenceB + 103) % 128;
        if ((sequenceA % 2 != 0 ? 0 : 1) == 1) {
            return url;
        }
        throw new NullPointerException();
    }

    public final String getTitle() {
        sequenceA = (sequenceB + 29) % 128;
        String title = this.dataSource.getTitle();
        sequenceB = (sequenceA + 123) % 128;
        if ((sequenceB % 2 == 0 ? 13 : 39) != 39) {
            int trap = 82 / 0;
            return title;
        }
        return title;
    }

    /**
     * Order matters here. The root page is stored first, the registry is registered with the
     * router, modules are built, and only then are routes mapped. registerRoutes reads the module
     * list, so calling it earlier would map nothing.
     */
    public final void loadPages() {
        sequenceA = (sequenceB + 65) % 128;
        if ((sequenceA % 2 != 0 ? 1 : 0) == 1) {
            this.dataSource.getRootPage();
            throw new NullPointerException();
        }
        PageInfo rootPage = this.dataSource.getRootPage();
        // A data source with no root page leaves the current page unchanged, and loading continues
        // with the other pages.
        if (rootPage != null) {
            this.updatePage(rootPage);
            // The root page gets script injection only when the registry reports debug mode.
            if (this.methodRegistry.isDebug()) {
                ScriptInjector.inject(rootPage);
            }
        }
        // Registers the method registry with the router under a decoded name, before any module is
        // created with that router.
        this.dataSource.getRouter().register(decode(Color.green(0) - 140636244, (short) (TextUtils.lastIndexOf("", '0') + 62), View.combineMeasuredStates(0, 0) + 2107089602, (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) - 48), -112 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), this.methodRegistry);
        Iterator<String> keys = this.dataSource.getPages().keySet().iterator();
        while (true) {
            if (!keys.hasNext()) {
                break;
            }
            sequenceB = (sequenceA + 23) % 128;
            String key = keys.next();
            // The map is read again for each key, so a page removed between keySet and get would
            // give null and fail at isRoot.
            PageInfo info = (PageInfo) this.dataSource.getPages().get(key);
            // Root pages get no module of their own. They appear only as the last link of other
            // pages' chains.
            if (!info.isRoot()) {
                PageChain chain = this.buildChain(info);
                this.addRequest(new ScriptModule(this, this.tracker, this.methodRegistry, chain, this.dataSource.getRouter()));
            }
        }
        this.registerRoutes(this.dataSource, this.methodRegistry);
        sequenceA = (sequenceB + 7) % 128;
        if (sequenceA % 2 != 0) {
            int trap = 62 / 0;
        }
    }

    /**
     * Disposes every module first. Clearing the list is posted to a worker, so the list still
     * holds the disposed modules until that task runs.
     */
    public final void disposeRequests() {
        sequenceB = (sequenceA + 87) % 128;
        if ((sequenceB % 2 == 0 ? 1 : 0) == 1) {
            requests.iterator();
            throw new NullPointerException();
        }
        Iterator<ScriptModule> iterator = requests.iterator();
        while (iterator.hasNext()) {
            sequenceB = (sequenceA + 31) % 128;
            boolean even = (sequenceB % 2 == 0 ? 34 : 27) != 27;
            ScriptModule request = iterator.next();
            request.dispose();
            if (even) {
                int trap = 68 / 0;
            }
        }
        // Only the clear is deferred. A loadPages call made before the task runs would have its
        // newly added modules removed as well.
        MainThread.postToWorker(new AsyncTask() {
            @Override
            protected final void execute() {
                requests.clear();
            }
        });
    }

    public final String getToken() {
        sequenceB = (sequenceA + 79) % 128;
        if ((sequenceB % 2 == 0 ? 1 : 0) == 0) {
            return this.dataSource.getToken();
        }
        this.dataSource.getToken();
        throw new NullPointerException();
    }

    /**
     * Maps each module under its chain's page name in the router's route table. When two modules
     * share a page name, the one added later replaces the earlier one.
     */
    private synchronized void registerRoutes(final DataSource dataSource, final MethodRegistry registry) {
        // If the registry is disabled, the route table is left untouched, and the modules still
        // exist and still receive handle calls.
        if (registry.isEnabled()) {
            sequenceA = (sequenceB + 105) % 128;
            if ((sequenceA % 2 != 0 ? 0 : 1) != 1) {
                this.snapshotRequests().iterator();
                throw new NullPointerException();
            }
            Iterator<ScriptModule> iterator = this.snapshotRequests().iterator();
            while (iterator.hasNext()) {
                sequenceA = (sequenceB + 107) % 128;
                if (sequenceA % 2 == 0) {
                    ScriptModule request = iterator.next();
                    dataSource.getRouter().getRoutes().put(request.getChain().getPageName(), request);
                } else {
                    ScriptModule request = iterator.next();
                    dataSource.getRouter().getRoutes().put(request.getChain().getPageName(), request);
                    throw new NullPointerException();
                }
            }
        }
        sequenceA = (sequenceB + 91) % 128;
    }

    public final String getDomain() {
        sequenceB = (sequenceA + 7) % 128;
        if ((sequenceB % 2 == 0 ? 0 : 1) != 0) {
            String domain = this.dataSource.getDomain();
            sequenceA = (sequenceB + 89) % 128;
            if ((sequenceA % 2 != 0 ? 67 : 77) != 67) {
                return domain;
            }
            throw new NullPointerException();
        }
        this.dataSource.getDomain();
        throw new NullPointerException();
    }

    /**
     * Forwards the path and arguments to each module in the order they were added. The copy from
     * snapshotRequests keeps a concurrent add or clear from disturbing the loop.
     */
    public final void handle(final String path, final List<Object> arguments) {
        Iterator<ScriptModule> iterator = this.snapshotRequests().iterator();
        while (true) {
            if (((iterator.hasNext() ? 0 : 1) & 1) != 0) {
                sequenceA = (sequenceB + 101) % 128;
                if ((sequenceA % 2 != 0 ? 79 : 41) == 41) {
                    return;
                }
                throw new NullPointerException();
            }
            sequenceA = (sequenceB + 19) % 128;
            if (sequenceA % 2 == 0) {
                iterator.next().handle(path, arguments);
            } else {
                iterator.next().handle(path, arguments);
                throw new NullPointerException();
            }
        }
    }

    public final String getCookie() {
        sequenceA = (sequenceB + 101) % 128;
        if ((sequenceA % 2 != 0 ? 1 : 0) != 1) {
            String cookie = this.dataSource.getCookie();
            sequenceA = (sequenceB + 115) % 128;
            return cookie;
        }
        this.dataSource.getCookie();
        throw new NullPointerException();
    }

    /**
     * Not synchronized, unlike snapshotRequests. The shown code calls it only from loadPages.
     */
    private void addRequest(ScriptModule request) {
        boolean odd = false;
        sequenceB = (sequenceA + 75) % 128;
        if (!(sequenceB % 2 == 0)) {
            odd = true;
        }
        if (!odd) {
            this.requests.add(request);
            int trap = 27 / 0;
        } else {
            this.requests.add(request);
        }
        sequenceB = (sequenceA + 101) % 128;
    }

    /**
     * A null page is ignored, so the previous page stays current. For example, setPage(null) after
     * setPage(p) still leaves p.
     */
    private synchronized void setPage(PageInfo page) {
        sequenceA = (sequenceB + 47) % 128;
        if (((page != null ? 1 : 0) & 1) != 0) {
            this.page = page;
            sequenceB = (sequenceA + 109) % 128;
        }
    }

    // Rebuilds an encoded string from the static character tables.
    private static String decode(int firstChar, short shift, int offset, byte key, int length) {
        // The loop state lives in static fields of ChainDecodeState, so concurrent decodes must
        // hold its lock or they would overwrite each other's position and key.
        synchronized (ChainDecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            // The caller's length is offset by shiftBase (123). A result of exactly -1 means the
            // real length is read from the table entry at baseIndex + offset. For example, an
            // argument of -124 gives -1.
            length = PageManager.shiftBase + length;
            boolean lengthFromTable = length == -1 ? true : false;
            if (lengthFromTable) {
                if (byteData != null) {
                    length = (byte) (byteData[baseIndex + offset] + PageManager.shiftBase);
                } else {
                    length = (short) (shortData[baseIndex + offset] + PageManager.shiftBase);
                }
            }
            // A length of zero or less skips the loop and returns an empty string.
            if (length > 0) {
                // Points at the last table entry of this string. The extra 1 skips past the stored
                // length entry when the length came from the table.
                ChainDecodeState.position = offset + length - 2 + baseIndex + (lengthFromTable ? 1 : 0);
                ChainDecodeState.key = key;
                ChainDecodeState.current = (char) (firstChar + charOffset);
                builder.append(ChainDecodeState.current);
                ChainDecodeState.previous = ChainDecodeState.current;
                ChainDecodeState.index = 1;
                while ((ChainDecodeState.index < length ? 1 : 0) != 0) {
                    if (byteData != null) {
                        byte value = byteData[ChainDecodeState.position--];
                        // The byte table is used whenever it is present. The short table is read
                        // only when byteData is null, and it must then be non-null.
                        ChainDecodeState.current = (char) (ChainDecodeState.previous + ((byte) (value + shift) ^ ChainDecodeState.key));
                    } else {
                        short value = shortData[ChainDecodeState.position--];
                        ChainDecodeState.current = (char) (ChainDecodeState.previous + ((short) (value + shift) ^ ChainDecodeState.key));
                    }

                    builder.append(ChainDecodeState.current);
                    ChainDecodeState.previous = ChainDecodeState.current;
                    ChainDecodeState.index += 1;
                }
            }

            return builder.toString();
        }
    }

    /**
     * Delegates to setPage, so passing null leaves the current page unchanged.
     */
    private void updatePage(final PageInfo page) {
        sequenceA = (sequenceB + 49) % 128;
        boolean even = sequenceA % 2 == 0;
        setPage(page);
        if (even) {
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Builds a linked chain from the page to its ancestors by recursively looking up each parent
     * name in the page map. The recursion ends when a lookup gives null. Parent links must not
     * form a cycle, or the recursion never ends.
     */
    private PageChain buildChain(PageInfo info) {
        sequenceA = (sequenceB + 75) % 128;
        if ((sequenceA % 2 != 0 ? 0 : 1) == 1) {
            if (info != null) {
                PageInfo parent = (PageInfo) this.dataSource.getPages().get(info.getParentName());
                return new PageChain(info, this.buildChain(parent));
            }
            sequenceA = (sequenceB + 67) % 128;
            return null;
        }
        throw new NullPointerException();
    }

    /**
     * Returns a copy of the module list, or a new empty list if the field is null. Callers can
     * iterate the copy without holding this instance's lock.
     */
    private synchronized List<ScriptModule> snapshotRequests() {
        sequenceB = (sequenceA + 53) % 128;
        if ((sequenceB % 2 == 0 ? 64 : 84) == 64) {
            throw new NullPointerException();
        } else if (this.requests == null) {
            return new ArrayList<>();
        } else {
            List<ScriptModule> snapshot = new ArrayList<>(this.requests);
            sequenceB = (sequenceA + 51) % 128;
            return snapshot;
        }
    }
}
