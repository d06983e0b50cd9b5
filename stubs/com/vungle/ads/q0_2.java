// Stand-in for com.vungle.ads.q0_2 (Vungle 7; the name is the renamer's).
package com.vungle.ads;

public class q0_2 {
}
