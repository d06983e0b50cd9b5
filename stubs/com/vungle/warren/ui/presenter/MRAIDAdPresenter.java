// Stand-in for com.vungle.warren.ui.presenter.MRAIDAdPresenter (Vungle 6).
package com.vungle.warren.ui.presenter;

public class MRAIDAdPresenter {
}
