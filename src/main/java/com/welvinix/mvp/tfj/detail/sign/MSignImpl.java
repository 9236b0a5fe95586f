/*
 * Sends the booking request: mSignLook passes its seven strings in order to apiService().signLook,
 * applies RxTransformer.switchSchedulers(this), and subscribes the caller's observable, which then
 * receives either the result or the failure.
 */
package com.welvinix.mvp.tfj.detail.sign;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MSignImpl extends BaseModel {

    public void mSignLook(RxObservable<Result> observable,
                          String access_token,
                          String userMobile,
                          String userTrueName,
                          String appointmentTime,
                          String counts,
                          String visitCarNumber,
                          String houseId) {

        apiService().signLook(access_token, userMobile, userTrueName, appointmentTime, counts, visitCarNumber, houseId).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);

    }
}
