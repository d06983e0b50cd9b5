/*
 * Runs a deferred layout callback: LayoutChangeListener queues it with a prebuilt argument list,
 * and execute reads the callback, request and options from that listener at run time.
 */
package com.ironsource.adqualitysdk.sdk.data;

import java.util.List;

final class LayoutChangeTask extends AsyncTask {
    private LayoutChangeListener outer;
    private List args;

    LayoutChangeTask(LayoutChangeListener layoutChangeListener, List list) {
        this.outer = layoutChangeListener;
        this.args = list;
    }

    @Override
    public final void execute() {
        LayoutChangeListener listener = this.outer;
        listener.callback.invoke(listener.request, listener.options, this.args);
    }
}
