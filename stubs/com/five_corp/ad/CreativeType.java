// Stand-in for com.five_corp.ad.CreativeType (FIVE ad SDK).
package com.five_corp.ad;

public enum CreativeType {
}
