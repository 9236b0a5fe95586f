/*
 * Declares the research screen's contracts: the presenter takes a token, a user id, a level and a
 * remark, and the view receives one Result.
 */
package com.welvinix.mvp.tfj.per.research;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;

/**
 * Description：问卷调查
 */
public interface CResearch {

    interface IVResearch extends IBaseView {
        void callbackadd(Result result);

    }

    interface IPResearch extends IBasePresenter {
        void addReseach(String token,String uid, String level, String apply_remark);
    }
}
