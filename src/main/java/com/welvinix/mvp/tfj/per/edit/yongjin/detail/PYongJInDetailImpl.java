/*
 * Presenter that starts the detail request on its own model and passes the outcome straight to the
 * view's callBackDetail. The presenter builds the observer itself, so the model only forwards the
 * request.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin.detail;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.per.edit.yongjin.bean.YongJinDetail;
import com.welvinix.utils.rxhelper.RxObservable;

public class PYongJInDetailImpl extends BasePresenter<CYongJInDetail.IVYongJInDetail, MYongJInDetailImpl> implements CYongJInDetail.IPYongJInDetail {

    public PYongJInDetailImpl(Context context, CYongJInDetail.IVYongJInDetail iView) {
        super(context, iView, new MYongJInDetailImpl());
    }

    @Override
    public void getDetail(String token, String id) {
        mModel.mGetDetail(new RxObservable<Result<YongJinDetail>>() {
            @Override
            public void onSuccess(Result<YongJinDetail> yongJinDetail) {
                mView.callBackDetail(yongJinDetail);
            }

            @Override
            public void onFail(String error) {
                // Failures still reach the view, as an empty BadResult, so callBackDetail runs on
                // both paths and the view can always clear its loading state.
                mView.callBackDetail(new BadResult<>());
            }
        }, token, id);
    }
}
