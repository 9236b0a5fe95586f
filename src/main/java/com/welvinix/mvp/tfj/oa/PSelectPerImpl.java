/*
 * Presenter for the person picker: it owns a new MSelectPerImpl, turns a getPerson call into a
 * model request, and forwards the outcome to the view's callBackPerson.
 */
package com.welvinix.mvp.tfj.oa;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.oa.bean.SelectPersonBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PSelectPerImpl extends BasePresenter<CSelectPer.IVSelectPer, MSelectPerImpl>
        implements CSelectPer.IPSelectPer{

    public PSelectPerImpl(Context context, CSelectPer.IVSelectPer iView) {
        super(context, iView, new MSelectPerImpl());
    }

    @Override
    public void getPerson(String token, int type) {
        mModel.mGetSelectPer(new RxObservable<Result<List<SelectPersonBean>>>(){
            @Override
            public void onSuccess(Result<List<SelectPersonBean>> result) {
                mView.callBackPerson(result);
            }

            @Override
            public void onFail(String msg) {
                // Failures become a BadResult, so the view gets a callback on both paths and can
                // close its loading state.
                mView.callBackPerson(new BadResult<List<SelectPersonBean>>());
            }
        },token,type);
    }
}
