// Stand-in for com.vungle.warren.VungleApiClient (Vungle 6).
package com.vungle.warren;

public class VungleApiClient {
}
