package com.ironsource.adqualitysdk.sdk.data;

/** A named entry of a script module (PageInfo.getEntries). */
public final class EntryInfo {
}
