// Stand-in for com.bytedance.sdk.openadsdk.api.init.PAGSdk (Pangle).
package com.bytedance.sdk.openadsdk.api.init;

public class PAGSdk {
}
