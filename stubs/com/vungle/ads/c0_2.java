// Stand-in for com.vungle.ads.c0_2 (Vungle 7; the name is the renamer's).
package com.vungle.ads;

public class c0_2 {
}
