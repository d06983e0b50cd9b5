// Stand-in for com.vungle.ads.internal.ui.g_2 (Vungle 7; the name is the renamer's).
package com.vungle.ads.internal.ui;

public class g_2 {
}
