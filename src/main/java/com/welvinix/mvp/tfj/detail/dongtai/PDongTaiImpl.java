/*
 * Connects the view to MDongTaiImpl. getDongTai hands the model an observer, and both of that
 * observer's outcomes end in one call to the view's callBackDongTao, so the view hears back once
 * per request.
 */
package com.welvinix.mvp.tfj.detail.dongtai;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.detail.dongtai.bean.DongTaiDataBean;
import com.welvinix.utils.rxhelper.RxObservable;

public class PDongTaiImpl extends BasePresenter<CDongTai.IVDongTai, MDongTaiImpl> implements CDongTai.IPDongTai {
    public PDongTaiImpl(Context context, CDongTai.IVDongTai baseView) {
        super(context, baseView, new MDongTaiImpl());
    }

    @Override
    public void getDongTai(String token, String pid, String isMaps, int page, int pageNum) {
        // The anonymous observer turns the model's success and failure callbacks into the single
        // view callback.
        mModel.mGetDongTaiList(new RxObservable<Result<DongTaiDataBean>>() {
            @Override
            public void onSuccess(Result<DongTaiDataBean> rs) {
                mView.callBackDongTao(rs);
            }

            @Override
            public void onFail(String message) {
                // The failure message is not forwarded. The view gets an empty BadResult and must
                // rely on its own checks of that result.
                mView.callBackDongTao(new BadResult<>());
            }
        }, token, pid, isMaps, page, pageNum);
    }
}
