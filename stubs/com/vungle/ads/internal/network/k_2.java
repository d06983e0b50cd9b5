// Stand-in for com.vungle.ads.internal.network.k_2 (Vungle 7; the name is the renamer's).
package com.vungle.ads.internal.network;

public class k_2 {
}
