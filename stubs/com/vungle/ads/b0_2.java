// Stand-in for com.vungle.ads.b0_2 (Vungle 7; the name is the renamer's).
package com.vungle.ads;

public class b0_2 {
}
