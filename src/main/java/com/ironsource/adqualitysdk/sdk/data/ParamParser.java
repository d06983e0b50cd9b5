package com.ironsource.adqualitysdk.sdk.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a script into its tokens. Each token keeps the script's name and its line.
 */
public final class ParamParser {
    // Two-character symbols come first, so that "<=" is not read as "<" and "="
    private static final String[] SYMBOLS = {"==", "!=", "<=", "&&", "||", "!", "<", ">", "+", "-", "*", "/", "%",
            "=", "(", ")", "{", "}", "[", "]", ";", ",", ":"};

    public static List<Param> parse(String sdkKey, String name, String script) {
        List<Param> params = new ArrayList<>();
        int line = 1;
        int i = 0;
        while (i < script.length()) {
            char c = script.charAt(i);
            SourceSpan span = SourceSpan.create(name, line);
            int start = i;
            if (c == '\n') {
                line++;
                i++;
            } else if (Character.isWhitespace(c)) {
                i++;
            } else if (Character.isDigit(c)) {
                while (i < script.length() && (Character.isDigit(script.charAt(i)) || script.charAt(i) == '.')) {
                    i++;
                }
                params.add(new Param(Param.NUMBER, script.substring(start, i), span));
            } else if (Character.isJavaIdentifierStart(c)) {
                while (i < script.length() && Character.isJavaIdentifierPart(script.charAt(i))) {
                    i++;
                }
                params.add(new Param(Param.NAME, script.substring(start, i), span));
            } else if (c == '"') {
                i++;
                while (i < script.length() && script.charAt(i) != '"') {
                    // an escaped character is kept as written, StringConstant resolves it
                    if (script.charAt(i) == '\\') {
                        i++;
                    }
                    i++;
                }
                if (i >= script.length()) {
                    throw new IllegalArgumentException(span.toString());
                }
                params.add(new Param(Param.STRING, script.substring(start + 1, i), span));
                i++;
            } else {
                String symbol = null;
                for (String candidate : SYMBOLS) {
                    if (script.startsWith(candidate, i)) {
                        symbol = candidate;
                        break;
                    }
                }
                if (symbol == null) {
                    throw new IllegalArgumentException(span.toString());
                }
                params.add(new Param(Param.SYMBOL, symbol, span));
                i += symbol.length();
            }
        }
        return params;
    }
}
