// Stand-in for com.vungle.warren.ui.view.VungleNativeView (Vungle 6).
package com.vungle.warren.ui.view;

public class VungleNativeView {
}
