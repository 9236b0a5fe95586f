/*
 * Pairs the view and presenter of the apply page: the presenter fetches or submits a contact name,
 * mobile number and two int flags using a token, and the view receives each outcome through its
 * matching callback.
 */
package com.welvinix.mvp.tfj.per.edit.caipan;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.per.edit.caipan.bean.CaiPanInfo;

public interface CApplyCaiPan {
    interface IVApplyCaiPan extends IBaseView {

        void callBackInfo(Result<CaiPanInfo> result);

        void callBackSetInfo(Result result);

    }

    interface IPApplyCaiPan extends IBasePresenter {
        void getInfo(String token);

        void setInfo(String token, String username, String mobile, int video_type, int vr_type);
    }

}
