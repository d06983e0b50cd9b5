// Stand-in for com.vungle.warren.Vungle (Vungle 6).
package com.vungle.warren;

public class Vungle {
}
