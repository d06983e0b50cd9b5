// Stand-in for com.vungle.ads.internal.a_2 (Vungle 7; the name is the renamer's).
package com.vungle.ads.internal;

public class a_2 {
}
