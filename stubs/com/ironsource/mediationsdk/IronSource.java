// Stand-in for com.ironsource.mediationsdk.IronSource (the mediation SDK).
package com.ironsource.mediationsdk;

public class IronSource {
}
