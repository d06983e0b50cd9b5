/*
 * Checks which ad SDK providers AdNetworks.findPresent detects on the test classpath, and the
 * version that each paired MethodRegistry reports.
 */
package com.ironsource.adqualitysdk.sdk.data;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProviderNetworksTest {

    // The SDKs whose class the code names in plain text are found through the stand-ins; the others' names are hidden.
    @Test
    public void theSdksThatTheAppHoldsAreFoundWithTheVersionsTheirBridgesRead() {
        Map<String, String> versions = new LinkedHashMap<>();
        for (Map.Entry<ProviderBase, MethodRegistry> found : AdNetworks.findPresent(AdNetworks.PROVIDERS).entrySet()) {
            // Keys are the simple names of the SDK classes the providers name, so two providers
            // with the same simple name would collide here.
            versions.put(found.getKey().getSdkClass().getSimpleName(), found.getValue().getVersion());
        }
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("MobileAds", "7.0.0");
        // The FairBid bridge is found but reports no version.
        expected.put("FairBid", null);
        expected.put("FiveAd", "2.8.0");
        expected.put("SDKStatus", "4.5.0");
        assertEquals(expected, versions);
    }
}
