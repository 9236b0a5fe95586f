package com.welvinix.mvp.base;

/**
 * Outcome of one request: the parsed answer, or a readable failure message.
 */
public interface IDevMvpCallBack<T> {
    void onSuccess(T t);

    void onFail(String msg);
}
