// Stand-in for com.vungle.ads.e0_2 (Vungle 7; the name is the renamer's).
package com.vungle.ads;

public class e0_2 {
}
