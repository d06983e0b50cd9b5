// Stand-in for com.moloco.sdk.publisher.AdShowListener (Moloco).
package com.moloco.sdk.publisher;

public interface AdShowListener {
}
