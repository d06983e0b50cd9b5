package com.ironsource.adqualitysdk.sdk.data;

/** Puts a network's scripts into the WebViews that the SDK watches: it keeps the root page they come from. */
public class ScriptInjector {
    private static PageInfo page;

    static synchronized void inject(PageInfo rootPage) {
        page = rootPage;
    }
}
