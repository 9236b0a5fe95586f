/*
 * Wraps three remote calls: a multipart file upload, an album fetch and an album save. Each is
 * built from apiService(), passed through RxTransformer.switchSchedulers(this) and subscribed to
 * the observer the caller supplies. Results reach the caller only through that observer.
 */
package com.welvinix.mvp.tfj.per.edit.almumn;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.per.edit.almumn.bean.Albumn;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class MPremiseAlbumnImpl extends BaseModel {


    /**
     * The caller builds map in full, token part included; this method adds nothing to it.
     */
    public void mUploadFile(RxObservable<Result<List<String>>> observable, Map<String, RequestBody> map) {
        apiService().uploadFile(map).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }

    public void mgetAlbumn(RxObservable<Result<Albumn>> observer,String token,String id,String pid,String id_card){
        apiService().getAlbumn(token,id,pid,id_card).compose(RxTransformer.switchSchedulers(this)).subscribe(observer);
    }

    public void mUploadAlbumn(RxObservable<Result> observer, String token, String sand_table, String traffic, String reality, String design, String model_room, String matching, String certificate){
        apiService().uploadAlbumn(token, sand_table, traffic, reality, design, model_room, matching, certificate).compose(RxTransformer.switchSchedulers(this)).subscribe(observer);
    }
}
