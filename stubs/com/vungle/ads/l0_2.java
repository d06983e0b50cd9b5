// Stand-in for com.vungle.ads.l0_2 (Vungle 7; the name is the renamer's).
package com.vungle.ads;

public class l0_2 {
}
