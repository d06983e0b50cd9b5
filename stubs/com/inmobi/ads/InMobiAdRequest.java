// Stand-in for com.inmobi.ads.InMobiAdRequest (InMobi).
package com.inmobi.ads;

public class InMobiAdRequest {
}
