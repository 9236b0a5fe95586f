package com.hyphenate.tfj.live.common;

/**
 * What a screen does with each state of a Resource.
 */
public abstract class OnResourceParseCallback<T> {
    public abstract void onSuccess(T data);

    public void onError(String message) {
    }

    public void onLoading() {
    }

    public void hideLoading() {
    }
}
