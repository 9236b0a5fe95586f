/*
 * Presenter that turns each view request into a model call and routes the outcome back to the
 * view. The observer passed to the model forwards a success result unchanged. On failure it drops
 * the error message and sends an empty BadResult instead, so the view's callback runs in both
 * cases and must check the result code itself.
 */
package com.welvinix.mvp.tfj.center.bonus;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.center.bonus.bean.BonusDatabean;
import com.welvinix.mvp.tfj.center.bonus.bean.BonusListBean;
import com.welvinix.utils.rxhelper.RxObservable;

public class PBonusImpl extends BasePresenter<CBonus.IVBonus,MBonusImpl>
        implements CBonus.IPBonus{


    /**
     * The model is created here, one per presenter, and handed to the base constructor together
     * with the context and view.
     */
    public PBonusImpl(Context paramContext,CBonus.IVBonus mView) {
        super(paramContext,mView, new MBonusImpl());
    }

    @Override
    public void getBonus(String mToken) {
        mModel.mGetBonus(new RxObservable<Result<BonusDatabean>>() {
            @Override
            public void onSuccess(Result<BonusDatabean> result) {
                mView.callBackBonus(result);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackBonus(new BadResult<BonusDatabean>());
            }
        },mToken);
    }

    @Override
    public void getBonusList(String mToken, String type, int page, int pageNum) {
        mModel.mGetBonusList(new RxObservable<Result<BonusListBean>>() {
            @Override
            public void onSuccess(Result<BonusListBean> result) {
                mView.callBackBonusList(result);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackBonusList(new BadResult<BonusListBean>());
            }
        },mToken,type,page,pageNum);
    }
}
