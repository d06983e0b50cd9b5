// Stand-in for com.vungle.ads.internal.model.a_2 (Vungle 7; the name is the renamer's).
package com.vungle.ads.internal.model;

public class a_2 {
}
