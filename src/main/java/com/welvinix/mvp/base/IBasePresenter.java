package com.welvinix.mvp.base;

/**
 * Marker for the presenters of the MVP layer.
 */
public interface IBasePresenter {
}
