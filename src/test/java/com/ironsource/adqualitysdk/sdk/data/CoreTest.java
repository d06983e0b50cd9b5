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

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    @Test
    public void initialiseLoadsTheSettingsAndTellsTheAppItSucceeded() throws Exception {
        AtomicReference<String> result = new AtomicReference<>();
        try (StandInServer server = new StandInServer()) {
            System.setProperty(AppSettings.SERVER_PROPERTY, server.url());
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
            for (int i = 0; i < 200 && result.get() == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        assertEquals("success", result.get());
        AdQualityState state = AppSettings.getInstance().getState();
        assertTrue(state.isReady());
        assertEquals("key-1", state.getKey());
        assertEquals(ISAdQualityDeviceIdType.GAID, state.getDeviceIdType());
        assertTrue(state.isEnabled());
    }

    @Test
    public void anEventFromOutsideReachesTheReceiversThatScriptsRegistered() throws Exception {
        IronSourceAdQuality.getInstance().initialize(RuntimeEnvironment.getApplication(), "key-2", null);
        AtomicReference<JSONObject> received = new AtomicReference<>();
        MediaPlayerBindings.registerEventHandler(Collections.<Object>singletonList((EventReceiver) received::set));
        new EventForwarder(new InitRequest(EventBus.getInstance())).onEventReceived(new JSONObject("{\"n\":1}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.get().getInt("n"));
    }

    @Test
    public void aFailedTaskIsReportedToTheServer() throws Exception {
        try (StandInServer server = new StandInServer()) {
            System.setProperty(AppSettings.SERVER_PROPERTY, server.url());
            new AsyncTask() {
                @Override
                protected void execute() {
                    throw new IllegalStateException("task failed");
                }
            }.run();
            for (int i = 0; i < 200 && !server.received().toString().contains("task failed"); i++) {
                Thread.sleep(20);
            }
            assertTrue(server.received().toString().contains("task failed"));
        }
    }

    @Test
    public void changeUserIdKeepsTheNewId() {
        IronSourceAdQuality.getInstance().changeUserId("user-2");
        assertEquals("user-2", AppSettings.getInstance().getState().getUserId());
    }

    @Test
    public void sdkVersionIsTheBuildsVersion() {
        assertEquals("1.0.0", IronSourceAdQuality.getSDKVersion());
    }
}
