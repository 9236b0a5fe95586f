/*
 * Presenter for the detail screen. It forwards each request to MDetailImpl with an anonymous
 * RxObservable and turns the outcome into one call on the matching view callback. On success, the
 * server's Result is passed through unchanged; on failure, a BadResult takes its place, so the
 * view gets a Result either way. Only the detail request distinguishes failure reasons, and only
 * it logs them.
 */
package com.welvinix.mvp.tfj.detail;

import android.content.Context;
import android.util.Log;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.detail.bean.HouseDetailBean;
import com.welvinix.utils.rxhelper.RxObservable;

public class PDetailImpl extends BasePresenter<CDetail.IVDetail, MDetailImpl>
        implements CDetail.IPDetail {

    public PDetailImpl(Context context, CDetail.IVDetail view) {
        // Each presenter builds its own MDetailImpl and hands it to BasePresenter, and below it is
        // used as mModel.
        super(context, view, new MDetailImpl());
    }

    @Override
    public void getHouseDetail(String token, String id) {
        mModel.mGetHouseDetail(new RxObservable<Result<HouseDetailBean>>() {
            @Override
            public void onSuccess(Result<HouseDetailBean> result) {
                mView.callBackDetail(result);
            }

            @Override
            public void onFail(String msg) {
                // This matches the exact failure text 未登录 (not logged in), and msg is assumed
                // non-null here. Any other text falls through to the generic BadResult.
                if (msg.equals("未登录")) {
                    // Builds a BadResult with code 401 and the message 请先登录 (please log in first),
                    // so the view can tell a login problem apart from other failures.
                    mView.callBackDetail(new BadResult<HouseDetailBean>(401, "请先登录", ""));
                } else {
                    mView.callBackDetail(new BadResult<HouseDetailBean>());
                }
                // Logging happens after the view has been notified and records the raw failure
                // text.
                Log.i(TAG, "reason-->" + msg);
            }

        }, token, id);
    }

    @Override
    public void commentPremise(String token, String id, String content) {
        mModel.mCommentPremise(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackComment(result);
            }

            @Override
            public void onFail(String s) {
                // The failure text is dropped, so the view sees only a default BadResult with no
                // reason.
                mView.callBackComment(new BadResult<>());
            }

        }, token, id, content);
    }

    @Override
    public void mark(String token, String id) {
        mModel.mMark(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackMark(result);
            }

            @Override
            public void onFail(String s) {
                mView.callBackMark(new BadResult<>());
            }

        }, token, id);
    }

    @Override
    public void getCoupon(String token, String couponId) {
        mModel.mGetCoupon(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackGetCou(result);
            }

            @Override
            public void onFail(String s) {
                mView.callBackGetCou(new BadResult<>());
            }

        }, token, couponId);
    }

    @Override
    public void sendActionMsg(String token, int actionType, String title, String content) {
        mModel.mSendMsg(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackSendAction(result);
            }

            @Override
            public void onFail(String s) {
                mView.callBackSendAction(new BadResult<>());
            }

        }, token, actionType, title, content);
    }

    @Override
    public void sendShareAction(String token, String id, int actionType) {
        // The outcome is reported through callBackSendShareAction, which is separate from
        // callBackSendAction.
        mModel.msendShareAction(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackSendShareAction(result);
            }

            @Override
            public void onFail(String s) {
                mView.callBackSendShareAction(new BadResult<>());
            }

        }, token, id, actionType);
    }

}
