// Stand-in for com.moloco.sdk.publisher.InterstitialAdShowListener (Moloco).
package com.moloco.sdk.publisher;

public interface InterstitialAdShowListener {
}
