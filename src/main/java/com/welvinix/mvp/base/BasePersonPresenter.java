package com.welvinix.mvp.base;

/**
 * Base of the template screens' presenters: initView wires the screen's views, initData loads it.
 */
public abstract class BasePersonPresenter {

    public abstract void initView();

    public void initData() {
    }
}
