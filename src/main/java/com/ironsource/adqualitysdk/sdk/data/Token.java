package com.ironsource.adqualitysdk.sdk.data;

/**
 * A token of a script: a name, a number, a string literal (without its quotes) or a symbol.
 */
public final class Token {
    /**
     * These codes are what getType returns. A STRING token's code still holds its escapes,
     * unresolved.
     */
    static final int NAME = 0;
    static final int NUMBER = 1;
    static final int STRING = 2;
    static final int SYMBOL = 3;

    private int type;
    private String code;
    private SourceSpan span;

    Token(int type, String code, SourceSpan span) {
        this.type = type;
        this.code = code;
        this.span = span;
    }

    final int getType() {
        return type;
    }

    public final String getCode() {
        return code;
    }

    final SourceSpan getSpan() {
        return span;
    }
}
