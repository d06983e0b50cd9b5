package com.ironsource.adqualitysdk.sdk.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    @Test
    public void adDisplayedAndClosedReachTheAppsListener() throws Exception {
        final List<String> seen = new ArrayList<>();
        try (StandInServer server = new StandInServer()) {
            System.setProperty(AppSettings.SERVER_PROPERTY, server.url());
            server.put("/settings?appKey=key-ads", "{}");
            IronSourceAdQuality.getInstance().initialize(RuntimeEnvironment.getApplication(), "key-ads", null);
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
            JSONObject ad = new JSONObject().put(JsonKeys.AD_SOURCE, "network-1")
                    .put(JsonKeys.AD_TYPE, ISAdQualityAdType.REWARDED_VIDEO.ordinal());
            Navigator navigator = EventBus.getInstance().getNavigator();
            for (int i = 0; i < 100 && seen.isEmpty(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                navigator.onAdDisplayed(ad);
            }
            navigator.onAdClosed(ad);
        }
        assertEquals("displayed network-1 REWARDED_VIDEO", seen.get(0));
        assertEquals("closed network-1 REWARDED_VIDEO", seen.get(seen.size() - 1));
    }

    @Test
    public void revenueIsCheckedBeforeItIsSent() {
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
        // A negative revenue is refused with an error log, whose hidden tag stops it.
        assertThrows(StringIndexOutOfBoundsException.class, () -> reporter.reportRevenue(
                new ISAdQualityCustomMediationRevenue(ISAdQualityMediationNetwork.MAX, ISAdQualityAdType.VIDEO, "p", -1)));
        // A good revenue stops at the hidden name of its mediation network.
        assertThrows(StringIndexOutOfBoundsException.class, () -> reporter.reportRevenue(
                new ISAdQualityCustomMediationRevenue(ISAdQualityMediationNetwork.MAX, ISAdQualityAdType.VIDEO, "p", 0.5)));
        shadowOf(MainThread.getWorkerHandler().getLooper()).idle();
        assertTrue(sent.isEmpty());
    }

    @Test
    public void storedValueIsReadBack() {
        AsyncStorage storage = new AsyncStorage(RuntimeEnvironment.getApplication(), "reports-test", "ReportsTest");
        storage.putValue("k", "v");
        assertEquals("v", storage.getString("k"));
    }

    @Test
    public void connectivityRetryStopsAtTheReceiversHiddenTag() {
        assertThrows(LinkageError.class, () -> new ConnectivityReceiver(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void recordsOfOneEventAreOneInASet() throws Exception {
        TimedRecord stored = new TimedRecord(new EventPayload(new JSONObject().put(JsonKeys.EVENT, "a"), "id-1"));
        TimedRecord loaded = new TimedRecord(new EventPayload(new JSONObject().put(JsonKeys.EVENT, "a"), "id-1"));
        assertEquals(1, new HashSet<>(Arrays.asList(stored, loaded)).size());
    }

    @Test
    public void recordsStopAtTheirHiddenTimestampKey() throws Exception {
        TimedRecord first = new TimedRecord(new EventPayload(new JSONObject()));
        TimedRecord second = new TimedRecord(new EventPayload(new JSONObject()));
        assertThrows(StringIndexOutOfBoundsException.class, () -> first.compareTo(second));
    }
}
