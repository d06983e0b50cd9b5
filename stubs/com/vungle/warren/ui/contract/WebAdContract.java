// Stand-in for com.vungle.warren.ui.contract.WebAdContract (Vungle 6).
package com.vungle.warren.ui.contract;

public interface WebAdContract {
    interface WebAdView {
    }

    interface WebAdPresenter {
    }
}
