// Stand-in for com.inmobi.ads.NativeVideoView (InMobi).
package com.inmobi.ads;

public class NativeVideoView {
}
