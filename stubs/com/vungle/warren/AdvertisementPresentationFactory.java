// Stand-in for com.vungle.warren.AdvertisementPresentationFactory (Vungle 6).
package com.vungle.warren;

public class AdvertisementPresentationFactory {
}
