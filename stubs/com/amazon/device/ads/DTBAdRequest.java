// Stand-in for com.amazon.device.ads.DTBAdRequest (Amazon APS).
package com.amazon.device.ads;

public class DTBAdRequest {
}
