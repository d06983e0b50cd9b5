package com.ironsource.adqualitysdk.sdk.data;

/**
 * Normalises script names (callback, variable and object-key names) so that equal names are one key.
 */
public final class Strings {

    public static String normalize(String name) {
        // Interned names are one instance, so == holds between equal normalized names. A null name
        // throws.
        return name.intern();
    }
}
