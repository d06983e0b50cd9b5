// Stand-in for com.vungle.warren.ui.contract.AdContract (Vungle 6).
package com.vungle.warren.ui.contract;

public interface AdContract {
    interface AdvertisementPresenter {
        interface EventListener {
        }
    }
}
