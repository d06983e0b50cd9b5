// Stand-in for com.vungle.ads.internal.ui.AdActivity (Vungle 7).
package com.vungle.ads.internal.ui;

public class AdActivity {
}
