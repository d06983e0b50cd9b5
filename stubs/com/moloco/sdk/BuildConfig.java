// Stand-in for com.moloco.sdk.BuildConfig (Moloco).
package com.moloco.sdk;

public final class BuildConfig {
}
