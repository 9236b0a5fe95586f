package com.welvinix.mvp.base;

/**
 * What every screen of the MVP layer offers its presenter.
 */
public interface IBaseView {
    void showLoading();

    void hideLoading();
}
