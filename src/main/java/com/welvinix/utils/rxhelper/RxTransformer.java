/*
 * Builds a transformer that runs the upstream on io, delivers results on the main thread and adds
 * each subscription to the model's mDisposable.
 */
package com.welvinix.utils.rxhelper;

import com.welvinix.mvp.base.BaseModel;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxTransformer {

    public static <T> ObservableTransformer<T, T> switchSchedulers(BaseModel baseModel) {

        return observable -> observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> baseModel.mDisposable.add(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
