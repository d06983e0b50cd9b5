// Stand-in for com.vungle.warren.AdActivity (Vungle 6).
package com.vungle.warren;

public class AdActivity {
}
