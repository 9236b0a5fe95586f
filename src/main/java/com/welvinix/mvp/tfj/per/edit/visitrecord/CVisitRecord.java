/*
 * Contract for the visit-record screen. The presenter fetches a keyword-filtered page of records
 * and pays for one record by id, and the view gets one callback per request type.
 */
package com.welvinix.mvp.tfj.per.edit.visitrecord;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.per.edit.visitrecord.bean.VisitRecordDataBean;

public interface CVisitRecord {
    interface IPVisitRecord extends IBasePresenter {
        void getList(String token, int page, int pageNum, String keyword);

        void pay(String token, int type, String pay, int id);
    }

    interface IVVisitRecord extends IBaseView {
        void callBackList(Result<VisitRecordDataBean> bean);

        void callBackPay(Result result);
    }
}
