// Stand-in for com.hyprmx.android.sdk.placement.PlacementType (HyprMX).
package com.hyprmx.android.sdk.placement;

public enum PlacementType {
}
