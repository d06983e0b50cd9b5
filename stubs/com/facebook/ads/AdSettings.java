// Stand-in for com.facebook.ads.AdSettings (Meta Audience Network).
package com.facebook.ads;

public class AdSettings {
}
