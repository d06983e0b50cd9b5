// Stand-in for com.vungle.warren.PlayAdCallback (Vungle 6).
package com.vungle.warren;

public interface PlayAdCallback {
}
