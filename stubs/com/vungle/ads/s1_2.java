// Stand-in for com.vungle.ads.s1_2 (Vungle 7; the name is the renamer's).
package com.vungle.ads;

public class s1_2 {
}
