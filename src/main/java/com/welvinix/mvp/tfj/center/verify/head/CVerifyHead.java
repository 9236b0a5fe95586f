package com.welvinix.mvp.tfj.center.verify.head;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;

import java.util.List;

/**
 * Contract between the building-lead application screen and its presenter: image uploads tagged
 * with a type, and the application itself.
 */
public interface CVerifyHead {
    interface IPVerifyHead extends IBasePresenter {
        void applyHead(String name, String tel, String company, String address, String paper, String permit,
                       String person, String personPage, String identity, String job, String phone, String work);

        void uploadFile(List<String> paths, int type);
    }

    interface IVVerifyHead extends IBaseView {
        void callBackApply(Result result);

        void callBackUpload(Result<List<String>> result, int type);
    }
}
