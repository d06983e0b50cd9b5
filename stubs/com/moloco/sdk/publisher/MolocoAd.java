// Stand-in for com.moloco.sdk.publisher.MolocoAd (Moloco).
package com.moloco.sdk.publisher;

public class MolocoAd {
}
