// Stand-in for com.moloco.sdk.publisher.RewardedInterstitialAd (Moloco).
package com.moloco.sdk.publisher;

public class RewardedInterstitialAd {
}
