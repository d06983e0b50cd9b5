// Stand-in for com.moloco.sdk.publisher.FullscreenAd (Moloco).
package com.moloco.sdk.publisher;

public class FullscreenAd {
}
