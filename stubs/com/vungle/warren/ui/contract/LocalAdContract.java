// Stand-in for com.vungle.warren.ui.contract.LocalAdContract (Vungle 6).
package com.vungle.warren.ui.contract;

public interface LocalAdContract {
    interface LocalView {
    }

    interface LocalPresenter {
    }
}
