// Stand-in for com.moloco.sdk.publisher.InterstitialAd (Moloco).
package com.moloco.sdk.publisher;

public class InterstitialAd {
}
