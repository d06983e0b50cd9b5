/*
 * Reads the script once from left to right and picks a branch by its current character: a newline
 * moves the line counter on, other whitespace is skipped, a digit starts a number, an identifier
 * start begins a name, a double quote opens a string literal, and anything else must be one of
 * SYMBOLS. Every token gets a SourceSpan of the script's name and the line it starts on. An
 * unclosed string or an unknown character throws IllegalArgumentException, whose message is that
 * span's text.
 */
package com.ironsource.adqualitysdk.sdk.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a script into its tokens. Each token keeps the script's name and its line.
 */
public final class Tokenizer {
    // Two-character symbols come first, so that "<=" is not read as "<" and "="
    private static final String[] SYMBOLS = {"==", "!=", "<=", "&&", "||", "!", "<", ">", "+", "-", "*", "/", "%",
            "=", "(", ")", "{", "}", "[", "]", ";", ",", ":"};

    public static List<Token> parse(String sdkKey, String name, String script) {
        List<Token> tokens = new ArrayList<>();
        int line = 1;
        int i = 0;
        while (i < script.length()) {
            char c = script.charAt(i);
            SourceSpan span = SourceSpan.create(name, line);
            int start = i;
            // The newline test must come before isWhitespace, because '\n' is whitespace too; in
            // the other order the line counter would never move.
            if (c == '\n') {
                line++;
                i++;
            } else if (Character.isWhitespace(c)) {
                i++;
            } else if (Character.isDigit(c)) {
                while (i < script.length() && (Character.isDigit(script.charAt(i)) || script.charAt(i) == '.')) {
                    i++;
                }
                tokens.add(new Token(Token.NUMBER, script.substring(start, i), span));
            } else if (Character.isJavaIdentifierStart(c)) {
                while (i < script.length() && Character.isJavaIdentifierPart(script.charAt(i))) {
                    i++;
                }
                tokens.add(new Token(Token.NAME, script.substring(start, i), span));
            } else if (c == '"') {
                i++;
                while (i < script.length() && script.charAt(i) != '"') {
                    // an escaped character is kept as written, StringConstant resolves it
                    if (script.charAt(i) == '\\') {
                        // Skipping the character after a backslash keeps \" from closing the
                        // literal. A backslash as the last character moves i past the end, and the
                        // check below catches that too.
                        i++;
                    }
                    i++;
                }
                if (i >= script.length()) {
                    throw new IllegalArgumentException(span.toString());
                }
                // start + 1 and i leave out both quotes, and the i++ after this steps over the
                // closing quote.
                tokens.add(new Token(Token.STRING, script.substring(start + 1, i), span));
                i++;
            } else {
                String symbol = null;
                for (String candidate : SYMBOLS) {
                    if (script.startsWith(candidate, i)) {
                        symbol = candidate;
                        break;
                    }
                }
                // A character such as '#' or '@' matches no entry.
                if (symbol == null) {
                    throw new IllegalArgumentException(span.toString());
                }
                tokens.add(new Token(Token.SYMBOL, symbol, span));
                i += symbol.length();
            }
        }
        return tokens;
    }
}
