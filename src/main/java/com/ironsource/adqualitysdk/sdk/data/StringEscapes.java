package com.ironsource.adqualitysdk.sdk.data;

/**
 * Resolves the backslash escapes of a script string literal.
 */
public final class StringEscapes {

    // \n, \t and \r stand for their control characters; any other escaped character stands for itself
    public static String unescape(String text) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // A backslash at the very end is kept, so "\q" gives "q" and "\\" gives one backslash.
            if (c == '\\' && i + 1 < text.length()) {
                i++;
                c = text.charAt(i);
                if (c == 'n') {
                    c = '\n';
                } else if (c == 't') {
                    c = '\t';
                } else if (c == 'r') {
                    c = '\r';
                }
            }
            builder.append(c);
        }
        return builder.toString();
    }
}
