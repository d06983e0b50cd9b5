// Stand-in for com.vungle.ads.a0_2 (Vungle 7; the name is the renamer's).
package com.vungle.ads;

public class a0_2 {
}
