// Stand-in for com.moloco.sdk.publisher.RewardedInterstitialAdShowListener (Moloco).
package com.moloco.sdk.publisher;

public interface RewardedInterstitialAdShowListener {
}
