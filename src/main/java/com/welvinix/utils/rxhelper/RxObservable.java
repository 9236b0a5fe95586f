/*
 * Adapts an RxJava Observer to the MVP callback: each onNext goes to onSuccess and each error goes
 * to onFail, while subscriptions are not tracked here.
 */
package com.welvinix.utils.rxhelper;

import android.util.Log;

import com.welvinix.comm.event.LogEvent;
import com.welvinix.mvp.base.IDevMvpCallBack;
import com.welvinix.utils.SysUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public abstract class RxObservable<T> implements Observer<T>, IDevMvpCallBack<T> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    public void onError(Throwable e) {
        Log.i("ERROR_JSON","  e.getMessage();-->"+e.getMessage());
       // An error without a message is treated as a lost login, so besides onFail the stored user
       // info is cleared and a LogEvent(false) is posted on the default EventBus.
       if(e.getMessage()==null){
           onFail("未登录");
           SysUtils.clearUserInfo();
           LogEvent event = new LogEvent(false);
           EventBus.getDefault().post(event);
           Log.i("ERROR_JSON","未登录");
       }else{
           onFail(RxException.handleException(e).getMessage());

       }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public void onComplete() {

    }
}
