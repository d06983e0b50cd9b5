// Stand-in for com.vungle.ads.b2_2 (Vungle 7; the name is the renamer's).
package com.vungle.ads;

public class b2_2 {
}
