// Stand-in for com.vungle.warren.ui.view.WebViewAPI (Vungle 6).
package com.vungle.warren.ui.view;

public class WebViewAPI {
    public interface MRAIDDelegate {
    }
}
