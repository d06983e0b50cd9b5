package com.ironsource.adqualitysdk.sdk.data;

/** An item of a script module (PageInfo.getItems). */
public final class ItemInfo {
}
