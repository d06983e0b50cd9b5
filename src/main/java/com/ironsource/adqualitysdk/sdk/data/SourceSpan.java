package com.ironsource.adqualitysdk.sdk.data;

/**
 * Where a script token or node stands: the script's name and its line, or -1 when it has none.
 */
public final class SourceSpan {
    private String name;
    private int length;

    private SourceSpan(String name, int length) {
        this.name = name;
        this.length = length;
    }

    public static SourceSpan create(String name, int length) {
        return new SourceSpan(name, length);
    }

    public final int getLength() {
        return length;
    }

    @Override
    public final String toString() {
        return name + ':' + length;
    }
}
