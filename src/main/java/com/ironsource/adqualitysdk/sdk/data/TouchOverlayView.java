package com.ironsource.adqualitysdk.sdk.data;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

final class TouchOverlayView
        extends RelativeLayout {
    private TouchOverlayManager owner;

    TouchOverlayView(TouchOverlayManager aManager, Context context) {
        super(context);
        owner = aManager;
    }

    /*
     * Forwards every intercepted touch event to the manager
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        owner.handleTouch(motionEvent);
        return super.onInterceptTouchEvent(motionEvent);
    }
}
