package com.ironsource.adqualitysdk.sdk.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    private static final ISAdQualityInitListener NO_LISTENER = new ISAdQualityInitListener() {
        @Override
        public void adQualitySdkInitSuccess() {
        }

        @Override
        public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
        }
    };

    @Test
    public void sdkStartedInAnActivityTellsForegroundAndBackground() throws Exception {
        // The tracker registers once a process; each test has a new Application.
        Field instance = ActivityTracker.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        EventBus.getInstance().init(controller.get(), "key", "", false, ISAdQualityDeviceIdType.NONE,
                new HashMap<String, String>(), ISAdQualityLogLevel.NONE, NO_LISTENER);
        final List<String> events = new ArrayList<>();
        ActivityTracker.getInstance().addListener(new ActivityTracker.ActivityListener() {
            @Override
            public void onForeground(Activity activity) {
                events.add("foreground");
            }

            @Override
            public void onBackground(Activity activity) {
                events.add("background");
            }
        });
        controller.start().resume();
        assertSame(controller.get(), ActivityTracker.getInstance().getCurrentActivity());
        controller.pause().stop();
        assertEquals(Arrays.asList("foreground", "background"), events);
    }

    @Test
    public void touchOnTheContentViewBecomesTheLastTouch() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(new FrameLayout(activity));
        TouchOverlayManager.getInstance().removeOverlays();
        EventBus.onReady(EventBus.getInstance());
        shadowOf(Looper.getMainLooper()).idle();
        // No activity is found from the decor here (its context is the application's), so each
        // view gets a touch listener instead of the overlay.
        long now = SystemClock.uptimeMillis();
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 12, 34, 0));
        for (int i = 0; i < 100 && TouchOverlayManager.getInstance().getTouchState().getX() != 12; i++) {
            Thread.sleep(10);
        }
        DeviceSnapshot touch = TouchOverlayManager.getInstance().getTouchState();
        assertEquals(12, touch.getX());
        assertEquals(34, touch.getY());
        assertEquals(MotionEvent.ACTION_DOWN, touch.getAction());
    }
}
