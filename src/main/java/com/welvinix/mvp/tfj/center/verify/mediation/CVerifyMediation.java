package com.welvinix.mvp.tfj.center.verify.mediation;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;

import java.util.List;

/**
 * Contract between the agency application screen and its presenter: image uploads tagged with a
 * type, and the application itself.
 */
public interface CVerifyMediation {
    interface IPVerifyMediation extends IBasePresenter {
        void applyMediation(String name, String company, String city, String address, String brand, String business,
                            String paper, String permit, String person, String personPage, String contact,
                            String phone, String contactTel);

        void uploadFile(List<String> paths, int type);
    }

    interface IVVerifyMediation extends IBaseView {
        void callBackApply(Result result);

        void callBackUpload(Result<List<String>> result, int type);
    }
}
