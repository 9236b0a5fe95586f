/*
 * Contract between the view and presenter of one screen: the presenter uploads an image, then
 * submits its returned URL, and each outcome comes back through the matching view callback.
 */
package com.welvinix.mvp.tfj.per.edit.dealdata.submit;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;

import java.util.List;

public interface CSubmitJieYong {
    interface IVSubmitJieYong extends IBaseView {
        void callBackSubmit(Result result);
        void callBackUpload(Result<List<String>> result);
    }
    interface IPSubmitJieYong extends IBasePresenter {
        void submitJieYong(String token,String interview_id,String file);
        void uploadFile(String file);
    }
}
