/*
 * Declares the contract between the check-in screen and its presenter. The presenter side sends a
 * check-in, asks for the current status and uploads images, and each request is answered through
 * the matching view callback with a Result.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.check;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.bean.CheckOnBean;

import java.util.List;

public interface CCheckOn {
    public interface IPCheckOn extends IBasePresenter {
        void checkOn(String token, int is_out, String address, int id, String lat, String lng, String mark, String appearance);

        void getCheckStatus(String token);

        /**
         * Takes local file paths; the answer arrives in callBackUpload as a list of strings.
         */
        void uploadFile(List<String> images);
    }

    public interface IVCheckOn extends IBaseView {
        void callBackCheckOn(Result result);

        void callBackGetStatus(Result<CheckOnBean> result);

        void callBackUpload(Result<List<String>> result);
    }
}
