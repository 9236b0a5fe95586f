/*
 * Sends the start-live requests. Each method calls one apiService() endpoint, applies
 * RxTransformer.switchSchedulers(this), and subscribes the caller's RxObservable, so outcomes
 * reach the presenter's callbacks instead of being returned. Nothing is stored between calls, and
 * each call starts its own request.
 */
package com.welvinix.mvp.tfj.live.create;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.bean.AgreementDataBean;
import com.welvinix.mvp.tfj.live.bean.LiveRoomBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class MStartLiveImpl extends BaseModel {

      /**
       * bodyMap is passed through as the presenter built it: a token part plus one keyed image
       * part per picked file.
       */
      public void mUploadFile(RxObservable<Result<List<String>>> rxObservable, Map<String, RequestBody> bodyMap){
        apiService().uploadFile(bodyMap)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    public void mCreateRoom(RxObservable<Result<LiveRoomBean>> rxObservable, String token,
                            String money, String recordType, String title, String cover){
        // Arguments are forwarded by position, so their order must match startLive's parameters.
        apiService().startLive(token, money, recordType, title, cover)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    public void mGetLiveUrl(RxObservable<Result> rxObservable, String token, String num, String status,
                            String title, String cover){
        apiService().getLiveUrl(token, num, status, title, cover)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    public void mgetAgreement(RxObservable<Result<AgreementDataBean>> rxObservable, String type) {
        apiService().getAgreement(type)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    //余额支付
    public void mBonusPay(RxObservable<Result> rxObservable,String token, String ids, String typeId, String money, String last_id){
        // The five strings reach bonusPay unchanged and in this order; empty strings are sent as
        // given.
        apiService()
                .bonusPay(token, ids, typeId, money, last_id)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
}
