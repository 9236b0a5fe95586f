/*
 * Declares what the reminder screen's presenter must offer, a file upload and a reminder send, and
 * the two view callbacks that carry each request's result back.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.msg;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.oa.bean.SelectPersonBean;

import java.util.List;

public interface CSendMsg {

    interface IPSendMsg extends IBasePresenter {
        void uploadFile(List<String> filePaths);

        void sendRemind(String token, String date, String time, String content, String files, int uid);
    }


    interface IVSendMsg extends IBaseView {
        void callBackUpload( Result<List<String>> result);

        void callBackSend(Result<List<SelectPersonBean>> result);
    }
}
