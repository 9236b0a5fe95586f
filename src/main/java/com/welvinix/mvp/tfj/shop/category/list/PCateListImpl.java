/*
 * Presenter that turns a list request into a model call and routes both outcomes back through
 * callBackList. The view therefore has a single entry point for success and failure alike.
 */
package com.welvinix.mvp.tfj.shop.category.list;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.shop.category.bean.GoodListBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PCateListImpl extends BasePresenter<CCateList.IVCateList, MCateListImpl> implements CCateList.IPCateList {
    public PCateListImpl(Context context, CCateList.IVCateList iView) {
        super(context, iView, new MCateListImpl());
    }

    @Override
    public void getList(int id, int page, int pageNum, String title) {
        mModel.mGetGoodList(new RxObservable<Result<List<GoodListBean>>>() {
            @Override
            public void onSuccess(Result<List<GoodListBean>> stringResult) {
                mView.callBackList(stringResult);

            }

            @Override
            public void onFail(String msg) {
                // The failure message is dropped and a new BadResult is passed instead. The view
                // can judge failure only from the result object it receives.
                mView.callBackList(new BadResult<List<GoodListBean>>());
            }
        }, id, page, pageNum, title);
    }
}
