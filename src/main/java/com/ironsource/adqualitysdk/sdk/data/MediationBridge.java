package com.ironsource.adqualitysdk.sdk.data;

/** The bridge that MediationProvider creates for the mediation SDK: the code gives it no functions, classes or version reader. */
final class MediationBridge extends PlainBridge {

    /**
     * Passes the name straight to PlainBridge; nothing else is set here.
     */
    MediationBridge(String name) {
        super(name);
    }
}
