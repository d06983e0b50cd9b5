// Stand-in for com.five_corp.ad.AdActivity (FIVE ad SDK).
package com.five_corp.ad;

public class AdActivity {
}
