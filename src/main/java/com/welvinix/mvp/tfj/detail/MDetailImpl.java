/*
 * Issues the detail screen's network requests. Each method takes the request Observable from
 * apiService(), applies the switchSchedulers transformer with this model passed in, and subscribes
 * the caller's RxObservable, so results reach that observer rather than being returned. The model
 * holds no fields of its own, and the caller decides what to do on success and on failure.
 */
package com.welvinix.mvp.tfj.detail;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.detail.bean.HouseDetailBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MDetailImpl extends BaseModel  {

    /**
     * 房源详情
     */
    public void mGetHouseDetail(RxObservable<Result<HouseDetailBean>> observable, String token, String id) {
        // The explicit type witness keeps the transformer's type as Result<HouseDetailBean>, so
        // the typed observer can subscribe to the composed stream.
        apiService().getHouseDetail(token, id)
                .compose(RxTransformer.<Result<HouseDetailBean>>switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * 评论
     */
    public void mCommentPremise(RxObservable<Result> observable, String token, String id, String content) {
        apiService().commentPremise(token, id, content)
                .compose(RxTransformer.<Result>switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * 点赞
     */
    public void mMark(RxObservable<Result> observable, String token, String id) {
        apiService().mark(token, id)
                .compose(RxTransformer.<Result>switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * 优惠券
     */
    public void mGetCoupon(RxObservable<Result> observable, String token, String couponId) {
        apiService().getCoupon(token, couponId)
                .compose(RxTransformer.<Result>switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * 发送消息
     */
    public void mSendMsg(RxObservable<Result> observable, String token, int actionType, String title, String content) {
        // Unlike the other requests, this one carries no item id, only the action type and the
        // message title and content.
        apiService().sendActionMsg(token, actionType, title, content)
                .compose(RxTransformer.<Result>switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * 发送分享动作
     */
    public void msendShareAction(RxObservable<Result> observable, String token, String id, int actionType) {
        apiService().sendShareAtion(token, id, actionType)
                .compose(RxTransformer.<Result>switchSchedulers(this))
                .subscribe(observable);
    }


}
