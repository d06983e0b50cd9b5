package com.ironsource.adqualitysdk.sdk.data;

/**
 * A script statement: evaluated for its result, which may carry a return, break or continue flag.
 */
public abstract class Statement {

    /**
     * Callers check the result's return, break and continue flags to stop early.
     */
    public abstract Result evaluate(CallbackContext context, ScriptModule request);
}
