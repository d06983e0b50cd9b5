// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity (Moloco).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public class MraidActivity {
}
