// Stand-in for com.inmobi.ads.NativeRecyclerViewAdapter (InMobi).
package com.inmobi.ads;

public class NativeRecyclerViewAdapter {
}
