/*
 * Holds one network's script modules keyed by name, a fresh Router, and five strings fixed at
 * construction. Lookups go straight to the map passed to the constructor, which is stored by
 * reference.
 */
package com.ironsource.adqualitysdk.sdk.data;

import java.util.Map;

/** The scripts of one ad network: its modules by name, the router of its globals, and its strings. */
public final class DataSource {
    private final Map<String, PageInfo> pages;
    private final Router router = new Router();
    private final String url;
    private final String title;
    private final String token;
    private final String domain;
    private final String cookie;

    public DataSource(Map<String, PageInfo> pages, String url, String title, String token, String domain, String cookie) {
        this.pages = pages;
        this.url = url;
        this.title = title;
        this.token = token;
        this.domain = domain;
        this.cookie = cookie;
    }

    /**
     * Returns the first module that reports itself as root, in the map's iteration order. Returns
     * null when none does or the map is empty.
     */
    public final PageInfo getRootPage() {
        for (PageInfo page : pages.values()) {
            if (page.isRoot()) {
                return page;
            }
        }
        return null;
    }

    public final Router getRouter() {
        return router;
    }

    public final Map<String, PageInfo> getPages() {
        return pages;
    }

    /**
     * Returns the module's own name rather than the module itself, or null when no module is
     * stored under that name.
     */
    public final String findPage(String name) {
        PageInfo page = pages.get(name);
        return page != null ? page.getPageName() : null;
    }

    public final String getUrl() {
        return url;
    }

    public final String getTitle() {
        return title;
    }

    public final String getToken() {
        return token;
    }

    public final String getDomain() {
        return domain;
    }

    public final String getCookie() {
        return cookie;
    }
}
