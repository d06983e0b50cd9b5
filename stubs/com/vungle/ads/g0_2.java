// Stand-in for com.vungle.ads.g0_2 (Vungle 7; the name is the renamer's).
package com.vungle.ads;

public class g0_2 {
}
