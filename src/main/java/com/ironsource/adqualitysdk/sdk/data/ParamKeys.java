/*
 * NestedSettings reads its two string lists under PRIMARY and SECONDARY, so those values must
 * match the field names in the settings JSON.
 */
package com.ironsource.adqualitysdk.sdk.data;

/** Keys of the script data objects' JSON. */
final class ParamKeys {
    static final String CODE = "code";
    static final String DOMAINS = "domains";
    static final String HOSTS = "hosts";
    static final String KEYWORDS = "keywords";
    static final String PAYLOAD = "payload";
    static final String PRIMARY = "primary";
    static final String SECONDARY = "secondary";
    static final String TOKENS = "tokens";
    static final String URLS = "urls";
}
