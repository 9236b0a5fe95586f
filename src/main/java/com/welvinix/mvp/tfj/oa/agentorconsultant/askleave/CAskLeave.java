/*
 * Contract for a leave request: the presenter submits the leave form and uploads image files, and
 * the view gets one callback for each operation.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.askleave;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;

import java.util.List;

public interface CAskLeave {

    interface IVAskLeave extends IBaseView{
        void callBackAsk(Result result);
        void callBackUpload(Result<List<String>> result);
    }

    interface IPAskLeave extends IBasePresenter{
        void askLeave(String token, int give_mobile, String start_date, String end_date, String reason, String email, String image_url);

        void uploadFile(List<String> files);
    }
}
