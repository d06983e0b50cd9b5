// Stand-in for com.vungle.ads.k0_2 (Vungle 7; the name is the renamer's).
package com.vungle.ads;

public class k0_2 {
}
