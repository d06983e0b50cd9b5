package com.ironsource.adqualitysdk.sdk.data;

/** Handed by PageManager to each of its module instances (ScriptModule). */
public final class Tracker {
}
