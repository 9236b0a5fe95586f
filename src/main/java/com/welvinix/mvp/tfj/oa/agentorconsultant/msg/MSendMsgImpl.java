/*
 * Issues the two network calls behind the reminder screen, each through apiService() with
 * RxTransformer.switchSchedulers applied before the caller's RxObservable subscribes, so results
 * reach the presenter's observer.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.msg;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class MSendMsgImpl extends BaseModel {
    public void mUploadFile(RxObservable<Result<List<String>>> observable, Map<String, RequestBody> map) {
        apiService().uploadFile(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * The reminder fields go to addRemind unchanged, and files is the single string the activity
     * joins from the upload result.
     */
    public void mSendRemind(RxObservable<Result> observable, String token, String date, String time, String content, String files, int uid) {
        apiService().addRemind(token, date, time, content, files, uid)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);

    }
}
