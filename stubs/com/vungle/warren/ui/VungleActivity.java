// Stand-in for com.vungle.warren.ui.VungleActivity (Vungle 6).
package com.vungle.warren.ui;

public class VungleActivity {
}
