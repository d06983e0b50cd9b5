// Stand-in for com.vungle.ads.internal.presenter.i_2 (Vungle 7; the name is the renamer's).
package com.vungle.ads.internal.presenter;

public class i_2 {
}
