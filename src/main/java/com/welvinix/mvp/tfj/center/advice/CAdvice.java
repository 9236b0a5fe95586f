/*
 * Pairs a presenter contract, which uploads image files and submits feedback text, image address
 * and phone, with a view contract that receives each request's Result.
 */
package com.welvinix.mvp.tfj.center.advice;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;

import java.util.List;

public interface CAdvice {
    interface IPAdvice extends IBasePresenter {
        void uploadFile(List<String> filePaths);

        void submitAdvice(String token, String content, String adviceImg, String advicePhone);
    }

    interface IVAdvice extends IBaseView {
        void callBackUpload(Result<List<String>> result);

        void callBackBubmit(Result result);

    }
}
