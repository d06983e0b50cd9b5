// Stand-in for com.vungle.warren.ui.VungleWebViewActivity (Vungle 6).
package com.vungle.warren.ui;

public class VungleWebViewActivity {
}
