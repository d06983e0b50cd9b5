package com.ironsource.adqualitysdk.sdk.data;

/** A flag that a script sets on ParamsStore by number. Its constants are not known: no number maps to one. */
public enum FlagValue {
    ;

    private int value;

    public final int getValue() {
        return value;
    }

    /**
     * With no constants declared, this returns null for every number.
     */
    public static FlagValue fromInt(int value) {
        for (FlagValue flag : values()) {
            if (flag.value == value) {
                return flag;
            }
        }
        return null;
    }
}
