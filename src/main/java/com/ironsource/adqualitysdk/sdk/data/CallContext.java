package com.ironsource.adqualitysdk.sdk.data;

/** The call site that a script's call to an Invocable or a bridge handler comes from. */
public class CallContext {
}
