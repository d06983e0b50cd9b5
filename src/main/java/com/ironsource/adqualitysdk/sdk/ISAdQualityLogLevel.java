package com.ironsource.adqualitysdk.sdk;

/** How much the SDK logs, from nothing to everything. */
public enum ISAdQualityLogLevel {
    NONE, ERROR, INFO, DEBUG, VERBOSE;

    /** Whether a message of the given level is logged at this level. */
    public boolean shouldPrintLog(ISAdQualityLogLevel level) {
        // NONE is never printed. For example, at INFO, ERROR and INFO messages print and DEBUG
        // does not.
        return level != NONE && level.ordinal() <= ordinal();
    }
}
