/*
 * Tests PageManager on a fresh two-page DataSource that setUp builds before each test: a root page
 * "base" and a child "ads" whose parent is "base". Most tests call loadPages and then inspect the
 * routes map of the DataSource's router, where the manager puts the bridge and a ScriptModule for
 * each page that is not the root. Calls given to handle reach the module's EventListener only
 * until disposeRequests runs. The last test ties resolvePage to the version string of the bridge.
 */
package com.ironsource.adqualitysdk.sdk.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** PageManager runs one network's scripts: a module instance per non-root module, each hooked call handed on. */
@RunWith(RobolectricTestRunner.class)
public class FunctionsPageManagerTest {

    /**
     * Bridge with no handlers, no class lookup and version "1.0". The tests compare routes with it
     * by identity, and its version is the page name that resolvePage looks for.
     */
    private final MethodRegistry bridge = new MethodRegistry("network") {
        @Override
        Map<String, MethodHandler> createHandlers() {
            return new HashMap<>();
        }

        @Override
        Class resolveClass(String key) {
            return null;
        }

        @Override
        public String getVersion() {
            return "1.0";
        }
    };
    private final List<String> events = new ArrayList<>();
    private PageInfo root;
    private DataSource dataSource;
    private PageManager pageManager;

    /**
     * Builds a PageInfo whose list holds only its own name and whose items, callbacks and entries
     * are empty. A null parent together with root=true marks the top page.
     */
    private static PageInfo page(String name, String parent, boolean root) {
        return new PageInfo(name, parent, root, Arrays.asList(name), new ArrayList<ItemInfo>(),
                new HashMap<String, CallbackHolder>(), new HashMap<String, EntryInfo>());
    }

    @Before
    public void setUp() {
        root = page("base", null, true);
        Map<String, PageInfo> pages = new HashMap<>();
        pages.put("base", root);
        pages.put("ads", page("ads", "base", false));
        dataSource = new DataSource(pages, "url", "title", "token", "domain", "cookie");
        // The manager gets this test's own DataSource and bridge, so the assertions can check what
        // loadPages writes into that source.
        pageManager = new PageManager(RuntimeEnvironment.getApplication(), dataSource, null, new Tracker(), bridge);
    }

    /**
     * Valid only after loadPages. Before that the "ads" route is absent and this returns null, and
     * the cast fails if the route holds anything but a ScriptModule.
     */
    private ScriptModule module() {
        return (ScriptModule) dataSource.getRouter().getRoutes().get("ads");
    }

    @Test
    public void loadPagesMakesOneModulePerNonRootPageAndRegistersIt() {
        pageManager.loadPages();
        assertSame(root, pageManager.getPage());
        Map<String, Object> routes = dataSource.getRouter().getRoutes();
        // Two routes: the bridge and one module for "ads". The root page "base" gets no module.
        assertEquals(2, routes.size());
        assertTrue(routes.containsValue(bridge));
        ScriptModule module = module();
        assertEquals("ads", module.getTag());
        assertSame(pageManager, module.getPageManager());
        // The module's variables are the routes map itself, the same instance rather than a copy.
        assertSame(routes, module.getVariables());
        // The chain starts at the module's own page and climbs through parents to the root, which
        // gives "ads" then "base".
        assertEquals(Arrays.asList("ads", "base"), module.getChain().getNames());
    }

    @Test
    public void handlePassesEachHookedCallToTheModulesListener() {
        pageManager.loadPages();
        module().setEventListener(new EventListener() {
            @Override
            public void onEvent(String name, List<Object> args) {
                // List.toString renders the arguments, so the call ("show", [1]) is recorded as
                // "show[1]".
                events.add(name + args);
            }

            @Override
            public void onEventEnd(String name) {
            }
        });
        pageManager.handle("show", Collections.<Object>singletonList(1));
        // After disposeRequests, the "close" call no longer reaches the listener, so only the
        // earlier "show" is recorded.
        pageManager.disposeRequests();
        pageManager.handle("close", Collections.<Object>emptyList());
        assertEquals(Collections.singletonList("show[1]"), events);
    }

    @Test
    public void aDisabledBridgeGetsNoModuleRoutes() {
        MethodRegistry disabled = new PlainBridge("network");
        new PageManager(RuntimeEnvironment.getApplication(), dataSource, null, new Tracker(), disabled).loadPages();
        // The values are copied into an ArrayList because a HashMap's values view does not compare
        // equal to a List by content.
        assertEquals(Collections.<Object>singletonList(disabled), new ArrayList<>(dataSource.getRouter().getRoutes().values()));
    }

    @Test
    public void resolvePageFindsTheBridgesPage() {
        // No page is named after the bridge's version yet, so the result is null.
        assertNull(pageManager.resolvePage());
        Map<String, PageInfo> pages = dataSource.getPages();
        // getPages hands back the map the manager reads, so adding the "1.0" page here is enough
        // for the next call to find it.
        pages.put("1.0", page("1.0", "base", false));
        assertEquals("1.0", pageManager.resolvePage());
    }
}
