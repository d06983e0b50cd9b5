package com.ironsource.adqualitysdk.sdk.data;

/**
 * Where a script token or node stands: the script's name and its line, or -1 when it has none.
 */
public final class SourceSpan {
    private String name;
    private int line;

    private SourceSpan(String name, int line) {
        this.name = name;
        this.line = line;
    }

    public static SourceSpan create(String name, int line) {
        return new SourceSpan(name, line);
    }

    public final int getLine() {
        return line;
    }

    @Override
    public final String toString() {
        return name + ':' + line;
    }
}
