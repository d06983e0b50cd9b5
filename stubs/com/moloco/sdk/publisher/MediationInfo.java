// Stand-in for com.moloco.sdk.publisher.MediationInfo (Moloco).
package com.moloco.sdk.publisher;

public class MediationInfo {
}
