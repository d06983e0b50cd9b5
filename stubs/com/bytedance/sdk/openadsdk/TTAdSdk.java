// Stand-in for com.bytedance.sdk.openadsdk.TTAdSdk (Pangle (TikTok)).
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
}
