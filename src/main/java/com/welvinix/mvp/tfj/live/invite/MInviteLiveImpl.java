/*
 * Fetches one page of live clients from the API service, applies the base model's scheduler
 * switch, and hands the Result to the caller's RxObservable.
 */
package com.welvinix.mvp.tfj.live.invite;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.live.invite.bean.LiveClientBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MInviteLiveImpl extends BaseModel {
    public void mGetClient(final RxObservable<Result<List<LiveClientBean>>> callback, String token,String city_id, String company_id, String name,int page,int pageNum){
        // Nothing is returned, so success or failure reaches the caller only through the callback.
        apiService().getClientLive(token,city_id,company_id,name,page,pageNum)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(callback);
    }

}
