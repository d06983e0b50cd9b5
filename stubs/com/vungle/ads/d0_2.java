// Stand-in for com.vungle.ads.d0_2 (Vungle 7; the name is the renamer's).
package com.vungle.ads;

public class d0_2 {
}
