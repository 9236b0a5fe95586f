/*
 * Contract for the booking form: the presenter's signLook takes seven strings, and the view
 * receives the outcome through callBackSign.
 */
package com.welvinix.mvp.tfj.detail.sign;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;

/**
 * 报名看房
 */
public interface CSign {

    interface IVSign extends IBaseView {

        void callBackSign(Result signLookBeans);

    }

    interface IPSign extends IBasePresenter {

        void signLook(String access_token, String userMobile, String userTrueName, String appointmentTime, String counts, String visitCarNumber, String houseId);

    }

}
