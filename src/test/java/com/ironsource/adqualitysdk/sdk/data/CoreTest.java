/*
 * Runs the SDK under Robolectric against a local HTTP server. The server's URL reaches the SDK
 * through the system property AppSettings.SERVER_PROPERTY. The tests cover three things:
 * initialisation, which loads the settings, calls the app's listener and fills the shared
 * AdQualityState; a failing AsyncTask, which is reported to the server; and a report with no
 * server, which must still let the worker go idle. Work queued on the main and worker loopers runs
 * only when a test idles those loopers through shadowOf.
 */
package com.ironsource.adqualitysdk.sdk.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    @After
    public void clearServer() {
        // Clearing the property keeps the next test from using the URL of a server that is already
        // closed.
        System.clearProperty(AppSettings.SERVER_PROPERTY);
    }

    @Test
    public void initialiseLoadsTheSettingsAndTellsTheAppItSucceeded() throws Exception {
        AtomicReference<String> result = new AtomicReference<>();
        try (StandInServer server = new StandInServer()) {
            System.setProperty(AppSettings.SERVER_PROPERTY, server.url());
            // The server answers the settings request for key-1 with an empty JSON object, which
            // the test expects initialisation to accept as success.
            server.put("/settings?appKey=key-1", "{}");
            IronSourceAdQuality.getInstance().initialize(RuntimeEnvironment.getApplication(), "key-1", "user-1", false,
                    ISAdQualityDeviceIdType.GAID, new HashMap<String, String>(), ISAdQualityLogLevel.NONE,
                    new ISAdQualityInitListener() {
                        @Override
                        public void adQualitySdkInitSuccess() {
                            result.set("success");
                        }

                        @Override
                        public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
                            result.set(error.name());
                        }
                    });
            // the settings are loaded on the SDK's executor, and the app is told on the main thread
            for (int i = 0; i < 200 && result.get() == null; i++) {
                // With 200 rounds of 20 ms, the wait ends after about 4 seconds. Idling the main
                // looper each round runs the posted callback.
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        assertEquals("success", result.get());
        // The state is read from the AppSettings singleton after the server is closed, so it must
        // already hold what initialisation stored.
        AdQualityState state = AppSettings.getInstance().getState();
        assertTrue(state.isReady());
        assertEquals("key-1", state.getKey());
        assertEquals("user-1", state.getUserId());
        assertEquals(ISAdQualityDeviceIdType.GAID, state.getDeviceIdType());
        assertTrue(state.isEnabled());
        IronSourceAdQuality.getInstance().changeUserId("user-2");
        // changeUserId updates the same state object that was read above, so the earlier reference
        // sees "user-2".
        assertEquals("user-2", state.getUserId());
    }

    private static void runAFailingTask() {
        // run() is called directly on the test thread. The tests rely on the exception from
        // execute not escaping run, because both callers go on afterwards.
        new AsyncTask() {
            @Override
            protected void execute() {
                throw new IllegalStateException("task failed");
            }
        }.run();
    }

    @Test
    public void aFailedTaskIsReportedToTheServer() throws Exception {
        try (StandInServer server = new StandInServer()) {
            System.setProperty(AppSettings.SERVER_PROPERTY, server.url());
            runAFailingTask();
            // Idling the worker looper sends the queued report before the server's received text
            // is checked.
            shadowOf(MainThread.getWorkerHandler().getLooper()).idle();
            assertTrue(server.received().toString().contains("task failed"));
        }
    }

    // A report that can't be sent is dropped: were it reported, it would be sent again, for ever, and
    // the worker, busy with it, would never be idle.
    @Test(timeout = 20000)
    public void aReportThatCantBeSentIsDropped() {
        // No server property is set here, so the report has nowhere to go. The 20-second timeout
        // fails the test if the worker never becomes idle.
        runAFailingTask();
        shadowOf(MainThread.getWorkerHandler().getLooper()).idle();
    }
}
