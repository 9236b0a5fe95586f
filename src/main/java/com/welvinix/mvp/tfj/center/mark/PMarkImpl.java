/*
 * Presenter that joins the CMark.IVMark view to MMarkImpl. Each IPMark method forwards its
 * arguments to the matching model method along with an anonymous RxObservable. That observer
 * passes the outcome to one view callback. On success the server Result goes through unchanged. On
 * failure the error message is dropped and a new BadResult is sent instead, so the view handles
 * both outcomes in the same method.
 */
package com.welvinix.mvp.tfj.center.mark;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;
import com.welvinix.mvp.tfj.home.houselist.bean.ConditionDataBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PMarkImpl extends BasePresenter<CMark.IVMark, MMarkImpl>
        implements CMark.IPMark {

    /**
     * @param context 上下文
     * @param iView   视图
     */
    public PMarkImpl(Context context, CMark.IVMark iView) {
        // Each presenter builds its own MMarkImpl and hands it to BasePresenter; the methods below
        // reach it as mModel, with the view as mView.
        super(context, iView, new MMarkImpl());
    }

    @Override
    public void getMarkList(boolean isMarked
            , String province, String city, String district, String street,String address
            ,String leixing,String huxing,String miandibeishu,String chanquannianxian,String louceng,String weituogongsi
            ,String weituoren,String chaohao
            , int pagenum, int pageSize) {
        // The arguments are passed on in the exact order the model's signature expects, and the
        // model uses isMarked to choose the endpoint.
        mModel.mGetMarkList(new RxObservable<Result<List<HouseDataBean>>>() {
            @Override
            public void onSuccess(Result<List<HouseDataBean>> response) {
                mView.callBackList(response);
            }

            @Override
            public void onFail(String errorMsg) {
                // errorMsg is discarded here, so callBackList must tell a BadResult apart from a
                // real list reply by inspecting the Result.
                mView.callBackList(new BadResult<>());
            }
        }, isMarked
                , province, city, district, street,address
                ,leixing,huxing,miandibeishu,chanquannianxian,louceng,weituogongsi
                ,weituoren,chaohao
                , pagenum, pageSize);
    }

    @Override
    public void getArea(String province) {
        mModel.mGetDistinctList(new RxObservable<Result<ConditionDataBean>>() {
            @Override
            public void onSuccess(Result<ConditionDataBean> response) {
                mView.callBackConditionDistinct(response);
            }

            @Override
            public void onFail(String errorMsg) {
                // As with the list, the failure reaches the same callback as success, as a
                // BadResult with no message.
                mView.callBackConditionDistinct(new BadResult<>());
            }
        }, province);
    }

    @Override
    public void mark(boolean isMark, String houseid, String userid) {
        mModel.mMark(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result response) {
                mView.callBackMark(response);
            }

            @Override
            public void onFail(String errorMsg) {
                // Both mark and the deleteRecordVisit path report failure here as a BadResult, so
                // the view cannot tell from it which operation was attempted.
                mView.callBackMark(new BadResult<>());
            }
        }, isMark, houseid, userid);
    }
}
