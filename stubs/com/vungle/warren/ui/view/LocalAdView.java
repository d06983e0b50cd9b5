// Stand-in for com.vungle.warren.ui.view.LocalAdView (Vungle 6).
package com.vungle.warren.ui.view;

public class LocalAdView {
}
