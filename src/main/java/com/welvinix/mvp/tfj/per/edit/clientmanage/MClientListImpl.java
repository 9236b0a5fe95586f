/*
 * Issues the client list, detail and delete requests. Each one is built from apiService(), passed
 * through RxTransformer.switchSchedulers(this) and subscribed with the caller's RxObservable.
 * Every method returns immediately and keeps no state, so results arrive only through that
 * observer.
 */
package com.welvinix.mvp.tfj.per.edit.clientmanage;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.per.edit.clientmanage.bean.ClientDetail;
import com.welvinix.mvp.tfj.per.edit.clientmanage.bean.ClientListBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MClientListImpl extends BaseModel {


    public void mGetClientList(RxObservable<Result<List<ClientListBean>>> rxObservable,
                               String token, int page, int pageNum, String name,
                               String level, String willtype, String followTime, String createTime) {

        // Arguments are forwarded in the API's parameter order. page and pageNum are passed as
        // given, with no range check.
        apiService().getClientList(token,page,pageNum,name,level,willtype,followTime,
                createTime)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }


    /**
     * token and id are forwarded unchanged, with no null or empty check.
     */
    public void mGetDetail(RxObservable<Result<ClientDetail>> rxObservable, String token,
                           String id) {
        apiService().getClientDetail(token,id)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    public void mDelete(RxObservable<Result> rxObservable, String token, String id) {
        // The observer is typed with the raw Result, so the delete response's payload type is not
        // checked at compile time.
        apiService().deleteClient(token,id)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
}
