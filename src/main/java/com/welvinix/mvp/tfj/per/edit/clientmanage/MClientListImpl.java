package com.welvinix.mvp.tfj.per.edit.clientmanage;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.per.edit.clientmanage.bean.ClientDetail;
import com.welvinix.mvp.tfj.per.edit.clientmanage.bean.ClientListBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

/**
 * Model for the client endpoints. Each call passes this model to RxTransformer.switchSchedulers
 * and delivers the result to the caller's observer.
 */
public class MClientListImpl extends BaseModel {


    public void mGetClientList(RxObservable<Result<List<ClientListBean>>> rxObservable,
                               String staffId, int pageNum, int pageSize, String keyword,
                               String startDate, String endDate, String sortField, String sortOrder) {

        // Arguments are forwarded in the API's parameter order. pageNum and pageSize are passed as
        // given, with no range check.
        apiService().getClientList(staffId,pageNum,pageSize,keyword,startDate,endDate,sortField,
                sortOrder)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }


    public void mGetDetail(RxObservable<Result<ClientDetail>> rxObservable, String clientId,
                           String staffId) {
        apiService().getClientDetail(clientId,staffId)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    public void mDelete(RxObservable<Result> rxObservable, String clientId, String staffId) {
        apiService().deleteClient(clientId,staffId)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
}
