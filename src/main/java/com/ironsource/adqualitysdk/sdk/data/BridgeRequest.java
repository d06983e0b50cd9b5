package com.ironsource.adqualitysdk.sdk.data;

import java.util.HashMap;
import java.util.Map;

/**
 * A running script module: the "this" of evaluation, with its log tag and the global names it sees.
 */
public class BridgeRequest {
    private String tag;
    private Map<String, Object> variables = new HashMap<>();

    public final String getTag() {
        return tag;
    }

    public final Map<String, Object> getVariables() {
        return variables;
    }
}
