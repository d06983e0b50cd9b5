// Stand-in for com.vungle.warren.ui.view.MRAIDAdView (Vungle 6).
package com.vungle.warren.ui.view;

public class MRAIDAdView {
}
