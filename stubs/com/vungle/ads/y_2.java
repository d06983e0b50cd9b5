// Stand-in for com.vungle.ads.y_2 (Vungle 7; the name is the renamer's).
package com.vungle.ads;

public class y_2 {
}
