/*
 * Sends the client form to the API service and hands the answer to the observer the presenter
 * supplies.
 */
package com.welvinix.mvp.tfj.per.edit.clientmanage.add;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

/**
 * 新增/编辑客户 m实现类
 */
public class MAddClientImpl extends BaseModel {
    /**
     * Passes the eighteen strings to addClient in the order they arrive, then switches schedulers
     * with this model before subscribing rx. The activity sends an empty id when adding, so
     * argument order here must match the service exactly.
     */
    public void mAddClient(RxObservable<Result> rx, String token, String id, String level, String name, String mobile, String type, String source, String willprice, String willacreage, String chamber, String hall, String toilet, String willtype, String willvillage, String province_id, String city_id, String area_id, String mark) {
        apiService().addClient(token, id, level, name, mobile, type, source, willprice, willacreage, chamber, hall, toilet, willtype, willvillage, province_id, city_id, area_id, mark)
                .compose(RxTransformer.switchSchedulers(this)).subscribe(rx);
    }
}
