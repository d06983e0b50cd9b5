// Stand-in for com.inmobi.ads.listeners.VideoEventListener (InMobi).
package com.inmobi.ads.listeners;

public abstract class VideoEventListener {
}
