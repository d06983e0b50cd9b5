// Stand-in for com.vungle.warren.VungleBanner (Vungle 6).
package com.vungle.warren;

public class VungleBanner {
}
