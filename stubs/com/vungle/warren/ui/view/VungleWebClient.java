// Stand-in for com.vungle.warren.ui.view.VungleWebClient (Vungle 6).
package com.vungle.warren.ui.view;

public class VungleWebClient {
}
