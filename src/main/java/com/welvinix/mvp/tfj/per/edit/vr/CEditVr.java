/*
 * Pairs the view and presenter contracts for editing a VR address: the presenter's editVr sends
 * token, pid and vr, and the view receives the outcome through callBackEdit.
 */
package com.welvinix.mvp.tfj.per.edit.vr;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;

public interface CEditVr {

    interface IVEditVr extends IBaseView {
        void callBackEdit(Result result);
    }

    interface IPEditVr extends IBasePresenter {
        void editVr(String token,String pid,String vr);
    }

}
