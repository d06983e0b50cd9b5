/*
 * Covers reporting: ad displayed and closed events reaching the app's ISAdQualityAdListener
 * through the EventBus's AdEventReporter after initialize, RevenueReporter sending nothing for a
 * null revenue, AsyncStorage reading back a value, and TimedRecord equality for two records of the
 * same event and id.
 */
package com.ironsource.adqualitysdk.sdk.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    @Test
    public void adDisplayedAndClosedReachTheAppsListener() throws Exception {
        final List<String> seen = new ArrayList<>();
        IronSourceAdQuality.getInstance().initialize(RuntimeEnvironment.getApplication(), "key-ads", null, false,
                ISAdQualityDeviceIdType.NONE, new HashMap<String, String>(), ISAdQualityLogLevel.NONE, null);
        IronSourceAdQuality.getInstance().setAdListener(new ISAdQualityAdListener() {
            @Override
            public void adDisplayed(String adNetwork, ISAdQualityAdType adType) {
                seen.add("displayed " + adNetwork + " " + adType);
            }

            @Override
            public void adClosed(String adNetwork, ISAdQualityAdType adType) {
                seen.add("closed " + adNetwork + " " + adType);
            }
        });
        // The ad type is sent as the enum's ordinal and comes back to the listener as
        // REWARDED_VIDEO.
        JSONObject ad = new JSONObject().put(JsonKeys.AD_SOURCE, "network-1")
                .put(JsonKeys.AD_TYPE, ISAdQualityAdType.REWARDED_VIDEO.ordinal());
        AdEventReporter eventReporter = EventBus.getInstance().getEventReporter();
        // the init job, on the SDK's executor, hands the app's listener to the event reporter
        for (int i = 0; i < 100 && seen.isEmpty(); i++) {
            Thread.sleep(20);
            eventReporter.onAdDisplayed(ad);
        }
        eventReporter.onAdClosed(ad);
        assertEquals("displayed network-1 REWARDED_VIDEO", seen.get(0));
        assertEquals("closed network-1 REWARDED_VIDEO", seen.get(seen.size() - 1));
    }

    @Test
    public void noRevenueIsNotSent() {
        final List<Object> sent = new ArrayList<>();
        RevenueReporter reporter = new RevenueReporter(new EventListener() {
            @Override
            public void onEvent(String eventName, List<Object> eventArgs) {
                sent.add(eventArgs);
            }

            @Override
            public void onEventEnd(String eventName) {
            }
        });
        reporter.reportRevenue(null);
        // Idling the worker looper runs anything reportRevenue posted, so an event sent there
        // would be recorded before the check.
        shadowOf(MainThread.getWorkerHandler().getLooper()).idle();
        assertTrue(sent.isEmpty());
    }

    @Test
    public void storedValueIsReadBack() {
        AsyncStorage storage = new AsyncStorage(RuntimeEnvironment.getApplication(), "reports-test", "ReportsTest");
        storage.putValue("k", "v");
        // The value is read back at once, with no looper idled in between.
        assertEquals("v", storage.getString("k"));
    }

    @Test
    public void recordsOfOneEventAreOneInASet() throws Exception {
        TimedRecord stored = new TimedRecord(new EventPayload(new JSONObject().put(JsonKeys.EVENT, "a"), "id-1"));
        TimedRecord loaded = new TimedRecord(new EventPayload(new JSONObject().put(JsonKeys.EVENT, "a"), "id-1"));
        // The two records are built from distinct JSONObject instances, yet equals and hashCode
        // must match for the set to keep only one.
        assertEquals(1, new HashSet<>(Arrays.asList(stored, loaded)).size());
    }
}
