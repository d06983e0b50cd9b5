// Stand-in for com.vungle.warren.ui.view.VungleBannerView (Vungle 6).
package com.vungle.warren.ui.view;

public class VungleBannerView {
}
