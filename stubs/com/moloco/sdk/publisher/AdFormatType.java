// Stand-in for com.moloco.sdk.publisher.AdFormatType (Moloco).
package com.moloco.sdk.publisher;

public class AdFormatType {
}
