package com.ironsource.adqualitysdk.sdk.data;

import android.view.View;

/** Told by AttachRegistry of each window root view that is added or removed. */
interface ViewAttachHook {
    void onViewAttached(View view);

    /**
     * Receives the same root view that onViewAttached received, once its window goes away.
     */
    void onViewDetached(View view);
}
