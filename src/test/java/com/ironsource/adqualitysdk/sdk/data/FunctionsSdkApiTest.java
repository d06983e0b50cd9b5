/*
 * Checks two static SdkApi built-ins: getTimestamp gives the time field of the snapshot last set
 * on the TouchOverlayManager singleton, and getAdTypeName turns a type number into a name, with 1
 * giving "interstitial".
 */
package com.ironsource.adqualitysdk.sdk.data;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The built-ins that hand SDK state to scripts. */
@RunWith(RobolectricTestRunner.class)
public class FunctionsSdkApiTest {

    private static List<Object> args(Object... values) {
        return Arrays.asList(values);
    }

    @Test
    public void timestampIsTheLastTouchs() {
        TouchOverlayManager.getInstance().setTouchState(new DeviceSnapshot(3, 4, 1234L, 0L));
        assertEquals(1234L, SdkApi.getTimestamp());
    }

    @Test
    public void adTypeNameTakesTheTypesNumber() {
        assertEquals("interstitial", SdkApi.getAdTypeName(args(1)));
    }
}
