package com.ironsource.adqualitysdk.sdk.data;

/** The platform that a script sets on ConfigPayload by id. Its constants are not known: no id maps to one. */
public enum Platform {
    ;

    private int id;

    public final int getId() {
        return id;
    }

    /**
     * An unknown id gives null, so callers must check the result before use.
     */
    public static Platform fromId(int id) {
        for (Platform platform : values()) {
            if (platform.id == id) {
                return platform;
            }
        }
        return null;
    }
}
