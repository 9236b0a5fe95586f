/*
 * Issues this screen's network requests. Each method takes a caller-supplied RxObservable and its
 * arguments, calls the matching apiService() endpoint, composes the stream with
 * RxTransformer.switchSchedulers(this) and subscribes the observer. No method returns a value or
 * keeps any state of its own, so outcomes reach the caller only through the observer's onSuccess
 * or onFail.
 */
package com.welvinix.mvp.tfj.per;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.center.share.bean.TiXianRecordBean;
import com.welvinix.mvp.tfj.per.bean.EditBuildingBean;
import com.welvinix.mvp.tfj.per.bean.QrcodeShareBean;
import com.welvinix.mvp.tfj.per.bean.UserInfoBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MPerImpl extends BaseModel {

    /**
     * Sets up nothing. apiService() is inherited from BaseModel, and this constructor relies on
     * BaseModel's no-argument constructor.
     */
    public MPerImpl(){

    }


    /**
     * Despite the method name, the call goes to getRealestateInfo, and the observer receives a
     * Result typed with EditBuildingBean.
     */
    public void mGetPromiseIndex(RxObservable<Result<EditBuildingBean>> observable, String token){
        apiService().getRealestateInfo(token)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }


    /**
     * The token is the only argument, and a UserInfoBean result comes back through the observer.
     */
    public void mGetUserinfo(RxObservable<Result<UserInfoBean>> observable, String token) {
        apiService().getUserInfo(token)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }


    /**
     * token and source are both Strings forwarded in that order, so the compiler cannot catch a
     * swap between them.
     */
    public void mSignIn(RxObservable<Result> observable, String token,String source){
        apiService().signIn(token,source)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * Like mQuitJob, this sends only the token and hands the observer an untyped Result.
     */
    public void mTop(RxObservable<Result> observable, String token){
        apiService().top(token)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * Calls changeStatus with the token and the QR token. mChangeStatus4 below has the same shape
     * but calls changeStatus4.
     */
    public void mChangeStatus(RxObservable<Result> observable, String token, String qrcodeToken){
        apiService().changeStatus(token,qrcodeToken)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
    /**
     * Shares mChangeStatus's signature, so only the method name decides which endpoint a caller
     * reaches.
     */
    public void mChangeStatus4(RxObservable<Result> observable, String token, String qrcodeToken){
        apiService().changeStatus4(token,qrcodeToken)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * The arguments are forwarded as token, type, id. All three are Strings, so a swapped
     * order still compiles and only goes wrong at the server.
     */
    public void mDealQrocde(RxObservable<Result> observable, String token,String type, String id){
        apiService().dealQrcode(token,type,id)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }


    /**
     * A single-token request whose untyped Result goes to the observer unchanged.
     */
    public void mQuitJob(RxObservable<Result> observable, String token){
        apiService().quitJob(token)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * The token is forwarded unchanged as the only argument of getShareQrcode.
     */
    public void mGetShareUrl(RxObservable<Result<QrcodeShareBean>> observable,String token){
        apiService().getShareQrcode(token)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * all goes before status. Both are ints, so swapping them compiles silently and sends each
     * value under the other key.
     */
    public void mGetRecord(RxObservable<Result<List<TiXianRecordBean>>>observable,String token, int all, int status){
        apiService().getAllRecord(token,all,status)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }


}
