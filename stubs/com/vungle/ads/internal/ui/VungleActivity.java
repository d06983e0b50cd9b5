// Stand-in for com.vungle.ads.internal.ui.VungleActivity (Vungle 7).
package com.vungle.ads.internal.ui;

public class VungleActivity {
}
