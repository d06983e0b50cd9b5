// Stand-in for com.moloco.sdk.publisher.BannerAdShowListener (Moloco).
package com.moloco.sdk.publisher;

public interface BannerAdShowListener extends AdShowListener {
}
