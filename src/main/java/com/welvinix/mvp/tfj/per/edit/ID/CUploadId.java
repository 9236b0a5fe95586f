/*
 * Declares the view and presenter contracts for uploading ID images by side and fetching stored
 * ones; presenter requests are answered through the view's two callbacks.
 */
package com.welvinix.mvp.tfj.per.edit.ID;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.per.edit.ID.bean.IdBean;

import java.util.List;

public interface CUploadId {

    interface IVUploadId extends IBaseView {
        void callBackResult(Result result);

        void callBackCard(Result<IdBean> result);
    }

    interface IPUploadId extends IBasePresenter {
        void uploadFile(List<String> fileNames,String side);

        void getCard(String token);
    }
}
