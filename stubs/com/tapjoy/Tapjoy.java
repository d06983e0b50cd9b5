// Stand-in for com.tapjoy.Tapjoy (Tapjoy).
package com.tapjoy;

public class Tapjoy {
}
