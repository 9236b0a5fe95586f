/*
 * Connects the property commission list view to MYongjingListPremiseImpl. getList and setYongJin
 * each pass the model an observer that forwards the server Result to the matching view callback.
 * On failure, that observer forwards a BadResult instead, so the view gets a reply either way.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin.list.premise;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.per.edit.yongjin.list.premise.bean.YongJinListPremiseBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

/**
 * Description:佣金列表-楼盘佣金-presenter的实现类
 */
public class PYongjingListPremiseImpl extends BasePresenter<CYongjingListPremise.IVYongjingListPremise,MYongjingListPremiseImpl>
    implements CYongjingListPremise.IPYongjingListPremise{

    public PYongjingListPremiseImpl(Context context, CYongjingListPremise.IVYongjingListPremise mView) {
        super(context, mView, new MYongjingListPremiseImpl());
    }


    @Override
    public void getList(String token, int type, int page, int pageNum) {
        mModel.mGetList(new RxObservable<Result<List<YongJinListPremiseBean>>>() {
            @Override
            public void onSuccess(Result<List<YongJinListPremiseBean>> result) {
                mView.callBackList(result);
            }

            @Override
            public void onFail(String errorMsg) {
                // The error text is not passed on. The view handles the BadResult through its
                // non-success branch.
                mView.callBackList(new BadResult<>());
            }
        },token,type,page,pageNum);
    }

    @Override
    public void setYongJin(String token, int id, String money) {
        mModel.mSetYongjin(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.calBackSet(result);
            }

            @Override
            public void onFail(String errorMsg) {
                // calBackSet shows getMsg() of whatever Result it gets, so the toast text on
                // failure comes from BadResult.
                mView.calBackSet(new BadResult<>());
            }
        },token,id,money);
    }
}
