/*
 * Tests the SDK's tracking under Robolectric. ActivityTracker reports foreground and background,
 * and a touch on the content view becomes one TouchEventTask on MainThread's worker looper.
 * MediaPlayerBindings binds click and prepare listeners, and WebViewHandler injects its script and
 * relays console messages. Several tests idle or pause the worker looper by hand so posted work
 * runs, or stays queued, before the assertions. The ActivityTracker and TouchOverlayManager
 * singletons keep state between tests, so the tests that rely on them reset it first.
 */
package com.ironsource.adqualitysdk.sdk.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    /**
     * Init listener that ignores both success and failure, for tests that do not check the init
     * result.
     */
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
        // Clearing the private static "instance" field forces getInstance to build a tracker
        // registered with this test's Application. The call throws NoSuchFieldException if the
        // field is renamed.
        instance.set(null, null);
        // The activity is only created, not started, so the start and resume below happen after
        // the listener is added and are seen.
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
        // start then resume brings the activity forward, and the tracker takes it as the current
        // activity.
        controller.start().resume();
        assertSame(controller.get(), ActivityTracker.getInstance().getCurrentActivity());
        controller.pause().stop();
        // Exactly one foreground and one background, in that order, with no duplicates from the
        // several lifecycle steps.
        assertEquals(Arrays.asList("foreground", "background"), events);
    }

    @Test
    public void touchOnTheContentViewOfAStartedSdkIsTheLastTouchOnce() {
        // Clears overlays that earlier tests left in the singleton.
        TouchOverlayManager.getInstance().removeOverlays();
        // setup() takes the activity through create, start and resume, so it is visible when the
        // SDK starts.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        activity.setContentView(content);
        IronSourceAdQuality.getInstance().initialize(activity, "key", null, false, ISAdQualityDeviceIdType.NONE,
                new HashMap<String, String>(), ISAdQualityLogLevel.NONE, NO_LISTENER);
        Looper main = Looper.getMainLooper();
        // Runs the work that initialize posted to the main looper.
        shadowOf(main).idle();
        // each layout binds the views again
        for (int i = 1; i <= 5; i++) {
            // Widths and heights run from 101 to 105, so each pass gives the view new bounds.
            content.layout(0, 0, 100 + i, 100 + i);
            shadowOf(main).idle();
        }
        Looper worker = MainThread.getWorkerHandler().getLooper();
        // Drains earlier worker tasks, then pauses the looper so the task posted by the touch
        // stays queued to be counted.
        shadowOf(worker).idle();
        shadowOf(worker).pause();
        long now = SystemClock.uptimeMillis();
        // An ACTION_DOWN at x=12, y=34 with no meta state.
        content.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 12, 34, 0));
        // one task records the touch (the init job, on its own thread, may post reports meanwhile)
        int tasks = 0;
        // Walks MessageQueue's private linked list from mMessages through each next, holding the
        // queue's monitor, which MessageQueue also uses to guard that list, and counts only
        // TouchEventTask callbacks.
        synchronized (worker.getQueue()) {
            for (Message m = ReflectionHelpers.getField(worker.getQueue(), "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) {
                tasks += m.getCallback() instanceof TouchEventTask ? 1 : 0;
            }
        }
        // Exactly one task, although the views were bound five times, so the touch is recorded
        // once rather than once per layout.
        assertEquals(1, tasks);
        shadowOf(worker).unPause();
        // Running the queued task stores the touch, whose x, y and action the snapshot then
        // returns.
        shadowOf(worker).idle();
        DeviceSnapshot touch = TouchOverlayManager.getInstance().getTouchState();
        assertEquals(12, touch.getX());
        assertEquals(34, touch.getY());
        assertEquals(MotionEvent.ACTION_DOWN, touch.getAction());
    }

    @Test
    public void clickOnAHookedViewReachesTheSdkThenTheApp() {
        View view = new View(Robolectric.buildActivity(Activity.class).setup().get());
        final List<String> events = new ArrayList<>();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                events.add("app");
            }
        });
        final List<View> posted = new ArrayList<>();
        MediaPlayerBindings bindings = new MediaPlayerBindings();
        // Each binding is a list of the view, a listener and a flag. With true, the test expects
        // the listener to run inline, before the app's own OnClickListener.
        bindings.addTouchListener(Arrays.<Object>asList(view, new ClickSource.Listener() {
            @Override
            public void onClick(ClickSource source, View v) {
                events.add("inline");
            }
        }, true));
        // With false, the call is checked only after the worker looper is idled, and the listener
        // gets the clicked view.
        bindings.addTouchListener(Arrays.<Object>asList(view, new ClickSource.Listener() {
            @Override
            public void onClick(ClickSource source, View v) {
                posted.add(v);
            }
        }, false));
        view.performClick();
        shadowOf(MainThread.getWorkerHandler().getLooper()).idle();
        // "inline" comes before "app", and the posted listener adds nothing to this list.
        assertEquals(Arrays.asList("inline", "app"), events);
        assertEquals(Arrays.asList(view), posted);
    }

    @Test
    public void mediaPlayerEventReachesTheBoundListener() {
        MediaPlayer player = new MediaPlayer();
        final List<MediaPlayer> prepared = new ArrayList<>();
        // The same list shape: the player, the listener and the flag false.
        new MediaPlayerBindings().addPlayerPrepareBinding(Arrays.<Object>asList(player, new PrepareSource.Listener() {
            @Override
            public void onPrepared(PrepareSource source, MediaPlayer mediaPlayer) {
                prepared.add(mediaPlayer);
            }
        }, false));
        // Fires whatever OnPreparedListener is set on the player, which here is the one the
        // binding installed.
        shadowOf(player).invokePreparedListener();
        // Runs the delivery posted to the worker looper before the check.
        shadowOf(MainThread.getWorkerHandler().getLooper()).idle();
        assertEquals(Arrays.asList(player), prepared);
    }

    /**
     * The WebView gets its own chrome client before attachView, so the handler sees an existing
     * client or null. The callback is attached before the view, and the handler is given the
     * script "monitor()".
     */
    private static WebView trackedWebView(EventCallback<WebView, Activity> callback, WebChromeClient ownClient) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        webView.setWebChromeClient(ownClient);
        WebViewHandler handler = new WebViewHandler();
        handler.init("monitor()", null, true, false, false);
        handler.attachCallback(callback);
        handler.attachView(webView);
        return webView;
    }

    @Test
    public void loadingAPageInATrackedWebViewInjectsTheScript() {
        WebView webView = trackedWebView(null, new WebChromeClient());
        // Attaching the view already evaluates the script once.
        assertEquals("monitor()", shadowOf(webView).getLastEvaluatedJavascript());
        // Evaluating an empty script overwrites the last one recorded, so the next assertion can
        // only pass if onPageStarted injects "monitor()" again.
        webView.evaluateJavascript("", null);
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://ad.example/", null);
        assertEquals("monitor()", shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void pageScriptMessageReachesTheTrackersCallback() throws Exception {
        final List<JSONObject> messages = new ArrayList<>();
        EventCallbackAdapter callback = new EventCallbackAdapter() {
            @Override
            public void onMessageData(JSONObject json, Object source, Object data, Object target) {
                messages.add(json);
            }
        };
        // A WebView with a chrome client of its own, and one with none.
        for (WebChromeClient ownClient : Arrays.asList(new WebChromeClient(), null)) {
            WebView webView = trackedWebView(callback, ownClient);
            // Calls the chrome client the WebView holds after attaching, that is, whatever client
            // the handler left in place.
            shadowOf(webView).getWebChromeClient().onConsoleMessage(new ConsoleMessage("hello", "", 1, ConsoleMessage.MessageLevel.LOG));
        }
        assertEquals(2, messages.size());
        // The second message, from the WebView with no chrome client of its own, carries the
        // console text under DATA, then MESSAGE.
        assertEquals("hello", messages.get(1).getJSONObject(JsonKeys.DATA).getString(JsonKeys.MESSAGE));
    }

    /**
     * Empty bodies for the callback's methods, so a test overrides only the one it checks.
     */
    private static class EventCallbackAdapter implements EventCallback<WebView, Activity> {
        public void onMessageData(JSONObject json, Object source, Object data, Object target) {
        }

        public void onEventData(JSONObject json, Object source, Object data, Object target) {
        }

        public void onStateData(JSONObject json, Object source, Object data, Object target) {
        }

        public void onEvent(JSONObject json, Object source, Object target) {
        }

        public void onMessage(JSONObject json, Object source, Object target) {
        }

        public void onUpdate(JSONObject json, Object source, Object target) {
        }

        public void onAction(JSONObject json, Object source, Object target) {
        }

        public void onState(JSONObject json, Object source, Object target) {
        }
    }
}
