// Stand-in for com.inmobi.ads.rendering.InMobiAdActivity (InMobi).
package com.inmobi.ads.rendering;

public class InMobiAdActivity {
}
