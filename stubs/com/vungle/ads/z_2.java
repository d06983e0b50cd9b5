// Stand-in for com.vungle.ads.z_2 (Vungle 7; the name is the renamer's).
package com.vungle.ads;

public class z_2 {
}
