package com.welvinix.mvp.base;

import com.welvinix.api.DevMvpApi;
import com.welvinix.api.DevMvpService;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the models: the API service and the subscriptions to dispose when the screen goes.
 */
public class BaseModel {
    public CompositeDisposable mDisposable = new CompositeDisposable();

    protected DevMvpService apiService() {
        return DevMvpApi.service();
    }
}
