// Stand-in for com.vungle.warren.ui.presenter.LocalAdPresenter (Vungle 6).
package com.vungle.warren.ui.presenter;

public class LocalAdPresenter {
}
