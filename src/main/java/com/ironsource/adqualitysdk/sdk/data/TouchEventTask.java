package com.ironsource.adqualitysdk.sdk.data;

import android.view.MotionEvent;

/** Records a copy of a touch as the manager's last touch, then recycles the copy. */
final class TouchEventTask extends AsyncTask {
    private final TouchOverlayManager manager;
    private final MotionEvent event;

    TouchEventTask(TouchOverlayManager manager, MotionEvent event) {
        this.manager = manager;
        this.event = event;
    }

    @Override
    protected final void execute() {
        // Raw screen coordinates are cut to ints, so 12.7 becomes 12. The event is read fully
        // before it is recycled.
        manager.setTouchState(new DeviceSnapshot((int) event.getRawX(), (int) event.getRawY(), System.currentTimeMillis(), event.getAction()));
        // Once recycled, the event must not be read again.
        event.recycle();
    }
}
