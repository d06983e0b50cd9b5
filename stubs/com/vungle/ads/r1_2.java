// Stand-in for com.vungle.ads.r1_2 (Vungle 7; the name is the renamer's).
package com.vungle.ads;

public class r1_2 {
}
