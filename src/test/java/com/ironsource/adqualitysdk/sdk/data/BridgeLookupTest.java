package com.ironsource.adqualitysdk.sdk.data;

import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BridgeLookupTest {

    @Test
    public void aBridgeFindsNoClassForAKeyThatIsNotItsSdks() {
        for (MethodRegistry bridge : Arrays.asList(new AdEventBridge(""), new FairBidBridge(""), new FiveAdBridge(""),
                new GdtNetworkAdapter(""), new InMobiTypeResolver(""), new MolocoAdsBridge(""), new OguryConfig(""),
                new VungleAdsConfig(""), new VungleClassResolver(""), new SdkNameEntry(""))) {
            assertNull(bridge.getClass().getSimpleName(),
                    new MethodHandlerFour(bridge).invoke(Collections.<Object>singletonList("NotThisSdk"), new CallContext()));
        }
    }
}
